/*
 * Declares the metadata entry point for the callchain model: one package object that hands out an
 * EClass or EEnum for each classifier id, plus integer ids for each class's structural features.
 * Callers reach it through eINSTANCE, whose first read runs CallchainPackageImpl.init(). The typed
 * getters then return the EClass, EReference, EAttribute and EEnum objects, and the nested
 * Literals interface stores those getter results as fields. The int ids are compile-time
 * constants, so reading them does not initialize the package, while touching eINSTANCE or any
 * Literals field does. Classifier ids run 0 to 35, and each class numbers its own features from 0,
 * with a FEATURE_COUNT one past its last id.
 */
package de.dorrador.eclipse.callchain;

import de.dorrador.eclipse.callchain.impl.CallchainPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so besides the typed getters below, the package object still answers the
 * reflective EPackage queries.
 */
public interface CallchainPackage extends EPackage {
	/**
	 * eNAME, eNS_URI and eNS_PREFIX are String compile-time constants, so code that reads them
	 * gets the inlined value without running the package initialization that eINSTANCE triggers.
	 */
	String eNAME = "callchain";
	/**
	 * Namespace URI that identifies this package, paired with eNS_PREFIX; EMF matches serialized
	 * models to a package by this string, so changing it changes which saved files resolve to this
	 * package.
	 */
	String eNS_URI = "http://modelhost.example/callchain/2010/flowmodel";
	String eNS_PREFIX = "transformFlow";
	/**
	 * Not a constant: its initializer calls CallchainPackageImpl.init() when the interface is
	 * first initialized, which happens on the first read of eINSTANCE or of any Literals field.
	 * Every getter below is reached through this one instance.
	 */
	CallchainPackage eINSTANCE = CallchainPackageImpl.init();
	/**
	 * Classifier ids are not in declaration order: DOCUMENTABLE is 10 and ARTIFACT is 8, yet both
	 * come first because their feature ids are the prefix repeated by later classes. For example
	 * ARTIFACT__COMMENTS repeats DOCUMENTABLE__COMMENTS as 0, and ARTIFACT adds ids 1 to 3.
	 */
	int DOCUMENTABLE = 10;
	int DOCUMENTABLE__COMMENTS = 0;
	int DOCUMENTABLE_FEATURE_COUNT = 1;
	int ARTIFACT = 8;
	int ARTIFACT__COMMENTS = 0;
	int ARTIFACT__NAME = 1;
	int ARTIFACT__URI = 2;
	int ARTIFACT__DERIVED = 3;
	int ARTIFACT_FEATURE_COUNT = 4;
	/**
	 * MODEL repeats ARTIFACT's ids 0 to 3 and appends MM at 4 and IS_TEMPORARY at 5, so
	 * MODEL_FEATURE_COUNT is 6; MODEL_ALIAS below starts from these same six.
	 */
	int MODEL = 0;
	int MODEL__COMMENTS = 0;
	int MODEL__NAME = 1;
	int MODEL__URI = 2;
	int MODEL__DERIVED = 3;
	int MODEL__MM = 4;
	int MODEL__IS_TEMPORARY = 5;
	int MODEL_FEATURE_COUNT = 6;
	/**
	 * ATL_RES keeps ARTIFACT's ids 0 to 3 and adds only SUPERIMPOSE at 4.
	 */
	int ATL_RES = 1;
	int ATL_RES__COMMENTS = 0;
	int ATL_RES__NAME = 1;
	int ATL_RES__URI = 2;
	int ATL_RES__DERIVED = 3;
	int ATL_RES__SUPERIMPOSE = 4;
	int ATL_RES_FEATURE_COUNT = 5;
	/**
	 * In CALL the comments id sits at 0, which pushes NEXT, NAME and REFRESH_WORKSPACE to 1, 2 and
	 * 3, one higher than in CALLABLE. Ids are per class, so the same feature name can carry
	 * different numbers: CALL__NAME is 2 while CALLABLE__NAME is 1.
	 */
	int CALL = 2;
	int CALL__COMMENTS = 0;
	int CALL__NEXT = 1;
	int CALL__NAME = 2;
	int CALL__REFRESH_WORKSPACE = 3;
	int CALL__PREDICATE = 4;
	int CALL__IN = 5;
	int CALL__OUT = 6;
	int CALL__RES = 7;
	int CALL__LIBARYS = 8;
	int CALL__ALLOW_INTER_MODEL_REFERENCES = 9;
	int CALL__CONTINUE_AFTER_ERRORS = 10;
	int CALL__ARTIFACT = 11;
	int CALL__ENVIORMENT = 12;
	int CALL__SHOW_SUMMARY = 13;
	int CALL__PRINT_EXECUTION_TIME = 14;
	int CALL__DISABLE_ATTRIBUTE_HELPER_CACHE = 15;
	int CALL__PROFILE = 16;
	/**
	 * 17 is one past CALL__PROFILE at 16; a new CALL feature would take id 17 and raise this count
	 * to 18.
	 */
	int CALL_FEATURE_COUNT = 17;
	/**
	 * MM adds HANDLER at 4 after ARTIFACT's four ids; MM_ALIAS repeats these five and appends two
	 * more.
	 */
	int MM = 3;
	int MM__COMMENTS = 0;
	int MM__NAME = 1;
	int MM__URI = 2;
	int MM__DERIVED = 3;
	int MM__HANDLER = 4;
	int MM_FEATURE_COUNT = 5;
	/**
	 * CALLS keeps COMMENTS at 0 like the ARTIFACT family, then numbers its own thirteen features 1
	 * to 13, including its own NAME at 12, which gives a count of 14.
	 */
	int CALLS = 4;
	int CALLS__COMMENTS = 0;
	int CALLS__CALL = 1;
	int CALLS__GENERATORS = 2;
	int CALLS__ARTIFACTS = 3;
	int CALLS__PROPERTIES = 4;
	int CALLS__DEFAULT_LIB = 5;
	int CALLS__DEFAULT_SUPER_IMPOSED = 6;
	int CALLS__START_POINTS = 7;
	int CALLS__DEFAULT_START_POINT = 8;
	int CALLS__LOG_DEFAULT = 9;
	int CALLS__SWITCHES = 10;
	int CALLS__EXTERN_CALLABLES = 11;
	int CALLS__NAME = 12;
	int CALLS__STOP_ELEMENTS = 13;
	int CALLS_FEATURE_COUNT = 14;
	/**
	 * ATL_LIBARY has exactly ARTIFACT's four ids and adds none, so its only getter below is
	 * getAtlLibary.
	 */
	int ATL_LIBARY = 5;
	int ATL_LIBARY__COMMENTS = 0;
	int ATL_LIBARY__NAME = 1;
	int ATL_LIBARY__URI = 2;
	int ATL_LIBARY__DERIVED = 3;
	int ATL_LIBARY_FEATURE_COUNT = 4;
	/**
	 * Ids 0 to 5 repeat MODEL's; DECORATEDMODEL and ALIAS_NAME take 6 and 7.
	 */
	int MODEL_ALIAS = 6;
	int MODEL_ALIAS__COMMENTS = 0;
	int MODEL_ALIAS__NAME = 1;
	int MODEL_ALIAS__URI = 2;
	int MODEL_ALIAS__DERIVED = 3;
	int MODEL_ALIAS__MM = 4;
	int MODEL_ALIAS__IS_TEMPORARY = 5;
	int MODEL_ALIAS__DECORATEDMODEL = 6;
	int MODEL_ALIAS__ALIAS_NAME = 7;
	int MODEL_ALIAS_FEATURE_COUNT = 8;
	/**
	 * GENERATOR's ids 0 to 4 line up with CALL's (COMMENTS, NEXT, NAME, REFRESH_WORKSPACE,
	 * PREDICATE). From 5 on the two diverge, so CALL__IN and GENERATOR__USES share the number 5.
	 */
	int GENERATOR = 7;
	int GENERATOR__COMMENTS = 0;
	int GENERATOR__NEXT = 1;
	int GENERATOR__NAME = 2;
	int GENERATOR__REFRESH_WORKSPACE = 3;
	int GENERATOR__PREDICATE = 4;
	int GENERATOR__USES = 5;
	int GENERATOR__PRODUCE = 6;
	int GENERATOR__ENVIORMENT = 7;
	int GENERATOR_FEATURE_COUNT = 8;
	/**
	 * Same shape as MODEL_ALIAS, but built on MM: MM's ids 0 to 4, then DECORATEDMODEL at 5 and
	 * ALIAS_NAME at 6.
	 */
	int MM_ALIAS = 9;
	int MM_ALIAS__COMMENTS = 0;
	int MM_ALIAS__NAME = 1;
	int MM_ALIAS__URI = 2;
	int MM_ALIAS__DERIVED = 3;
	int MM_ALIAS__HANDLER = 4;
	int MM_ALIAS__DECORATEDMODEL = 5;
	int MM_ALIAS__ALIAS_NAME = 6;
	int MM_ALIAS_FEATURE_COUNT = 7;
	/**
	 * COMMENT does not follow the COMMENTS-at-0 layout; its own ids start with DOC at 0.
	 */
	int COMMENT = 11;
	int COMMENT__DOC = 0;
	int COMMENT__DOCUMENTED_ELEMENT = 1;
	int COMMENT__OWNER = 2;
	int COMMENT_FEATURE_COUNT = 3;
	/**
	 * CALLABLE has no COMMENTS id; NEXT, NAME and REFRESH_WORKSPACE are 0 to 2, and STOP_CALL
	 * repeats exactly these three.
	 */
	int CALLABLE = 12;
	int CALLABLE__NEXT = 0;
	int CALLABLE__NAME = 1;
	int CALLABLE__REFRESH_WORKSPACE = 2;
	int CALLABLE_FEATURE_COUNT = 3;
	/**
	 * Ids 0 to 7 repeat GENERATOR's, with ID at 8 and GENERATOR_TYPE at 9.
	 */
	int GENERIC_GENERATOR = 13;
	int GENERIC_GENERATOR__COMMENTS = 0;
	int GENERIC_GENERATOR__NEXT = 1;
	int GENERIC_GENERATOR__NAME = 2;
	int GENERIC_GENERATOR__REFRESH_WORKSPACE = 3;
	int GENERIC_GENERATOR__PREDICATE = 4;
	int GENERIC_GENERATOR__USES = 5;
	int GENERIC_GENERATOR__PRODUCE = 6;
	int GENERIC_GENERATOR__ENVIORMENT = 7;
	int GENERIC_GENERATOR__ID = 8;
	int GENERIC_GENERATOR__GENERATOR_TYPE = 9;
	int GENERIC_GENERATOR_FEATURE_COUNT = 10;
	int PROPERTY = 14;
	int PROPERTY__COMMENTS = 0;
	int PROPERTY__NAME = 1;
	int PROPERTY__DEFAULT_VALUE = 2;
	int PROPERTY__VALUE = 3;
	int PROPERTY_FEATURE_COUNT = 4;
	/**
	 * The switch family puts CALLABLE's three ids first and COMMENTS at 3, the reverse of CALL and
	 * GENERATOR. PREDICATE_SWITCH, NAMED_SWITCH and PROPERTY_VALUE_SWITCH all keep ids 0 to 5 from
	 * here.
	 */
	int SWITCH = 15;
	int SWITCH__NEXT = 0;
	int SWITCH__NAME = 1;
	int SWITCH__REFRESH_WORKSPACE = 2;
	int SWITCH__COMMENTS = 3;
	int SWITCH__ALL_CALLABLES = 4;
	int SWITCH__ENVIORMENT = 5;
	int SWITCH_FEATURE_COUNT = 6;
	int PREDICATE_SWITCH = 16;
	int PREDICATE_SWITCH__NEXT = 0;
	int PREDICATE_SWITCH__NAME = 1;
	int PREDICATE_SWITCH__REFRESH_WORKSPACE = 2;
	int PREDICATE_SWITCH__COMMENTS = 3;
	int PREDICATE_SWITCH__ALL_CALLABLES = 4;
	int PREDICATE_SWITCH__ENVIORMENT = 5;
	int PREDICATE_SWITCH__TRUE_CALLABLE = 6;
	int PREDICATE_SWITCH__FALSE_CALLABLE = 7;
	int PREDICATE_SWITCH__PREDICATE = 8;
	int PREDICATE_SWITCH_FEATURE_COUNT = 9;
	/**
	 * PROPERTY_VALUE_SWITCH repeats all eight of these ids and adds PROPERTY at 8.
	 */
	int NAMED_SWITCH = 17;
	int NAMED_SWITCH__NEXT = 0;
	int NAMED_SWITCH__NAME = 1;
	int NAMED_SWITCH__REFRESH_WORKSPACE = 2;
	int NAMED_SWITCH__COMMENTS = 3;
	int NAMED_SWITCH__ALL_CALLABLES = 4;
	int NAMED_SWITCH__ENVIORMENT = 5;
	int NAMED_SWITCH__TRANSITIONS = 6;
	int NAMED_SWITCH__DEFAULT_CALL = 7;
	int NAMED_SWITCH_FEATURE_COUNT = 8;
	/**
	 * TRANSITION has no COMMENTS or NEXT id; its NAME is 0.
	 */
	int TRANSITION = 18;
	int TRANSITION__NAME = 0;
	int TRANSITION__CALLABLE = 1;
	int TRANSITION__NAMED_SWITCH = 2;
	int TRANSITION_FEATURE_COUNT = 3;
	/**
	 * PREDICATE and PROPERTY_PREDICATE declare zero features, so their only getters are
	 * getPredicate and getPropertyPredicate.
	 */
	int PREDICATE = 19;
	int PREDICATE_FEATURE_COUNT = 0;
	int PROPERTY_PREDICATE = 20;
	int PROPERTY_PREDICATE_FEATURE_COUNT = 0;
	/**
	 * Two ids: PROPERTY, an EReference per getPropertyHasValue_Property, and VALUE, an EAttribute
	 * per getPropertyHasValue_Value.
	 */
	int PROPERTY_HAS_VALUE = 21;
	int PROPERTY_HAS_VALUE__PROPERTY = 0;
	int PROPERTY_HAS_VALUE__VALUE = 1;
	int PROPERTY_HAS_VALUE_FEATURE_COUNT = 2;
	int PROPERTY_EXIST = 22;
	int PROPERTY_EXIST__PROPERTY_NAME = 0;
	int PROPERTY_EXIST_FEATURE_COUNT = 1;
	/**
	 * RESOURCE_EXIST_PREDICATE repeats RESOURCE at 0 and adds nothing.
	 */
	int RESOURCE_PREDICATE = 23;
	int RESOURCE_PREDICATE__RESOURCE = 0;
	int RESOURCE_PREDICATE_FEATURE_COUNT = 1;
	int RESOURCE_EXIST_PREDICATE = 24;
	int RESOURCE_EXIST_PREDICATE__RESOURCE = 0;
	int RESOURCE_EXIST_PREDICATE_FEATURE_COUNT = 1;
	/**
	 * AND_PREDICATE and OR_PREDICATE repeat COMPOSITE_PREDICATE's single PREDICATES id 0 and add
	 * none; NOT_PREDICATE instead has a singular PREDICATE at 0.
	 */
	int COMPOSITE_PREDICATE = 25;
	int COMPOSITE_PREDICATE__PREDICATES = 0;
	int COMPOSITE_PREDICATE_FEATURE_COUNT = 1;
	int AND_PREDICATE = 26;
	int AND_PREDICATE__PREDICATES = 0;
	int AND_PREDICATE_FEATURE_COUNT = 1;
	int OR_PREDICATE = 27;
	int OR_PREDICATE__PREDICATES = 0;
	int OR_PREDICATE_FEATURE_COUNT = 1;
	int NOT_PREDICATE = 28;
	int NOT_PREDICATE__PREDICATE = 0;
	int NOT_PREDICATE_FEATURE_COUNT = 1;
	int PROPERTY_VALUE_SWITCH = 29;
	int PROPERTY_VALUE_SWITCH__NEXT = 0;
	int PROPERTY_VALUE_SWITCH__NAME = 1;
	int PROPERTY_VALUE_SWITCH__REFRESH_WORKSPACE = 2;
	int PROPERTY_VALUE_SWITCH__COMMENTS = 3;
	int PROPERTY_VALUE_SWITCH__ALL_CALLABLES = 4;
	int PROPERTY_VALUE_SWITCH__ENVIORMENT = 5;
	int PROPERTY_VALUE_SWITCH__TRANSITIONS = 6;
	int PROPERTY_VALUE_SWITCH__DEFAULT_CALL = 7;
	int PROPERTY_VALUE_SWITCH__PROPERTY = 8;
	int PROPERTY_VALUE_SWITCH_FEATURE_COUNT = 9;
	/**
	 * Follows the switch layout for ids 0 to 3, with COMMENTS at 3, but puts PREDICATE at 4, where
	 * the switch family has ALL_CALLABLES.
	 */
	int EXTERNAL_CALLABLE = 30;
	int EXTERNAL_CALLABLE__NEXT = 0;
	int EXTERNAL_CALLABLE__NAME = 1;
	int EXTERNAL_CALLABLE__REFRESH_WORKSPACE = 2;
	int EXTERNAL_CALLABLE__COMMENTS = 3;
	int EXTERNAL_CALLABLE__PREDICATE = 4;
	int EXTERNAL_CALLABLE__DELEGATED_CALLABLE = 5;
	int EXTERNAL_CALLABLE__ENVIORMENT = 6;
	int EXTERNAL_CALLABLE__MAPPERS = 7;
	int EXTERNAL_CALLABLE_FEATURE_COUNT = 8;
	int STOP_CALL = 31;
	int STOP_CALL__NEXT = 0;
	int STOP_CALL__NAME = 1;
	int STOP_CALL__REFRESH_WORKSPACE = 2;
	int STOP_CALL_FEATURE_COUNT = 3;
	int BOOLEAN_PREDICATE = 32;
	int BOOLEAN_PREDICATE__VALUE = 0;
	int BOOLEAN_PREDICATE_FEATURE_COUNT = 1;
	/**
	 * Its only id, PREDICATE at 0, has the getter getEavaluateable_Predicate. CALL, GENERATOR,
	 * GENERIC_GENERATOR and EXTERNAL_CALLABLE each also list a PREDICATE id, at 4 in every case.
	 */
	int EAVALUATEABLE = 33;
	int EAVALUATEABLE__PREDICATE = 0;
	int EAVALUATEABLE_FEATURE_COUNT = 1;
	/**
	 * INPUT and OUTPUT are both EReferences, per getPropertyMapper_Input and
	 * getPropertyMapper_Output.
	 */
	int PROPERTY_MAPPER = 34;
	int PROPERTY_MAPPER__INPUT = 0;
	int PROPERTY_MAPPER__OUTPUT = 1;
	int PROPERTY_MAPPER_FEATURE_COUNT = 2;
	/**
	 * Highest classifier id and the only one with no FEATURE_COUNT, because getMMhandler returns
	 * it as an EEnum rather than an EClass; MM__HANDLER is an EAttribute, per getMM_Handler.
	 */
	int MMHANDLER = 35;

