/**
 */
package de.dorrador.eclipse.callchain;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Property Predicate</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getPropertyPredicate()
 * @model abstract="true"
 * @generated
 */
public interface PropertyPredicate extends Predicate {
} // PropertyPredicate
