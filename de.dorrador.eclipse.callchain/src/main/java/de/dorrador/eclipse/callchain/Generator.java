/**
 */
package de.dorrador.eclipse.callchain;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Generator</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.Generator#getUses <em>Uses</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Generator#getProduce <em>Produce</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Generator#getEnviorment <em>Enviorment</em>}</li>
 * </ul>
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getGenerator()
 * @model abstract="true"
 * @generated
 */
public interface Generator extends Documentable, Callable, Eavaluateable {
	/**
	 * Returns the value of the '<em><b>Uses</b></em>' reference list.
	 * The list contents are of type {@link de.dorrador.eclipse.callchain.Artifact}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Uses</em>' reference list.
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getGenerator_Uses()
	 * @model
	 * @generated
	 */
	EList<Artifact> getUses();

	/**
	 * Returns the value of the '<em><b>Produce</b></em>' reference list.
	 * The list contents are of type {@link de.dorrador.eclipse.callchain.Artifact}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Produce</em>' reference list.
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getGenerator_Produce()
	 * @model
	 * @generated
	 */
	EList<Artifact> getProduce();

	/**
	 * Returns the value of the '<em><b>Enviorment</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link de.dorrador.eclipse.callchain.Calls#getGenerators <em>Generators</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Enviorment</em>' container reference.
	 * @see #setEnviorment(Calls)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getGenerator_Enviorment()
	 * @see de.dorrador.eclipse.callchain.Calls#getGenerators
	 * @model opposite="generators" resolveProxies="false" transient="false"
	 * @generated
	 */
	Calls getEnviorment();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.Generator#getEnviorment <em>Enviorment</em>}' container reference.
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
	void generate(Object monitor);

} // Generator
