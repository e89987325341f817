/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

/**
 * A request to create a link of a type from a source to a target; while the target is not chosen yet
 * it is null (the start of the link).
 */
public class CreateRelationshipRequest extends CreateElementRequest {
	private final EObject source;
	private EObject target;

	public CreateRelationshipRequest(TransactionalEditingDomain editingDomain, EObject source, EObject target, IElementType elementType) {
		super(editingDomain, null, elementType);
		this.source = source;
		this.target = target;
	}

	public CreateRelationshipRequest(EObject source, EObject target, IElementType elementType) {
		this(domainOf(source), source, target, elementType);
	}

	public EObject getSource() {
		return source;
	}

	public EObject getTarget() {
		return target;
	}

	public void setTarget(EObject target) {
		this.target = target;
	}

	@Override
	public Object getEditHelperContext() {
		return target != null ? target : source;
	}
}
