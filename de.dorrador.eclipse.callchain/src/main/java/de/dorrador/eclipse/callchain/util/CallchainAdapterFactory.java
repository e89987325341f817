package de.dorrador.eclipse.callchain.util;

import de.dorrador.eclipse.callchain.AndPredicate;
import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.AtlLibary;
import de.dorrador.eclipse.callchain.AtlRes;
import de.dorrador.eclipse.callchain.BooleanPredicate;
import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.Callable;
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter
 * <code>createXXX</code> method for each class of the model. <!-- end-user-doc -->
 * 
 * @see CallchainPackage
 * @generated
 */
public class CallchainAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static CallchainPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public CallchainAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = CallchainPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object. <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an
	 * instance object of the model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	protected CallchainSwitch<Adapter> modelSwitch = new CallchainSwitch<Adapter>() {
		@Override
		public Adapter caseModel(Model object) {
			return createModelAdapter();
		}

		@Override
		public Adapter caseAtlRes(AtlRes object) {
			return createAtlResAdapter();
		}

		@Override
		public Adapter caseCall(Call object) {
			return createCallAdapter();
		}

		@Override
		public Adapter caseMM(MM object) {
			return createMMAdapter();
		}

		@Override
		public Adapter caseCalls(Calls object) {
			return createCallsAdapter();
		}

		@Override
		public Adapter caseAtlLibary(AtlLibary object) {
			return createAtlLibaryAdapter();
		}

		@Override
		public Adapter caseModelAlias(ModelAlias object) {
			return createModelAliasAdapter();
		}

		@Override
		public Adapter caseGenerator(Generator object) {
			return createGeneratorAdapter();
		}

		@Override
		public Adapter caseArtifact(Artifact object) {
			return createArtifactAdapter();
		}

		@Override
		public Adapter caseMMAlias(MMAlias object) {
			return createMMAliasAdapter();
		}

		@Override
		public Adapter caseDocumentable(Documentable object) {
			return createDocumentableAdapter();
		}

		@Override
		public Adapter caseComment(Comment object) {
			return createCommentAdapter();
		}

		@Override
		public Adapter caseCallable(Callable object) {
			return createCallableAdapter();
		}

		@Override
		public Adapter caseGeneric_Generator(Generic_Generator object) {
			return createGeneric_GeneratorAdapter();
		}

		@Override
		public Adapter caseProperty(Property object) {
			return createPropertyAdapter();
		}

		@Override
		public Adapter caseSwitch(Switch object) {
			return createSwitchAdapter();
		}

		@Override
		public Adapter casePredicateSwitch(PredicateSwitch object) {
			return createPredicateSwitchAdapter();
		}

		@Override
		public Adapter caseNamedSwitch(NamedSwitch object) {
			return createNamedSwitchAdapter();
		}

		@Override
		public Adapter caseTransition(Transition object) {
			return createTransitionAdapter();
		}

		@Override
		public Adapter casePredicate(Predicate object) {
			return createPredicateAdapter();
		}

		@Override
		public Adapter casePropertyPredicate(PropertyPredicate object) {
			return createPropertyPredicateAdapter();
		}

		@Override
		public Adapter casePropertyHasValue(PropertyHasValue object) {
			return createPropertyHasValueAdapter();
		}

		@Override
		public Adapter casePropertyExist(PropertyExist object) {
			return createPropertyExistAdapter();
		}

		@Override
		public Adapter caseResourcePredicate(ResourcePredicate object) {
			return createResourcePredicateAdapter();
		}

		@Override
		public Adapter caseResourceExistPredicate(ResourceExistPredicate object) {
			return createResourceExistPredicateAdapter();
		}

		@Override
		public Adapter caseCompositePredicate(CompositePredicate object) {
			return createCompositePredicateAdapter();
		}

		@Override
		public Adapter caseAndPredicate(AndPredicate object) {
			return createAndPredicateAdapter();
		}

		@Override
		public Adapter caseOrPredicate(OrPredicate object) {
			return createOrPredicateAdapter();
		}

		@Override
		public Adapter caseNotPredicate(NotPredicate object) {
			return createNotPredicateAdapter();
		}

		@Override
		public Adapter casePropertyValueSwitch(PropertyValueSwitch object) {
			return createPropertyValueSwitchAdapter();
		}

		@Override
		public Adapter caseExternalCallable(ExternalCallable object) {
			return createExternalCallableAdapter();
		}

		@Override
		public Adapter caseStopCall(StopCall object) {
			return createStopCallAdapter();
		}

		@Override
		public Adapter caseBooleanPredicate(BooleanPredicate object) {
			return createBooleanPredicateAdapter();
		}

		@Override
		public Adapter caseEavaluateable(Eavaluateable object) {
			return createEavaluateableAdapter();
		}

		@Override
		public Adapter casePropertyMapper(PropertyMapper object) {
			return createPropertyMapperAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class ' {@link Model <em>Model</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see Model
	 * @generated
	 */
	public Adapter createModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link AtlRes <em>Atl Res</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see AtlRes
	 * @generated
	 */
	public Adapter createAtlResAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link Call <em>Call</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see Call
	 * @generated
	 */
	public Adapter createCallAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link MM <em>MM</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see MM
	 * @generated
	 */
	public Adapter createMMAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link Calls <em>Calls</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see Calls
	 * @generated
	 */
	public Adapter createCallsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link AtlLibary <em>Atl Libary</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see AtlLibary
	 * @generated
	 */
	public Adapter createAtlLibaryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link ModelAlias <em>Model Alias</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see ModelAlias
	 * @generated
	 */
	public Adapter createModelAliasAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link Generator <em>Generator</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see Generator
	 * @generated
	 */
	public Adapter createGeneratorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link Artifact <em>Artifact</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see Artifact
	 * @generated
	 */
	public Adapter createArtifactAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link MMAlias <em>MM Alias</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see MMAlias
	 * @generated
	 */
	public Adapter createMMAliasAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link Documentable <em>Documentable</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see Documentable
	 * @generated
	 */
	public Adapter createDocumentableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link Comment <em>Comment</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see Comment
	 * @generated
	 */
	public Adapter createCommentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link Callable <em>Callable</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see Callable
	 * @generated
	 */
	public Adapter createCallableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link Generic_Generator <em>Generic Generator</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see Generic_Generator
	 * @generated
	 */
	public Adapter createGeneric_GeneratorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link Property <em>Property</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see Property
	 * @generated
	 */
	public Adapter createPropertyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link Switch <em>Switch</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see Switch
	 * @generated
	 */
	public Adapter createSwitchAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link PredicateSwitch <em>Predicate Switch</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see PredicateSwitch
	 * @generated
	 */
	public Adapter createPredicateSwitchAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link NamedSwitch <em>Named Switch</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see NamedSwitch
	 * @generated
	 */
	public Adapter createNamedSwitchAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link Transition <em>Transition</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see Transition
	 * @generated
	 */
	public Adapter createTransitionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link Predicate <em>Predicate</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see Predicate
	 * @generated
	 */
	public Adapter createPredicateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link PropertyPredicate <em>Property Predicate</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see PropertyPredicate
	 * @generated
	 */
	public Adapter createPropertyPredicateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link PropertyHasValue <em>Property Has Value</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see PropertyHasValue
	 * @generated
	 */
	public Adapter createPropertyHasValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link PropertyExist <em>Property Exist</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see PropertyExist
	 * @generated
	 */
	public Adapter createPropertyExistAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link ResourcePredicate <em>Resource Predicate</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see ResourcePredicate
	 * @generated
	 */
	public Adapter createResourcePredicateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link ResourceExistPredicate <em>Resource Exist Predicate</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see ResourceExistPredicate
	 * @generated
	 */
	public Adapter createResourceExistPredicateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link CompositePredicate <em>Composite Predicate</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see CompositePredicate
	 * @generated
	 */
	public Adapter createCompositePredicateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link AndPredicate <em>And Predicate</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see AndPredicate
	 * @generated
	 */
	public Adapter createAndPredicateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link OrPredicate <em>Or Predicate</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see OrPredicate
	 * @generated
	 */
	public Adapter createOrPredicateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link NotPredicate <em>Not Predicate</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see NotPredicate
	 * @generated
	 */
	public Adapter createNotPredicateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link PropertyValueSwitch <em>Property Value Switch</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see PropertyValueSwitch
	 * @generated
	 */
	public Adapter createPropertyValueSwitchAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link ExternalCallable <em>External Callable</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see ExternalCallable
	 * @generated
	 */
	public Adapter createExternalCallableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link StopCall <em>Stop Call</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see StopCall
	 * @generated
	 */
	public Adapter createStopCallAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link BooleanPredicate <em>Boolean Predicate</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see BooleanPredicate
	 * @generated
	 */
	public Adapter createBooleanPredicateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link Eavaluateable <em>Eavaluateable</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see Eavaluateable
	 * @generated
	 */
	public Adapter createEavaluateableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link PropertyMapper <em>Property Mapper</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see PropertyMapper
	 * @generated
	 */
	public Adapter createPropertyMapperAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This default implementation returns null.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
