/**
 */
package de.dorrador.eclipse.callchain;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>MM Alias</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.MMAlias#getDecoratedmodel <em>Decoratedmodel</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.MMAlias#getAliasName <em>Alias Name</em>}</li>
 * </ul>
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getMMAlias()
 * @model
 * @generated
 */
public interface MMAlias extends MM {
	/**
	 * Returns the value of the '<em><b>Decoratedmodel</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Decoratedmodel</em>' reference.
	 * @see #setDecoratedmodel(Model)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getMMAlias_Decoratedmodel()
	 * @model
	 * @generated
	 */
	Model getDecoratedmodel();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.MMAlias#getDecoratedmodel <em>Decoratedmodel</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Decoratedmodel</em>' reference.
	 * @see #getDecoratedmodel()
	 * @generated
	 */
	void setDecoratedmodel(Model value);

	/**
	 * Returns the value of the '<em><b>Alias Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Alias Name</em>' attribute.
	 * @see #setAliasName(String)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getMMAlias_AliasName()
	 * @model
	 * @generated
	 */
	String getAliasName();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.MMAlias#getAliasName <em>Alias Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Alias Name</em>' attribute.
	 * @see #getAliasName()
	 * @generated
	 */
	void setAliasName(String value);

} // MMAlias
