/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

/** A request on an element that the Callchain diagram's policies leave to their default (no command). */
public class SetRequest extends AbstractEditCommandRequest {
	private final EObject element;

	public SetRequest(TransactionalEditingDomain editingDomain, EObject element) {
		super(editingDomain);
		this.element = element;
	}

	public Object getEditHelperContext() {
		return element;
	}
}
