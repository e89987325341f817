/*
 * Builds the Ecore metamodel of the callchain language at runtime and registers it: 35 classes and
 * one enum, with their features, supertypes, operations and annotations. The static init() runs a
 * fixed sequence on one shared instance. createPackageContents() makes empty classes and features
 * with numeric ids, and initializePackageContents() names and types them, links opposite
 * references and supertypes, and attaches annotations. The package is then frozen and stored in
 * the global EPackage registry under eNS_URI, next to a validator descriptor. Each feature getter
 * fetches its feature by position from its class's own feature list, so those positions depend on
 * the order of the create calls.
 */
package de.dorrador.eclipse.callchain.impl;

import de.dorrador.eclipse.callchain.AndPredicate;
import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.AtlLibary;
import de.dorrador.eclipse.callchain.AtlRes;
import de.dorrador.eclipse.callchain.BooleanPredicate;
import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.Callable;
import de.dorrador.eclipse.callchain.CallchainFactory;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.Comment;
import de.dorrador.eclipse.callchain.CompositePredicate;
import de.dorrador.eclipse.callchain.Documentable;
import de.dorrador.eclipse.callchain.Eavaluateable;
import de.dorrador.eclipse.callchain.ExternalCallable;
import de.dorrador.eclipse.callchain.Generator;
import de.dorrador.eclipse.callchain.Generic_Generator;
import de.dorrador.eclipse.callchain.MM;
import de.dorrador.eclipse.callchain.MMAlias;
import de.dorrador.eclipse.callchain.MMhandler;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.ModelAlias;
import de.dorrador.eclipse.callchain.NamedSwitch;
import de.dorrador.eclipse.callchain.NotPredicate;
import de.dorrador.eclipse.callchain.OrPredicate;
import de.dorrador.eclipse.callchain.Predicate;
import de.dorrador.eclipse.callchain.PredicateSwitch;
import de.dorrador.eclipse.callchain.Property;
import de.dorrador.eclipse.callchain.PropertyExist;
import de.dorrador.eclipse.callchain.PropertyHasValue;
import de.dorrador.eclipse.callchain.PropertyMapper;
import de.dorrador.eclipse.callchain.PropertyPredicate;
import de.dorrador.eclipse.callchain.PropertyValueSwitch;
import de.dorrador.eclipse.callchain.ResourceExistPredicate;
import de.dorrador.eclipse.callchain.ResourcePredicate;
import de.dorrador.eclipse.callchain.StopCall;
import de.dorrador.eclipse.callchain.Switch;
import de.dorrador.eclipse.callchain.Transition;
import de.dorrador.eclipse.callchain.util.CallchainValidator;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class CallchainPackageImpl extends EPackageImpl implements CallchainPackage {
	/**
	 * Each EClass field stays null until createPackageContents() assigns it. The getters return
	 * these fields directly, so an earlier call yields null, and a feature getter would throw
	 * NullPointerException.
	 */
	private EClass modelEClass = null;
	private EClass atlResEClass = null;
	private EClass callEClass = null;
	private EClass mmEClass = null;
	private EClass callsEClass = null;
	private EClass atlLibaryEClass = null;
	private EClass modelAliasEClass = null;
	private EClass generatorEClass = null;
	private EClass artifactEClass = null;
	private EClass mmAliasEClass = null;
	private EClass documentableEClass = null;
	private EClass commentEClass = null;
	private EClass callableEClass = null;
	private EClass generic_GeneratorEClass = null;
	private EClass propertyEClass = null;
	private EClass switchEClass = null;
	private EClass predicateSwitchEClass = null;
	private EClass namedSwitchEClass = null;
	private EClass transitionEClass = null;
	private EClass predicateEClass = null;
	private EClass propertyPredicateEClass = null;
	private EClass propertyHasValueEClass = null;
	private EClass propertyExistEClass = null;
	private EClass resourcePredicateEClass = null;
	private EClass resourceExistPredicateEClass = null;
	private EClass compositePredicateEClass = null;
	private EClass andPredicateEClass = null;
	private EClass orPredicateEClass = null;
	private EClass notPredicateEClass = null;
	private EClass propertyValueSwitchEClass = null;
	private EClass externalCallableEClass = null;
	private EClass stopCallEClass = null;
	private EClass booleanPredicateEClass = null;
	private EClass eavaluateableEClass = null;
	private EClass propertyMapperEClass = null;
	/**
	 * The only enum of the package; it is created last with classifier id 35, right after the 35
	 * classes numbered 0 to 34.
	 */
	private EEnum mMhandlerEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>.
	 * <p>Note: the correct way to obtain the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private CallchainPackageImpl() {
		// Hands the namespace URI and the factory singleton to EPackageImpl, which binds this
		// package to that URI and to CallchainFactory.eINSTANCE for creating instances. Being
		// private, it is reached only through init().
		super(eNS_URI, CallchainFactory.eINSTANCE);
	}

	/**
	 * Flag to indicate that the package has been initialized, which ensures that it is initialized only once.
	 * @see #init()
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model,
	 * or returns the registered package if it has already been initialized.
	 * @see #createPackageContents
	 * @see #initializePackageContents
	 */
	public static CallchainPackage init() {
		// Once init() has run in this class loader, later calls skip all setup and return whatever
		// the global registry maps eNS_URI to, which after a completed first run is the package
		// stored at its end.
		if (isInited) return (CallchainPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);

		// Obtain or create and register package
		CallchainPackageImpl theCallchainPackage = (CallchainPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof CallchainPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new CallchainPackageImpl());

		// The flag is set before the contents are built, so a call to init() that re-enters while
		// creation or initialization is still running takes the early return instead of building a
		// second package. The instance used is either one already registered under eNS_URI as a
		// CallchainPackageImpl or a fresh one; anything else registered there is replaced by the
		// put at the end.
		isInited = true;

		// Create package meta-data objects
		theCallchainPackage.createPackageContents();

		// Initialize created meta-data
		theCallchainPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
			(theCallchainPackage, 
			 new EValidator.Descriptor() {
				 // The validator goes in through a descriptor, so CallchainValidator.INSTANCE is
				 // only read when EMF first asks for this package's validator, not while init()
				 // runs.
				 public EValidator getEValidator() {
					 return CallchainValidator.INSTANCE;
				 }
			 });

		// Mark meta-data to indicate it can't be changed
		theCallchainPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(eNS_URI, theCallchainPackage);
		// Reached only after freeze() and the registry put, so the caller gets a fully built,
		// frozen package, the same one the registry hands out from then on.
		return theCallchainPackage;
	}

	/**
	 * Returns the field set by createPackageContents(); like every class getter here, it does no
	 * lookup or creation of its own.
	 */
	@Override
	public EClass getModel() {
		return modelEClass;
	}

	@Override
	public EReference getModel_Mm() {
		// The list holds only the features declared on the class itself, not inherited ones, so
		// positions restart at 0 for every class even though feature ids do not. Position 0 is the
		// first feature created for modelEClass (the reference with id 4), and position 1 is the
		// attribute with id 5. Reordering the create calls without updating these indexes makes
		// the casts fail or return the wrong feature.
		return (EReference)modelEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getModel_IsTemporary() {
		return (EAttribute)modelEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAtlRes() {
		return atlResEClass;
	}

	@Override
	public EReference getAtlRes_Superimpose() {
		// AtlRes declares a single feature of its own, so superimpose sits at position 0.
		return (EReference)atlResEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCall() {
		return callEClass;
	}

	@Override
	public EReference getCall_In() {
		// Call has twelve features of its own at positions 0 to 11, in the order of the twelve
		// create calls for callEClass; in comes first.
		return (EReference)callEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCall_Out() {
		return (EReference)callEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCall_Res() {
		// res is the third create call for Call and a reference, hence position 2 and the
		// EReference cast.
		return (EReference)callEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getCall_Libarys() {
		return (EReference)callEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getCall_AllowInterModelReferences() {
		// Position 4 holds an EAttribute because the fifth create call for callEClass is
		// createEAttribute. Each cast must follow the kind of its create call: position 3 is a
		// reference, position 4 an attribute.
		return (EAttribute)callEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getCall_ContinueAfterErrors() {
		return (EAttribute)callEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getCall_Artifact() {
		// Back to a reference at position 6, because Call's create calls mix references and
		// attributes rather than grouping them.
		return (EReference)callEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getCall_Enviorment() {
		return (EReference)callEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getCall_ShowSummary() {
		return (EAttribute)callEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getCall_PrintExecutionTime() {
		return (EAttribute)callEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getCall_DisableAttributeHelperCache() {
		return (EAttribute)callEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getCall_Profile() {
		// profile is the last of Call's own features, position 11, created with feature id 16.
		return (EAttribute)callEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EClass getMM() {
		return mmEClass;
	}

	@Override
	public EAttribute getMM_Handler() {
		// handler is MM's only own feature; initializePackageContents types it with the MMhandler
		// enum.
		return (EAttribute)mmEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCalls() {
		return callsEClass;
	}

	@Override
	public EReference getCalls_Call() {
		// Calls owns thirteen features at positions 0 to 12. call is position 0 but carries
		// feature id 1, because id 0 belongs to the comments reference inherited from
		// Documentable.
		return (EReference)callsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCalls_Generators() {
		// generators is position 1 and feature id 2, following the same one-off shift.
		return (EReference)callsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCalls_Artifacts() {
		return (EReference)callsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getCalls_Properties() {
		return (EReference)callsEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getCalls_DefaultLib() {
		return (EReference)callsEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getCalls_DefaultSuperImposed() {
		return (EReference)callsEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getCalls_StartPoints() {
		return (EReference)callsEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getCalls_DefaultStartPoint() {
		return (EReference)callsEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getCalls_LogDefault() {
		// logDefault at position 8 is the first attribute among Calls' features; the only other
		// attribute is name at position 11.
		return (EAttribute)callsEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getCalls_Switches() {
		return (EReference)callsEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getCalls_ExternCallables() {
		return (EReference)callsEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getCalls_Name() {
		// name is an attribute at position 11 between two references, so the cast here differs
		// from its neighbours.
		return (EAttribute)callsEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EReference getCalls_StopElements() {
		// stopElements is the last Calls feature, at position 12 with feature id 13.
		return (EReference)callsEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EClass getAtlLibary() {
		// AtlLibary declares no features of its own, so it has no feature getters; all it has
		// comes from Artifact.
		return atlLibaryEClass;
	}

	@Override
	public EClass getModelAlias() {
		return modelAliasEClass;
	}

	@Override
	public EReference getModelAlias_Decoratedmodel() {
		// ModelAlias's own features start at position 0 even though their feature ids are 6 and 7,
		// after the six inherited from Model.
		return (EReference)modelAliasEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getModelAlias_AliasName() {
		// aliasName is the attribute at position 1, created second for ModelAlias.
		return (EAttribute)modelAliasEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getGenerator() {
		return generatorEClass;
	}

	@Override
	public EReference getGenerator_Uses() {
		// Generator's three own references, uses, produce and enviorment, sit at positions 0 to 2.
		return (EReference)generatorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getGenerator_Produce() {
		return (EReference)generatorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getGenerator_Enviorment() {
		return (EReference)generatorEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getArtifact() {
		return artifactEClass;
	}

	@Override
	public EAttribute getArtifact_Name() {
		// Artifact's name, uri and derived are positions 0 to 2 and feature ids 1 to 3, one past
		// Documentable's comments.
		return (EAttribute)artifactEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getArtifact_Uri() {
		return (EAttribute)artifactEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getArtifact_Derived() {
		// derived is the last Artifact attribute, position 2.
		return (EAttribute)artifactEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getMMAlias() {
		return mmAliasEClass;
	}

	@Override
	public EReference getMMAlias_Decoratedmodel() {
		// Like the ModelAlias reference of the same name, this one is typed to Model in
		// initializePackageContents, not to MM.
		return (EReference)mmAliasEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMMAlias_AliasName() {
		return (EAttribute)mmAliasEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDocumentable() {
		return documentableEClass;
	}

	@Override
	public EReference getDocumentable_Comments() {
		// comments is Documentable's only feature and is paired as the opposite of Comment.owner.
		return (EReference)documentableEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getComment() {
		return commentEClass;
	}

	@Override
	public EAttribute getComment_Doc() {
		// doc is Comment's first feature and its only attribute.
		return (EAttribute)commentEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getComment_DocumentedElement() {
		return (EReference)commentEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getComment_Owner() {
		// owner is position 2 and the container side of the comments containment.
		return (EReference)commentEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getCallable() {
		return callableEClass;
	}

	@Override
	public EReference getCallable_Next() {
		// Callable declares next, name and refreshWorkspace at positions 0 to 2. Because Callable
		// has no supertype, they also carry feature ids 0 to 2.
		return (EReference)callableEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCallable_Name() {
		// name is an attribute at position 1, between the next reference and refreshWorkspace.
		return (EAttribute)callableEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getCallable_RefreshWorkspace() {
		return (EAttribute)callableEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getGeneric_Generator() {
		return generic_GeneratorEClass;
	}

	@Override
	public EAttribute getGeneric_Generator_Id() {
		// Generic_Generator's own id and generatorType are positions 0 and 1, with feature ids 8
		// and 9, after the eight features inherited through Generator.
		return (EAttribute)generic_GeneratorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getGeneric_Generator_GeneratorType() {
		// generatorType is a plain string attribute, not a reference to another class.
		return (EAttribute)generic_GeneratorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getProperty() {
		return propertyEClass;
	}

	@Override
	public EAttribute getProperty_Name() {
		// Property's name, defaultValue and value are positions 0 to 2 and feature ids 1 to 3.
		return (EAttribute)propertyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getProperty_DefaultValue() {
		return (EAttribute)propertyEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getProperty_Value() {
		// value is position 2 and is held as a string, as defaultValue is.
		return (EAttribute)propertyEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getSwitch() {
		return switchEClass;
	}

	@Override
	public EReference getSwitch_AllCallables() {
		// allCallables at position 0 is marked transient, volatile and not changeable, so it is
		// neither stored in the object's slots nor saved.
		return (EReference)switchEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSwitch_Enviorment() {
		return (EReference)switchEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getPredicateSwitch() {
		return predicateSwitchEClass;
	}

	@Override
	public EReference getPredicateSwitch_TrueCallable() {
		// PredicateSwitch's own trueCallable, falseCallable and predicate are positions 0 to 2,
		// with feature ids 6 to 8.
		return (EReference)predicateSwitchEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getPredicateSwitch_FalseCallable() {
		// falseCallable is position 1, right after trueCallable; both are required references to a
		// Callable.
		return (EReference)predicateSwitchEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getPredicateSwitch_Predicate() {
		return (EReference)predicateSwitchEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getNamedSwitch() {
		return namedSwitchEClass;
	}

	@Override
	public EReference getNamedSwitch_Transitions() {
		// transitions is NamedSwitch's containment at position 0; defaultCall follows at position
		// 1.
		return (EReference)namedSwitchEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getNamedSwitch_DefaultCall() {
		return (EReference)namedSwitchEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getTransition() {
		return transitionEClass;
	}

	@Override
	public EAttribute getTransition_Name() {
		// Transition's name is its only attribute, at position 0.
		return (EAttribute)transitionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTransition_Callable() {
		return (EReference)transitionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getTransition_NamedSwitch() {
		// namedSwitch is position 2 and the container side of NamedSwitch.transitions.
		return (EReference)transitionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getPredicate() {
		// Predicate, PropertyPredicate, ResourceExistPredicate, AndPredicate, OrPredicate and
		// StopCall declare no features of their own, so they only have class getters.
		return predicateEClass;
	}

	@Override
	public EClass getPropertyPredicate() {
		return propertyPredicateEClass;
	}

	@Override
	public EClass getPropertyHasValue() {
		return propertyHasValueEClass;
	}

	@Override
	public EReference getPropertyHasValue_Property() {
		// PropertyHasValue holds the property reference at position 0 and the value attribute at
		// position 1.
		return (EReference)propertyHasValueEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPropertyHasValue_Value() {
		// The compared value is held as a string, matching Property's value attribute.
		return (EAttribute)propertyHasValueEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getPropertyExist() {
		return propertyExistEClass;
	}

	@Override
	public EAttribute getPropertyExist_PropertyName() {
		// PropertyExist names the property by a string at position 0 rather than referencing a
		// Property object.
		return (EAttribute)propertyExistEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getResourcePredicate() {
		return resourcePredicateEClass;
	}

	@Override
	public EReference getResourcePredicate_Resource() {
		// resource is typed to Artifact, so any Artifact subtype can be the target.
		return (EReference)resourcePredicateEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getResourceExistPredicate() {
		return resourceExistPredicateEClass;
	}

	@Override
	public EClass getCompositePredicate() {
		return compositePredicateEClass;
	}

	@Override
	public EReference getCompositePredicate_Predicates() {
		// The predicates containment is declared once here and shared by AndPredicate and
		// OrPredicate through CompositePredicate.
		return (EReference)compositePredicateEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAndPredicate() {
		return andPredicateEClass;
	}

	@Override
	public EClass getOrPredicate() {
		return orPredicateEClass;
	}

	@Override
	public EClass getNotPredicate() {
		return notPredicateEClass;
	}

	@Override
	public EReference getNotPredicate_Predicate() {
		// NotPredicate's single contained predicate is at position 0.
		return (EReference)notPredicateEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getPropertyValueSwitch() {
		return propertyValueSwitchEClass;
	}

	@Override
	public EReference getPropertyValueSwitch_Property() {
		// PropertyValueSwitch's own property reference has feature id 8, after NamedSwitch's ids 0
		// to 7.
		return (EReference)propertyValueSwitchEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getExternalCallable() {
		return externalCallableEClass;
	}

	@Override
	public EReference getExternalCallable_DelegatedCallable() {
		// ExternalCallable's three own references are positions 0 to 2, with feature ids 5 to 7.
		return (EReference)externalCallableEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getExternalCallable_Enviorment() {
		// enviorment at position 1 is the container side of Calls.externCallables.
		return (EReference)externalCallableEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getExternalCallable_Mappers() {
		// mappers at position 2 contains the PropertyMapper objects.
		return (EReference)externalCallableEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getStopCall() {
		return stopCallEClass;
	}

	@Override
	public EClass getBooleanPredicate() {
		return booleanPredicateEClass;
	}

	@Override
	public EAttribute getBooleanPredicate_Value() {
		// value is BooleanPredicate's only feature, a required boolean.
		return (EAttribute)booleanPredicateEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getEavaluateable() {
		return eavaluateableEClass;
	}

	@Override
	public EReference getEavaluateable_Predicate() {
		// predicate is Eavaluateable's only feature, an optional containment.
		return (EReference)eavaluateableEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getPropertyMapper() {
		return propertyMapperEClass;
	}

	@Override
	public EReference getPropertyMapper_Input() {
		// input and output, at positions 0 and 1, are both references to Property.
		return (EReference)propertyMapperEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getPropertyMapper_Output() {
		return (EReference)propertyMapperEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EEnum getMMhandler() {
		// Returns the enum created by createEEnum(35).
		return mMhandlerEEnum;
	}

	@Override
	public CallchainFactory getCallchainFactory() {
		// Casts the factory instance passed to the superclass constructor,
		// CallchainFactory.eINSTANCE, back to its specific type.
		return (CallchainFactory)getEFactoryInstance();
	}

	/**
	 * Guard flag for createPackageContents(); it is kept per instance, unlike the static isInited.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// A repeat call returns at once. Without this, a second pass would add a second set of
		// classifiers to the package and repoint the fields at them.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		modelEClass = createEClass(0);
		// The numbers given to createEReference and createEAttribute are feature ids counted
		// across all features, including inherited ones, so a class starts after its supertypes'
		// features. Model extends Artifact, which has comments (0, from Documentable) plus name,
		// uri and derived (1 to 3), so Model's mm gets 4 and isTemporary 5.
		createEReference(modelEClass, 4);
		createEAttribute(modelEClass, 5);

		// The numbers given to createEClass are classifier ids 0 to 34 in field order; the enum
		// follows at 35.
		atlResEClass = createEClass(1);
		createEReference(atlResEClass, 4);

		callEClass = createEClass(2);
		// Call inherits comments from Documentable (0), next, name and refreshWorkspace from
		// Callable (1 to 3), and predicate from Eavaluateable (4), so its own twelve features run
		// from 5 to 16.
		createEReference(callEClass, 5);
		createEReference(callEClass, 6);
		createEReference(callEClass, 7);
		createEReference(callEClass, 8);
		createEAttribute(callEClass, 9);
		createEAttribute(callEClass, 10);
		createEReference(callEClass, 11);
		createEReference(callEClass, 12);
		createEAttribute(callEClass, 13);
		createEAttribute(callEClass, 14);
		createEAttribute(callEClass, 15);
		createEAttribute(callEClass, 16);

		mmEClass = createEClass(3);
		createEAttribute(mmEClass, 4);

		callsEClass = createEClass(4);
		// Calls inherits only comments from Documentable, so its thirteen features take ids 1 to
		// 13.
		createEReference(callsEClass, 1);
		createEReference(callsEClass, 2);
		createEReference(callsEClass, 3);
		createEReference(callsEClass, 4);
		createEReference(callsEClass, 5);
		createEReference(callsEClass, 6);
		createEReference(callsEClass, 7);
		createEReference(callsEClass, 8);
		createEAttribute(callsEClass, 9);
		createEReference(callsEClass, 10);
		createEReference(callsEClass, 11);
		createEAttribute(callsEClass, 12);
		createEReference(callsEClass, 13);

		// AtlLibary gets a classifier id but no features.
		atlLibaryEClass = createEClass(5);

		modelAliasEClass = createEClass(6);
		// ModelAlias inherits Model's six features (ids 0 to 5), so decoratedmodel is 6 and
		// aliasName is 7.
		createEReference(modelAliasEClass, 6);
		createEAttribute(modelAliasEClass, 7);

		generatorEClass = createEClass(7);
		// Generator has the same three supertypes as Call, so its own features also start at 5.
		createEReference(generatorEClass, 5);
		createEReference(generatorEClass, 6);
		createEReference(generatorEClass, 7);

		artifactEClass = createEClass(8);
		// Artifact's only supertype is Documentable, hence ids 1 to 3.
		createEAttribute(artifactEClass, 1);
		createEAttribute(artifactEClass, 2);
		createEAttribute(artifactEClass, 3);

		mmAliasEClass = createEClass(9);
		// MMAlias inherits MM's five features, Artifact's four plus handler at 4, so it starts at
		// 5.
		createEReference(mmAliasEClass, 5);
		createEAttribute(mmAliasEClass, 6);

		documentableEClass = createEClass(10);
		// Documentable, Comment, Callable, Transition, the predicate classes, Eavaluateable and
		// PropertyMapper inherit no features, so their own start at 0.
		createEReference(documentableEClass, 0);

		commentEClass = createEClass(11);
		createEAttribute(commentEClass, 0);
		createEReference(commentEClass, 1);
		createEReference(commentEClass, 2);

		callableEClass = createEClass(12);
		createEReference(callableEClass, 0);
		createEAttribute(callableEClass, 1);
		createEAttribute(callableEClass, 2);

		generic_GeneratorEClass = createEClass(13);
		// Generic_Generator inherits Generator's eight features (0 to 7), so id and generatorType
		// are 8 and 9.
		createEAttribute(generic_GeneratorEClass, 8);
		createEAttribute(generic_GeneratorEClass, 9);

		propertyEClass = createEClass(14);
		// Property inherits only comments, so its three attributes are 1 to 3.
		createEAttribute(propertyEClass, 1);
		createEAttribute(propertyEClass, 2);
		createEAttribute(propertyEClass, 3);

		switchEClass = createEClass(15);
		// Switch lists Callable before Documentable, the reverse of Call, but the count is the
		// same four inherited features, so allCallables gets 4.
		createEReference(switchEClass, 4);
		createEReference(switchEClass, 5);

		predicateSwitchEClass = createEClass(16);
		// PredicateSwitch and NamedSwitch both inherit Switch's six features (0 to 5), so each
		// starts at 6.
		createEReference(predicateSwitchEClass, 6);
		createEReference(predicateSwitchEClass, 7);
		createEReference(predicateSwitchEClass, 8);

		namedSwitchEClass = createEClass(17);
		createEReference(namedSwitchEClass, 6);
		createEReference(namedSwitchEClass, 7);

		transitionEClass = createEClass(18);
		createEAttribute(transitionEClass, 0);
		createEReference(transitionEClass, 1);
		createEReference(transitionEClass, 2);

		predicateEClass = createEClass(19);

		propertyPredicateEClass = createEClass(20);

		propertyHasValueEClass = createEClass(21);
		// PropertyHasValue starts at 0 because neither PropertyPredicate nor Predicate declares a
		// feature.
		createEReference(propertyHasValueEClass, 0);
		createEAttribute(propertyHasValueEClass, 1);

		propertyExistEClass = createEClass(22);
		createEAttribute(propertyExistEClass, 0);

		resourcePredicateEClass = createEClass(23);
		createEReference(resourcePredicateEClass, 0);

		resourceExistPredicateEClass = createEClass(24);

		compositePredicateEClass = createEClass(25);
		createEReference(compositePredicateEClass, 0);

		andPredicateEClass = createEClass(26);

		orPredicateEClass = createEClass(27);

		notPredicateEClass = createEClass(28);
		createEReference(notPredicateEClass, 0);

		propertyValueSwitchEClass = createEClass(29);
		// PropertyValueSwitch extends NamedSwitch, whose features end at 7.
		createEReference(propertyValueSwitchEClass, 8);

		externalCallableEClass = createEClass(30);
		// ExternalCallable inherits Callable (0 to 2), Documentable (3) and Eavaluateable (4), so
		// its own are 5 to 7.
		createEReference(externalCallableEClass, 5);
		createEReference(externalCallableEClass, 6);
		createEReference(externalCallableEClass, 7);

		// StopCall extends Callable but declares nothing.
		stopCallEClass = createEClass(31);

		booleanPredicateEClass = createEClass(32);
		createEAttribute(booleanPredicateEClass, 0);

		eavaluateableEClass = createEClass(33);
		createEReference(eavaluateableEClass, 0);

		propertyMapperEClass = createEClass(34);
		createEReference(propertyMapperEClass, 0);
		createEReference(propertyMapperEClass, 1);

		// Create enums
		mMhandlerEEnum = createEEnum(35);
	}

	/**
	 * Guard flag for initializePackageContents(), kept per instance.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// A repeat call returns at once, so supertypes, operations, enum literals and annotations
		// are not added again to classes already set up.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("callchain");
		// The prefix used for instance documents differs from the package name set just above.
		setNsPrefix("transformFlow");
		setNsURI(eNS_URI);

		// Add supertypes to classes
		modelEClass.getESuperTypes().add(this.getArtifact());
		// Supertypes are attached before any initEClass call. The order within each class's list
		// fixes the order of inherited features in its all-features list, and the feature ids
		// chosen in createPackageContents rely on that order; for Call, Documentable comes before
		// Callable and Eavaluateable.
		atlResEClass.getESuperTypes().add(this.getArtifact());
		callEClass.getESuperTypes().add(this.getDocumentable());
		callEClass.getESuperTypes().add(this.getCallable());
		callEClass.getESuperTypes().add(this.getEavaluateable());
		mmEClass.getESuperTypes().add(this.getArtifact());
		callsEClass.getESuperTypes().add(this.getDocumentable());
		atlLibaryEClass.getESuperTypes().add(this.getArtifact());
		// ModelAlias extends Model, so an alias is itself a Model, with mm and isTemporary
		// alongside its own decoratedmodel.
		modelAliasEClass.getESuperTypes().add(this.getModel());
		generatorEClass.getESuperTypes().add(this.getDocumentable());
		generatorEClass.getESuperTypes().add(this.getCallable());
		generatorEClass.getESuperTypes().add(this.getEavaluateable());
		artifactEClass.getESuperTypes().add(this.getDocumentable());
		mmAliasEClass.getESuperTypes().add(this.getMM());
		// Generic_Generator is the concrete subtype of the abstract Generator.
		generic_GeneratorEClass.getESuperTypes().add(this.getGenerator());
		propertyEClass.getESuperTypes().add(this.getDocumentable());
		switchEClass.getESuperTypes().add(this.getCallable());
		switchEClass.getESuperTypes().add(this.getDocumentable());
		// PredicateSwitch and NamedSwitch share the abstract Switch, and PropertyValueSwitch
		// extends NamedSwitch in turn.
		predicateSwitchEClass.getESuperTypes().add(this.getSwitch());
		namedSwitchEClass.getESuperTypes().add(this.getSwitch());
		propertyPredicateEClass.getESuperTypes().add(this.getPredicate());
		propertyHasValueEClass.getESuperTypes().add(this.getPropertyPredicate());
		propertyExistEClass.getESuperTypes().add(this.getPropertyPredicate());
		resourcePredicateEClass.getESuperTypes().add(this.getPredicate());
		resourceExistPredicateEClass.getESuperTypes().add(this.getResourcePredicate());
		compositePredicateEClass.getESuperTypes().add(this.getPredicate());
		andPredicateEClass.getESuperTypes().add(this.getCompositePredicate());
		orPredicateEClass.getESuperTypes().add(this.getCompositePredicate());
		notPredicateEClass.getESuperTypes().add(this.getPredicate());
		propertyValueSwitchEClass.getESuperTypes().add(this.getNamedSwitch());
		externalCallableEClass.getESuperTypes().add(this.getCallable());
		externalCallableEClass.getESuperTypes().add(this.getDocumentable());
		externalCallableEClass.getESuperTypes().add(this.getEavaluateable());
		// StopCall takes Callable alone, without Documentable or Eavaluateable.
		stopCallEClass.getESuperTypes().add(this.getCallable());
		booleanPredicateEClass.getESuperTypes().add(this.getPredicate());

		// Initialize classes and features; add operations and parameters
		initEClass(modelEClass, Model.class, "Model", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// After the feature, initEReference takes these arguments in order: type, opposite (null
		// when one-way), name, default value, lower and upper bound, owning Java class, then the
		// flags transient, volatile, changeable, containment, resolve proxies, unsettable, unique,
		// derived and ordered. mm has bounds 1 to 1, which marks it required.
		initEReference(getModel_Mm(), this.getMM(), null, "mm", null, 1, 1, Model.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// For attributes, the flag list drops containment and resolve proxies and adds an id flag.
		// isTemporary is an optional boolean with no default literal.
		initEAttribute(getModel_IsTemporary(), ecorePackage.getEBoolean(), "isTemporary", null, 0, 1, Model.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(atlResEClass, AtlRes.class, "AtlRes", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 means unbounded, so an AtlRes can superimpose any number of other
		// AtlRes objects.
		initEReference(getAtlRes_Superimpose(), this.getAtlRes(), null, "superimpose", null, 0, -1, AtlRes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(callEClass, Call.class, "Call", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// in and out are plain many-valued cross references to Model; they neither contain the
		// models nor have opposites.
		initEReference(getCall_In(), this.getModel(), null, "in", null, 0, -1, Call.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCall_Out(), this.getModel(), null, "out", null, 0, -1, Call.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// res is required, with exactly one AtlRes per Call.
		initEReference(getCall_Res(), this.getAtlRes(), null, "res", null, 1, 1, Call.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCall_Libarys(), this.getAtlLibary(), null, "libarys", null, 0, -1, Call.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal "true" makes allowInterModelReferences and continueAfterErrors start
		// true. Call's other boolean attributes pass null and fall back to the EBoolean default.
		initEAttribute(getCall_AllowInterModelReferences(), ecorePackage.getEBoolean(), "allowInterModelReferences", "true", 0, 1, Call.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCall_ContinueAfterErrors(), ecorePackage.getEBoolean(), "continueAfterErrors", "true", 0, 1, Call.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCall_Artifact(), this.getArtifact(), null, "artifact", null, 0, 1, Call.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// enviorment is the container side of Calls.call. Its opposite is named through
		// getCalls_Call() before the Calls features are initialized, which works because
		// createPackageContents already built every feature object. Proxy resolution is off on
		// both sides of the pair.
		initEReference(getCall_Enviorment(), this.getCalls(), this.getCalls_Call(), "enviorment", null, 0, 1, Call.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCall_ShowSummary(), ecorePackage.getEBoolean(), "showSummary", null, 0, 1, Call.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCall_PrintExecutionTime(), ecorePackage.getEBoolean(), "printExecutionTime", null, 0, 1, Call.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCall_DisableAttributeHelperCache(), ecorePackage.getEBoolean(), "disableAttributeHelperCache", null, 0, 1, Call.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCall_Profile(), ecorePackage.getEBoolean(), "profile", null, 0, 1, Call.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mmEClass, MM.class, "MM", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMM_Handler(), this.getMMhandler(), "handler", null, 0, 1, MM.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(callsEClass, Calls.class, "Calls", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Calls.call contains its Call objects. Because its opposite is Call.enviorment, EMF keeps
		// the two ends in step, so adding a Call here sets that Call's enviorment.
		initEReference(getCalls_Call(), this.getCall(), this.getCall_Enviorment(), "call", null, 0, -1, Calls.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCalls_Generators(), this.getGenerator(), this.getGenerator_Enviorment(), "generators", null, 0, -1, Calls.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// artifacts and properties are containments without opposites, so the contained objects
		// have no typed back reference to their Calls.
		initEReference(getCalls_Artifacts(), this.getArtifact(), null, "artifacts", null, 0, -1, Calls.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCalls_Properties(), this.getProperty(), null, "properties", null, 0, -1, Calls.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// defaultLib, defaultSuperImposed, startPoints and defaultStartPoint are non-containing
		// references to objects held elsewhere.
		initEReference(getCalls_DefaultLib(), this.getAtlLibary(), null, "defaultLib", null, 0, -1, Calls.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCalls_DefaultSuperImposed(), this.getAtlRes(), null, "defaultSuperImposed", null, 0, -1, Calls.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCalls_StartPoints(), this.getCallable(), null, "startPoints", null, 0, -1, Calls.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCalls_DefaultStartPoint(), this.getCallable(), null, "defaultStartPoint", null, 0, 1, Calls.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalls_LogDefault(), ecorePackage.getEBoolean(), "logDefault", null, 0, 1, Calls.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCalls_Switches(), this.getSwitch(), this.getSwitch_Enviorment(), "switches", null, 0, -1, Calls.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCalls_ExternCallables(), this.getExternalCallable(), this.getExternalCallable_Enviorment(), "externCallables", null, 0, -1, Calls.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// name is the one required attribute of Calls.
		initEAttribute(getCalls_Name(), ecorePackage.getEString(), "name", null, 1, 1, Calls.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// stopElements contains StopCall objects but, unlike call or switches, has no opposite.
		initEReference(getCalls_StopElements(), this.getStopCall(), null, "stopElements", null, 0, -1, Calls.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(atlLibaryEClass, AtlLibary.class, "AtlLibary", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(modelAliasEClass, ModelAlias.class, "ModelAlias", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getModelAlias_Decoratedmodel(), this.getModel(), null, "decoratedmodel", null, 0, 1, ModelAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModelAlias_AliasName(), ecorePackage.getEString(), "aliasName", null, 0, 1, ModelAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Generator is abstract, so it cannot be instantiated directly; Generic_Generator is its
		// concrete form.
		initEClass(generatorEClass, Generator.class, "Generator", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGenerator_Uses(), this.getArtifact(), null, "uses", null, 0, -1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGenerator_Produce(), this.getArtifact(), null, "produce", null, 0, -1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGenerator_Enviorment(), this.getCalls(), this.getCalls_Generators(), "enviorment", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The null return type makes generate a void operation. Its single optional parameter is
		// typed EJavaObject, so any Java object can be passed as monitor.
		EOperation op = addEOperation(generatorEClass, null, "generate", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEJavaObject(), "monitor", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(artifactEClass, Artifact.class, "Artifact", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// All three Artifact attributes have lower bound 1, so name, uri and derived are required.
		initEAttribute(getArtifact_Name(), ecorePackage.getEString(), "name", null, 1, 1, Artifact.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getArtifact_Uri(), ecorePackage.getEString(), "uri", null, 1, 1, Artifact.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getArtifact_Derived(), ecorePackage.getEBoolean(), "derived", null, 1, 1, Artifact.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mmAliasEClass, MMAlias.class, "MMAlias", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// This has the same shape as ModelAlias.decoratedmodel, and both are typed to Model.
		initEReference(getMMAlias_Decoratedmodel(), this.getModel(), null, "decoratedmodel", null, 0, 1, MMAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMMAlias_AliasName(), ecorePackage.getEString(), "aliasName", null, 0, 1, MMAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Documentable is abstract and an interface, so it only contributes the comments
		// containment to the classes that list it as a supertype.
		initEClass(documentableEClass, Documentable.class, "Documentable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// comments contains Comment objects and is paired with Comment.owner.
		// Comment.documentedElement is a separate, unpaired many-valued reference back to
		// Documentable.
		initEReference(getDocumentable_Comments(), this.getComment(), this.getComment_Owner(), "comments", null, 0, -1, Documentable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(commentEClass, Comment.class, "Comment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getComment_Doc(), ecorePackage.getEString(), "doc", null, 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComment_DocumentedElement(), this.getDocumentable(), null, "documentedElement", null, 0, -1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComment_Owner(), this.getDocumentable(), this.getDocumentable_Comments(), "owner", null, 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(callableEClass, Callable.class, "Callable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// next links a Callable to at most one following Callable, so Callables form a singly
		// linked sequence.
		initEReference(getCallable_Next(), this.getCallable(), null, "next", null, 0, 1, Callable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCallable_Name(), ecorePackage.getEString(), "name", null, 0, 1, Callable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// refreshWorkspace is required, with the default literal "false".
		initEAttribute(getCallable_RefreshWorkspace(), ecorePackage.getEBoolean(), "refreshWorkspace", "false", 1, 1, Callable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(generic_GeneratorEClass, Generic_Generator.class, "Generic_Generator", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGeneric_Generator_Id(), ecorePackage.getEString(), "id", null, 0, 1, Generic_Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGeneric_Generator_GeneratorType(), ecorePackage.getEString(), "generatorType", null, 0, 1, Generic_Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(propertyEClass, Property.class, "Property", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProperty_Name(), ecorePackage.getEString(), "name", null, 1, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProperty_DefaultValue(), ecorePackage.getEString(), "defaultValue", null, 0, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProperty_Value(), ecorePackage.getEString(), "value", null, 0, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(switchEClass, Switch.class, "Switch", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Transient keeps allCallables out of saved files, volatile gives it no storage in the
		// object, and not changeable leaves it without a setter, so its content has to come from
		// the Switch implementation.
		initEReference(getSwitch_AllCallables(), this.getCallable(), null, "allCallables", null, 0, -1, Switch.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSwitch_Enviorment(), this.getCalls(), this.getCalls_Switches(), "enviorment", null, 0, 1, Switch.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// doSwitch takes no parameters and returns at most one Callable.
		addEOperation(switchEClass, this.getCallable(), "doSwitch", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(predicateSwitchEClass, PredicateSwitch.class, "PredicateSwitch", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A PredicateSwitch requires both a trueCallable and a falseCallable, and it contains
		// exactly one Predicate.
		initEReference(getPredicateSwitch_TrueCallable(), this.getCallable(), null, "trueCallable", null, 1, 1, PredicateSwitch.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPredicateSwitch_FalseCallable(), this.getCallable(), null, "falseCallable", null, 1, 1, PredicateSwitch.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPredicateSwitch_Predicate(), this.getPredicate(), null, "predicate", null, 1, 1, PredicateSwitch.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(namedSwitchEClass, NamedSwitch.class, "NamedSwitch", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// transitions contains Transition objects and is paired with Transition.namedSwitch, whose
		// lower bound of 1 makes the owning switch required.
		initEReference(getNamedSwitch_Transitions(), this.getTransition(), this.getTransition_NamedSwitch(), "transitions", null, 0, -1, NamedSwitch.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// defaultCall is required on every NamedSwitch.
		initEReference(getNamedSwitch_DefaultCall(), this.getCallable(), null, "defaultCall", null, 1, 1, NamedSwitch.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(transitionEClass, Transition.class, "Transition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTransition_Name(), ecorePackage.getEString(), "name", null, 0, 1, Transition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTransition_Callable(), this.getCallable(), null, "callable", null, 1, 1, Transition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTransition_NamedSwitch(), this.getNamedSwitch(), this.getNamedSwitch_Transitions(), "namedSwitch", null, 1, 1, Transition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(predicateEClass, Predicate.class, "Predicate", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Predicate declares only evaluate, which takes no parameters and returns an EBoolean.
		addEOperation(predicateEClass, ecorePackage.getEBoolean(), "evaluate", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(propertyPredicateEClass, PropertyPredicate.class, "PropertyPredicate", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(propertyHasValueEClass, PropertyHasValue.class, "PropertyHasValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPropertyHasValue_Property(), this.getProperty(), null, "property", null, 1, 1, PropertyHasValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPropertyHasValue_Value(), ecorePackage.getEString(), "value", null, 0, 1, PropertyHasValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(propertyExistEClass, PropertyExist.class, "PropertyExist", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPropertyExist_PropertyName(), ecorePackage.getEString(), "propertyName", null, 0, 1, PropertyExist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(resourcePredicateEClass, ResourcePredicate.class, "ResourcePredicate", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getResourcePredicate_Resource(), this.getArtifact(), null, "resource", null, 1, 1, ResourcePredicate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(resourceExistPredicateEClass, ResourceExistPredicate.class, "ResourceExistPredicate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(compositePredicateEClass, CompositePredicate.class, "CompositePredicate", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// With lower bound 1 and upper bound -1, a composite predicate must contain at least one
		// predicate; AndPredicate and OrPredicate inherit this.
		initEReference(getCompositePredicate_Predicates(), this.getPredicate(), null, "predicates", null, 1, -1, CompositePredicate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(andPredicateEClass, AndPredicate.class, "AndPredicate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(orPredicateEClass, OrPredicate.class, "OrPredicate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(notPredicateEClass, NotPredicate.class, "NotPredicate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// NotPredicate contains exactly one predicate.
		initEReference(getNotPredicate_Predicate(), this.getPredicate(), null, "predicate", null, 1, 1, NotPredicate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(propertyValueSwitchEClass, PropertyValueSwitch.class, "PropertyValueSwitch", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// property is a required cross reference to a Property.
		initEReference(getPropertyValueSwitch_Property(), this.getProperty(), null, "property", null, 1, 1, PropertyValueSwitch.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(externalCallableEClass, ExternalCallable.class, "ExternalCallable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// delegatedCallable is a required cross reference, while mappers, two lines down, contains
		// its PropertyMapper objects.
		initEReference(getExternalCallable_DelegatedCallable(), this.getCallable(), null, "delegatedCallable", null, 1, 1, ExternalCallable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExternalCallable_Enviorment(), this.getCalls(), this.getCalls_ExternCallables(), "enviorment", null, 0, 1, ExternalCallable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExternalCallable_Mappers(), this.getPropertyMapper(), null, "mappers", null, 0, -1, ExternalCallable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stopCallEClass, StopCall.class, "StopCall", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(booleanPredicateEClass, BooleanPredicate.class, "BooleanPredicate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// BooleanPredicate's value is required and has no default literal.
		initEAttribute(getBooleanPredicate_Value(), ecorePackage.getEBoolean(), "value", null, 1, 1, BooleanPredicate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(eavaluateableEClass, Eavaluateable.class, "Eavaluateable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Eavaluateable contains an optional Predicate and declares its own evaluate; Call,
		// Generator and ExternalCallable take both through this supertype.
		initEReference(getEavaluateable_Predicate(), this.getPredicate(), null, "predicate", null, 0, 1, Eavaluateable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		addEOperation(eavaluateableEClass, ecorePackage.getEBoolean(), "evaluate", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(propertyMapperEClass, PropertyMapper.class, "PropertyMapper", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// input and output are both required references to Property.
		initEReference(getPropertyMapper_Input(), this.getProperty(), null, "input", null, 1, 1, PropertyMapper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPropertyMapper_Output(), this.getProperty(), null, "output", null, 1, 1, PropertyMapper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(mMhandlerEEnum, MMhandler.class, "MMhandler");
		// Literals are added in this order, which fixes their positions in the enum's literal
		// list.
		addEEnumLiteral(mMhandlerEEnum, MMhandler.EMF_LITERAL);
		addEEnumLiteral(mMhandlerEEnum, MMhandler.MDR_LITERAL);
		addEEnumLiteral(mMhandlerEEnum, MMhandler.UML2_LITERAL);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		createEcoreAnnotations();
		// Annotations come last, after every class and feature is initialized and the resource
		// exists, because they attach to those objects and some carry URI references to them.
		createM2mAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/Ecore</b>.
	 */
	protected void createEcoreAnnotations() {
		// Under this source, Ecore reads the "constraints" key as a space-separated list of
		// constraint names; Model, for example, lists two, isUriValid and isNameSet.
		String source = "http://www.eclipse.org/emf/2002/Ecore";
		addAnnotation
		  (modelEClass, 
		   source, 
		   new String[] {
			 "constraints", "isUriValid isNameSet"
		   });
		// AtlRes repeats Model's two names and adds fileExist.
		addAnnotation
		  (atlResEClass, 
		   source, 
		   new String[] {
			 "constraints", "isUriValid isNameSet fileExist"
		   });
		// Call lists three constraint names.
		addAnnotation
		  (callEClass, 
		   source, 
		   new String[] {
			 "constraints", "noCircularDefinition usesEnviorementLib usesEviorementSuperimposed"
		   });
		addAnnotation
		  (mmEClass, 
		   source, 
		   new String[] {
			 "constraints", "isUriValid isNameSet"
		   });
		// AtlLibary lists four names, the most of any class here.
		addAnnotation
		  (atlLibaryEClass, 
		   source, 
		   new String[] {
			 "constraints", "isUriValid isNameSet isASMfile fileExist"
		   });
		addAnnotation
		  (modelAliasEClass, 
		   source, 
		   new String[] {
			 "constraints", "isMMset isUriset isAliasset"
		   });
		// Generic_Generator is the last class with an entry; classes without one carry no named
		// constraints.
		addAnnotation
		  (generic_GeneratorEClass, 
		   source, 
		   new String[] {
			 "constraints", "isConfigValid"
		   });
	}

	/**
	 * Initializes the model-to-model transformation annotations.
	 */
	protected void createM2mAnnotations() {
		// Every annotation below uses this one source string. Each detail array is flat, key then
		// value, for example "link.sourcecontraint" followed by "true".
		String source = "http://m2m.example/transform";
		// The values are OCL-style expressions kept as plain strings; this method only stores them
		// and evaluates nothing.
		addAnnotation
		  (getAtlRes_Superimpose(), 
		   source, 
		   new String[] {
			 "link.sourcecontraint", "self <> oppositeEnd",
			 "link.targetcontraint", "true"
		   });
		addAnnotation
		  (getCall_In(), 
		   source, 
		   new String[] {
			 "link.sourcecontraint", "true",
			 "link.targetcontraint", "not oppositeEnd.oclIsTypeOf(ModelAlias)"
		   });
		// A detail value may be null, as here, so the entry stores the key with no value.
		addAnnotation
		  (getCall_Enviorment(), 
		   source, 
		   new String[] {
			 "excludedEReference", null
		   });
		addAnnotation
		  (modelAliasEClass, 
		   source, 
		   new String[] {
			 "link.sourcecontraint", "true",
			 "link.targetcontraint", "not oppositeEnd.oclIsTypeOf(ModelAlias)"
		   });
		// Each addAnnotation call adds its own annotation, so ModelAlias ends up with two under
		// the same source: one with link constraints and one with typeBasedLink.
		addAnnotation
		  (modelAliasEClass, 
		   source, 
		   new String[] {
			 "typeBasedLink", null
		   });
		addAnnotation
		  (getGenerator_Uses(), 
		   source, 
		   new String[] {
			 "link.sourcecontraint", "true",
			 "link.targetcontraint", "true"
		   });
		addAnnotation
		  (getGenerator_Produce(), 
		   source, 
		   new String[] {
			 "link.sourcecontraint", "true",
			 "link.targetcontraint", "true"
		   });
		addAnnotation
		  (mmAliasEClass, 
		   source, 
		   new String[] {
			 "link.sourcecontraint", "true",
			 "link.targetcontraint", "true"
		   });
		addAnnotation
		  (mmAliasEClass, 
		   source, 
		   new String[] {
			 "typeBasedLink", null
		   });
		// This overload also stores references. The URI here is the package namespace with the
		// fragment for Documentable, so the annotation points back at its own class.
		addAnnotation
		  (documentableEClass, 
		   source, 
		   new String[] {
			 "excludeEClass", null
		   }, 
		   new URI[] {
			 URI.createURI(eNS_URI).appendFragment("//Documentable")
		   });
		addAnnotation
		  (callableEClass, 
		   source, 
		   new String[] {
			 "excludeEClass", null
		   }, 
		   new URI[] {
			 URI.createURI(eNS_URI).appendFragment("//Callable")
		   });
		// The source expression stored for next rules out a Callable linking to itself, and rules
		// out any Switch or StopCall as the source of a next link.
		addAnnotation
		  (getCallable_Next(), 
		   source, 
		   new String[] {
			 "link.sourcecontraint", "self <> oppositeEnd and not self.oclIsKindOf(Switch) and not self.oclIsKindOf(StopCall)",
			 "link.targetcontraint", "true"
		   });
		// Property gets the same self-referencing exclude entry as Documentable and Callable.
		addAnnotation
		  (propertyEClass, 
		   source, 
		   new String[] {
			 "excludeEClass", null
		   }, 
		   new URI[] {
			 URI.createURI(eNS_URI).appendFragment("//Property")
		   });
	}

} //CallchainPackageImpl
