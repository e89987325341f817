/**
 */
package de.dorrador.eclipse.callchain;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Not Predicate</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.NotPredicate#getPredicate <em>Predicate</em>}</li>
 * </ul>
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getNotPredicate()
 * @model
 * @generated
 */
public interface NotPredicate extends Predicate {
	/**
	 * Returns the value of the '<em><b>Predicate</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Predicate</em>' containment reference.
	 * @see #setPredicate(Predicate)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getNotPredicate_Predicate()
	 * @model containment="true" required="true"
	 * @generated
	 */
	Predicate getPredicate();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.NotPredicate#getPredicate <em>Predicate</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Predicate</em>' containment reference.
	 * @see #getPredicate()
	 * @generated
	 */
	void setPredicate(Predicate value);

} // NotPredicate
