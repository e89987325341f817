package de.dorrador.eclipse.callchain.diagram.edit.policies;

import de.dorrador.eclipse.callchain.diagram.edit.commands.CallArtifactCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.CallInCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.CallLibarysCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.CallOutCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.CallResCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.CallableNextCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.CommentDocumentedElementCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.ModelAliasCreateCommand;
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
public class CallItemSemanticEditPolicy extends CallchainBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public CallItemSemanticEditPolicy() {
		super(CallchainElementTypes.Call_2017);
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
		if (CallchainElementTypes.ModelAlias_4016 == req.getElementType()) {
			return getGEFWrapper(new ModelAliasCreateCommand(req, req.getSource(), req.getTarget()));
		}
		if (CallchainElementTypes.CallIn_4020 == req.getElementType()) {
			return getGEFWrapper(new CallInCreateCommand(req, req.getSource(), req.getTarget()));
		}
		if (CallchainElementTypes.CallOut_4021 == req.getElementType()) {
			return getGEFWrapper(new CallOutCreateCommand(req, req.getSource(), req.getTarget()));
		}
		if (CallchainElementTypes.CallRes_4022 == req.getElementType()) {
			return getGEFWrapper(new CallResCreateCommand(req, req.getSource(), req.getTarget()));
		}
		if (CallchainElementTypes.CallLibarys_4023 == req.getElementType()) {
			return getGEFWrapper(new CallLibarysCreateCommand(req, req.getSource(), req.getTarget()));
		}
		if (CallchainElementTypes.CallArtifact_4024 == req.getElementType()) {
			return getGEFWrapper(new CallArtifactCreateCommand(req, req.getSource(), req.getTarget()));
		}
		if (CallchainElementTypes.Transition_4029 == req.getElementType()) {
			return null;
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
			return null;
		}
		return null;
	}

	/**
	 * @generated
	 */
	protected Command getCompleteCreateRelationshipCommand(CreateRelationshipRequest req) {
		if (CallchainElementTypes.ModelAlias_4016 == req.getElementType()) {
			return null;
		}
		if (CallchainElementTypes.CallIn_4020 == req.getElementType()) {
			return null;
		}
		if (CallchainElementTypes.CallOut_4021 == req.getElementType()) {
			return null;
		}
		if (CallchainElementTypes.CallRes_4022 == req.getElementType()) {
			return null;
		}
		if (CallchainElementTypes.CallLibarys_4023 == req.getElementType()) {
			return null;
		}
		if (CallchainElementTypes.CallArtifact_4024 == req.getElementType()) {
			return null;
		}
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
