/**
 */
package de.dorrador.eclipse.callchain;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>And Predicate</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getAndPredicate()
 * @model
 * @generated
 */
public interface AndPredicate extends CompositePredicate {
} // AndPredicate
