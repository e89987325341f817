/**
 */
package de.dorrador.eclipse.callchain.impl;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.OrPredicate;
import de.dorrador.eclipse.callchain.Predicate;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Or Predicate</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class OrPredicateImpl extends CompositePredicateImpl implements OrPredicate {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected OrPredicateImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CallchainPackage.Literals.OR_PREDICATE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * True when at least one of the predicates is true.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean evaluate() {
		for (Predicate pre : getPredicates())
			if (pre.evaluate())
				return true;
		return false;
	}

} //OrPredicateImpl