	/**
	 * Getters from here on return metadata objects of the package instance. Each classifier getter
	 * pairs with an id above, and the feature getters cover only the ids a class adds beyond the
	 * shared prefix: getModel_Mm and getModel_IsTemporary match MODEL__MM (4) and
	 * MODEL__IS_TEMPORARY (5), but there is no getModel_Name.
	 */
	EClass getModel();

	EReference getModel_Mm();

	EAttribute getModel_IsTemporary();

	EClass getAtlRes();

	EReference getAtlRes_Superimpose();

	/**
	 * The getCall_ accessors cover ids 5 to 16 only; COMMENTS, NEXT, NAME, REFRESH_WORKSPACE and
	 * PREDICATE (0 to 4) have no getCall_ method.
	 */
	EClass getCall();

	EReference getCall_In();

	EReference getCall_Out();

	EReference getCall_Res();

	EReference getCall_Libarys();

	EAttribute getCall_AllowInterModelReferences();

	EAttribute getCall_ContinueAfterErrors();

	EReference getCall_Artifact();

	EReference getCall_Enviorment();

	EAttribute getCall_ShowSummary();

	EAttribute getCall_PrintExecutionTime();

	EAttribute getCall_DisableAttributeHelperCache();

	EAttribute getCall_Profile();

	EClass getMM();

