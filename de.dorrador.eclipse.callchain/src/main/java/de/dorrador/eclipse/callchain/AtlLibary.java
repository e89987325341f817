/**
 */
package de.dorrador.eclipse.callchain;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Atl Libary</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getAtlLibary()
 * @model annotation="http://www.eclipse.org/emf/2002/Ecore constraints='isUriValid isNameSet isASMfile fileExist'"
 * @generated
 */
public interface AtlLibary extends Artifact {
} // AtlLibary
