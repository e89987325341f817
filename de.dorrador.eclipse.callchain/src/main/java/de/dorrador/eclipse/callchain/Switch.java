/**
 */
package de.dorrador.eclipse.callchain;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Switch</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.Switch#getAllCallables <em>All Callables</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Switch#getEnviorment <em>Enviorment</em>}</li>
 * </ul>
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getSwitch()
 * @model abstract="true"
 * @generated
 */
public interface Switch extends Callable, Documentable {
	/**
	 * Returns the value of the '<em><b>All Callables</b></em>' reference list.
	 * The list contents are of type {@link de.dorrador.eclipse.callchain.Callable}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>All Callables</em>' reference list.
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getSwitch_AllCallables()
	 * @model transient="true" changeable="false" volatile="true"
	 * @generated
	 */
	EList<Callable> getAllCallables();

	/**
	 * Returns the value of the '<em><b>Enviorment</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link de.dorrador.eclipse.callchain.Calls#getSwitches <em>Switches</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Enviorment</em>' container reference.
	 * @see #setEnviorment(Calls)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getSwitch_Enviorment()
	 * @see de.dorrador.eclipse.callchain.Calls#getSwitches
	 * @model opposite="switches" resolveProxies="false" transient="false"
	 * @generated
	 */
	Calls getEnviorment();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.Switch#getEnviorment <em>Enviorment</em>}' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Enviorment</em>' container reference.
	 * @see #getEnviorment()
	 * @generated
	 */
	void setEnviorment(Calls value);

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 * @generated
	 */
	Callable doSwitch();

} // Switch
