/**
 */
package de.dorrador.eclipse.callchain.impl;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.ResourceExistPredicate;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Resource Exist Predicate</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ResourceExistPredicateImpl extends ResourcePredicateImpl implements ResourceExistPredicate {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ResourceExistPredicateImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CallchainPackage.Literals.RESOURCE_EXIST_PREDICATE;
	}

} //ResourceExistPredicateImpl
