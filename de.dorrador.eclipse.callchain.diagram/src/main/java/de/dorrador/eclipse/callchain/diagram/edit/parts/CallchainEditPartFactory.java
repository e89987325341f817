package de.dorrador.eclipse.callchain.diagram.edit.parts;

import de.dorrador.eclipse.callchain.diagram.edit.policies.CommentDocumentedElementItemSemanticEditPolicy;
import de.dorrador.eclipse.callchain.diagram.edit.policies.GeneratorProduceItemSemanticEditPolicy;
import de.dorrador.eclipse.callchain.diagram.edit.policies.GeneratorUsesItemSemanticEditPolicy;
import de.dorrador.eclipse.callchain.diagram.edit.policies.MMAliasItemSemanticEditPolicy;
import de.dorrador.eclipse.callchain.diagram.edit.policies.ModelAliasItemSemanticEditPolicy;
import de.dorrador.eclipse.callchain.diagram.edit.policies.ModelMmItemSemanticEditPolicy;
import de.dorrador.eclipse.callchain.diagram.edit.policies.NamedSwitchDefaultCallItemSemanticEditPolicy;
import de.dorrador.eclipse.callchain.diagram.edit.policies.PredicateSwitchFalseCallableItemSemanticEditPolicy;
import de.dorrador.eclipse.callchain.diagram.edit.policies.PredicateSwitchTrueCallableItemSemanticEditPolicy;
import de.dorrador.eclipse.callchain.diagram.part.CallchainVisualIDRegistry;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.TextCompartmentEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Makes the edit part of each view of a Callchain diagram: the diagram, its nodes and their name labels,
 * its links (with the item semantic edit policy of the link kind where there is one) and their labels.
 * 
 * @generated
 */
public class CallchainEditPartFactory implements EditPartFactory {

	/**
	 * @generated
	 */
	public EditPart createEditPart(EditPart context, Object model) {
		if (model instanceof View) {
			View view = (View) model;
			switch (CallchainVisualIDRegistry.getVisualID(view)) {

			case CallsEditPart.VISUAL_ID:
				return new CallsEditPart(view);

			case PredicateSwitchEditPart.VISUAL_ID:
				return new PredicateSwitchEditPart(view);
			case MMEditPart.VISUAL_ID:
				return new MMEditPart(view);
			case ModelEditPart.VISUAL_ID:
				return new ModelEditPart(view);
			case AtlLibaryEditPart.VISUAL_ID:
				return new AtlLibaryEditPart(view);
			case CommentEditPart.VISUAL_ID:
				return new CommentEditPart(view);
			case ExternalCallableEditPart.VISUAL_ID:
				return new ExternalCallableEditPart(view);
			case CallEditPart.VISUAL_ID:
				return new CallEditPart(view);
			case Generic_GeneratorEditPart.VISUAL_ID:
				return new Generic_GeneratorEditPart(view);
			case PropertyValueSwitchEditPart.VISUAL_ID:
				return new PropertyValueSwitchEditPart(view);
			case AtlResEditPart.VISUAL_ID:
				return new AtlResEditPart(view);
			case ArtifactEditPart.VISUAL_ID:
				return new ArtifactEditPart(view);
			case StopCallEditPart.VISUAL_ID:
				return new StopCallEditPart(view);

			case CallNameEditPart.VISUAL_ID:
				return new CallNameEditPart(view);

			case Generic_GeneratorNameEditPart.VISUAL_ID:
				return new Generic_GeneratorNameEditPart(view);

			case 5031:
			case 5032:
			case 5033:
			case 5034:
			case 5036:
			case 5037:
			case 5038:
			case 5039:
			case 5040:
			case 5041:
			case 5042:
			case 5048:
			case 5054:
			case 5055:
			case 5056:
			case 5057:
			case 6003:
			case 6004:
			case 6005:
			case 6006:
			case 6007:
			case 6008:
				return new TextCompartmentEditPart(view);

			case 4016: // ModelAlias
				return new LinkEditPart(view, new ModelAliasItemSemanticEditPolicy());
			case 4017: // MMAlias
				return new LinkEditPart(view, new MMAliasItemSemanticEditPolicy());
			case 4018: // ModelMm
				return new LinkEditPart(view, new ModelMmItemSemanticEditPolicy());
			case 4019: // AtlResSuperimpose
				return new LinkEditPart(view, null);
			case 4020: // CallIn
				return new LinkEditPart(view, null);
			case 4021: // CallOut
				return new LinkEditPart(view, null);
			case 4022: // CallRes
				return new LinkEditPart(view, null);
			case 4023: // CallLibarys
				return new LinkEditPart(view, null);
			case 4024: // CallArtifact
				return new LinkEditPart(view, null);
			case 4025: // CommentDocumentedElement
				return new LinkEditPart(view, new CommentDocumentedElementItemSemanticEditPolicy());
			case 4026: // GeneratorUses
				return new LinkEditPart(view, new GeneratorUsesItemSemanticEditPolicy());
			case 4027: // GeneratorProduce
				return new LinkEditPart(view, new GeneratorProduceItemSemanticEditPolicy());
			case 4028: // CallableNext
				return new LinkEditPart(view, null);
			case 4029: // Transition
				return new LinkEditPart(view, null);
			case 4030: // PredicateSwitchTrueCallable
				return new LinkEditPart(view, new PredicateSwitchTrueCallableItemSemanticEditPolicy());
			case 4031: // PredicateSwitchFalseCallable
				return new LinkEditPart(view, new PredicateSwitchFalseCallableItemSemanticEditPolicy());
			case 4032: // NamedSwitchDefaultCall
				return new LinkEditPart(view, new NamedSwitchDefaultCallItemSemanticEditPolicy());
			}
		}
		return createUnrecognizedEditPart(context, model);
	}

	/**
	 * @generated
	 */
	private EditPart createUnrecognizedEditPart(EditPart context, Object model) {
		// Handle creation of unrecognized child node EditParts here
		return null;
	}

	/**
	 * The edit part of a link: the link kind's item semantic edit policy, if any, answers its requests.
	 * 
	 * @generated NOT
	 */
	private static class LinkEditPart extends ConnectionNodeEditPart {

		/**
		 * @generated NOT
		 */
		private final EditPolicy semanticEditPolicy;

		/**
		 * @generated NOT
		 */
		LinkEditPart(View view, EditPolicy semanticEditPolicy) {
			super(view);
			this.semanticEditPolicy = semanticEditPolicy;
		}

		/**
		 * @generated NOT
		 */
		@Override
		protected void createDefaultEditPolicies() {
			super.createDefaultEditPolicies();
			if (semanticEditPolicy != null) {
				installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, semanticEditPolicy);
			}
		}
	}

}