	EAttribute getMM_Handler();

	/**
	 * The getCalls_ accessors cover ids 1 to 13; only COMMENTS at 0 lacks one.
	 */
	EClass getCalls();

	EReference getCalls_Call();

	EReference getCalls_Generators();

	EReference getCalls_Artifacts();

	EReference getCalls_Properties();

	EReference getCalls_DefaultLib();

	EReference getCalls_DefaultSuperImposed();

	EReference getCalls_StartPoints();

	EReference getCalls_DefaultStartPoint();

	EAttribute getCalls_LogDefault();

	EReference getCalls_Switches();

	EReference getCalls_ExternCallables();

	EAttribute getCalls_Name();

	EReference getCalls_StopElements();

	EClass getAtlLibary();

	EClass getModelAlias();

	EReference getModelAlias_Decoratedmodel();

	EAttribute getModelAlias_AliasName();

	EClass getGenerator();

	EReference getGenerator_Uses();

	EReference getGenerator_Produce();

	EReference getGenerator_Enviorment();

	EClass getArtifact();

	EAttribute getArtifact_Name();

	EAttribute getArtifact_Uri();

	EAttribute getArtifact_Derived();

	EClass getMMAlias();

	EReference getMMAlias_Decoratedmodel();

	EAttribute getMMAlias_AliasName();

