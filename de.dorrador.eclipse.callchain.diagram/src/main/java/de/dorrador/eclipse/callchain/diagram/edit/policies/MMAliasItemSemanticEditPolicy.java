package de.dorrador.eclipse.callchain.diagram.edit.policies;

import de.dorrador.eclipse.callchain.diagram.edit.commands.CallArtifactCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.CallArtifactReorientCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.CommentDocumentedElementCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.CommentDocumentedElementReorientCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.GeneratorProduceCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.GeneratorProduceReorientCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.GeneratorUsesCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.GeneratorUsesReorientCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.ModelMmCreateCommand;
import de.dorrador.eclipse.callchain.diagram.edit.commands.ModelMmReorientCommand;
import de.dorrador.eclipse.callchain.diagram.providers.CallchainElementTypes;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.commands.DestroyElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientReferenceRelationshipRequest;

/**
 * @generated
 */
public class MMAliasItemSemanticEditPolicy extends
		CallchainBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public MMAliasItemSemanticEditPolicy() {
		super(CallchainElementTypes.MMAlias_4017);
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
		if (CallchainElementTypes.ModelMm_4018 == req.getElementType()) {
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
		if (CallchainElementTypes.ModelMm_4018 == req.getElementType()) {
			return getGEFWrapper(new ModelMmCreateCommand(req, req.getSource(),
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
