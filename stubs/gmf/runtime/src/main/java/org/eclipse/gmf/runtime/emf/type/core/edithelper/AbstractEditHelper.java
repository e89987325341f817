/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.emf.type.core.edithelper;

import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.type.core.commands.DestroyElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.commands.DestroyReferenceCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyReferenceRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

/**
 * The default edit helper: destroying an element or a reference gets the destroy commands; creation is
 * left to the diagram's edit policies (no command here).
 */
public abstract class AbstractEditHelper implements IEditHelper {
	/**
	 * No edit helper advice is applied here, unlike GMF.
	 */
	public ICommand getEditCommand(IEditCommandRequest request) {
		return getInsteadCommand(request);
	}

	protected ICommand getInsteadCommand(IEditCommandRequest request) {
		if (request instanceof CreateRelationshipRequest)
			return getCreateRelationshipCommand((CreateRelationshipRequest) request);
		if (request instanceof CreateElementRequest)
			return getCreateCommand((CreateElementRequest) request);
		if (request instanceof DestroyElementRequest)
			return getDestroyElementCommand((DestroyElementRequest) request);
		if (request instanceof DestroyReferenceRequest)
			return getDestroyReferenceCommand((DestroyReferenceRequest) request);
		// GMF gives default set, move and duplicate commands.
		return null;
	}

	protected ICommand getCreateCommand(CreateElementRequest request) {
		return null;
	}

	protected ICommand getCreateRelationshipCommand(CreateRelationshipRequest request) {
		return null;
	}

	protected ICommand getDestroyElementCommand(DestroyElementRequest request) {
		return new DestroyElementCommand(request);
	}

	protected ICommand getDestroyReferenceCommand(DestroyReferenceRequest request) {
		return new DestroyReferenceCommand(request);
	}
}
