package de.dorrador.eclipse.callchain.impl;

import de.dorrador.eclipse.callchain.AndPredicate;
import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.AtlLibary;
import de.dorrador.eclipse.callchain.AtlRes;
import de.dorrador.eclipse.callchain.BooleanPredicate;
import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.CallchainFactory;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.Comment;
import de.dorrador.eclipse.callchain.ExternalCallable;
import de.dorrador.eclipse.callchain.Generic_Generator;
import de.dorrador.eclipse.callchain.MM;
import de.dorrador.eclipse.callchain.MMAlias;
import de.dorrador.eclipse.callchain.MMhandler;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.ModelAlias;
import de.dorrador.eclipse.callchain.NotPredicate;
import de.dorrador.eclipse.callchain.OrPredicate;
import de.dorrador.eclipse.callchain.PredicateSwitch;
import de.dorrador.eclipse.callchain.Property;
import de.dorrador.eclipse.callchain.PropertyExist;
import de.dorrador.eclipse.callchain.PropertyHasValue;
import de.dorrador.eclipse.callchain.PropertyMapper;
import de.dorrador.eclipse.callchain.PropertyValueSwitch;
import de.dorrador.eclipse.callchain.ResourceExistPredicate;
import de.dorrador.eclipse.callchain.StopCall;
import de.dorrador.eclipse.callchain.Transition;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class CallchainFactoryImpl extends EFactoryImpl implements CallchainFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static CallchainFactory init() {
		try {
			CallchainFactory theCallchainFactory = (CallchainFactory)EPackage.Registry.INSTANCE.getEFactory(CallchainPackage.eNS_URI); 
			if (theCallchainFactory != null) {
				return theCallchainFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CallchainFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CallchainFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createModel();
			case 1: return createAtlRes();
			case 2: return createCall();
			case 3: return createMM();
			case 4: return createCalls();
			case 5: return createAtlLibary();
			case 6: return createModelAlias();
			case 8: return createArtifact();
			case 9: return createMMAlias();
			case 11: return createComment();
			case 13: return createGeneric_Generator();
			case 14: return createProperty();
			case 16: return createPredicateSwitch();
			case 18: return createTransition();
			case 21: return createPropertyHasValue();
			case 22: return createPropertyExist();
			case 24: return createResourceExistPredicate();
			case 26: return createAndPredicate();
			case 27: return createOrPredicate();
			case 28: return createNotPredicate();
			case 29: return createPropertyValueSwitch();
			case 30: return createExternalCallable();
			case 31: return createStopCall();
			case 32: return createBooleanPredicate();
			case 34: return createPropertyMapper();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 35:
				return createMMhandlerFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 35:
				return convertMMhandlerToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Model createModel() {
		ModelImpl model = new ModelImpl();
		return model;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AtlRes createAtlRes() {
		AtlResImpl atlRes = new AtlResImpl();
		return atlRes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Call createCall() {
		CallImpl call = new CallImpl();
		return call;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MM createMM() {
		MMImpl mm = new MMImpl();
		return mm;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Calls createCalls() {
		CallsImpl calls = new CallsImpl();
		return calls;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AtlLibary createAtlLibary() {
		AtlLibaryImpl atlLibary = new AtlLibaryImpl();
		return atlLibary;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ModelAlias createModelAlias() {
		ModelAliasImpl modelAlias = new ModelAliasImpl();
		return modelAlias;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Artifact createArtifact() {
		ArtifactImpl artifact = new ArtifactImpl();
		return artifact;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MMAlias createMMAlias() {
		MMAliasImpl mmAlias = new MMAliasImpl();
		return mmAlias;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Comment createComment() {
		CommentImpl comment = new CommentImpl();
		return comment;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Generic_Generator createGeneric_Generator() {
		Generic_GeneratorImpl generic_Generator = new Generic_GeneratorImpl();
		return generic_Generator;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Property createProperty() {
		PropertyImpl property = new PropertyImpl();
		return property;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PredicateSwitch createPredicateSwitch() {
		PredicateSwitchImpl predicateSwitch = new PredicateSwitchImpl();
		return predicateSwitch;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Transition createTransition() {
		TransitionImpl transition = new TransitionImpl();
		return transition;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PropertyHasValue createPropertyHasValue() {
		PropertyHasValueImpl propertyHasValue = new PropertyHasValueImpl();
		return propertyHasValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PropertyExist createPropertyExist() {
		PropertyExistImpl propertyExist = new PropertyExistImpl();
		return propertyExist;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ResourceExistPredicate createResourceExistPredicate() {
		ResourceExistPredicateImpl resourceExistPredicate = new ResourceExistPredicateImpl();
		return resourceExistPredicate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AndPredicate createAndPredicate() {
		AndPredicateImpl andPredicate = new AndPredicateImpl();
		return andPredicate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public OrPredicate createOrPredicate() {
		OrPredicateImpl orPredicate = new OrPredicateImpl();
		return orPredicate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotPredicate createNotPredicate() {
		NotPredicateImpl notPredicate = new NotPredicateImpl();
		return notPredicate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PropertyValueSwitch createPropertyValueSwitch() {
		PropertyValueSwitchImpl propertyValueSwitch = new PropertyValueSwitchImpl();
		return propertyValueSwitch;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExternalCallable createExternalCallable() {
		ExternalCallableImpl externalCallable = new ExternalCallableImpl();
		return externalCallable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public StopCall createStopCall() {
		StopCallImpl stopCall = new StopCallImpl();
		return stopCall;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BooleanPredicate createBooleanPredicate() {
		BooleanPredicateImpl booleanPredicate = new BooleanPredicateImpl();
		return booleanPredicate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PropertyMapper createPropertyMapper() {
		PropertyMapperImpl propertyMapper = new PropertyMapperImpl();
		return propertyMapper;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MMhandler createMMhandlerFromString(EDataType eDataType, String initialValue) {
		MMhandler result = MMhandler.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertMMhandlerToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CallchainPackage getCallchainPackage() {
		return (CallchainPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static CallchainPackage getPackage() {
		return CallchainPackage.eINSTANCE;
	}

} //CallchainFactoryImpl
