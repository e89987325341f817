package de.dorrador.eclipse.callchain.diagram.providers;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.diagram.part.CallchainDiagramEditorPlugin;

import java.util.IdentityHashMap;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.tooling.runtime.providers.DiagramElementTypes;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

/**
 * @generated
 */
public class CallchainElementTypes {

	/**
	 * @generated
	 */
	private CallchainElementTypes() {
	}

	/**
	 * @generated
	 */
	private static Map<IElementType, ENamedElement> elements;

	/**
	 * @generated
	 */
	public static final IElementType Calls_1000 = getElementType("de.dorrador.eclipse.callchain.diagram.Calls_1000"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType Model_2015 = getElementType("de.dorrador.eclipse.callchain.diagram.Model_2015"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType AtlRes_2016 = getElementType("de.dorrador.eclipse.callchain.diagram.AtlRes_2016"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType Call_2017 = getElementType("de.dorrador.eclipse.callchain.diagram.Call_2017"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType MM_2018 = getElementType("de.dorrador.eclipse.callchain.diagram.MM_2018"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType AtlLibary_2019 = getElementType("de.dorrador.eclipse.callchain.diagram.AtlLibary_2019"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType Artifact_2020 = getElementType("de.dorrador.eclipse.callchain.diagram.Artifact_2020"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType Comment_2024 = getElementType("de.dorrador.eclipse.callchain.diagram.Comment_2024"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType Generic_Generator_2027 = getElementType("de.dorrador.eclipse.callchain.diagram.Generic_Generator_2027"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType PredicateSwitch_2028 = getElementType("de.dorrador.eclipse.callchain.diagram.PredicateSwitch_2028"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType ExternalCallable_2029 = getElementType("de.dorrador.eclipse.callchain.diagram.ExternalCallable_2029"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType PropertyValueSwitch_2030 = getElementType("de.dorrador.eclipse.callchain.diagram.PropertyValueSwitch_2030"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType StopCall_2031 = getElementType("de.dorrador.eclipse.callchain.diagram.StopCall_2031"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType ModelAlias_4016 = getElementType("de.dorrador.eclipse.callchain.diagram.ModelAlias_4016"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType MMAlias_4017 = getElementType("de.dorrador.eclipse.callchain.diagram.MMAlias_4017"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType ModelMm_4018 = getElementType("de.dorrador.eclipse.callchain.diagram.ModelMm_4018"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType AtlResSuperimpose_4019 = getElementType("de.dorrador.eclipse.callchain.diagram.AtlResSuperimpose_4019"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType CallIn_4020 = getElementType("de.dorrador.eclipse.callchain.diagram.CallIn_4020"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType CallOut_4021 = getElementType("de.dorrador.eclipse.callchain.diagram.CallOut_4021"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType CallRes_4022 = getElementType("de.dorrador.eclipse.callchain.diagram.CallRes_4022"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType CallLibarys_4023 = getElementType("de.dorrador.eclipse.callchain.diagram.CallLibarys_4023"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType CallArtifact_4024 = getElementType("de.dorrador.eclipse.callchain.diagram.CallArtifact_4024"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType CommentDocumentedElement_4025 = getElementType("de.dorrador.eclipse.callchain.diagram.CommentDocumentedElement_4025"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType GeneratorUses_4026 = getElementType("de.dorrador.eclipse.callchain.diagram.GeneratorUses_4026"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType GeneratorProduce_4027 = getElementType("de.dorrador.eclipse.callchain.diagram.GeneratorProduce_4027"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType CallableNext_4028 = getElementType("de.dorrador.eclipse.callchain.diagram.CallableNext_4028"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType Transition_4029 = getElementType("de.dorrador.eclipse.callchain.diagram.Transition_4029"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType PredicateSwitchTrueCallable_4030 = getElementType("de.dorrador.eclipse.callchain.diagram.PredicateSwitchTrueCallable_4030"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType PredicateSwitchFalseCallable_4031 = getElementType("de.dorrador.eclipse.callchain.diagram.PredicateSwitchFalseCallable_4031"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType NamedSwitchDefaultCall_4032 = getElementType("de.dorrador.eclipse.callchain.diagram.NamedSwitchDefaultCall_4032"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	private static ImageRegistry getImageRegistry() {
		return CallchainDiagramEditorPlugin.getInstance().getImageRegistry();
	}

	/**
	 * @generated
	 */
	private static String getImageRegistryKey(ENamedElement element) {
		return element.getName();
	}

	/**
	 * @generated
	 */
	private static ImageDescriptor getProvidedImageDescriptor(ENamedElement element) {
		if (element instanceof EStructuralFeature) {
			EStructuralFeature feature = ((EStructuralFeature) element);
			EClass eContainingClass = feature.getEContainingClass();
			EClass eType = (EClass) feature.getEType();
			if (eContainingClass != null && !eContainingClass.isAbstract()) {
				element = eContainingClass;
			} else if (eType != null && !eType.isAbstract()) {
				element = eType;
			}
		}
		if (element instanceof EClass) {
			EClass eClass = (EClass) element;
			if (!eClass.isAbstract()) {
				EObject instance = eClass.getEPackage().getEFactoryInstance().create(eClass);
				IItemLabelProvider labelProvider = (IItemLabelProvider) CallchainDiagramEditorPlugin.getInstance().getItemProvidersAdapterFactory()
						.adapt(instance, IItemLabelProvider.class);
				if (labelProvider != null) {
					return ExtendedImageRegistry.getInstance().getImageDescriptor(labelProvider.getImage(instance));
				}
			}
		}
		return null;
	}

	/**
	 * @generated
	 */
	public static ImageDescriptor getImageDescriptor(ENamedElement element) {
		String key = getImageRegistryKey(element);
		ImageDescriptor imageDescriptor = getImageRegistry().getDescriptor(key);
		if (imageDescriptor == null) {
			imageDescriptor = getProvidedImageDescriptor(element);
			if (imageDescriptor == null) {
				imageDescriptor = ImageDescriptor.getMissingImageDescriptor();
			}
			getImageRegistry().put(key, imageDescriptor);
		}
		return imageDescriptor;
	}

	/**
	 * @generated
	 */
	public static Image getImage(ENamedElement element) {
		String key = getImageRegistryKey(element);
		Image image = getImageRegistry().get(key);
		if (image == null) {
			getImageDescriptor(element);
			image = getImageRegistry().get(key);
		}
		return image;
	}

	/**
	 * @generated
	 */
	public static ImageDescriptor getImageDescriptor(IAdaptable hint) {
		ENamedElement element = getElement(hint);
		if (element == null) {
			return null;
		}
		return getImageDescriptor(element);
	}

	/**
	 * @generated
	 */
	public static Image getImage(IAdaptable hint) {
		ENamedElement element = getElement(hint);
		if (element == null) {
			return null;
		}
		return getImage(element);
	}

	/**
	 * Returns 'type' of the ecore object associated with the hint.
	 * 
	 * @generated
	 */
	public static ENamedElement getElement(IAdaptable hint) {
		Object type = hint.getAdapter(IElementType.class);
		if (elements == null) {
			elements = new IdentityHashMap<IElementType, ENamedElement>();

			elements.put(Calls_1000, CallchainPackage.eINSTANCE.getCalls());
			elements.put(Model_2015, CallchainPackage.eINSTANCE.getModel());
			elements.put(AtlRes_2016, CallchainPackage.eINSTANCE.getAtlRes());
			elements.put(Call_2017, CallchainPackage.eINSTANCE.getCall());
			elements.put(MM_2018, CallchainPackage.eINSTANCE.getMM());
			elements.put(AtlLibary_2019, CallchainPackage.eINSTANCE.getAtlLibary());
			elements.put(Artifact_2020, CallchainPackage.eINSTANCE.getArtifact());
			elements.put(Comment_2024, CallchainPackage.eINSTANCE.getComment());
			elements.put(Generic_Generator_2027, CallchainPackage.eINSTANCE.getGeneric_Generator());
			elements.put(PredicateSwitch_2028, CallchainPackage.eINSTANCE.getPredicateSwitch());
			elements.put(ExternalCallable_2029, CallchainPackage.eINSTANCE.getExternalCallable());
			elements.put(PropertyValueSwitch_2030, CallchainPackage.eINSTANCE.getPropertyValueSwitch());
			elements.put(StopCall_2031, CallchainPackage.eINSTANCE.getStopCall());
			elements.put(ModelAlias_4016, CallchainPackage.eINSTANCE.getModelAlias());
			elements.put(MMAlias_4017, CallchainPackage.eINSTANCE.getMMAlias());
			elements.put(ModelMm_4018, CallchainPackage.eINSTANCE.getModel_Mm());
			elements.put(AtlResSuperimpose_4019, CallchainPackage.eINSTANCE.getAtlRes_Superimpose());
			elements.put(CallIn_4020, CallchainPackage.eINSTANCE.getCall_In());
			elements.put(CallOut_4021, CallchainPackage.eINSTANCE.getCall_Out());
			elements.put(CallRes_4022, CallchainPackage.eINSTANCE.getCall_Res());
			elements.put(CallLibarys_4023, CallchainPackage.eINSTANCE.getCall_Libarys());
			elements.put(CallArtifact_4024, CallchainPackage.eINSTANCE.getCall_Artifact());
			elements.put(CommentDocumentedElement_4025, CallchainPackage.eINSTANCE.getComment_DocumentedElement());
			elements.put(GeneratorUses_4026, CallchainPackage.eINSTANCE.getGenerator_Uses());
			elements.put(GeneratorProduce_4027, CallchainPackage.eINSTANCE.getGenerator_Produce());
			elements.put(CallableNext_4028, CallchainPackage.eINSTANCE.getCallable_Next());
			elements.put(Transition_4029, CallchainPackage.eINSTANCE.getTransition());
			elements.put(PredicateSwitchTrueCallable_4030, CallchainPackage.eINSTANCE.getPredicateSwitch_TrueCallable());
			elements.put(PredicateSwitchFalseCallable_4031, CallchainPackage.eINSTANCE.getPredicateSwitch_FalseCallable());
			elements.put(NamedSwitchDefaultCall_4032, CallchainPackage.eINSTANCE.getNamedSwitch_DefaultCall());
		}
		return elements.get(type);
	}

	/**
	 * @generated
	 */
	private static IElementType getElementType(String id) {
		return ElementTypeRegistry.getInstance().getType(id);
	}

	/**
	 * @generated
	 */
	public static boolean isKnownElementType(IElementType elementType) {
		return elementType != null && getElement(elementType) != null;
	}

	/**
	 * @generated
	 */
	public static IElementType getElementType(int visualID) {
		switch (visualID) {
		case 1000:
			return Calls_1000;
		case 2015:
			return Model_2015;
		case 2016:
			return AtlRes_2016;
		case 2017:
			return Call_2017;
		case 2018:
			return MM_2018;
		case 2019:
			return AtlLibary_2019;
		case 2020:
			return Artifact_2020;
		case 2024:
			return Comment_2024;
		case 2027:
			return Generic_Generator_2027;
		case 2028:
			return PredicateSwitch_2028;
		case 2029:
			return ExternalCallable_2029;
		case 2030:
			return PropertyValueSwitch_2030;
		case 2031:
			return StopCall_2031;
		case 4016:
			return ModelAlias_4016;
		case 4017:
			return MMAlias_4017;
		case 4018:
			return ModelMm_4018;
		case 4019:
			return AtlResSuperimpose_4019;
		case 4020:
			return CallIn_4020;
		case 4021:
			return CallOut_4021;
		case 4022:
			return CallRes_4022;
		case 4023:
			return CallLibarys_4023;
		case 4024:
			return CallArtifact_4024;
		case 4025:
			return CommentDocumentedElement_4025;
		case 4026:
			return GeneratorUses_4026;
		case 4027:
			return GeneratorProduce_4027;
		case 4028:
			return CallableNext_4028;
		case 4029:
			return Transition_4029;
		case 4030:
			return PredicateSwitchTrueCallable_4030;
		case 4031:
			return PredicateSwitchFalseCallable_4031;
		case 4032:
			return NamedSwitchDefaultCall_4032;
		}
		return null;
	}

	/**
	 * @generated
	 */
	public static final DiagramElementTypes TYPED_INSTANCE = new DiagramElementTypes() {

		/**
		 * @generated
		 */
		@Override
		public boolean isKnownElementType(IElementType elementType) {
			return de.dorrador.eclipse.callchain.diagram.providers.CallchainElementTypes.isKnownElementType(elementType);
		}

		/**
		 * @generated
		 */
		@Override
		public Image getImage(IAdaptable hint) {
			return de.dorrador.eclipse.callchain.diagram.providers.CallchainElementTypes.getImage(hint);
		}
	};

}
