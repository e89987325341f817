/**
 */
package de.dorrador.eclipse.callchain;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Atl Res</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.AtlRes#getSuperimpose <em>Superimpose</em>}</li>
 * </ul>
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getAtlRes()
 * @model annotation="http://www.eclipse.org/emf/2002/Ecore constraints='isUriValid isNameSet fileExist'"
 * @generated
 */
public interface AtlRes extends Artifact {
	/**
	 * Returns the value of the '<em><b>Superimpose</b></em>' reference list.
	 * The list contents are of type {@link de.dorrador.eclipse.callchain.AtlRes}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Superimpose</em>' reference list.
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getAtlRes_Superimpose()
	 * @model
	 * @generated
	 */
	EList<AtlRes> getSuperimpose();

} // AtlRes
