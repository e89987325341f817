/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

/** A request to create an element of a type in a container; the command puts the new element here. */
public class CreateElementRequest extends AbstractEditCommandRequest {
	private EObject container;
	private final IElementType elementType;
	private EObject newElement;

	public CreateElementRequest(TransactionalEditingDomain editingDomain, EObject container, IElementType elementType) {
		super(editingDomain);
		this.container = container;
		this.elementType = elementType;
	}

	public CreateElementRequest(EObject container, IElementType elementType) {
		this(domainOf(container), container, elementType);
	}

	public EObject getContainer() {
		return container;
	}

	public void setContainer(EObject container) {
		this.container = container;
	}

	public IElementType getElementType() {
		return elementType;
	}

	public EObject getNewElement() {
		return newElement;
	}

	public void setNewElement(EObject newElement) {
		this.newElement = newElement;
	}

	public Object getEditHelperContext() {
		return container;
	}
}
