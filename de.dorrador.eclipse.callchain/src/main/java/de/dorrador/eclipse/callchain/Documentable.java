/**
 */
package de.dorrador.eclipse.callchain;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Documentable</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.Documentable#getComments <em>Comments</em>}</li>
 * </ul>
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getDocumentable()
 * @model interface="true" abstract="true"
 * @generated
 */
public interface Documentable extends EObject {
	/**
	 * Returns the value of the '<em><b>Comments</b></em>' containment reference list.
	 * The list contents are of type {@link de.dorrador.eclipse.callchain.Comment}.
	 * It is bidirectional and its opposite is '{@link de.dorrador.eclipse.callchain.Comment#getOwner <em>Owner</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Comments</em>' containment reference list.
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getDocumentable_Comments()
	 * @see de.dorrador.eclipse.callchain.Comment#getOwner
	 * @model opposite="owner" containment="true"
	 * @generated
	 */
	EList<Comment> getComments();

} // Documentable
