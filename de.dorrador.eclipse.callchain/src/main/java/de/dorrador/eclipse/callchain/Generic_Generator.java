/**
 */
package de.dorrador.eclipse.callchain;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Generic Generator</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.Generic_Generator#getId <em>Id</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Generic_Generator#getGeneratorType <em>Generator Type</em>}</li>
 * </ul>
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getGeneric_Generator()
 * @model annotation="http://www.eclipse.org/emf/2002/Ecore constraints='isConfigValid'"
 * @generated
 */
public interface Generic_Generator extends Generator {
	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(String)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getGeneric_Generator_Id()
	 * @model
	 * @generated
	 */
	String getId();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.Generic_Generator#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 * @generated
	 */
	void setId(String value);

	/**
	 * Returns the value of the '<em><b>Generator Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Generator Type</em>' attribute.
	 * @see #setGeneratorType(String)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getGeneric_Generator_GeneratorType()
	 * @model
	 * @generated
	 */
	String getGeneratorType();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.Generic_Generator#getGeneratorType <em>Generator Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Generator Type</em>' attribute.
	 * @see #getGeneratorType()
	 * @generated
	 */
	void setGeneratorType(String value);

} // Generic_Generator
