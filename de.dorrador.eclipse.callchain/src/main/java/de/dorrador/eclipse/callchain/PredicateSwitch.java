/**
 */
package de.dorrador.eclipse.callchain;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Predicate Switch</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.PredicateSwitch#getTrueCallable <em>True Callable</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.PredicateSwitch#getFalseCallable <em>False Callable</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.PredicateSwitch#getPredicate <em>Predicate</em>}</li>
 * </ul>
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getPredicateSwitch()
 * @model
 * @generated
 */
public interface PredicateSwitch extends Switch {
	/**
	 * Returns the value of the '<em><b>True Callable</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>True Callable</em>' reference.
	 * @see #setTrueCallable(Callable)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getPredicateSwitch_TrueCallable()
	 * @model required="true"
	 * @generated
	 */
	Callable getTrueCallable();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.PredicateSwitch#getTrueCallable <em>True Callable</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>True Callable</em>' reference.
	 * @see #getTrueCallable()
	 * @generated
	 */
	void setTrueCallable(Callable value);

	/**
	 * Returns the value of the '<em><b>False Callable</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>False Callable</em>' reference.
	 * @see #setFalseCallable(Callable)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getPredicateSwitch_FalseCallable()
	 * @model required="true"
	 * @generated
	 */
	Callable getFalseCallable();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.PredicateSwitch#getFalseCallable <em>False Callable</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>False Callable</em>' reference.
	 * @see #getFalseCallable()
	 * @generated
	 */
	void setFalseCallable(Callable value);

	/**
	 * Returns the value of the '<em><b>Predicate</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Predicate</em>' containment reference.
	 * @see #setPredicate(Predicate)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getPredicateSwitch_Predicate()
	 * @model containment="true" required="true"
	 * @generated
	 */
	Predicate getPredicate();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.PredicateSwitch#getPredicate <em>Predicate</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Predicate</em>' containment reference.
	 * @see #getPredicate()
	 * @generated
	 */
	void setPredicate(Predicate value);

} // PredicateSwitch
