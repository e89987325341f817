/**
 */
package de.dorrador.eclipse.callchain;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Transition</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.Transition#getName <em>Name</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Transition#getCallable <em>Callable</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Transition#getNamedSwitch <em>Named Switch</em>}</li>
 * </ul>
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getTransition()
 * @model
 * @generated
 */
public interface Transition extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getTransition_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.Transition#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Callable</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Callable</em>' reference.
	 * @see #setCallable(Callable)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getTransition_Callable()
	 * @model required="true"
	 * @generated
	 */
	Callable getCallable();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.Transition#getCallable <em>Callable</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Callable</em>' reference.
	 * @see #getCallable()
	 * @generated
	 */
	void setCallable(Callable value);

	/**
	 * Returns the value of the '<em><b>Named Switch</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link de.dorrador.eclipse.callchain.NamedSwitch#getTransitions <em>Transitions</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Named Switch</em>' container reference.
	 * @see #setNamedSwitch(NamedSwitch)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getTransition_NamedSwitch()
	 * @see de.dorrador.eclipse.callchain.NamedSwitch#getTransitions
	 * @model opposite="transitions" resolveProxies="false" required="true" transient="false"
	 * @generated
	 */
	NamedSwitch getNamedSwitch();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.Transition#getNamedSwitch <em>Named Switch</em>}' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Named Switch</em>' container reference.
	 * @see #getNamedSwitch()
	 * @generated
	 */
	void setNamedSwitch(NamedSwitch value);

} // Transition