	EClass getDocumentable();

	EReference getDocumentable_Comments();

	EClass getComment();

	EAttribute getComment_Doc();

	EReference getComment_DocumentedElement();

	EReference getComment_Owner();

	EClass getCallable();

	EReference getCallable_Next();

	EAttribute getCallable_Name();

	EAttribute getCallable_RefreshWorkspace();

	EClass getGeneric_Generator();

	EAttribute getGeneric_Generator_Id();

	EAttribute getGeneric_Generator_GeneratorType();

	EClass getProperty();

	EAttribute getProperty_Name();

	EAttribute getProperty_DefaultValue();

	EAttribute getProperty_Value();

	EClass getSwitch();

	EReference getSwitch_AllCallables();

	EReference getSwitch_Enviorment();

	EClass getPredicateSwitch();

	EReference getPredicateSwitch_TrueCallable();

	EReference getPredicateSwitch_FalseCallable();

	EReference getPredicateSwitch_Predicate();

	EClass getNamedSwitch();

	EReference getNamedSwitch_Transitions();

	EReference getNamedSwitch_DefaultCall();

	EClass getTransition();

	EAttribute getTransition_Name();

	EReference getTransition_Callable();

	EReference getTransition_NamedSwitch();

	/**
	 * No feature getters follow getPredicate or getPropertyPredicate, which matches their zero
	 * feature counts.
	 */
	EClass getPredicate();

