/**
 */
package de.dorrador.eclipse.callchain;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Or Predicate</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getOrPredicate()
 * @model
 * @generated
 */
public interface OrPredicate extends CompositePredicate {
} // OrPredicate
