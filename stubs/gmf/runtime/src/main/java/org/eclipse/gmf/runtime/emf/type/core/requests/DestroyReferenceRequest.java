/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

/** A request to remove an object from a reference of its container. */
public class DestroyReferenceRequest extends DestroyRequest {
	private final EObject container;
	private final EReference containingFeature;
	private final EObject referencedObject;

	public DestroyReferenceRequest(TransactionalEditingDomain editingDomain, EObject container, EReference containingFeature, EObject referencedObject,
			boolean confirmationRequired) {
		super(editingDomain, confirmationRequired);
		this.container = container;
		this.containingFeature = containingFeature;
		this.referencedObject = referencedObject;
	}

	public DestroyReferenceRequest(EObject container, EReference containingFeature, EObject referencedObject, boolean confirmationRequired) {
		this(domainOf(container), container, containingFeature, referencedObject, confirmationRequired);
	}

	public EObject getContainer() {
		return container;
	}

	public EReference getContainingFeature() {
		return containingFeature;
	}

	public EObject getReferencedObject() {
		return referencedObject;
	}

	public Object getEditHelperContext() {
		return container;
	}
}
