/**
 */
package de.dorrador.eclipse.callchain.impl;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.PropertyPredicate;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Property Predicate</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class PropertyPredicateImpl extends EObjectImpl implements PropertyPredicate {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PropertyPredicateImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CallchainPackage.Literals.PROPERTY_PREDICATE;
	}

} //PropertyPredicateImpl
