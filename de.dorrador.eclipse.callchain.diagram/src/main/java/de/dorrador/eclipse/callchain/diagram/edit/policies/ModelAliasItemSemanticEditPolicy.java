package de.dorrador.eclipse.callchain.diagram.edit.policies;

import de.dorrador.eclipse.callchain.diagram.edit.commands.CallArtifactCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.CallArtifactReorientCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.CallInCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.CallInReorientCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.CallOutCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.CallOutReorientCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.CommentDocumentedElementCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.CommentDocumentedElementReorientCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.GeneratorProduceCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.GeneratorProduceReorientCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.GeneratorUsesCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.GeneratorUsesReorientCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.MMAliasCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.MMAliasReorientCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.ModelAliasCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.ModelAliasReorientCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.ModelMmReorientCommand;
import de.dorrador.eclipse.callchain.diagram.providers.CallchainElementTypes;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.commands.DestroyElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientReferenceRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;

/**
 * @generated
 */
public class ModelAliasItemSemanticEditPolicy extends
		CallchainBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public ModelAliasItemSemanticEditPolicy() {
		super(CallchainElementTypes.ModelAlias_4016);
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
		Command command = req.getTarget() == null ? getStartCreateRelationshipCommand(req)
				: getCompleteCreateRelationshipCommand(req);
		return command != null ? command : super
				.getCreateRelationshipCommand(req);
	}

	/**
	 * @generated
	 */
	protected Command getStartCreateRelationshipCommand(
			CreateRelationshipRequest req) {
		if (CallchainElementTypes.ModelAlias_4016 == req.getElementType()) {
			return null;
		}
		if (CallchainElementTypes.MMAlias_4017 == req.getElementType()) {
			return null;
		}
		if (CallchainElementTypes.ModelMm_4018 == req.getElementType()) {
			return null;
		}
		if (CallchainElementTypes.CallIn_4020 == req.getElementType()) {
			return null;
		}
		if (CallchainElementTypes.CallOut_4021 == req.getElementType()) {
			return null;
		}
		if (CallchainElementTypes.CallArtifact_4024 == req.getElementType()) {
			return null;
		}
		if (CallchainElementTypes.CommentDocumentedElement_4025 == req
				.getElementType()) {
			return null;
		}
		if (CallchainElementTypes.GeneratorUses_4026 == req.getElementType()) {
			return null;
		}
		if (CallchainElementTypes.GeneratorProduce_4027 == req.getElementType()) {
			return null;
		}
		return null;
	}

	/**
	 * @generated
	 */
	protected Command getCompleteCreateRelationshipCommand(
			CreateRelationshipRequest req) {
		if (CallchainElementTypes.ModelAlias_4016 == req.getElementType()) {
			return getGEFWrapper(new ModelAliasCreateCommand(req, req
					.getSource(), req.getTarget()));
		}
		if (CallchainElementTypes.MMAlias_4017 == req.getElementType()) {
			return getGEFWrapper(new MMAliasCreateCommand(req, req.getSource(),
					req.getTarget()));
		}
		if (CallchainElementTypes.ModelMm_4018 == req.getElementType()) {
			return null;
		}
		if (CallchainElementTypes.CallIn_4020 == req.getElementType()) {
			return getGEFWrapper(new CallInCreateCommand(req, req.getSource(),
					req.getTarget()));
		}
		if (CallchainElementTypes.CallOut_4021 == req.getElementType()) {
			return getGEFWrapper(new CallOutCreateCommand(req, req.getSource(),
					req.getTarget()));
		}
		if (CallchainElementTypes.CallArtifact_4024 == req.getElementType()) {
			return getGEFWrapper(new CallArtifactCreateCommand(req, req
					.getSource(), req.getTarget()));
		}
		if (CallchainElementTypes.CommentDocumentedElement_4025 == req
				.getElementType()) {
			return getGEFWrapper(new CommentDocumentedElementCreateCommand(req,
					req.getSource(), req.getTarget()));
		}
		if (CallchainElementTypes.GeneratorUses_4026 == req.getElementType()) {
			return getGEFWrapper(new GeneratorUsesCreateCommand(req, req
					.getSource(), req.getTarget()));
		}
		if (CallchainElementTypes.GeneratorProduce_4027 == req.getElementType()) {
			return getGEFWrapper(new GeneratorProduceCreateCommand(req, req
					.getSource(), req.getTarget()));
		}
		return null;
	}

	/**
	 * Returns command to reorient EClass based link. New link target or source
	 * should be the domain model element associated with this node.
	 * 
	 * @generated
	 */
	protected Command getReorientRelationshipCommand(
			ReorientRelationshipRequest req) {
		switch (getVisualID(req)) {
		case 4016: // ModelAlias
			return getGEFWrapper(new ModelAliasReorientCommand(req));
		case 4017: // MMAlias
			return getGEFWrapper(new MMAliasReorientCommand(req));
		}
		return super.getReorientRelationshipCommand(req);
	}

	/**
	 * Returns command to reorient EReference based link. New link target or source
	 * should be the domain model element associated with this node.
	 * 
	 * @generated
	 */
	protected Command getReorientReferenceRelationshipCommand(
			ReorientReferenceRelationshipRequest req) {
		switch (getVisualID(req)) {
		case 4018: // ModelMm
			return getGEFWrapper(new ModelMmReorientCommand(req));
		case 4020: // CallIn
			return getGEFWrapper(new CallInReorientCommand(req));
		case 4021: // CallOut
			return getGEFWrapper(new CallOutReorientCommand(req));
		case 4024: // CallArtifact
			return getGEFWrapper(new CallArtifactReorientCommand(req));
		case 4025: // CommentDocumentedElement
			return getGEFWrapper(new CommentDocumentedElementReorientCommand(
					req));
		case 4026: // GeneratorUses
			return getGEFWrapper(new GeneratorUsesReorientCommand(req));
		case 4027: // GeneratorProduce
			return getGEFWrapper(new GeneratorProduceReorientCommand(req));
		}
		return super.getReorientReferenceRelationshipCommand(req);
	}

}
