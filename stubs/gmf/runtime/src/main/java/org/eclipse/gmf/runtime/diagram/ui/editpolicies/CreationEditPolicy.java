/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;

/**
 * Turns a creation tool's request into a semantic request to create an element of the first of its
 * types that the host's element can contain, and asks the host (its semantic edit policy) for the
 * command; the request's extended data go along as parameters.
 */
public class CreationEditPolicy extends AbstractEditPolicy {
	@Override
	public Command getCommand(Request request) {
		// Only this request gets a command, and it creates the element only; GMF's policy also
		// creates the view.
		if (!(request instanceof CreateUnspecifiedTypeRequest))
			return null;
		CreateUnspecifiedTypeRequest createRequest = (CreateUnspecifiedTypeRequest) request;
		IGraphicalEditPart host = (IGraphicalEditPart) getHost();
		EObject container = host.resolveSemanticElement();
		for (Object type : createRequest.getElementTypes()) {
			CreateElementRequest semanticRequest = new CreateElementRequest(host.getEditingDomain(), container, (IElementType) type);
			Command command = host.getCommand(new EditCommandRequestWrapper(semanticRequest, createRequest.getExtendedData()));
			if (command != null && command.canExecute()) {
				createRequest.getSemanticRequests().add(semanticRequest);
				return command;
			}
		}
		return null;
	}

	@Override
	public boolean understandsRequest(Request request) {
		return request instanceof CreateUnspecifiedTypeRequest;
	}
}
