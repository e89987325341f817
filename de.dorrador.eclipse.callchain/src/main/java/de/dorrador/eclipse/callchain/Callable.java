/**
 */
package de.dorrador.eclipse.callchain;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Callable</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.Callable#getNext <em>Next</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Callable#getName <em>Name</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Callable#isRefreshWorkspace <em>Refresh Workspace</em>}</li>
 * </ul>
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getCallable()
 * @model interface="true" abstract="true"
 * @generated
 */
public interface Callable extends EObject {
	/**
	 * Returns the value of the '<em><b>Next</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Next</em>' reference.
	 * @see #setNext(Callable)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getCallable_Next()
	 * @model
	 * @generated
	 */
	Callable getNext();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.Callable#getNext <em>Next</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Next</em>' reference.
	 * @see #getNext()
	 * @generated
	 */
	void setNext(Callable value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getCallable_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.Callable#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Refresh Workspace</b></em>' attribute.
	 * The default value is <code>"false"</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Refresh Workspace</em>' attribute.
	 * @see #setRefreshWorkspace(boolean)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getCallable_RefreshWorkspace()
	 * @model default="false" required="true"
	 * @generated
	 */
	boolean isRefreshWorkspace();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.Callable#isRefreshWorkspace <em>Refresh Workspace</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Refresh Workspace</em>' attribute.
	 * @see #isRefreshWorkspace()
	 * @generated
	 */
	void setRefreshWorkspace(boolean value);

} // Callable
