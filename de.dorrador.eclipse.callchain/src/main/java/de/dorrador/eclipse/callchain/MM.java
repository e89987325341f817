/**
 */
package de.dorrador.eclipse.callchain;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>MM</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.MM#getHandler <em>Handler</em>}</li>
 * </ul>
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getMM()
 * @model annotation="http://www.eclipse.org/emf/2002/Ecore constraints='isUriValid isNameSet'"
 * @generated
 */
public interface MM extends Artifact {
	/**
	 * Returns the value of the '<em><b>Handler</b></em>' attribute.
	 * The literals are from the enumeration {@link de.dorrador.eclipse.callchain.MMhandler}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Handler</em>' attribute.
	 * @see de.dorrador.eclipse.callchain.MMhandler
	 * @see #setHandler(MMhandler)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getMM_Handler()
	 * @model
	 * @generated
	 */
	MMhandler getHandler();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.MM#getHandler <em>Handler</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Handler</em>' attribute.
	 * @see de.dorrador.eclipse.callchain.MMhandler
	 * @see #getHandler()
	 * @generated
	 */
	void setHandler(MMhandler value);

} // MM
