package de.dorrador.eclipse.callchain.diagram.part;

import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.AtlLibary;
import de.dorrador.eclipse.callchain.AtlRes;
import de.dorrador.eclipse.callchain.Callable;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Documentable;
import de.dorrador.eclipse.callchain.Generator;
import de.dorrador.eclipse.callchain.MM;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.ModelAlias;
import de.dorrador.eclipse.callchain.Switch;
import de.dorrador.eclipse.callchain.diagram.providers.CallchainElementTypes;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.tooling.runtime.update.DiagramUpdater;

public class CallchainDiagramUpdater {

	/**
	 * @generated
	 */
	public static List<CallchainNodeDescriptor> getSemanticChildren(View view) {
		switch (CallchainVisualIDRegistry.getVisualID(view)) {
		case 1000:
			return getCalls_1000SemanticChildren(view);
		}
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<CallchainNodeDescriptor> getCalls_1000SemanticChildren(
			View view) {
		if (!view.isSetElement()) {
			return Collections.emptyList();
		}
		de.dorrador.eclipse.callchain.Calls modelElement = (de.dorrador.eclipse.callchain.Calls) view
				.getElement();
		LinkedList<CallchainNodeDescriptor> result = new LinkedList<CallchainNodeDescriptor>();
		for (Iterator<?> it = modelElement.getSwitches().iterator(); it
				.hasNext();) {
			de.dorrador.eclipse.callchain.Switch childElement = (de.dorrador.eclipse.callchain.Switch) it
					.next();
			int visualID = CallchainVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == 2028) {
				result.add(new CallchainNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 2030) {
				result.add(new CallchainNodeDescriptor(childElement, visualID));
				continue;
			}
		}
		for (Iterator<?> it = modelElement.getArtifacts().iterator(); it
				.hasNext();) {
			de.dorrador.eclipse.callchain.Artifact childElement = (de.dorrador.eclipse.callchain.Artifact) it
					.next();
			int visualID = CallchainVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == 2018) {
				result.add(new CallchainNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 2015) {
				result.add(new CallchainNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 2019) {
				result.add(new CallchainNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 2016) {
				result.add(new CallchainNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 2020) {
				result.add(new CallchainNodeDescriptor(childElement, visualID));
				continue;
			}
		}
		for (Iterator<?> it = modelElement.getComments().iterator(); it
				.hasNext();) {
			de.dorrador.eclipse.callchain.Comment childElement = (de.dorrador.eclipse.callchain.Comment) it
					.next();
			int visualID = CallchainVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == 2024) {
				result.add(new CallchainNodeDescriptor(childElement, visualID));
				continue;
			}
		}
		for (Iterator<?> it = modelElement.getExternCallables().iterator(); it
				.hasNext();) {
			de.dorrador.eclipse.callchain.ExternalCallable childElement = (de.dorrador.eclipse.callchain.ExternalCallable) it
					.next();
			int visualID = CallchainVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == 2029) {
				result.add(new CallchainNodeDescriptor(childElement, visualID));
				continue;
			}
		}
		for (Iterator<?> it = modelElement.getCall().iterator(); it.hasNext();) {
			de.dorrador.eclipse.callchain.Call childElement = (de.dorrador.eclipse.callchain.Call) it
					.next();
			int visualID = CallchainVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == 2017) {
				result.add(new CallchainNodeDescriptor(childElement, visualID));
				continue;
			}
		}
		for (Iterator<?> it = modelElement.getGenerators().iterator(); it
				.hasNext();) {
			de.dorrador.eclipse.callchain.Generator childElement = (de.dorrador.eclipse.callchain.Generator) it
					.next();
			int visualID = CallchainVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == 2027) {
				result.add(new CallchainNodeDescriptor(childElement, visualID));
				continue;
			}
		}
		for (Iterator<?> it = modelElement.getStopElements().iterator(); it
				.hasNext();) {
			de.dorrador.eclipse.callchain.StopCall childElement = (de.dorrador.eclipse.callchain.StopCall) it
					.next();
			int visualID = CallchainVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == 2031) {
				result.add(new CallchainNodeDescriptor(childElement, visualID));
				continue;
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getContainedLinks(View view) {
		switch (CallchainVisualIDRegistry.getVisualID(view)) {
		case 1000:
			return getCalls_1000ContainedLinks(view);
		case 2015:
			return getModel_2015ContainedLinks(view);
		case 2016:
			return getAtlRes_2016ContainedLinks(view);
		case 2017:
			return getCall_2017ContainedLinks(view);
		case 2018:
			return getMM_2018ContainedLinks(view);
		case 2019:
			return getAtlLibary_2019ContainedLinks(view);
		case 2020:
			return getArtifact_2020ContainedLinks(view);
		case 2028:
			return getPredicateSwitch_2028ContainedLinks(view);
		case 2029:
			return getExternalCallable_2029ContainedLinks(view);
		case 2030:
			return getPropertyValueSwitch_2030ContainedLinks(view);
		case 2024:
			return getComment_2024ContainedLinks(view);
		case 2031:
			return getStopCall_2031ContainedLinks(view);
		case 2027:
			return getGeneric_Generator_2027ContainedLinks(view);
		case 4016:
			return getModelAlias_4016ContainedLinks(view);
		case 4017:
			return getMMAlias_4017ContainedLinks(view);
		case 4029:
			return getTransition_4029ContainedLinks(view);
		}
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getIncomingLinks(View view) {
		switch (CallchainVisualIDRegistry.getVisualID(view)) {
		case 2015:
			return getModel_2015IncomingLinks(view);
		case 2016:
			return getAtlRes_2016IncomingLinks(view);
		case 2017:
			return getCall_2017IncomingLinks(view);
		case 2018:
			return getMM_2018IncomingLinks(view);
		case 2019:
			return getAtlLibary_2019IncomingLinks(view);
		case 2020:
			return getArtifact_2020IncomingLinks(view);
		case 2028:
			return getPredicateSwitch_2028IncomingLinks(view);
		case 2029:
			return getExternalCallable_2029IncomingLinks(view);
		case 2030:
			return getPropertyValueSwitch_2030IncomingLinks(view);
		case 2024:
			return getComment_2024IncomingLinks(view);
		case 2031:
			return getStopCall_2031IncomingLinks(view);
		case 2027:
			return getGeneric_Generator_2027IncomingLinks(view);
		case 4016:
			return getModelAlias_4016IncomingLinks(view);
		case 4017:
			return getMMAlias_4017IncomingLinks(view);
		case 4029:
			return getTransition_4029IncomingLinks(view);
		}
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getOutgoingLinks(View view) {
		switch (CallchainVisualIDRegistry.getVisualID(view)) {
		case 2015:
			return getModel_2015OutgoingLinks(view);
		case 2016:
			return getAtlRes_2016OutgoingLinks(view);
		case 2017:
			return getCall_2017OutgoingLinks(view);
		case 2018:
			return getMM_2018OutgoingLinks(view);
		case 2019:
			return getAtlLibary_2019OutgoingLinks(view);
		case 2020:
			return getArtifact_2020OutgoingLinks(view);
		case 2028:
			return getPredicateSwitch_2028OutgoingLinks(view);
		case 2029:
			return getExternalCallable_2029OutgoingLinks(view);
		case 2030:
			return getPropertyValueSwitch_2030OutgoingLinks(view);
		case 2024:
			return getComment_2024OutgoingLinks(view);
		case 2031:
			return getStopCall_2031OutgoingLinks(view);
		case 2027:
			return getGeneric_Generator_2027OutgoingLinks(view);
		case 4016:
			return getModelAlias_4016OutgoingLinks(view);
		case 4017:
			return getMMAlias_4017OutgoingLinks(view);
		case 4029:
			return getTransition_4029OutgoingLinks(view);
		}
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getCalls_1000ContainedLinks(
			View view) {
		de.dorrador.eclipse.callchain.Calls modelElement = (de.dorrador.eclipse.callchain.Calls) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getContainedTypeModelFacetLinks_MMAlias_4017(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getModel_2015ContainedLinks(
			View view) {
		de.dorrador.eclipse.callchain.Model modelElement = (de.dorrador.eclipse.callchain.Model) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Model_Mm_4018(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getAtlRes_2016ContainedLinks(
			View view) {
		de.dorrador.eclipse.callchain.AtlRes modelElement = (de.dorrador.eclipse.callchain.AtlRes) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_AtlRes_Superimpose_4019(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getCall_2017ContainedLinks(
			View view) {
		de.dorrador.eclipse.callchain.Call modelElement = (de.dorrador.eclipse.callchain.Call) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getContainedTypeModelFacetLinks_ModelAlias_4016(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_Call_In_4020(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_Call_Out_4021(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_Call_Res_4022(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_Call_Libarys_4023(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_Call_Artifact_4024(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_Callable_Next_4028(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getPredicateSwitch_2028ContainedLinks(
			View view) {
		de.dorrador.eclipse.callchain.PredicateSwitch modelElement = (de.dorrador.eclipse.callchain.PredicateSwitch) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_PredicateSwitch_TrueCallable_4030(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_PredicateSwitch_FalseCallable_4031(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_Callable_Next_4028(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getExternalCallable_2029ContainedLinks(
			View view) {
		de.dorrador.eclipse.callchain.ExternalCallable modelElement = (de.dorrador.eclipse.callchain.ExternalCallable) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Callable_Next_4028(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getMM_2018ContainedLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getAtlLibary_2019ContainedLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getArtifact_2020ContainedLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getPropertyValueSwitch_2030ContainedLinks(
			View view) {
		de.dorrador.eclipse.callchain.PropertyValueSwitch modelElement = (de.dorrador.eclipse.callchain.PropertyValueSwitch) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getContainedTypeModelFacetLinks_Transition_4029(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_Callable_Next_4028(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_NamedSwitch_DefaultCall_4032(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getComment_2024ContainedLinks(
			View view) {
		de.dorrador.eclipse.callchain.Comment modelElement = (de.dorrador.eclipse.callchain.Comment) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Comment_DocumentedElement_4025(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getStopCall_2031ContainedLinks(
			View view) {
		de.dorrador.eclipse.callchain.StopCall modelElement = (de.dorrador.eclipse.callchain.StopCall) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Callable_Next_4028(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getGeneric_Generator_2027ContainedLinks(
			View view) {
		de.dorrador.eclipse.callchain.Generic_Generator modelElement = (de.dorrador.eclipse.callchain.Generic_Generator) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Generator_Uses_4026(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_Generator_Produce_4027(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_Callable_Next_4028(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getModelAlias_4016ContainedLinks(
			View view) {
		de.dorrador.eclipse.callchain.ModelAlias modelElement = (de.dorrador.eclipse.callchain.ModelAlias) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Model_Mm_4018(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getMMAlias_4017ContainedLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getTransition_4029ContainedLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getModel_2015IncomingLinks(
			View view) {
		de.dorrador.eclipse.callchain.Model modelElement = (de.dorrador.eclipse.callchain.Model) view
				.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer
				.find(view.eResource().getResourceSet().getResources());
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getIncomingTypeModelFacetLinks_ModelAlias_4016(
				modelElement, crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_MMAlias_4017(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Call_In_4020(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Call_Out_4021(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Call_Artifact_4024(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Comment_DocumentedElement_4025(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Generator_Uses_4026(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Generator_Produce_4027(
				modelElement, crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getAtlRes_2016IncomingLinks(
			View view) {
		de.dorrador.eclipse.callchain.AtlRes modelElement = (de.dorrador.eclipse.callchain.AtlRes) view
				.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer
				.find(view.eResource().getResourceSet().getResources());
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getIncomingFeatureModelFacetLinks_AtlRes_Superimpose_4019(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Call_Res_4022(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Call_Artifact_4024(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Comment_DocumentedElement_4025(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Generator_Uses_4026(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Generator_Produce_4027(
				modelElement, crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getCall_2017IncomingLinks(
			View view) {
		de.dorrador.eclipse.callchain.Call modelElement = (de.dorrador.eclipse.callchain.Call) view
				.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer
				.find(view.eResource().getResourceSet().getResources());
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getIncomingTypeModelFacetLinks_Transition_4029(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Comment_DocumentedElement_4025(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_PredicateSwitch_TrueCallable_4030(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_PredicateSwitch_FalseCallable_4031(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Callable_Next_4028(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_NamedSwitch_DefaultCall_4032(
				modelElement, crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getPredicateSwitch_2028IncomingLinks(
			View view) {
		de.dorrador.eclipse.callchain.PredicateSwitch modelElement = (de.dorrador.eclipse.callchain.PredicateSwitch) view
				.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer
				.find(view.eResource().getResourceSet().getResources());
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getIncomingTypeModelFacetLinks_Transition_4029(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Comment_DocumentedElement_4025(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_PredicateSwitch_TrueCallable_4030(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_PredicateSwitch_FalseCallable_4031(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Callable_Next_4028(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_NamedSwitch_DefaultCall_4032(
				modelElement, crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getExternalCallable_2029IncomingLinks(
			View view) {
		de.dorrador.eclipse.callchain.ExternalCallable modelElement = (de.dorrador.eclipse.callchain.ExternalCallable) view
				.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer
				.find(view.eResource().getResourceSet().getResources());
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getIncomingTypeModelFacetLinks_Transition_4029(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Comment_DocumentedElement_4025(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_PredicateSwitch_TrueCallable_4030(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_PredicateSwitch_FalseCallable_4031(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Callable_Next_4028(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_NamedSwitch_DefaultCall_4032(
				modelElement, crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getMM_2018IncomingLinks(
			View view) {
		de.dorrador.eclipse.callchain.MM modelElement = (de.dorrador.eclipse.callchain.MM) view
				.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer
				.find(view.eResource().getResourceSet().getResources());
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getIncomingFeatureModelFacetLinks_Model_Mm_4018(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Call_Artifact_4024(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Comment_DocumentedElement_4025(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Generator_Uses_4026(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Generator_Produce_4027(
				modelElement, crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getAtlLibary_2019IncomingLinks(
			View view) {
		de.dorrador.eclipse.callchain.AtlLibary modelElement = (de.dorrador.eclipse.callchain.AtlLibary) view
				.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer
				.find(view.eResource().getResourceSet().getResources());
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getIncomingFeatureModelFacetLinks_Call_Libarys_4023(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Call_Artifact_4024(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Comment_DocumentedElement_4025(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Generator_Uses_4026(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Generator_Produce_4027(
				modelElement, crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getArtifact_2020IncomingLinks(
			View view) {
		de.dorrador.eclipse.callchain.Artifact modelElement = (de.dorrador.eclipse.callchain.Artifact) view
				.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer
				.find(view.eResource().getResourceSet().getResources());
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getIncomingFeatureModelFacetLinks_Call_Artifact_4024(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Comment_DocumentedElement_4025(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Generator_Uses_4026(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Generator_Produce_4027(
				modelElement, crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getPropertyValueSwitch_2030IncomingLinks(
			View view) {
		de.dorrador.eclipse.callchain.PropertyValueSwitch modelElement = (de.dorrador.eclipse.callchain.PropertyValueSwitch) view
				.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer
				.find(view.eResource().getResourceSet().getResources());
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getIncomingTypeModelFacetLinks_Transition_4029(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Comment_DocumentedElement_4025(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_PredicateSwitch_TrueCallable_4030(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_PredicateSwitch_FalseCallable_4031(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Callable_Next_4028(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_NamedSwitch_DefaultCall_4032(
				modelElement, crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getComment_2024IncomingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getStopCall_2031IncomingLinks(
			View view) {
		de.dorrador.eclipse.callchain.StopCall modelElement = (de.dorrador.eclipse.callchain.StopCall) view
				.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer
				.find(view.eResource().getResourceSet().getResources());
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getIncomingTypeModelFacetLinks_Transition_4029(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_PredicateSwitch_TrueCallable_4030(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_PredicateSwitch_FalseCallable_4031(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Callable_Next_4028(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_NamedSwitch_DefaultCall_4032(
				modelElement, crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getGeneric_Generator_2027IncomingLinks(
			View view) {
		de.dorrador.eclipse.callchain.Generic_Generator modelElement = (de.dorrador.eclipse.callchain.Generic_Generator) view
				.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer
				.find(view.eResource().getResourceSet().getResources());
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getIncomingTypeModelFacetLinks_Transition_4029(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Comment_DocumentedElement_4025(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_PredicateSwitch_TrueCallable_4030(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_PredicateSwitch_FalseCallable_4031(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Callable_Next_4028(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_NamedSwitch_DefaultCall_4032(
				modelElement, crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getModelAlias_4016IncomingLinks(
			View view) {
		de.dorrador.eclipse.callchain.ModelAlias modelElement = (de.dorrador.eclipse.callchain.ModelAlias) view
				.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer
				.find(view.eResource().getResourceSet().getResources());
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getIncomingTypeModelFacetLinks_ModelAlias_4016(
				modelElement, crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_MMAlias_4017(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Call_In_4020(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Call_Out_4021(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Call_Artifact_4024(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Comment_DocumentedElement_4025(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Generator_Uses_4026(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Generator_Produce_4027(
				modelElement, crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getMMAlias_4017IncomingLinks(
			View view) {
		de.dorrador.eclipse.callchain.MMAlias modelElement = (de.dorrador.eclipse.callchain.MMAlias) view
				.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer
				.find(view.eResource().getResourceSet().getResources());
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getIncomingFeatureModelFacetLinks_Model_Mm_4018(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Call_Artifact_4024(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Comment_DocumentedElement_4025(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Generator_Uses_4026(
				modelElement, crossReferences));
		result.addAll(getIncomingFeatureModelFacetLinks_Generator_Produce_4027(
				modelElement, crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getTransition_4029IncomingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getModel_2015OutgoingLinks(
			View view) {
		de.dorrador.eclipse.callchain.Model modelElement = (de.dorrador.eclipse.callchain.Model) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Model_Mm_4018(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getAtlRes_2016OutgoingLinks(
			View view) {
		de.dorrador.eclipse.callchain.AtlRes modelElement = (de.dorrador.eclipse.callchain.AtlRes) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_AtlRes_Superimpose_4019(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getCall_2017OutgoingLinks(
			View view) {
		de.dorrador.eclipse.callchain.Call modelElement = (de.dorrador.eclipse.callchain.Call) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getContainedTypeModelFacetLinks_ModelAlias_4016(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_Call_In_4020(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_Call_Out_4021(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_Call_Res_4022(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_Call_Libarys_4023(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_Call_Artifact_4024(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_Callable_Next_4028(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getPredicateSwitch_2028OutgoingLinks(
			View view) {
		de.dorrador.eclipse.callchain.PredicateSwitch modelElement = (de.dorrador.eclipse.callchain.PredicateSwitch) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_PredicateSwitch_TrueCallable_4030(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_PredicateSwitch_FalseCallable_4031(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_Callable_Next_4028(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getExternalCallable_2029OutgoingLinks(
			View view) {
		de.dorrador.eclipse.callchain.ExternalCallable modelElement = (de.dorrador.eclipse.callchain.ExternalCallable) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Callable_Next_4028(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getMM_2018OutgoingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getAtlLibary_2019OutgoingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getArtifact_2020OutgoingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getPropertyValueSwitch_2030OutgoingLinks(
			View view) {
		de.dorrador.eclipse.callchain.PropertyValueSwitch modelElement = (de.dorrador.eclipse.callchain.PropertyValueSwitch) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getContainedTypeModelFacetLinks_Transition_4029(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_Callable_Next_4028(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_NamedSwitch_DefaultCall_4032(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getComment_2024OutgoingLinks(
			View view) {
		de.dorrador.eclipse.callchain.Comment modelElement = (de.dorrador.eclipse.callchain.Comment) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Comment_DocumentedElement_4025(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getStopCall_2031OutgoingLinks(
			View view) {
		de.dorrador.eclipse.callchain.StopCall modelElement = (de.dorrador.eclipse.callchain.StopCall) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Callable_Next_4028(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getGeneric_Generator_2027OutgoingLinks(
			View view) {
		de.dorrador.eclipse.callchain.Generic_Generator modelElement = (de.dorrador.eclipse.callchain.Generic_Generator) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Generator_Uses_4026(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_Generator_Produce_4027(modelElement));
		result.addAll(getOutgoingFeatureModelFacetLinks_Callable_Next_4028(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getModelAlias_4016OutgoingLinks(
			View view) {
		de.dorrador.eclipse.callchain.ModelAlias modelElement = (de.dorrador.eclipse.callchain.ModelAlias) view
				.getElement();
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		result.addAll(getOutgoingFeatureModelFacetLinks_Model_Mm_4018(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getMMAlias_4017OutgoingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<CallchainLinkDescriptor> getTransition_4029OutgoingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getContainedTypeModelFacetLinks_ModelAlias_4016(
			de.dorrador.eclipse.callchain.Call container) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		for (Iterator<?> links = container.getIn().iterator(); links.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof de.dorrador.eclipse.callchain.ModelAlias) {
				continue;
			}
			de.dorrador.eclipse.callchain.ModelAlias link = (de.dorrador.eclipse.callchain.ModelAlias) linkObject;
			if (4016 != CallchainVisualIDRegistry
					.getLinkWithClassVisualID(link)) {
				continue;
			}
			de.dorrador.eclipse.callchain.Model dst = link.getDecoratedmodel();
			result.add(new CallchainLinkDescriptor(container, dst, link,
					CallchainElementTypes.ModelAlias_4016,
					4016));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getContainedTypeModelFacetLinks_MMAlias_4017(
			de.dorrador.eclipse.callchain.Calls container) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		for (Iterator<?> links = container.getArtifacts().iterator(); links
				.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof de.dorrador.eclipse.callchain.MMAlias) {
				continue;
			}
			de.dorrador.eclipse.callchain.MMAlias link = (de.dorrador.eclipse.callchain.MMAlias) linkObject;
			if (4017 != CallchainVisualIDRegistry
					.getLinkWithClassVisualID(link)) {
				continue;
			}
			de.dorrador.eclipse.callchain.Model dst = link.getDecoratedmodel();
			result.add(new CallchainLinkDescriptor(container, dst, link,
					CallchainElementTypes.MMAlias_4017,
					4017));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getContainedTypeModelFacetLinks_Transition_4029(
			de.dorrador.eclipse.callchain.NamedSwitch container) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		for (Iterator<?> links = container.getTransitions().iterator(); links
				.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof de.dorrador.eclipse.callchain.Transition) {
				continue;
			}
			de.dorrador.eclipse.callchain.Transition link = (de.dorrador.eclipse.callchain.Transition) linkObject;
			if (4029 != CallchainVisualIDRegistry
					.getLinkWithClassVisualID(link)) {
				continue;
			}
			de.dorrador.eclipse.callchain.Callable dst = link.getCallable();
			result.add(new CallchainLinkDescriptor(container, dst, link,
					CallchainElementTypes.Transition_4029,
					4029));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getIncomingTypeModelFacetLinks_ModelAlias_4016(
			Model target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences
				.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != CallchainPackage.eINSTANCE
					.getModelAlias_Decoratedmodel()) {
				continue;
			}
			if (setting.getEObject() instanceof de.dorrador.eclipse.callchain.ModelAlias) {
				de.dorrador.eclipse.callchain.ModelAlias link = (de.dorrador.eclipse.callchain.ModelAlias) setting
						.getEObject();
				if (4016 != CallchainVisualIDRegistry
						.getLinkWithClassVisualID(link)) {
					continue;
				}
				if (link.eContainer() instanceof de.dorrador.eclipse.callchain.Call == false) {
					continue;
				}
				de.dorrador.eclipse.callchain.Call container = (de.dorrador.eclipse.callchain.Call) link
						.eContainer();
				result.add(new CallchainLinkDescriptor(container, target, link,
						CallchainElementTypes.ModelAlias_4016,
						4016));
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getIncomingTypeModelFacetLinks_MMAlias_4017(
			Model target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences
				.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != CallchainPackage.eINSTANCE
					.getMMAlias_Decoratedmodel()) {
				continue;
			}
			if (setting.getEObject() instanceof de.dorrador.eclipse.callchain.MMAlias) {
				de.dorrador.eclipse.callchain.MMAlias link = (de.dorrador.eclipse.callchain.MMAlias) setting
						.getEObject();
				if (4017 != CallchainVisualIDRegistry
						.getLinkWithClassVisualID(link)) {
					continue;
				}
				if (link.eContainer() instanceof de.dorrador.eclipse.callchain.Calls == false) {
					continue;
				}
				de.dorrador.eclipse.callchain.Calls container = (de.dorrador.eclipse.callchain.Calls) link
						.eContainer();
				result.add(new CallchainLinkDescriptor(container, target, link,
						CallchainElementTypes.MMAlias_4017,
						4017));
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getIncomingTypeModelFacetLinks_Transition_4029(
			Callable target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences
				.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != CallchainPackage.eINSTANCE
					.getTransition_Callable()) {
				continue;
			}
			if (setting.getEObject() instanceof de.dorrador.eclipse.callchain.Transition) {
				de.dorrador.eclipse.callchain.Transition link = (de.dorrador.eclipse.callchain.Transition) setting
						.getEObject();
				if (4029 != CallchainVisualIDRegistry
						.getLinkWithClassVisualID(link)) {
					continue;
				}
				if (link.eContainer() instanceof de.dorrador.eclipse.callchain.NamedSwitch == false) {
					continue;
				}
				de.dorrador.eclipse.callchain.NamedSwitch container = (de.dorrador.eclipse.callchain.NamedSwitch) link
						.eContainer();
				result.add(new CallchainLinkDescriptor(container, target, link,
						CallchainElementTypes.Transition_4029,
						4029));
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getIncomingFeatureModelFacetLinks_Model_Mm_4018(
			MM target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences
				.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != CallchainPackage.eINSTANCE
					.getModel_Mm()) {
				continue;
			}
			result.add(new CallchainLinkDescriptor(setting.getEObject(),
					target, CallchainElementTypes.ModelMm_4018,
					4018));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getIncomingFeatureModelFacetLinks_AtlRes_Superimpose_4019(
			AtlRes target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences
				.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != CallchainPackage.eINSTANCE
					.getAtlRes_Superimpose()) {
				continue;
			}
			result.add(new CallchainLinkDescriptor(setting.getEObject(),
					target, CallchainElementTypes.AtlResSuperimpose_4019,
					4019));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getIncomingFeatureModelFacetLinks_Call_In_4020(
			de.dorrador.eclipse.callchain.Model target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences
				.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != CallchainPackage.eINSTANCE
					.getCall_In()) {
				continue;
			}
			result.add(new CallchainLinkDescriptor(setting.getEObject(),
					target, CallchainElementTypes.CallIn_4020,
					4020));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getIncomingFeatureModelFacetLinks_Call_Out_4021(
			de.dorrador.eclipse.callchain.Model target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences
				.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != CallchainPackage.eINSTANCE
					.getCall_Out()) {
				continue;
			}
			result.add(new CallchainLinkDescriptor(setting.getEObject(),
					target, CallchainElementTypes.CallOut_4021,
					4021));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getIncomingFeatureModelFacetLinks_Call_Res_4022(
			AtlRes target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences
				.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != CallchainPackage.eINSTANCE
					.getCall_Res()) {
				continue;
			}
			result.add(new CallchainLinkDescriptor(setting.getEObject(),
					target, CallchainElementTypes.CallRes_4022,
					4022));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getIncomingFeatureModelFacetLinks_Call_Libarys_4023(
			AtlLibary target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences
				.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != CallchainPackage.eINSTANCE
					.getCall_Libarys()) {
				continue;
			}
			result.add(new CallchainLinkDescriptor(setting.getEObject(),
					target, CallchainElementTypes.CallLibarys_4023,
					4023));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getIncomingFeatureModelFacetLinks_Call_Artifact_4024(
			Artifact target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences
				.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != CallchainPackage.eINSTANCE
					.getCall_Artifact()) {
				continue;
			}
			result.add(new CallchainLinkDescriptor(setting.getEObject(),
					target, CallchainElementTypes.CallArtifact_4024,
					4024));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getIncomingFeatureModelFacetLinks_Comment_DocumentedElement_4025(
			Documentable target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences
				.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != CallchainPackage.eINSTANCE
					.getComment_DocumentedElement()) {
				continue;
			}
			result.add(new CallchainLinkDescriptor(setting.getEObject(),
					target, CallchainElementTypes.CommentDocumentedElement_4025,
					4025));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getIncomingFeatureModelFacetLinks_PredicateSwitch_TrueCallable_4030(
			Callable target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences
				.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != CallchainPackage.eINSTANCE
					.getPredicateSwitch_TrueCallable()) {
				continue;
			}
			result.add(new CallchainLinkDescriptor(setting.getEObject(),
					target,
					CallchainElementTypes.PredicateSwitchTrueCallable_4030,
					4030));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getIncomingFeatureModelFacetLinks_PredicateSwitch_FalseCallable_4031(
			Callable target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences
				.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != CallchainPackage.eINSTANCE
					.getPredicateSwitch_FalseCallable()) {
				continue;
			}
			result.add(new CallchainLinkDescriptor(setting.getEObject(),
					target,
					CallchainElementTypes.PredicateSwitchFalseCallable_4031,
					4031));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getIncomingFeatureModelFacetLinks_Generator_Uses_4026(
			Artifact target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences
				.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != CallchainPackage.eINSTANCE
					.getGenerator_Uses()) {
				continue;
			}
			result.add(new CallchainLinkDescriptor(setting.getEObject(),
					target, CallchainElementTypes.GeneratorUses_4026,
					4026));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getIncomingFeatureModelFacetLinks_Generator_Produce_4027(
			Artifact target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences
				.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != CallchainPackage.eINSTANCE
					.getGenerator_Produce()) {
				continue;
			}
			result.add(new CallchainLinkDescriptor(setting.getEObject(),
					target, CallchainElementTypes.GeneratorProduce_4027,
					4027));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getIncomingFeatureModelFacetLinks_Callable_Next_4028(
			Callable target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences
				.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != CallchainPackage.eINSTANCE
					.getCallable_Next()) {
				continue;
			}
			result.add(new CallchainLinkDescriptor(setting.getEObject(),
					target, CallchainElementTypes.CallableNext_4028,
					4028));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getIncomingFeatureModelFacetLinks_NamedSwitch_DefaultCall_4032(
			Callable target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences
				.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != CallchainPackage.eINSTANCE
					.getNamedSwitch_DefaultCall()) {
				continue;
			}
			result.add(new CallchainLinkDescriptor(setting.getEObject(),
					target, CallchainElementTypes.NamedSwitchDefaultCall_4032,
					4032));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection getOutgoingFeatureModelFacetLinks_Model_Mm_4018(
			Model source) {
		Collection result = new LinkedList();
		MM destination = source.getMm();
		if (destination == null) {
			return result;
		}
		if (source instanceof de.dorrador.eclipse.callchain.ModelAlias) {
			// source=ModelAlias
			return result;
		}
		result.add(new CallchainLinkDescriptor(source, destination,
				CallchainElementTypes.ModelMm_4018, 4018));
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getOutgoingFeatureModelFacetLinks_AtlRes_Superimpose_4019(
			AtlRes source) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		for (Iterator<?> destinations = source.getSuperimpose().iterator(); destinations
				.hasNext();) {
			de.dorrador.eclipse.callchain.AtlRes destination = (de.dorrador.eclipse.callchain.AtlRes) destinations
					.next();
			result.add(new CallchainLinkDescriptor(source, destination,
					CallchainElementTypes.AtlResSuperimpose_4019,
					4019));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection getOutgoingFeatureModelFacetLinks_Call_In_4020(
			de.dorrador.eclipse.callchain.Call source) {
		Collection result = new LinkedList();
		for (Iterator destinations = source.getIn().iterator(); destinations
				.hasNext();) {
			Model destination = (Model) destinations.next();
			if (ModelAlias.class.isInstance(destination)) {
				// model alias
				continue;
			}
			result.add(new CallchainLinkDescriptor(source, destination,
					CallchainElementTypes.CallIn_4020,
					4020));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getOutgoingFeatureModelFacetLinks_Call_Out_4021(
			de.dorrador.eclipse.callchain.Call source) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		for (Iterator<?> destinations = source.getOut().iterator(); destinations
				.hasNext();) {
			Model destination = (Model) destinations.next();
			result.add(new CallchainLinkDescriptor(source, destination,
					CallchainElementTypes.CallOut_4021,
					4021));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getOutgoingFeatureModelFacetLinks_Call_Res_4022(
			de.dorrador.eclipse.callchain.Call source) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		AtlRes destination = source.getRes();
		if (destination == null) {
			return result;
		}
		result.add(new CallchainLinkDescriptor(source, destination,
				CallchainElementTypes.CallRes_4022, 4022));
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getOutgoingFeatureModelFacetLinks_Call_Libarys_4023(
			de.dorrador.eclipse.callchain.Call source) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		for (Iterator<?> destinations = source.getLibarys().iterator(); destinations
				.hasNext();) {
			AtlLibary destination = (AtlLibary) destinations.next();
			result.add(new CallchainLinkDescriptor(source, destination,
					CallchainElementTypes.CallLibarys_4023,
					4023));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getOutgoingFeatureModelFacetLinks_Call_Artifact_4024(
			de.dorrador.eclipse.callchain.Call source) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		Artifact destination = source.getArtifact();
		if (destination == null) {
			return result;
		}
		result.add(new CallchainLinkDescriptor(source, destination,
				CallchainElementTypes.CallArtifact_4024,
				4024));
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getOutgoingFeatureModelFacetLinks_Comment_DocumentedElement_4025(
			de.dorrador.eclipse.callchain.Comment source) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		for (Iterator<?> destinations = source.getDocumentedElement()
				.iterator(); destinations.hasNext();) {
			Documentable destination = (Documentable) destinations.next();
			result.add(new CallchainLinkDescriptor(source, destination,
					CallchainElementTypes.CommentDocumentedElement_4025,
					4025));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getOutgoingFeatureModelFacetLinks_PredicateSwitch_TrueCallable_4030(
			de.dorrador.eclipse.callchain.PredicateSwitch source) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		de.dorrador.eclipse.callchain.Callable destination = source
				.getTrueCallable();
		if (destination == null) {
			return result;
		}
		result.add(new CallchainLinkDescriptor(
				source,
				destination,
				CallchainElementTypes.PredicateSwitchTrueCallable_4030,
				4030));
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getOutgoingFeatureModelFacetLinks_PredicateSwitch_FalseCallable_4031(
			de.dorrador.eclipse.callchain.PredicateSwitch source) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		de.dorrador.eclipse.callchain.Callable destination = source
				.getFalseCallable();
		if (destination == null) {
			return result;
		}
		result.add(new CallchainLinkDescriptor(
				source,
				destination,
				CallchainElementTypes.PredicateSwitchFalseCallable_4031,
				4031));
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getOutgoingFeatureModelFacetLinks_Generator_Uses_4026(
			Generator source) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		for (Iterator<?> destinations = source.getUses().iterator(); destinations
				.hasNext();) {
			Artifact destination = (Artifact) destinations.next();
			result.add(new CallchainLinkDescriptor(source, destination,
					CallchainElementTypes.GeneratorUses_4026,
					4026));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getOutgoingFeatureModelFacetLinks_Generator_Produce_4027(
			Generator source) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		for (Iterator<?> destinations = source.getProduce().iterator(); destinations
				.hasNext();) {
			Artifact destination = (Artifact) destinations.next();
			result.add(new CallchainLinkDescriptor(source, destination,
					CallchainElementTypes.GeneratorProduce_4027,
					4027));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getOutgoingFeatureModelFacetLinks_Callable_Next_4028(
			Callable source) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		if (source instanceof Switch) {
			// Switch does not have a next
			return result;
		}
		de.dorrador.eclipse.callchain.Callable destination = source.getNext();
		if (destination == null) {
			return result;
		}
		result.add(new CallchainLinkDescriptor(source, destination,
				CallchainElementTypes.CallableNext_4028,
				4028));
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<CallchainLinkDescriptor> getOutgoingFeatureModelFacetLinks_NamedSwitch_DefaultCall_4032(
			de.dorrador.eclipse.callchain.NamedSwitch source) {
		LinkedList<CallchainLinkDescriptor> result = new LinkedList<CallchainLinkDescriptor>();
		de.dorrador.eclipse.callchain.Callable destination = source
				.getDefaultCall();
		if (destination == null) {
			return result;
		}
		result.add(new CallchainLinkDescriptor(source, destination,
				CallchainElementTypes.NamedSwitchDefaultCall_4032,
				4032));
		return result;
	}

	/**
	 * @generated
	 */
	public static final DiagramUpdater TYPED_INSTANCE = new DiagramUpdater() {
		/**
		 * @generated
		 */
		@Override
		public List<CallchainNodeDescriptor> getSemanticChildren(View view) {
			return CallchainDiagramUpdater.getSemanticChildren(view);
		}

		/**
		 * @generated
		 */
		@Override
		public List<CallchainLinkDescriptor> getContainedLinks(View view) {
			return CallchainDiagramUpdater.getContainedLinks(view);
		}

		/**
		 * @generated
		 */
		@Override
		public List<CallchainLinkDescriptor> getIncomingLinks(View view) {
			return CallchainDiagramUpdater.getIncomingLinks(view);
		}

		/**
		 * @generated
		 */
		@Override
		public List<CallchainLinkDescriptor> getOutgoingLinks(View view) {
			return CallchainDiagramUpdater.getOutgoingLinks(view);
		}
	};

}
