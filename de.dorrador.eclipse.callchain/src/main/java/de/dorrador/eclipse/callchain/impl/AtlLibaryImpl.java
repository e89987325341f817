package de.dorrador.eclipse.callchain.impl;

import de.dorrador.eclipse.callchain.AtlLibary;
import de.dorrador.eclipse.callchain.CallchainPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Atl Libary</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class AtlLibaryImpl extends ArtifactImpl implements AtlLibary {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected AtlLibaryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CallchainPackage.Literals.ATL_LIBARY;
	}

} //AtlLibaryImpl
