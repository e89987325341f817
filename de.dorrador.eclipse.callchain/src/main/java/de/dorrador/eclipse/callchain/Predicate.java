/**
 */
package de.dorrador.eclipse.callchain;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Predicate</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getPredicate()
 * @model interface="true" abstract="true"
 * @generated
 */
public interface Predicate extends EObject {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 * @generated
	 */
	boolean evaluate();

} // Predicate
