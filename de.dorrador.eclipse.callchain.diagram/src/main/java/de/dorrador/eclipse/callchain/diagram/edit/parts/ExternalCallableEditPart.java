package de.dorrador.eclipse.callchain.diagram.edit.parts;

import de.dorrador.eclipse.callchain.diagram.edit.policies.ExternalCallableItemSemanticEditPolicy;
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
public class ExternalCallableEditPart extends ShapeNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 2029;

	/**
	 * @generated
	 */
	public ExternalCallableEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	@Override
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new ExternalCallableItemSemanticEditPolicy());
	}

	/**
	 * @generated
	 */
	public List<IElementType> getMARelTypesOnSource() {
		ArrayList<IElementType> types = new ArrayList<IElementType>(1);
		types.add(CallchainElementTypes.CallableNext_4028);
		return types;
	}

	/**
	 * @generated
	 */
	public List<IElementType> getMARelTypesOnSourceAndTarget(IGraphicalEditPart targetEditPart) {
		LinkedList<IElementType> types = new LinkedList<IElementType>();
		if (targetEditPart instanceof PredicateSwitchEditPart) {
			types.add(CallchainElementTypes.CallableNext_4028);
		}
		if (targetEditPart instanceof ExternalCallableEditPart) {
			types.add(CallchainElementTypes.CallableNext_4028);
		}
		if (targetEditPart instanceof CallEditPart) {
			types.add(CallchainElementTypes.CallableNext_4028);
		}
		if (targetEditPart instanceof Generic_GeneratorEditPart) {
			types.add(CallchainElementTypes.CallableNext_4028);
		}
		if (targetEditPart instanceof PropertyValueSwitchEditPart) {
			types.add(CallchainElementTypes.CallableNext_4028);
		}
		if (targetEditPart instanceof StopCallEditPart) {
			types.add(CallchainElementTypes.CallableNext_4028);
		}
		return types;
	}

	/**
	 * @generated
	 */
	public List<IElementType> getMATypesForTarget(IElementType relationshipType) {
		LinkedList<IElementType> types = new LinkedList<IElementType>();
		if (relationshipType == CallchainElementTypes.CallableNext_4028) {
			types.add(CallchainElementTypes.PredicateSwitch_2028);
			types.add(CallchainElementTypes.ExternalCallable_2029);
			types.add(CallchainElementTypes.Call_2017);
			types.add(CallchainElementTypes.Generic_Generator_2027);
			types.add(CallchainElementTypes.PropertyValueSwitch_2030);
			types.add(CallchainElementTypes.StopCall_2031);
		}
		return types;
	}

	/**
	 * @generated
	 */
	public List<IElementType> getMARelTypesOnTarget() {
		ArrayList<IElementType> types = new ArrayList<IElementType>(6);
		types.add(CallchainElementTypes.Transition_4029);
		types.add(CallchainElementTypes.CommentDocumentedElement_4025);
		types.add(CallchainElementTypes.PredicateSwitchTrueCallable_4030);
		types.add(CallchainElementTypes.PredicateSwitchFalseCallable_4031);
		types.add(CallchainElementTypes.CallableNext_4028);
		types.add(CallchainElementTypes.NamedSwitchDefaultCall_4032);
		return types;
	}

	/**
	 * @generated
	 */
	public List<IElementType> getMATypesForSource(IElementType relationshipType) {
		LinkedList<IElementType> types = new LinkedList<IElementType>();
		if (relationshipType == CallchainElementTypes.Transition_4029) {
			types.add(CallchainElementTypes.PropertyValueSwitch_2030);
		} else if (relationshipType == CallchainElementTypes.CommentDocumentedElement_4025) {
			types.add(CallchainElementTypes.Comment_2024);
		} else if (relationshipType == CallchainElementTypes.PredicateSwitchTrueCallable_4030) {
			types.add(CallchainElementTypes.PredicateSwitch_2028);
		} else if (relationshipType == CallchainElementTypes.PredicateSwitchFalseCallable_4031) {
			types.add(CallchainElementTypes.PredicateSwitch_2028);
		} else if (relationshipType == CallchainElementTypes.CallableNext_4028) {
			types.add(CallchainElementTypes.PredicateSwitch_2028);
			types.add(CallchainElementTypes.ExternalCallable_2029);
			types.add(CallchainElementTypes.Call_2017);
			types.add(CallchainElementTypes.Generic_Generator_2027);
			types.add(CallchainElementTypes.PropertyValueSwitch_2030);
			types.add(CallchainElementTypes.StopCall_2031);
		} else if (relationshipType == CallchainElementTypes.NamedSwitchDefaultCall_4032) {
			types.add(CallchainElementTypes.PropertyValueSwitch_2030);
		}
		return types;
	}

}