	EClass getPropertyPredicate();

	EClass getPropertyHasValue();

	EReference getPropertyHasValue_Property();

	EAttribute getPropertyHasValue_Value();

	EClass getPropertyExist();

	EAttribute getPropertyExist_PropertyName();

	EClass getResourcePredicate();

	EReference getResourcePredicate_Resource();

	EClass getResourceExistPredicate();

	/**
	 * AND_PREDICATE__PREDICATES and OR_PREDICATE__PREDICATES have no getter of their own; the only
	 * PREDICATES getter is getCompositePredicate_Predicates.
	 */
	EClass getCompositePredicate();

	EReference getCompositePredicate_Predicates();

	EClass getAndPredicate();

	EClass getOrPredicate();

	EClass getNotPredicate();

	EReference getNotPredicate_Predicate();

	EClass getPropertyValueSwitch();

	EReference getPropertyValueSwitch_Property();

	EClass getExternalCallable();

	EReference getExternalCallable_DelegatedCallable();

	EReference getExternalCallable_Enviorment();

	EReference getExternalCallable_Mappers();

	EClass getStopCall();

	EClass getBooleanPredicate();

	EAttribute getBooleanPredicate_Value();

	EClass getEavaluateable();

	EReference getEavaluateable_Predicate();

	EClass getPropertyMapper();

