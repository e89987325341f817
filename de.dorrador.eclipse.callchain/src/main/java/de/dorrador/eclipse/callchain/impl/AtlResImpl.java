package de.dorrador.eclipse.callchain.impl;

import de.dorrador.eclipse.callchain.AtlRes;
import de.dorrador.eclipse.callchain.CallchainPackage;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Atl Res</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link de.dorrador.eclipse.callchain.impl.AtlResImpl#getSuperimpose <em>Superimpose</em>}</li>
 * </ul>
 *
 * @generated
 */
public class AtlResImpl extends ArtifactImpl implements AtlRes {
	/**
	 * The cached value of the '{@link #getSuperimpose() <em>Superimpose</em>}' reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSuperimpose()
	 * @generated
	 * @ordered
	 */
	protected EList<AtlRes> superimpose;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected AtlResImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CallchainPackage.Literals.ATL_RES;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public EList<AtlRes> getSuperimpose() {
		if (superimpose == null) {
			superimpose = new EObjectResolvingEList<AtlRes>(AtlRes.class, this,
					CallchainPackage.ATL_RES__SUPERIMPOSE);
		}
		return superimpose;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CallchainPackage.ATL_RES__SUPERIMPOSE:
			return getSuperimpose();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CallchainPackage.ATL_RES__SUPERIMPOSE:
			getSuperimpose().clear();
			getSuperimpose().addAll((Collection<? extends AtlRes>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CallchainPackage.ATL_RES__SUPERIMPOSE:
			getSuperimpose().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CallchainPackage.ATL_RES__SUPERIMPOSE:
			return superimpose != null && !superimpose.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //AtlResImpl
