/**
 */
package de.dorrador.eclipse.callchain.impl;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.ResourceExistPredicate;
import de.dorrador.eclipse.callchain.util.CallsUtil;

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

	/**
	 * <!-- begin-user-doc -->
	 * True when the resource's uri names an existing workspace resource or file.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean evaluate() {
		return CallsUtil.resourceExists(getResource().getUri());
	}

} //ResourceExistPredicateImpl
