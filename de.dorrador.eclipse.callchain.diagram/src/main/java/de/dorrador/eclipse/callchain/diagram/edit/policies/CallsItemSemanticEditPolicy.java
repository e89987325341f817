package de.dorrador.eclipse.callchain.diagram.edit.policies;

import de.dorrador.eclipse.callchain.diagram.edit.commands.ArtifactCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.AtlLibaryCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.AtlResCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.CallCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.CommentCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.ExternalCallableCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.Generic_GeneratorCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.MMCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.ModelCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.PredicateSwitchCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.PropertyValueSwitchCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.StopCallCreateCommand;
import de.dorrador.eclipse.callchain.diagram.providers.CallchainElementTypes;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.emf.commands.core.commands.DuplicateEObjectsCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DuplicateElementsRequest;

/**
 * @generated
 */
public class CallsItemSemanticEditPolicy extends
		CallchainBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public CallsItemSemanticEditPolicy() {
		super(CallchainElementTypes.Calls_1000);
	}

	/**
	 * @generated
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		if (CallchainElementTypes.PredicateSwitch_2028 == req.getElementType()) {
			return getGEFWrapper(new PredicateSwitchCreateCommand(req));
		}
		if (CallchainElementTypes.MM_2018 == req.getElementType()) {
			return getGEFWrapper(new MMCreateCommand(req));
		}
		if (CallchainElementTypes.Model_2015 == req.getElementType()) {
			return getGEFWrapper(new ModelCreateCommand(req));
		}
		if (CallchainElementTypes.AtlLibary_2019 == req.getElementType()) {
			return getGEFWrapper(new AtlLibaryCreateCommand(req));
		}
		if (CallchainElementTypes.Comment_2024 == req.getElementType()) {
			return getGEFWrapper(new CommentCreateCommand(req));
		}
		if (CallchainElementTypes.ExternalCallable_2029 == req.getElementType()) {
			return getGEFWrapper(new ExternalCallableCreateCommand(req));
		}
		if (CallchainElementTypes.Call_2017 == req.getElementType()) {
			return getGEFWrapper(new CallCreateCommand(req));
		}
		if (CallchainElementTypes.Generic_Generator_2027 == req
				.getElementType()) {
			return getGEFWrapper(new Generic_GeneratorCreateCommand(req));
		}
		if (CallchainElementTypes.PropertyValueSwitch_2030 == req
				.getElementType()) {
			return getGEFWrapper(new PropertyValueSwitchCreateCommand(req));
		}
		if (CallchainElementTypes.AtlRes_2016 == req.getElementType()) {
			return getGEFWrapper(new AtlResCreateCommand(req));
		}
		if (CallchainElementTypes.Artifact_2020 == req.getElementType()) {
			return getGEFWrapper(new ArtifactCreateCommand(req));
		}
		if (CallchainElementTypes.StopCall_2031 == req.getElementType()) {
			return getGEFWrapper(new StopCallCreateCommand(req));
		}
		return super.getCreateCommand(req);
	}

	/**
	 * @generated
	 */
	@Override
	protected Command getDuplicateCommand(DuplicateElementsRequest req) {
		TransactionalEditingDomain editingDomain = ((IGraphicalEditPart) getHost())
				.getEditingDomain();
		return getGEFWrapper(new DuplicateAnythingCommand(editingDomain, req));
	}

	/**
	 * @generated
	 */
	private static class DuplicateAnythingCommand extends
			DuplicateEObjectsCommand {

		/**
		 * @generated
		 */
		public DuplicateAnythingCommand(
				TransactionalEditingDomain editingDomain,
				DuplicateElementsRequest req) {
			super(editingDomain, req.getLabel(), req
					.getElementsToBeDuplicated(), req
					.getAllDuplicatedElementsMap());
		}

	}

}
