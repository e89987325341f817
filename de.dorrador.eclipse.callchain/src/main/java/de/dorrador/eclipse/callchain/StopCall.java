/**
 */
package de.dorrador.eclipse.callchain;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Stop Call</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getStopCall()
 * @model
 * @generated
 */
public interface StopCall extends Callable {
} // StopCall
