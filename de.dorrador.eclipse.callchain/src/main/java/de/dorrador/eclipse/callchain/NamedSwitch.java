/**
 */
package de.dorrador.eclipse.callchain;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Named Switch</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.NamedSwitch#getTransitions <em>Transitions</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.NamedSwitch#getDefaultCall <em>Default Call</em>}</li>
 * </ul>
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getNamedSwitch()
 * @model abstract="true"
 * @generated
 */
public interface NamedSwitch extends Switch {
	/**
	 * Returns the value of the '<em><b>Transitions</b></em>' containment reference list.
	 * The list contents are of type {@link de.dorrador.eclipse.callchain.Transition}.
	 * It is bidirectional and its opposite is '{@link de.dorrador.eclipse.callchain.Transition#getNamedSwitch <em>Named Switch</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Transitions</em>' containment reference list.
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getNamedSwitch_Transitions()
	 * @see de.dorrador.eclipse.callchain.Transition#getNamedSwitch
	 * @model opposite="namedSwitch" containment="true"
	 * @generated
	 */
	EList<Transition> getTransitions();

	/**
	 * Returns the value of the '<em><b>Default Call</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Default Call</em>' reference.
	 * @see #setDefaultCall(Callable)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getNamedSwitch_DefaultCall()
	 * @model required="true"
	 * @generated
	 */
	Callable getDefaultCall();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.NamedSwitch#getDefaultCall <em>Default Call</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Default Call</em>' reference.
	 * @see #getDefaultCall()
	 * @generated
	 */
	void setDefaultCall(Callable value);

} // NamedSwitch
