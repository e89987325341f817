/**
 */
package de.dorrador.eclipse.callchain;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Comment</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.Comment#getDoc <em>Doc</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Comment#getDocumentedElement <em>Documented Element</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Comment#getOwner <em>Owner</em>}</li>
 * </ul>
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getComment()
 * @model
 * @generated
 */
public interface Comment extends EObject {
	/**
	 * Returns the value of the '<em><b>Doc</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Doc</em>' attribute.
	 * @see #setDoc(String)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getComment_Doc()
	 * @model
	 * @generated
	 */
	String getDoc();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.Comment#getDoc <em>Doc</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Doc</em>' attribute.
	 * @see #getDoc()
	 * @generated
	 */
	void setDoc(String value);

	/**
	 * Returns the value of the '<em><b>Documented Element</b></em>' reference list.
	 * The list contents are of type {@link de.dorrador.eclipse.callchain.Documentable}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Documented Element</em>' reference list.
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getComment_DocumentedElement()
	 * @model
	 * @generated
	 */
	EList<Documentable> getDocumentedElement();

	/**
	 * Returns the value of the '<em><b>Owner</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link de.dorrador.eclipse.callchain.Documentable#getComments <em>Comments</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Owner</em>' container reference.
	 * @see #setOwner(Documentable)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getComment_Owner()
	 * @see de.dorrador.eclipse.callchain.Documentable#getComments
	 * @model opposite="comments" resolveProxies="false" transient="false"
	 * @generated
	 */
	Documentable getOwner();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.Comment#getOwner <em>Owner</em>}' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Owner</em>' container reference.
	 * @see #getOwner()
	 * @generated
	 */
	void setOwner(Documentable value);

} // Comment
