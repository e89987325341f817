/**
 */
package de.dorrador.eclipse.callchain;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Resource Predicate</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.ResourcePredicate#getResource <em>Resource</em>}</li>
 * </ul>
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getResourcePredicate()
 * @model abstract="true"
 * @generated
 */
public interface ResourcePredicate extends Predicate {
	/**
	 * Returns the value of the '<em><b>Resource</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Resource</em>' reference.
	 * @see #setResource(Artifact)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getResourcePredicate_Resource()
	 * @model required="true"
	 * @generated
	 */
	Artifact getResource();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.ResourcePredicate#getResource <em>Resource</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Resource</em>' reference.
	 * @see #getResource()
	 * @generated
	 */
	void setResource(Artifact value);

} // ResourcePredicate
