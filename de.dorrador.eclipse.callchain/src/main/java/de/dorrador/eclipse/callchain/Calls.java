/**
 */
package de.dorrador.eclipse.callchain;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Calls</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.Calls#getCall <em>Call</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Calls#getGenerators <em>Generators</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Calls#getArtifacts <em>Artifacts</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Calls#getProperties <em>Properties</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Calls#getDefaultLib <em>Default Lib</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Calls#getDefaultSuperImposed <em>Default Super Imposed</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Calls#getStartPoints <em>Start Points</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Calls#getDefaultStartPoint <em>Default Start Point</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Calls#isLogDefault <em>Log Default</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Calls#getSwitches <em>Switches</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Calls#getExternCallables <em>Extern Callables</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Calls#getName <em>Name</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.Calls#getStopElements <em>Stop Elements</em>}</li>
 * </ul>
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getCalls()
 * @model
 * @generated
 */
public interface Calls extends Documentable {
	/**
	 * Returns the value of the '<em><b>Call</b></em>' containment reference list.
	 * The list contents are of type {@link de.dorrador.eclipse.callchain.Call}.
	 * It is bidirectional and its opposite is '{@link de.dorrador.eclipse.callchain.Call#getEnviorment <em>Enviorment</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Call</em>' containment reference list.
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getCalls_Call()
	 * @see de.dorrador.eclipse.callchain.Call#getEnviorment
	 * @model opposite="enviorment" containment="true"
	 * @generated
	 */
	EList<Call> getCall();

	/**
	 * Returns the value of the '<em><b>Generators</b></em>' containment reference list.
	 * The list contents are of type {@link de.dorrador.eclipse.callchain.Generator}.
	 * It is bidirectional and its opposite is '{@link de.dorrador.eclipse.callchain.Generator#getEnviorment <em>Enviorment</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Generators</em>' containment reference list.
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getCalls_Generators()
	 * @see de.dorrador.eclipse.callchain.Generator#getEnviorment
	 * @model opposite="enviorment" containment="true"
	 * @generated
	 */
	EList<Generator> getGenerators();

	/**
	 * Returns the value of the '<em><b>Artifacts</b></em>' containment reference list.
	 * The list contents are of type {@link de.dorrador.eclipse.callchain.Artifact}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Artifacts</em>' containment reference list.
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getCalls_Artifacts()
	 * @model containment="true"
	 * @generated
	 */
	EList<Artifact> getArtifacts();

	/**
	 * Returns the value of the '<em><b>Properties</b></em>' containment reference list.
	 * The list contents are of type {@link de.dorrador.eclipse.callchain.Property}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Properties</em>' containment reference list.
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getCalls_Properties()
	 * @model containment="true"
	 * @generated
	 */
	EList<Property> getProperties();

	/**
	 * Returns the value of the '<em><b>Default Lib</b></em>' reference list.
	 * The list contents are of type {@link de.dorrador.eclipse.callchain.AtlLibary}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Default Lib</em>' reference list.
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getCalls_DefaultLib()
	 * @model
	 * @generated
	 */
	EList<AtlLibary> getDefaultLib();

	/**
	 * Returns the value of the '<em><b>Default Super Imposed</b></em>' reference list.
	 * The list contents are of type {@link de.dorrador.eclipse.callchain.AtlRes}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Default Super Imposed</em>' reference list.
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getCalls_DefaultSuperImposed()
	 * @model
	 * @generated
	 */
	EList<AtlRes> getDefaultSuperImposed();

	/**
	 * Returns the value of the '<em><b>Start Points</b></em>' reference list.
	 * The list contents are of type {@link de.dorrador.eclipse.callchain.Callable}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Start Points</em>' reference list.
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getCalls_StartPoints()
	 * @model
	 * @generated
	 */
	EList<Callable> getStartPoints();

	/**
	 * Returns the value of the '<em><b>Default Start Point</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Default Start Point</em>' reference.
	 * @see #setDefaultStartPoint(Callable)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getCalls_DefaultStartPoint()
	 * @model
	 * @generated
	 */
	Callable getDefaultStartPoint();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.Calls#getDefaultStartPoint <em>Default Start Point</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Default Start Point</em>' reference.
	 * @see #getDefaultStartPoint()
	 * @generated
	 */
	void setDefaultStartPoint(Callable value);

	/**
	 * Returns the value of the '<em><b>Log Default</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Log Default</em>' attribute.
	 * @see #setLogDefault(boolean)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getCalls_LogDefault()
	 * @model
	 * @generated
	 */
	boolean isLogDefault();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.Calls#isLogDefault <em>Log Default</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Log Default</em>' attribute.
	 * @see #isLogDefault()
	 * @generated
	 */
	void setLogDefault(boolean value);

	/**
	 * Returns the value of the '<em><b>Switches</b></em>' containment reference list.
	 * The list contents are of type {@link de.dorrador.eclipse.callchain.Switch}.
	 * It is bidirectional and its opposite is '{@link de.dorrador.eclipse.callchain.Switch#getEnviorment <em>Enviorment</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Switches</em>' containment reference list.
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getCalls_Switches()
	 * @see de.dorrador.eclipse.callchain.Switch#getEnviorment
	 * @model opposite="enviorment" containment="true"
	 * @generated
	 */
	EList<Switch> getSwitches();

	/**
	 * Returns the value of the '<em><b>Extern Callables</b></em>' containment reference list.
	 * The list contents are of type {@link de.dorrador.eclipse.callchain.ExternalCallable}.
	 * It is bidirectional and its opposite is '{@link de.dorrador.eclipse.callchain.ExternalCallable#getEnviorment <em>Enviorment</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Extern Callables</em>' containment reference list.
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getCalls_ExternCallables()
	 * @see de.dorrador.eclipse.callchain.ExternalCallable#getEnviorment
	 * @model opposite="enviorment" containment="true"
	 * @generated
	 */
	EList<ExternalCallable> getExternCallables();

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getCalls_Name()
	 * @model required="true"
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link de.dorrador.eclipse.callchain.Calls#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Stop Elements</b></em>' containment reference list.
	 * The list contents are of type {@link de.dorrador.eclipse.callchain.StopCall}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Stop Elements</em>' containment reference list.
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getCalls_StopElements()
	 * @model containment="true"
	 * @generated
	 */
	EList<StopCall> getStopElements();

	/**
	 * <!-- begin-user-doc -->
	 * While in substitution mode, the artifacts of this chain return their uri with each
	 * ${property} replaced by the property's value (see {@link de.dorrador.eclipse.callchain.util.CallsUtil}).
	 * A chain run switches it on.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	boolean inSubtitutionMode();

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #inSubtitutionMode()
	 * @generated NOT
	 */
	void setSubtitutionMode(boolean subtitutionModeIn);

} // Calls
