package de.dorrador.eclipse.callchain.impl;

import de.dorrador.eclipse.callchain.AndPredicate;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Predicate;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>And
 * Predicate</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link de.dorrador.eclipse.callchain.impl.AndPredicateImpl#predicates <em>Predicates</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class AndPredicateImpl extends CompositePredicateImpl implements
		AndPredicate {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected AndPredicateImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CallchainPackage.Literals.AND_PREDICATE;
	}

	/**
	 * 
	 * @generated NOT
	 */
	@Override
	public boolean evaluate() {
		EList<Predicate> predicates = getPredicates();
		boolean result = true;
		for (Predicate pre : predicates)
			result &= pre.evaluate();
		return result;
	}

} // AndPredicateImpl
