/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

/**
 * Answers the semantic requests that reach an edit part wrapped in an EditCommandRequestWrapper (whose
 * extended data become parameters of the request): by default with the command of the element type of
 * the host's view (else of the request's edit helper context).
 */
public class SemanticEditPolicy extends AbstractEditPolicy {
	@Override
	public Command getCommand(Request request) {
		if (!(request instanceof EditCommandRequestWrapper))
			return null;
		EditCommandRequestWrapper wrapper = (EditCommandRequestWrapper) request;
		IEditCommandRequest semanticRequest = wrapper.getEditCommandRequest();
		semanticRequest.addParameters(wrapper.getExtendedData());
		return getSemanticCommand(semanticRequest);
	}

	@Override
	public boolean understandsRequest(Request request) {
		return request instanceof EditCommandRequestWrapper;
	}

	protected Command getSemanticCommand(IEditCommandRequest request) {
		IEditCommandRequest completedRequest = completeRequest(request);
		IElementType type = ElementTypeRegistry.getInstance().getElementType(((IGraphicalEditPart) getHost()).getNotationView());
		if (type == null)
			type = ElementTypeRegistry.getInstance().getElementType(completedRequest.getEditHelperContext());
		ICommand command = type == null ? null : type.getEditCommand(completedRequest);
		if (completedRequest instanceof DestroyRequest && !shouldProceed((DestroyRequest) completedRequest))
			return null;
		return command == null ? null : new ICommandProxy(command);
	}

	/** A request to destroy, without the element, destroys the host's element. */
	protected IEditCommandRequest completeRequest(IEditCommandRequest request) {
		if (request instanceof DestroyElementRequest && ((DestroyElementRequest) request).getElementToDestroy() == null) {
			EObject element = ((IGraphicalEditPart) getHost()).resolveSemanticElement();
			((DestroyElementRequest) request).setElementToDestroy(element);
		}
		return request;
	}

	/** Whether to go on destroying: the stand-in never asks the user. */
	protected boolean shouldProceed(DestroyRequest request) {
		return true;
	}
}