	EReference getPropertyMapper_Input();

	EReference getPropertyMapper_Output();

	/**
	 * The one getter typed EEnum rather than EClass.
	 */
	EEnum getMMhandler();

	/**
	 * Returns the factory typed as CallchainFactory, so callers creating model objects need no
	 * cast.
	 */
	CallchainFactory getCallchainFactory();

	/**
	 * Holds constant handles for every classifier and for each feature that has a typed getter,
	 * all filled from eINSTANCE when Literals is first used. Reading any of them forces
	 * CallchainPackage and its init() to run before the field is set. Fields initialize in textual
	 * order, and each keeps what its getter returned at that moment.
	 */
	public interface Literals {
		/**
		 * Unlike the int ids in the outer interface, these are objects: Literals.MODEL is an
		 * EClass, while CallchainPackage.MODEL is the int 0.
		 */
		EClass MODEL = CallchainPackage.eINSTANCE.getModel();
		EReference MODEL__MM = CallchainPackage.eINSTANCE.getModel_Mm();
		EAttribute MODEL__IS_TEMPORARY = CallchainPackage.eINSTANCE
				.getModel_IsTemporary();
		EClass ATL_RES = CallchainPackage.eINSTANCE.getAtlRes();
		EReference ATL_RES__SUPERIMPOSE = CallchainPackage.eINSTANCE
				.getAtlRes_Superimpose();
		EClass CALL = CallchainPackage.eINSTANCE.getCall();
		EReference CALL__IN = CallchainPackage.eINSTANCE.getCall_In();
		EReference CALL__OUT = CallchainPackage.eINSTANCE.getCall_Out();
		EReference CALL__RES = CallchainPackage.eINSTANCE.getCall_Res();
		EReference CALL__LIBARYS = CallchainPackage.eINSTANCE.getCall_Libarys();
		EAttribute CALL__ALLOW_INTER_MODEL_REFERENCES = CallchainPackage.eINSTANCE
				.getCall_AllowInterModelReferences();
		EAttribute CALL__CONTINUE_AFTER_ERRORS = CallchainPackage.eINSTANCE
				.getCall_ContinueAfterErrors();
		EReference CALL__ARTIFACT = CallchainPackage.eINSTANCE
				.getCall_Artifact();
		EReference CALL__ENVIORMENT = CallchainPackage.eINSTANCE
				.getCall_Enviorment();
		EAttribute CALL__SHOW_SUMMARY = CallchainPackage.eINSTANCE
				.getCall_ShowSummary();
		EAttribute CALL__PRINT_EXECUTION_TIME = CallchainPackage.eINSTANCE
				.getCall_PrintExecutionTime();
		EAttribute CALL__DISABLE_ATTRIBUTE_HELPER_CACHE = CallchainPackage.eINSTANCE
				.getCall_DisableAttributeHelperCache();
		EAttribute CALL__PROFILE = CallchainPackage.eINSTANCE.getCall_Profile();
		EClass MM = CallchainPackage.eINSTANCE.getMM();
		EAttribute MM__HANDLER = CallchainPackage.eINSTANCE.getMM_Handler();
		EClass CALLS = CallchainPackage.eINSTANCE.getCalls();
		EReference CALLS__CALL = CallchainPackage.eINSTANCE.getCalls_Call();
		EReference CALLS__GENERATORS = CallchainPackage.eINSTANCE
				.getCalls_Generators();
		EReference CALLS__ARTIFACTS = CallchainPackage.eINSTANCE
				.getCalls_Artifacts();
		EReference CALLS__PROPERTIES = CallchainPackage.eINSTANCE
				.getCalls_Properties();
		EReference CALLS__DEFAULT_LIB = CallchainPackage.eINSTANCE
				.getCalls_DefaultLib();
		EReference CALLS__DEFAULT_SUPER_IMPOSED = CallchainPackage.eINSTANCE
				.getCalls_DefaultSuperImposed();
		EReference CALLS__START_POINTS = CallchainPackage.eINSTANCE
				.getCalls_StartPoints();
		EReference CALLS__DEFAULT_START_POINT = CallchainPackage.eINSTANCE
				.getCalls_DefaultStartPoint();
		EAttribute CALLS__LOG_DEFAULT = CallchainPackage.eINSTANCE
				.getCalls_LogDefault();
		EReference CALLS__SWITCHES = CallchainPackage.eINSTANCE
				.getCalls_Switches();
		EReference CALLS__EXTERN_CALLABLES = CallchainPackage.eINSTANCE
				.getCalls_ExternCallables();
		EAttribute CALLS__NAME = CallchainPackage.eINSTANCE.getCalls_Name();
		EReference CALLS__STOP_ELEMENTS = CallchainPackage.eINSTANCE
				.getCalls_StopElements();
		EClass ATL_LIBARY = CallchainPackage.eINSTANCE.getAtlLibary();
		EClass MODEL_ALIAS = CallchainPackage.eINSTANCE.getModelAlias();
		EReference MODEL_ALIAS__DECORATEDMODEL = CallchainPackage.eINSTANCE
				.getModelAlias_Decoratedmodel();
		EAttribute MODEL_ALIAS__ALIAS_NAME = CallchainPackage.eINSTANCE
				.getModelAlias_AliasName();
		EClass GENERATOR = CallchainPackage.eINSTANCE.getGenerator();
		EReference GENERATOR__USES = CallchainPackage.eINSTANCE
				.getGenerator_Uses();
		EReference GENERATOR__PRODUCE = CallchainPackage.eINSTANCE
				.getGenerator_Produce();
		EReference GENERATOR__ENVIORMENT = CallchainPackage.eINSTANCE
				.getGenerator_Enviorment();
		EClass ARTIFACT = CallchainPackage.eINSTANCE.getArtifact();
		EAttribute ARTIFACT__NAME = CallchainPackage.eINSTANCE
				.getArtifact_Name();
		EAttribute ARTIFACT__URI = CallchainPackage.eINSTANCE.getArtifact_Uri();
		EAttribute ARTIFACT__DERIVED = CallchainPackage.eINSTANCE
				.getArtifact_Derived();
		EClass MM_ALIAS = CallchainPackage.eINSTANCE.getMMAlias();
		EReference MM_ALIAS__DECORATEDMODEL = CallchainPackage.eINSTANCE
				.getMMAlias_Decoratedmodel();
		EAttribute MM_ALIAS__ALIAS_NAME = CallchainPackage.eINSTANCE
				.getMMAlias_AliasName();
		EClass DOCUMENTABLE = CallchainPackage.eINSTANCE.getDocumentable();
		EReference DOCUMENTABLE__COMMENTS = CallchainPackage.eINSTANCE
				.getDocumentable_Comments();
		EClass COMMENT = CallchainPackage.eINSTANCE.getComment();
		EAttribute COMMENT__DOC = CallchainPackage.eINSTANCE.getComment_Doc();
		EReference COMMENT__DOCUMENTED_ELEMENT = CallchainPackage.eINSTANCE
				.getComment_DocumentedElement();
		EReference COMMENT__OWNER = CallchainPackage.eINSTANCE.getComment_Owner();
		EClass CALLABLE = CallchainPackage.eINSTANCE.getCallable();
		EReference CALLABLE__NEXT = CallchainPackage.eINSTANCE.getCallable_Next();
		EAttribute CALLABLE__NAME = CallchainPackage.eINSTANCE.getCallable_Name();
		EAttribute CALLABLE__REFRESH_WORKSPACE = CallchainPackage.eINSTANCE
				.getCallable_RefreshWorkspace();
		EClass GENERIC_GENERATOR = CallchainPackage.eINSTANCE
				.getGeneric_Generator();
		EAttribute GENERIC_GENERATOR__ID = CallchainPackage.eINSTANCE
				.getGeneric_Generator_Id();
		EAttribute GENERIC_GENERATOR__GENERATOR_TYPE = CallchainPackage.eINSTANCE
				.getGeneric_Generator_GeneratorType();
		EClass PROPERTY = CallchainPackage.eINSTANCE.getProperty();
		EAttribute PROPERTY__NAME = CallchainPackage.eINSTANCE.getProperty_Name();
		EAttribute PROPERTY__DEFAULT_VALUE = CallchainPackage.eINSTANCE
				.getProperty_DefaultValue();
		EAttribute PROPERTY__VALUE = CallchainPackage.eINSTANCE.getProperty_Value();
		EClass SWITCH = CallchainPackage.eINSTANCE.getSwitch();
		EReference SWITCH__ALL_CALLABLES = CallchainPackage.eINSTANCE
				.getSwitch_AllCallables();
		EReference SWITCH__ENVIORMENT = CallchainPackage.eINSTANCE
				.getSwitch_Enviorment();
		EClass PREDICATE_SWITCH = CallchainPackage.eINSTANCE.getPredicateSwitch();
		EReference PREDICATE_SWITCH__TRUE_CALLABLE = CallchainPackage.eINSTANCE
				.getPredicateSwitch_TrueCallable();
		EReference PREDICATE_SWITCH__FALSE_CALLABLE = CallchainPackage.eINSTANCE
				.getPredicateSwitch_FalseCallable();
		EReference PREDICATE_SWITCH__PREDICATE = CallchainPackage.eINSTANCE
				.getPredicateSwitch_Predicate();
		EClass NAMED_SWITCH = CallchainPackage.eINSTANCE.getNamedSwitch();
		EReference NAMED_SWITCH__TRANSITIONS = CallchainPackage.eINSTANCE
				.getNamedSwitch_Transitions();
		EReference NAMED_SWITCH__DEFAULT_CALL = CallchainPackage.eINSTANCE
				.getNamedSwitch_DefaultCall();
		EClass TRANSITION = CallchainPackage.eINSTANCE.getTransition();
		EAttribute TRANSITION__NAME = CallchainPackage.eINSTANCE
				.getTransition_Name();
		EReference TRANSITION__CALLABLE = CallchainPackage.eINSTANCE
				.getTransition_Callable();
		EReference TRANSITION__NAMED_SWITCH = CallchainPackage.eINSTANCE
				.getTransition_NamedSwitch();
		EClass PREDICATE = CallchainPackage.eINSTANCE.getPredicate();
		EClass PROPERTY_PREDICATE = CallchainPackage.eINSTANCE
				.getPropertyPredicate();
		EClass PROPERTY_HAS_VALUE = CallchainPackage.eINSTANCE
				.getPropertyHasValue();
		EReference PROPERTY_HAS_VALUE__PROPERTY = CallchainPackage.eINSTANCE
				.getPropertyHasValue_Property();
		EAttribute PROPERTY_HAS_VALUE__VALUE = CallchainPackage.eINSTANCE
				.getPropertyHasValue_Value();
		EClass PROPERTY_EXIST = CallchainPackage.eINSTANCE.getPropertyExist();
		EAttribute PROPERTY_EXIST__PROPERTY_NAME = CallchainPackage.eINSTANCE
				.getPropertyExist_PropertyName();
		EClass RESOURCE_PREDICATE = CallchainPackage.eINSTANCE
				.getResourcePredicate();
		EReference RESOURCE_PREDICATE__RESOURCE = CallchainPackage.eINSTANCE
				.getResourcePredicate_Resource();
		EClass RESOURCE_EXIST_PREDICATE = CallchainPackage.eINSTANCE
				.getResourceExistPredicate();
		EClass COMPOSITE_PREDICATE = CallchainPackage.eINSTANCE
				.getCompositePredicate();
		EReference COMPOSITE_PREDICATE__PREDICATES = CallchainPackage.eINSTANCE
				.getCompositePredicate_Predicates();
		EClass AND_PREDICATE = CallchainPackage.eINSTANCE.getAndPredicate();
		EClass OR_PREDICATE = CallchainPackage.eINSTANCE.getOrPredicate();
		EClass NOT_PREDICATE = CallchainPackage.eINSTANCE.getNotPredicate();
		EReference NOT_PREDICATE__PREDICATE = CallchainPackage.eINSTANCE
				.getNotPredicate_Predicate();
		EClass PROPERTY_VALUE_SWITCH = CallchainPackage.eINSTANCE
				.getPropertyValueSwitch();
		EReference PROPERTY_VALUE_SWITCH__PROPERTY = CallchainPackage.eINSTANCE
				.getPropertyValueSwitch_Property();
		EClass EXTERNAL_CALLABLE = CallchainPackage.eINSTANCE
				.getExternalCallable();
		EReference EXTERNAL_CALLABLE__DELEGATED_CALLABLE = CallchainPackage.eINSTANCE
				.getExternalCallable_DelegatedCallable();
		EReference EXTERNAL_CALLABLE__ENVIORMENT = CallchainPackage.eINSTANCE
				.getExternalCallable_Enviorment();
		EReference EXTERNAL_CALLABLE__MAPPERS = CallchainPackage.eINSTANCE
				.getExternalCallable_Mappers();
		EClass STOP_CALL = CallchainPackage.eINSTANCE.getStopCall();
		EClass BOOLEAN_PREDICATE = CallchainPackage.eINSTANCE
				.getBooleanPredicate();
		EAttribute BOOLEAN_PREDICATE__VALUE = CallchainPackage.eINSTANCE
				.getBooleanPredicate_Value();
		EClass EAVALUATEABLE = CallchainPackage.eINSTANCE.getEavaluateable();
		EReference EAVALUATEABLE__PREDICATE = CallchainPackage.eINSTANCE
				.getEavaluateable_Predicate();
		EClass PROPERTY_MAPPER = CallchainPackage.eINSTANCE.getPropertyMapper();
		EReference PROPERTY_MAPPER__INPUT = CallchainPackage.eINSTANCE
				.getPropertyMapper_Input();
		EReference PROPERTY_MAPPER__OUTPUT = CallchainPackage.eINSTANCE
				.getPropertyMapper_Output();
		/**
		 * Last field and the only EEnum; it shares its name with the int MMHANDLER (35) in the
		 * outer interface.
		 */
		EEnum MMHANDLER = CallchainPackage.eINSTANCE.getMMhandler();
	}

}
