package de.dorrador.eclipse.callchain.diagram.providers;

import de.dorrador.eclipse.callchain.diagram.part.CallchainVisualIDRegistry;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.diagram.core.providers.IViewProvider;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Makes the views of a Callchain diagram: a node (with its label views) for each node kind the
 * diagram may hold, an edge (with its label views) for each link kind.
 * 
 * @generated
 */
public class CallchainViewProvider extends AbstractProvider implements IViewProvider {

	/**
	 * @generated
	 */
	public boolean provides(IOperation operation) {
		if (!(operation instanceof ViewService.CreateViewOperation)) {
			return false;
		}
		ViewService.CreateViewOperation op = (ViewService.CreateViewOperation) operation;
		if (!"Callchain".equals(CallchainVisualIDRegistry.getModelID(op.getContainerView()))) { //$NON-NLS-1$
			return false;
		}
		int visualID = CallchainVisualIDRegistry.getVisualID(op.getSemanticHint());
		if (op.isEdge()) {
			return op.getContainerView() instanceof Diagram && visualID >= 4016 && CallchainElementTypes.getElementType(visualID) != null;
		}
		return CallchainVisualIDRegistry.canCreateNode(op.getContainerView(), visualID);
	}

	/**
	 * @generated
	 */
	public Node createNode(IAdaptable semanticAdapter, View containerView, String semanticHint, int index, boolean persisted) {
		Node node = NotationFactory.eINSTANCE.createNode();
		node.setType(semanticHint);
		node.setElement(semanticAdapter.getAdapter(EObject.class));
		node.setLayoutConstraint(NotationFactory.eINSTANCE.createBounds());
		containerView.insertChild(node, persisted);
		switch (CallchainVisualIDRegistry.getVisualID(semanticHint)) {
		case 2015: // Model
			createLabel(node, 5031);
			createLabel(node, 5032);
			break;
		case 2016: // AtlRes
			createLabel(node, 5033);
			createLabel(node, 5034);
			break;
		case 2017: // Call
			createLabel(node, 5035);
			break;
		case 2018: // MM
			createLabel(node, 5036);
			createLabel(node, 5037);
			createLabel(node, 5038);
			break;
		case 2019: // AtlLibary
			createLabel(node, 5039);
			createLabel(node, 5040);
			break;
		case 2020: // Artifact
			createLabel(node, 5041);
			createLabel(node, 5042);
			break;
		case 2024: // Comment
			createLabel(node, 5048);
			break;
		case 2027: // Generic_Generator
			createLabel(node, 5053);
			break;
		case 2028: // PredicateSwitch
			createLabel(node, 5054);
			break;
		case 2029: // ExternalCallable
			createLabel(node, 5055);
			break;
		case 2030: // PropertyValueSwitch
			createLabel(node, 5056);
			break;
		case 2031: // StopCall
			createLabel(node, 5057);
			break;
		}
		return node;
	}

	/**
	 * @generated
	 */
	public Edge createEdge(IAdaptable semanticAdapter, View containerView, String semanticHint, int index, boolean persisted) {
		Edge edge = NotationFactory.eINSTANCE.createEdge();
		edge.setType(semanticHint);
		EObject element = semanticAdapter == null ? null : semanticAdapter.getAdapter(EObject.class);
		if (element != null) {
			edge.setElement(element);
		}
		edge.setBendpoints(NotationFactory.eINSTANCE.createRelativeBendpoints());
		((Diagram) containerView).insertEdge(edge, persisted);
		switch (CallchainVisualIDRegistry.getVisualID(semanticHint)) {
		case 4016: // ModelAlias
			createLabel(edge, 6003);
			break;
		case 4017: // MMAlias
			createLabel(edge, 6004);
			break;
		case 4029: // Transition
			createLabel(edge, 6005);
			break;
		case 4030: // PredicateSwitchTrueCallable
			createLabel(edge, 6007);
			break;
		case 4031: // PredicateSwitchFalseCallable
			createLabel(edge, 6006);
			break;
		case 4032: // NamedSwitchDefaultCall
			createLabel(edge, 6008);
			break;
		}
		return edge;
	}

	/**
	 * @generated
	 */
	private static void createLabel(View owner, int visualID) {
		Node label = NotationFactory.eINSTANCE.createNode();
		label.setType(CallchainVisualIDRegistry.getType(visualID));
		owner.insertChild(label, true);
	}

}
