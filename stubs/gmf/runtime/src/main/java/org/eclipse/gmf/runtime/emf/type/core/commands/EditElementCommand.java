/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.emf.type.core.commands;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

/** A command that edits an element, made for a request. */
public abstract class EditElementCommand extends AbstractTransactionalCommand {
	private final EObject elementToEdit;
	private final IEditCommandRequest request;

	protected EditElementCommand(String label, EObject elementToEdit, IEditCommandRequest request) {
		// GMF passes the element's workspace files, not null.
		super(request.getEditingDomain(), label, null);
		this.elementToEdit = elementToEdit;
		this.request = request;
	}

	protected EObject getElementToEdit() {
		return elementToEdit;
	}

	public IEditCommandRequest getRequest() {
		return request;
	}

	@Override
	public boolean canExecute() {
		return getElementToEdit() != null;
	}
}
