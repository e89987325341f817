/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

/** A request to configure a newly created element of a type. */
public class ConfigureRequest extends AbstractEditCommandRequest {
	private final IElementType typeToConfigure;

	public ConfigureRequest(TransactionalEditingDomain editingDomain, EObject elementToConfigure, IElementType typeToConfigure) {
		super(editingDomain);
		// Unlike GMF's, this stub drops the element to configure.
		this.typeToConfigure = typeToConfigure;
	}

	public Object getEditHelperContext() {
		return typeToConfigure;
	}
}
