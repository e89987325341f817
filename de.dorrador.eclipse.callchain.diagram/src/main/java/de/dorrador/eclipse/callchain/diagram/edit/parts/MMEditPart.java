package de.dorrador.eclipse.callchain.diagram.edit.parts;

import de.dorrador.eclipse.callchain.diagram.edit.policies.MMItemSemanticEditPolicy;
import de.dorrador.eclipse.callchain.diagram.providers.CallchainElementTypes;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class MMEditPart extends ShapeNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 2018;

	/**
	 * @generated
	 */
	public MMEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	@Override
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new MMItemSemanticEditPolicy());
	}

	/**
	 * @generated
	 */
	public List<IElementType> getMARelTypesOnTarget() {
		ArrayList<IElementType> types = new ArrayList<IElementType>(5);
		types.add(CallchainElementTypes.ModelMm_4018);
		types.add(CallchainElementTypes.CallArtifact_4024);
		types.add(CallchainElementTypes.CommentDocumentedElement_4025);
		types.add(CallchainElementTypes.GeneratorUses_4026);
		types.add(CallchainElementTypes.GeneratorProduce_4027);
		return types;
	}

	/**
	 * @generated
	 */
	public List<IElementType> getMATypesForSource(IElementType relationshipType) {
		LinkedList<IElementType> types = new LinkedList<IElementType>();
		if (relationshipType == CallchainElementTypes.ModelMm_4018) {
			types.add(CallchainElementTypes.Model_2015);
		} else if (relationshipType == CallchainElementTypes.CallArtifact_4024) {
			types.add(CallchainElementTypes.Call_2017);
		} else if (relationshipType == CallchainElementTypes.CommentDocumentedElement_4025) {
			types.add(CallchainElementTypes.Comment_2024);
		} else if (relationshipType == CallchainElementTypes.GeneratorUses_4026) {
			types.add(CallchainElementTypes.Generic_Generator_2027);
		} else if (relationshipType == CallchainElementTypes.GeneratorProduce_4027) {
			types.add(CallchainElementTypes.Generic_Generator_2027);
		}
		return types;
	}

}
