package de.dorrador.eclipse.callchain.diagram.part;

import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.AtlLibary;
import de.dorrador.eclipse.callchain.AtlRes;
import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.Comment;
import de.dorrador.eclipse.callchain.ExternalCallable;
import de.dorrador.eclipse.callchain.Generic_Generator;
import de.dorrador.eclipse.callchain.MM;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.PredicateSwitch;
import de.dorrador.eclipse.callchain.PropertyValueSwitch;
import de.dorrador.eclipse.callchain.StopCall;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.tooling.runtime.structure.DiagramStructure;

/**
 * This registry is used to determine which type of visual object should be
 * created for the corresponding Diagram, Node, ChildNode or Link represented
 * by a domain model object.
 * 
 */
public class CallchainVisualIDRegistry {

	private static final String DEBUG_KEY = "de.dorrador.eclipse.callchain.diagram/debug/visualID"; //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static int getVisualID(View view) {
		if (view instanceof Diagram) {
			if ("Callchain" //$NON-NLS-1$
					.equals(view.getType())) {
				return 1000;
			} else {
				return -1;
			}
		}
		return de.dorrador.eclipse.callchain.diagram.part.CallchainVisualIDRegistry
				.getVisualID(view.getType());
	}

	/**
	 * @generated
	 */
	public static String getModelID(View view) {
		View diagram = view.getDiagram();
		while (view != diagram) {
			EAnnotation annotation = view.getEAnnotation("Shortcut"); //$NON-NLS-1$
			if (annotation != null) {
				return annotation.getDetails().get("modelID"); //$NON-NLS-1$
			}
			view = (View) view.eContainer();
		}
		return diagram != null ? diagram.getType() : null;
	}

	/**
	 * @generated
	 */
	public static int getVisualID(String type) {
		try {
			return Integer.parseInt(type);
		} catch (NumberFormatException e) {
			if (Boolean.TRUE.toString().equalsIgnoreCase(
					Platform.getDebugOption(DEBUG_KEY))) {
				CallchainDiagramEditorPlugin.getInstance().logError(
						"Unable to parse view type as a visualID number: " //$NON-NLS-1$
								+ type);
			}
		}
		return -1;
	}

	/**
	 * @generated
	 */
	public static String getType(int visualID) {
		return Integer.toString(visualID);
	}

	/**
	 * @generated
	 */
	public static int getDiagramVisualID(EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		if (CallchainPackage.eINSTANCE.getCalls().isSuperTypeOf(
				domainElement.eClass())
				&& isDiagram((Calls) domainElement)) {
			return 1000;
		}
		return -1;
	}
	/**
	 * @generated
	 */
	public static int getNodeVisualID(View containerView, EObject domainElement) {
		if (domainElement == null) {
				return -1;
		}
		String containerModelID = de.dorrador.eclipse.callchain.diagram.part.CallchainVisualIDRegistry
				.getModelID(containerView);
		if (!"Callchain".equals(containerModelID)) { //$NON-NLS-1$
			return -1;
		}
		int containerVisualID;
		if ("Callchain".equals(containerModelID)) { //$NON-NLS-1$
			containerVisualID = de.dorrador.eclipse.callchain.diagram.part.CallchainVisualIDRegistry
					.getVisualID(containerView);
		} else {
			if (containerView instanceof Diagram) {
				containerVisualID = 1000;
			} else {
				return -1;
			}
		}
		switch (containerVisualID) {
		case 1000:
			if (CallchainPackage.eINSTANCE.getPredicateSwitch().isSuperTypeOf(
					domainElement.eClass()) && isPredicateSwitch_2028((PredicateSwitch) domainElement)) {
				return 2028;
			}
			if (CallchainPackage.eINSTANCE.getMM().isSuperTypeOf(
					domainElement.eClass()) && isMM_2018((MM) domainElement)) {
				return 2018;
			}
			if (CallchainPackage.eINSTANCE.getModel().isSuperTypeOf(
					domainElement.eClass()) && isModel_2015((Model) domainElement)) {
				return 2015;
			}
			if (CallchainPackage.eINSTANCE.getAtlLibary().isSuperTypeOf(
					domainElement.eClass()) && isAtlLibary_2019((AtlLibary) domainElement)) {
				return 2019;
			}
			if (CallchainPackage.eINSTANCE.getComment().isSuperTypeOf(
					domainElement.eClass()) && isComment_2024((Comment) domainElement)) {
				return 2024;
			}
			if (CallchainPackage.eINSTANCE.getExternalCallable().isSuperTypeOf(
					domainElement.eClass()) && isExternalCallable_2029((ExternalCallable) domainElement)) {
				return 2029;
			}
			if (CallchainPackage.eINSTANCE.getCall().isSuperTypeOf(
					domainElement.eClass()) && isCall_2017((Call) domainElement)) {
				return 2017;
			}
			if (CallchainPackage.eINSTANCE.getGeneric_Generator().isSuperTypeOf(
					domainElement.eClass()) && isGeneric_Generator_2027((Generic_Generator) domainElement)) {
				return 2027;
			}
			if (CallchainPackage.eINSTANCE.getPropertyValueSwitch().isSuperTypeOf(
					domainElement.eClass()) && isPropertyValueSwitch_2030((PropertyValueSwitch) domainElement)) {
				return 2030;
			}
			if (CallchainPackage.eINSTANCE.getAtlRes().isSuperTypeOf(
					domainElement.eClass()) && isAtlRes_2016((AtlRes) domainElement)) {
				return 2016;
			}
			if (CallchainPackage.eINSTANCE.getArtifact().isSuperTypeOf(
					domainElement.eClass()) && isArtifact_2020((Artifact) domainElement)) {
				return 2020;
			}
			if (CallchainPackage.eINSTANCE.getStopCall().isSuperTypeOf(
					domainElement.eClass()) && isStopCall_2031((StopCall) domainElement)) {
				return 2031;
			}
			break;
		}
		return -1;
	}

	/**
	 * @generated
	 */
	public static boolean canCreateNode(View containerView, int nodeVisualID) {
		String containerModelID = de.dorrador.eclipse.callchain.diagram.part.CallchainVisualIDRegistry
				.getModelID(containerView);
		if (!"Callchain".equals(containerModelID)) { //$NON-NLS-1$
			return false;
		}
		int containerVisualID;
		if ("Callchain".equals(containerModelID)) { //$NON-NLS-1$
			containerVisualID = de.dorrador.eclipse.callchain.diagram.part.CallchainVisualIDRegistry
					.getVisualID(containerView);
		} else {
			if (containerView instanceof Diagram) {
				containerVisualID = 1000;
			} else {
				return false;
			}
		}
		switch (containerVisualID) {
		case 1000:
			if (2028 == nodeVisualID) {
				return true;
			}
			if (2018 == nodeVisualID) {
				return true;
			}
			if (2015 == nodeVisualID) {
				return true;
			}
			if (2019 == nodeVisualID) {
				return true;
			}
			if (2024 == nodeVisualID) {
				return true;
			}
			if (2029 == nodeVisualID) {
				return true;
			}
			if (2017 == nodeVisualID) {
				return true;
			}
			if (2027 == nodeVisualID) {
				return true;
			}
			if (2030 == nodeVisualID) {
				return true;
			}
			if (2016 == nodeVisualID) {
				return true;
			}
			if (2020 == nodeVisualID) {
				return true;
			}
			if (2031 == nodeVisualID) {
				return true;
			}
			break;
		case 2015:
			if (5031 == nodeVisualID) {
				return true;
			}
			if (5032 == nodeVisualID) {
				return true;
			}
			break;
		case 2016:
			if (5033 == nodeVisualID) {
				return true;
			}
			if (5034 == nodeVisualID) {
				return true;
			}
			break;
		case 2017:
			if (5035 == nodeVisualID) {
				return true;
			}
			break;
		case 2018:
			if (5036 == nodeVisualID) {
				return true;
			}
			if (5037 == nodeVisualID) {
				return true;
			}
			if (5038 == nodeVisualID) {
				return true;
			}
			break;
		case 2019:
			if (5039 == nodeVisualID) {
				return true;
			}
			if (5040 == nodeVisualID) {
				return true;
			}
			break;
		case 2020:
			if (5041 == nodeVisualID) {
				return true;
			}
			if (5042 == nodeVisualID) {
				return true;
			}
			break;
		case 2024:
			if (5048 == nodeVisualID) {
				return true;
			}
			break;
		case 2027:
			if (5053 == nodeVisualID) {
				return true;
			}
			break;
		case 2028:
			if (5054 == nodeVisualID) {
				return true;
			}
			break;
		case 2029:
			if (5055 == nodeVisualID) {
				return true;
			}
			break;
		case 2030:
			if (5056 == nodeVisualID) {
				return true;
			}
			break;
		case 2031:
			if (5057 == nodeVisualID) {
				return true;
			}
			break;
		case 4016:
			if (6003 == nodeVisualID) {
				return true;
			}
			break;
		case 4017:
			if (6004 == nodeVisualID) {
				return true;
			}
			break;
		case 4029:
			if (6005 == nodeVisualID) {
				return true;
			}
			break;
		case 4030:
			if (6007 == nodeVisualID) {
				return true;
			}
			break;
		case 4031:
			if (6006 == nodeVisualID) {
				return true;
			}
			break;
		case 4032:
			if (6008 == nodeVisualID) {
				return true;
			}
			break;
		}
		return false;
	}

	/**
	 * @generated
	 */
	public static int getLinkWithClassVisualID(EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		if (CallchainPackage.eINSTANCE.getModelAlias().isSuperTypeOf(
				domainElement.eClass())) {
			return 4016;
		}
		if (CallchainPackage.eINSTANCE.getMMAlias().isSuperTypeOf(
				domainElement.eClass())) {
			return 4017;
		}
		if (CallchainPackage.eINSTANCE.getTransition().isSuperTypeOf(
				domainElement.eClass())) {
			return 4029;
		}
		return -1;
	}

	/**
	 * @generated
	 */
	private static boolean isDiagram(Calls element) {
		return true;
	}	

	/**
	 * @generated
	 */
	private static boolean isModel_2015(
			de.dorrador.eclipse.callchain.Model domainElement) {
		java.lang.Object result = de.dorrador.eclipse.callchain.diagram.expressions.CallchainOCLFactory
				.getExpression(
						2,
						de.dorrador.eclipse.callchain.CallchainPackage.eINSTANCE
								.getModel(), null).evaluate(domainElement);
		if (result instanceof java.lang.Boolean
				&& ((java.lang.Boolean) result).booleanValue()) {
			return true;
		}
		return false;
	}	

	/**
	 * @generated
	 */
	private static boolean isAtlRes_2016(
			de.dorrador.eclipse.callchain.AtlRes domainElement) {
		java.lang.Object result = de.dorrador.eclipse.callchain.diagram.expressions.CallchainOCLFactory
				.getExpression(
						9,
						de.dorrador.eclipse.callchain.CallchainPackage.eINSTANCE
								.getAtlRes(), null).evaluate(domainElement);
		if (result instanceof java.lang.Boolean
				&& ((java.lang.Boolean) result).booleanValue()) {
			return true;
		}
		return false;
	}	

	/**
	 * @generated
	 */
	private static boolean isCall_2017(
			de.dorrador.eclipse.callchain.Call domainElement) {
		java.lang.Object result = de.dorrador.eclipse.callchain.diagram.expressions.CallchainOCLFactory
				.getExpression(
						6,
						de.dorrador.eclipse.callchain.CallchainPackage.eINSTANCE
								.getCall(), null).evaluate(domainElement);
		if (result instanceof java.lang.Boolean
				&& ((java.lang.Boolean) result).booleanValue()) {
			return true;
		}
		return false;
	}	

	/**
	 * @generated
	 */
	private static boolean isPredicateSwitch_2028(
			de.dorrador.eclipse.callchain.PredicateSwitch domainElement) {
		java.lang.Object result = de.dorrador.eclipse.callchain.diagram.expressions.CallchainOCLFactory
				.getExpression(
						0,
						de.dorrador.eclipse.callchain.CallchainPackage.eINSTANCE
								.getPredicateSwitch(), null).evaluate(
						domainElement);
		if (result instanceof java.lang.Boolean
				&& ((java.lang.Boolean) result).booleanValue()) {
			return true;
		}
		return false;
	}
	

	/**
	 * @generated
	 */
	private static boolean isExternalCallable_2029(
			de.dorrador.eclipse.callchain.ExternalCallable domainElement) {
		java.lang.Object result = de.dorrador.eclipse.callchain.diagram.expressions.CallchainOCLFactory
				.getExpression(
						5,
						de.dorrador.eclipse.callchain.CallchainPackage.eINSTANCE
								.getExternalCallable(), null).evaluate(
						domainElement);
		if (result instanceof java.lang.Boolean
				&& ((java.lang.Boolean) result).booleanValue()) {
			return true;
		}
		return false;
	}		

	/**
	 * @generated
	 */
	private static boolean isMM_2018(
			de.dorrador.eclipse.callchain.MM domainElement) {
		java.lang.Object result = de.dorrador.eclipse.callchain.diagram.expressions.CallchainOCLFactory
				.getExpression(
						1,
						de.dorrador.eclipse.callchain.CallchainPackage.eINSTANCE
								.getMM(), null).evaluate(domainElement);
		if (result instanceof java.lang.Boolean
				&& ((java.lang.Boolean) result).booleanValue()) {
			return true;
		}
		return false;
	}

	/**
	 * @generated
	 */
	private static boolean isAtlLibary_2019(
			de.dorrador.eclipse.callchain.AtlLibary domainElement) {
		java.lang.Object result = de.dorrador.eclipse.callchain.diagram.expressions.CallchainOCLFactory
				.getExpression(
						3,
						de.dorrador.eclipse.callchain.CallchainPackage.eINSTANCE
								.getAtlLibary(), null).evaluate(domainElement);
		if (result instanceof java.lang.Boolean
				&& ((java.lang.Boolean) result).booleanValue()) {
			return true;
		}
		return false;
	}	

	/**
	 * @generated
	 */
	private static boolean isArtifact_2020(
			de.dorrador.eclipse.callchain.Artifact domainElement) {
		java.lang.Object result = de.dorrador.eclipse.callchain.diagram.expressions.CallchainOCLFactory
				.getExpression(
						10,
						de.dorrador.eclipse.callchain.CallchainPackage.eINSTANCE
								.getArtifact(), null).evaluate(domainElement);
		if (result instanceof java.lang.Boolean
				&& ((java.lang.Boolean) result).booleanValue()) {
			return true;
		}
		return false;
	}

	/**
	 * @generated
	 */
	private static boolean isPropertyValueSwitch_2030(
			de.dorrador.eclipse.callchain.PropertyValueSwitch domainElement) {
		java.lang.Object result = de.dorrador.eclipse.callchain.diagram.expressions.CallchainOCLFactory
				.getExpression(
						8,
						de.dorrador.eclipse.callchain.CallchainPackage.eINSTANCE
								.getPropertyValueSwitch(), null).evaluate(
						domainElement);
		if (result instanceof java.lang.Boolean
				&& ((java.lang.Boolean) result).booleanValue()) {
			return true;
		}
		return false;
	}	

	/**
	 * @generated
	 */
	private static boolean isComment_2024(
			de.dorrador.eclipse.callchain.Comment domainElement) {
		java.lang.Object result = de.dorrador.eclipse.callchain.diagram.expressions.CallchainOCLFactory
				.getExpression(
						4,
						de.dorrador.eclipse.callchain.CallchainPackage.eINSTANCE
								.getComment(), null).evaluate(domainElement);
		if (result instanceof java.lang.Boolean
				&& ((java.lang.Boolean) result).booleanValue()) {
			return true;
		}
		return false;
	}	

	/**
	 * @generated
	 */
	private static boolean isStopCall_2031(
			de.dorrador.eclipse.callchain.StopCall domainElement) {
		java.lang.Object result = de.dorrador.eclipse.callchain.diagram.expressions.CallchainOCLFactory
				.getExpression(
						11,
						de.dorrador.eclipse.callchain.CallchainPackage.eINSTANCE
								.getStopCall(), null).evaluate(domainElement);
		if (result instanceof java.lang.Boolean
				&& ((java.lang.Boolean) result).booleanValue()) {
			return true;
		}
		return false;
	}

	/**
	 * @generated
	 */
	public static boolean checkNodeVisualID(View containerView,
			EObject domainElement, int candidate) {
		if (candidate == -1) {
			// unrecognized id is always bad
			return false;
		}
		int basic = de.dorrador.eclipse.callchain.diagram.part.CallchainVisualIDRegistry
				.getNodeVisualID(containerView, domainElement);
		return basic == candidate;
	}

	/**
	 * @generated
	 */
	public static boolean isCompartmentVisualID(int visualID) {
		return false;
	}

	/**
	 * @generated
	 */
	public static boolean isSemanticLeafVisualID(int visualID) {
		switch (visualID) {
		case 1000:
			return false;
		case 2015:
		case 2016:
		case 2017:
		case 2018:
		case 2019:
		case 2020:
		case 2024:
		case 2027:
		case 2028:
		case 2029:
		case 2030:
		case 2031:
			return true;
		default:
			break;
		}
		return false;
	}

	/**
	 * @generated
	 */
	public final static DiagramStructure TYPED_INSTANCE = new DiagramStructure() {

		/**
		 * @generated
		 */
		public int getVisualID(View view) {
			return de.dorrador.eclipse.callchain.diagram.part.CallchainVisualIDRegistry
					.getVisualID(view);
		}

		/**
		 * @generated
		 */
		public String getModelID(View view) {
			return de.dorrador.eclipse.callchain.diagram.part.CallchainVisualIDRegistry
					.getModelID(view);
		}

		/**
		 * @generated
		 */
		public int getNodeVisualID(View containerView, EObject domainElement) {
			return de.dorrador.eclipse.callchain.diagram.part.CallchainVisualIDRegistry
					.getNodeVisualID(containerView, domainElement);
		}

		/**
		 * @generated
		 */
		public boolean checkNodeVisualID(View containerView,
				EObject domainElement, int candidate) {
			return de.dorrador.eclipse.callchain.diagram.part.CallchainVisualIDRegistry
					.checkNodeVisualID(containerView, domainElement, candidate);
		}

		/**
		 * @generated
		 */
		public boolean isCompartmentVisualID(int visualID) {
			return de.dorrador.eclipse.callchain.diagram.part.CallchainVisualIDRegistry
					.isCompartmentVisualID(visualID);
		}

		/**
		 * @generated
		 */
		public boolean isSemanticLeafVisualID(int visualID) {
			return de.dorrador.eclipse.callchain.diagram.part.CallchainVisualIDRegistry
					.isSemanticLeafVisualID(visualID);
		}
	};

	/**
	 * @generated
	 */
	private static boolean isGeneric_Generator_2027(
			de.dorrador.eclipse.callchain.Generic_Generator domainElement) {
		java.lang.Object result = de.dorrador.eclipse.callchain.diagram.expressions.CallchainOCLFactory
				.getExpression(
						7,
						de.dorrador.eclipse.callchain.CallchainPackage.eINSTANCE
								.getGeneric_Generator(), null).evaluate(
						domainElement);
		if (result instanceof java.lang.Boolean
				&& ((java.lang.Boolean) result).booleanValue()) {
			return true;
		}
		return false;
	}	
}
