/**
 */
package de.dorrador.eclipse.callchain;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Resource Exist Predicate</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getResourceExistPredicate()
 * @model
 * @generated
 */
public interface ResourceExistPredicate extends ResourcePredicate {
} // ResourceExistPredicate
