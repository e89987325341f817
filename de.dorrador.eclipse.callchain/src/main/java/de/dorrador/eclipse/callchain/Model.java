/**
 */
package de.dorrador.eclipse.callchain;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Model</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.Model#getMm <em>Mm</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Model#isIsTemporary <em>Is Temporary</em>}</li>
 * </ul>
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getModel()
 * @model annotation="http://www.eclipse.org/emf/2002/Ecore constraints='isUriValid isNameSet'"
 * @generated
 */
public interface Model extends Artifact {
	/**
	 * Returns the value of the '<em><b>Mm</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Mm</em>' reference.
	 * @see #setMm(MM)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getModel_Mm()
	 * @model required="true"
	 * @generated
	 */
	MM getMm();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.Model#getMm <em>Mm</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Mm</em>' reference.
	 * @see #getMm()
	 * @generated
	 */
	void setMm(MM value);

	/**
	 * Returns the value of the '<em><b>Is Temporary</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Is Temporary</em>' attribute.
	 * @see #setIsTemporary(boolean)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getModel_IsTemporary()
	 * @model
	 * @generated
	 */
	boolean isIsTemporary();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.Model#isIsTemporary <em>Is Temporary</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Is Temporary</em>' attribute.
	 * @see #isIsTemporary()
	 * @generated
	 */
	void setIsTemporary(boolean value);

} // Model
