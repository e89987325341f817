package de.dorrador.eclipse.callchain.diagram.edit.policies;

import de.dorrador.eclipse.callchain.diagram.edit.commands.CallableNextCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.CommentDocumentedElementCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.NamedSwitchDefaultCallCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.PredicateSwitchFalseCallableCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.PredicateSwitchTrueCallableCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.TransitionCreateCommand;
import de.dorrador.eclipse.callchain.diagram.providers.CallchainElementTypes;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.commands.DestroyElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;

/**
 * @generated
 */
public class PropertyValueSwitchItemSemanticEditPolicy extends CallchainBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public PropertyValueSwitchItemSemanticEditPolicy() {
		super(CallchainElementTypes.PropertyValueSwitch_2030);
	}

	/**
	 * @generated
	 */
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		return getGEFWrapper(new DestroyElementCommand(req));
	}

	/**
	 * @generated
	 */
	protected Command getCreateRelationshipCommand(CreateRelationshipRequest req) {
		Command command = req.getTarget() == null ? getStartCreateRelationshipCommand(req) : getCompleteCreateRelationshipCommand(req);
		return command != null ? command : super.getCreateRelationshipCommand(req);
	}

	/**
	 * @generated
	 */
	protected Command getStartCreateRelationshipCommand(CreateRelationshipRequest req) {
		if (CallchainElementTypes.Transition_4029 == req.getElementType()) {
			return getGEFWrapper(new TransitionCreateCommand(req, req.getSource(), req.getTarget()));
		}
		if (CallchainElementTypes.CommentDocumentedElement_4025 == req.getElementType()) {
			return null;
		}
		if (CallchainElementTypes.PredicateSwitchTrueCallable_4030 == req.getElementType()) {
			return null;
		}
		if (CallchainElementTypes.PredicateSwitchFalseCallable_4031 == req.getElementType()) {
			return null;
		}
		if (CallchainElementTypes.CallableNext_4028 == req.getElementType()) {
			return getGEFWrapper(new CallableNextCreateCommand(req, req.getSource(), req.getTarget()));
		}
		if (CallchainElementTypes.NamedSwitchDefaultCall_4032 == req.getElementType()) {
			return getGEFWrapper(new NamedSwitchDefaultCallCreateCommand(req, req.getSource(), req.getTarget()));
		}
		return null;
	}

	/**
	 * @generated
	 */
	protected Command getCompleteCreateRelationshipCommand(CreateRelationshipRequest req) {
		if (CallchainElementTypes.Transition_4029 == req.getElementType()) {
			return getGEFWrapper(new TransitionCreateCommand(req, req.getSource(), req.getTarget()));
		}
		if (CallchainElementTypes.CommentDocumentedElement_4025 == req.getElementType()) {
			return getGEFWrapper(new CommentDocumentedElementCreateCommand(req, req.getSource(), req.getTarget()));
		}
		if (CallchainElementTypes.PredicateSwitchTrueCallable_4030 == req.getElementType()) {
			return getGEFWrapper(new PredicateSwitchTrueCallableCreateCommand(req, req.getSource(), req.getTarget()));
		}
		if (CallchainElementTypes.PredicateSwitchFalseCallable_4031 == req.getElementType()) {
			return getGEFWrapper(new PredicateSwitchFalseCallableCreateCommand(req, req.getSource(), req.getTarget()));
		}
		if (CallchainElementTypes.CallableNext_4028 == req.getElementType()) {
			return getGEFWrapper(new CallableNextCreateCommand(req, req.getSource(), req.getTarget()));
		}
		if (CallchainElementTypes.NamedSwitchDefaultCall_4032 == req.getElementType()) {
			return getGEFWrapper(new NamedSwitchDefaultCallCreateCommand(req, req.getSource(), req.getTarget()));
		}
		return null;
	}

}
