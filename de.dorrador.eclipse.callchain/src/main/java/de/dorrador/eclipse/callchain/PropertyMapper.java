/**
 */
package de.dorrador.eclipse.callchain;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Property Mapper</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.PropertyMapper#getInput <em>Input</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.PropertyMapper#getOutput <em>Output</em>}</li>
 * </ul>
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getPropertyMapper()
 * @model
 * @generated
 */
public interface PropertyMapper extends EObject {
	/**
	 * Returns the value of the '<em><b>Input</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Input</em>' reference.
	 * @see #setInput(Property)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getPropertyMapper_Input()
	 * @model required="true"
	 * @generated
	 */
	Property getInput();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.PropertyMapper#getInput <em>Input</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Input</em>' reference.
	 * @see #getInput()
	 * @generated
	 */
	void setInput(Property value);

	/**
	 * Returns the value of the '<em><b>Output</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Output</em>' reference.
	 * @see #setOutput(Property)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getPropertyMapper_Output()
	 * @model required="true"
	 * @generated
	 */
	Property getOutput();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.PropertyMapper#getOutput <em>Output</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Output</em>' reference.
	 * @see #getOutput()
	 * @generated
	 */
	void setOutput(Property value);

} // PropertyMapper
