package de.dorrador.eclipse.callchain.diagram.edit.parts;

import de.dorrador.eclipse.callchain.diagram.edit.policies.CommentItemSemanticEditPolicy;
import de.dorrador.eclipse.callchain.diagram.providers.CallchainElementTypes;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class CommentEditPart extends ShapeNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 2024;

	/**
	 * @generated
	 */
	public CommentEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	@Override
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new CommentItemSemanticEditPolicy());
	}

	/**
	 * @generated
	 */
	public List<IElementType> getMARelTypesOnSource() {
		ArrayList<IElementType> types = new ArrayList<IElementType>(1);
		types.add(CallchainElementTypes.CommentDocumentedElement_4025);
		return types;
	}

	/**
	 * @generated
	 */
	public List<IElementType> getMARelTypesOnSourceAndTarget(IGraphicalEditPart targetEditPart) {
		LinkedList<IElementType> types = new LinkedList<IElementType>();
		if (targetEditPart instanceof PredicateSwitchEditPart) {
			types.add(CallchainElementTypes.CommentDocumentedElement_4025);
		}
		if (targetEditPart instanceof MMEditPart) {
			types.add(CallchainElementTypes.CommentDocumentedElement_4025);
		}
		if (targetEditPart instanceof ModelEditPart) {
			types.add(CallchainElementTypes.CommentDocumentedElement_4025);
		}
		if (targetEditPart instanceof AtlLibaryEditPart) {
			types.add(CallchainElementTypes.CommentDocumentedElement_4025);
		}
		if (targetEditPart instanceof ExternalCallableEditPart) {
			types.add(CallchainElementTypes.CommentDocumentedElement_4025);
		}
		if (targetEditPart instanceof CallEditPart) {
			types.add(CallchainElementTypes.CommentDocumentedElement_4025);
		}
		if (targetEditPart instanceof Generic_GeneratorEditPart) {
			types.add(CallchainElementTypes.CommentDocumentedElement_4025);
		}
		if (targetEditPart instanceof PropertyValueSwitchEditPart) {
			types.add(CallchainElementTypes.CommentDocumentedElement_4025);
		}
		if (targetEditPart instanceof AtlResEditPart) {
			types.add(CallchainElementTypes.CommentDocumentedElement_4025);
		}
		if (targetEditPart instanceof ArtifactEditPart) {
			types.add(CallchainElementTypes.CommentDocumentedElement_4025);
		}
		return types;
	}

	/**
	 * @generated
	 */
	public List<IElementType> getMATypesForTarget(IElementType relationshipType) {
		LinkedList<IElementType> types = new LinkedList<IElementType>();
		if (relationshipType == CallchainElementTypes.CommentDocumentedElement_4025) {
			types.add(CallchainElementTypes.PredicateSwitch_2028);
			types.add(CallchainElementTypes.MM_2018);
			types.add(CallchainElementTypes.Model_2015);
			types.add(CallchainElementTypes.AtlLibary_2019);
			types.add(CallchainElementTypes.ExternalCallable_2029);
			types.add(CallchainElementTypes.Call_2017);
			types.add(CallchainElementTypes.Generic_Generator_2027);
			types.add(CallchainElementTypes.PropertyValueSwitch_2030);
			types.add(CallchainElementTypes.AtlRes_2016);
			types.add(CallchainElementTypes.Artifact_2020);
		}
		return types;
	}

}
