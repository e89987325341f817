package de.dorrador.eclipse.callchain.diagram.providers;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.diagram.parsers.MessageFormatParser;
import de.dorrador.eclipse.callchain.diagram.part.CallchainVisualIDRegistry;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.ui.services.parser.GetParserOperation;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserProvider;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserService;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.ui.services.parser.ParserHintAdapter;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class CallchainParserProvider
		extends AbstractProvider
		implements IParserProvider {

	/**
	 * @generated
	 */
	private IParser modelName_5031Parser;

	/**
	 * @generated
	 */
	private IParser getModelName_5031Parser() {
		if (modelName_5031Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getArtifact_Name() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getArtifact_Name() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			modelName_5031Parser = parser;
		}
		return modelName_5031Parser;
	}

	/**
	 * @generated
	 */
	private IParser modelUri_5032Parser;

	/**
	 * @generated
	 */
	private IParser getModelUri_5032Parser() {
		if (modelUri_5032Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getArtifact_Uri() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getArtifact_Uri() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			modelUri_5032Parser = parser;
		}
		return modelUri_5032Parser;
	}

	/**
	 * @generated
	 */
	private IParser atlResName_5033Parser;

	/**
	 * @generated
	 */
	private IParser getAtlResName_5033Parser() {
		if (atlResName_5033Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getArtifact_Name() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getArtifact_Name() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			atlResName_5033Parser = parser;
		}
		return atlResName_5033Parser;
	}

	/**
	 * @generated
	 */
	private IParser atlResUri_5034Parser;

	/**
	 * @generated
	 */
	private IParser getAtlResUri_5034Parser() {
		if (atlResUri_5034Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getArtifact_Uri() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getArtifact_Uri() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			atlResUri_5034Parser = parser;
		}
		return atlResUri_5034Parser;
	}

	/**
	 * @generated
	 */
	private IParser atlLibaryName_5039Parser;

	/**
	 * @generated
	 */
	private IParser getAtlLibaryName_5039Parser() {
		if (atlLibaryName_5039Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getArtifact_Name() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getArtifact_Name() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			atlLibaryName_5039Parser = parser;
		}
		return atlLibaryName_5039Parser;
	}

	/**
	 * @generated
	 */
	private IParser atlLibaryUri_5040Parser;

	/**
	 * @generated
	 */
	private IParser getAtlLibaryUri_5040Parser() {
		if (atlLibaryUri_5040Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getArtifact_Uri() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getArtifact_Uri() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			atlLibaryUri_5040Parser = parser;
		}
		return atlLibaryUri_5040Parser;
	}

	/**
	 * @generated
	 */
	private IParser callName_5035Parser;

	/**
	 * @generated
	 */
	private IParser getCallName_5035Parser() {
		if (callName_5035Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getCallable_Name() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getCallable_Name() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			callName_5035Parser = parser;
		}
		return callName_5035Parser;
	}

	/**
	 * @generated
	 */
	private IParser predicateSwitchName_5054Parser;

	/**
	 * @generated
	 */
	private IParser getPredicateSwitchName_5054Parser() {
		if (predicateSwitchName_5054Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getCallable_Name() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getCallable_Name() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			predicateSwitchName_5054Parser = parser;
		}
		return predicateSwitchName_5054Parser;
	}

	/**
	 * @generated
	 */
	private IParser externalCallableName_5055Parser;

	/**
	 * @generated
	 */
	private IParser getExternalCallableName_5055Parser() {
		if (externalCallableName_5055Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getCallable_Name() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getCallable_Name() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			externalCallableName_5055Parser = parser;
		}
		return externalCallableName_5055Parser;
	}

	/**
	 * @generated
	 */
	private IParser mMUri_5037Parser;

	/**
	 * @generated
	 */
	private IParser getMMUri_5037Parser() {
		if (mMUri_5037Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getArtifact_Uri() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getArtifact_Uri() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			mMUri_5037Parser = parser;
		}
		return mMUri_5037Parser;
	}

	/**
	 * @generated
	 */
	private IParser mMHandler_5038Parser;

	/**
	 * @generated
	 */
	private IParser getMMHandler_5038Parser() {
		if (mMHandler_5038Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getMM_Handler() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getMM_Handler() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			mMHandler_5038Parser = parser;
		}
		return mMHandler_5038Parser;
	}

	/**
	 * @generated
	 */
	private IParser artifactName_5041Parser;

	/**
	 * @generated
	 */
	private IParser getArtifactName_5041Parser() {
		if (artifactName_5041Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getArtifact_Name() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getArtifact_Name() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			artifactName_5041Parser = parser;
		}
		return artifactName_5041Parser;
	}

	/**
	 * @generated
	 */
	private IParser artifactUri_5042Parser;

	/**
	 * @generated
	 */
	private IParser getArtifactUri_5042Parser() {
		if (artifactUri_5042Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getArtifact_Uri() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getArtifact_Uri() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			artifactUri_5042Parser = parser;
		}
		return artifactUri_5042Parser;
	}

	/**
	 * @generated
	 */
	private IParser propertyValueSwitchName_5056Parser;

	/**
	 * @generated
	 */
	private IParser getPropertyValueSwitchName_5056Parser() {
		if (propertyValueSwitchName_5056Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getCallable_Name() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getCallable_Name() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			propertyValueSwitchName_5056Parser = parser;
		}
		return propertyValueSwitchName_5056Parser;
	}

	/**
	 * @generated
	 */
	private IParser commentDoc_5048Parser;

	/**
	 * @generated
	 */
	private IParser getCommentDoc_5048Parser() {
		if (commentDoc_5048Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getComment_Doc() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getComment_Doc() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			commentDoc_5048Parser = parser;
		}
		return commentDoc_5048Parser;
	}

	/**
	 * @generated
	 */
	private IParser stopCallName_5057Parser;

	/**
	 * @generated
	 */
	private IParser getStopCallName_5057Parser() {
		if (stopCallName_5057Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getCallable_Name() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getCallable_Name() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			stopCallName_5057Parser = parser;
		}
		return stopCallName_5057Parser;
	}

	/**
	 * @generated
	 */
	private IParser generic_GeneratorName_5053Parser;

	/**
	 * @generated
	 */
	private IParser getGeneric_GeneratorName_5053Parser() {
		if (generic_GeneratorName_5053Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getCallable_Name() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getCallable_Name() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			generic_GeneratorName_5053Parser = parser;
		}
		return generic_GeneratorName_5053Parser;
	}

	/**
	 * @generated
	 */
	private IParser mMName_5036Parser;

	/**
	 * @generated
	 */
	private IParser getMMName_5036Parser() {
		if (mMName_5036Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getArtifact_Name() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getArtifact_Name() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			mMName_5036Parser = parser;
		}
		return mMName_5036Parser;
	}

	/**
	 * @generated
	 */
	private IParser modelAliasAliasName_6003Parser;

	/**
	 * @generated
	 */
	private IParser getModelAliasAliasName_6003Parser() {
		if (modelAliasAliasName_6003Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getModelAlias_AliasName() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getModelAlias_AliasName() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			modelAliasAliasName_6003Parser = parser;
		}
		return modelAliasAliasName_6003Parser;
	}

	/**
	 * @generated
	 */
	private IParser mMAliasAliasName_6004Parser;

	/**
	 * @generated
	 */
	private IParser getMMAliasAliasName_6004Parser() {
		if (mMAliasAliasName_6004Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getMMAlias_AliasName() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getMMAlias_AliasName() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			mMAliasAliasName_6004Parser = parser;
		}
		return mMAliasAliasName_6004Parser;
	}

	/**
	 * @generated
	 */
	private IParser transitionName_6005Parser;

	/**
	 * @generated
	 */
	private IParser getTransitionName_6005Parser() {
		if (transitionName_6005Parser == null) {
			EAttribute[] features = new EAttribute[] { CallchainPackage.eINSTANCE
					.getTransition_Name() };
			EAttribute[] editableFeatures = new EAttribute[] { CallchainPackage.eINSTANCE
					.getTransition_Name() };
			MessageFormatParser parser = new MessageFormatParser(features,
					editableFeatures);
			transitionName_6005Parser = parser;
		}
		return transitionName_6005Parser;
	}

	/**
	 * @generated
	 */
	protected IParser getParser(int visualID) {
		switch (visualID) {
		case 5031:
			return getModelName_5031Parser();
		case 5032:
			return getModelUri_5032Parser();
		case 5033:
			return getAtlResName_5033Parser();
		case 5034:
			return getAtlResUri_5034Parser();
		case 5035:
			return getCallName_5035Parser();
		case 5036:
			return getMMName_5036Parser();
		case 5037:
			return getMMUri_5037Parser();
		case 5038:
			return getMMHandler_5038Parser();
		case 5039:
			return getAtlLibaryName_5039Parser();
		case 5040:
			return getAtlLibaryUri_5040Parser();
		case 5041:
			return getArtifactName_5041Parser();
		case 5042:
			return getArtifactUri_5042Parser();
		case 5048:
			return getCommentDoc_5048Parser();
		case 5053:
			return getGeneric_GeneratorName_5053Parser();
		case 5054:
			return getPredicateSwitchName_5054Parser();
		case 5055:
			return getExternalCallableName_5055Parser();
		case 5056:
			return getPropertyValueSwitchName_5056Parser();
		case 5057:
			return getStopCallName_5057Parser();
		case 6003:
			return getModelAliasAliasName_6003Parser();
		case 6004:
			return getMMAliasAliasName_6004Parser();
		case 6005:
			return getTransitionName_6005Parser();
		}
		return null;
	}

	/**
	 * Utility method that consults ParserService
	 * @generated
	 */
	public static IParser getParser(IElementType type, EObject object,
			String parserHint) {
		return ParserService.getInstance().getParser(
				new HintAdapter(type, object, parserHint));
	}

	/**
	 * @generated
	 */
	public IParser getParser(IAdaptable hint) {
		String vid = hint.getAdapter(String.class);
		if (vid != null) {
			return getParser(CallchainVisualIDRegistry.getVisualID(vid));
		}
		View view = hint.getAdapter(View.class);
		if (view != null) {
			return getParser(CallchainVisualIDRegistry.getVisualID(view));
		}
		return null;
	}

	/**
	 * @generated
	 */
	public boolean provides(IOperation operation) {
		if (operation instanceof GetParserOperation) {
			IAdaptable hint = ((GetParserOperation) operation).getHint();
			if (CallchainElementTypes.getElement(hint) == null) {
				return false;
			}
			return getParser(hint) != null;
		}
		return false;
	}

	/**
	 * @generated
	 */
	private static class HintAdapter
			extends ParserHintAdapter {

		/**
		 * @generated
		 */
		private final IElementType elementType;

		/**
		 * @generated
		 */
		public HintAdapter(IElementType type, EObject object, String parserHint) {
			super(object, parserHint);
			assert type != null;
			elementType = type;
		}

		/**
		 * @generated
		 */
		public Object getAdapter(Class adapter) {
			if (IElementType.class.equals(adapter)) {
				return elementType;
			}
			return super.getAdapter(adapter);
		}
	}

}
