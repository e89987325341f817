/**
 */
package de.dorrador.eclipse.callchain.impl;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.MM;
import de.dorrador.eclipse.callchain.Model;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Model</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.ModelImpl#getMm <em>Mm</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.ModelImpl#isIsTemporary <em>Is Temporary</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ModelImpl extends ArtifactImpl implements Model {
	/**
	 * The cached value of the '{@link #getMm() <em>Mm</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMm()
	 * @generated
	 * @ordered
	 */
	protected MM mm;

	/**
	 * The default value of the '{@link #isIsTemporary() <em>Is Temporary</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsTemporary()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_TEMPORARY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsTemporary() <em>Is Temporary</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsTemporary()
	 * @generated
	 * @ordered
	 */
	protected boolean isTemporary = IS_TEMPORARY_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ModelImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CallchainPackage.Literals.MODEL;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MM getMm() {
		if (mm != null && mm.eIsProxy()) {
			InternalEObject oldMm = (InternalEObject)mm;
			mm = (MM)eResolveProxy(oldMm);
			if (mm != oldMm) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CallchainPackage.MODEL__MM, oldMm, mm));
			}
		}
		return mm;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MM basicGetMm() {
		return mm;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMm(MM newMm) {
		MM oldMm = mm;
		mm = newMm;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CallchainPackage.MODEL__MM, oldMm, mm));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsTemporary() {
		return isTemporary;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsTemporary(boolean newIsTemporary) {
		boolean oldIsTemporary = isTemporary;
		isTemporary = newIsTemporary;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CallchainPackage.MODEL__IS_TEMPORARY, oldIsTemporary, isTemporary));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CallchainPackage.MODEL__MM:
				if (resolve) return getMm();
				return basicGetMm();
			case CallchainPackage.MODEL__IS_TEMPORARY:
				return isIsTemporary();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CallchainPackage.MODEL__MM:
				setMm((MM)newValue);
				return;
			case CallchainPackage.MODEL__IS_TEMPORARY:
				setIsTemporary((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CallchainPackage.MODEL__MM:
				setMm((MM)null);
				return;
			case CallchainPackage.MODEL__IS_TEMPORARY:
				setIsTemporary(IS_TEMPORARY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CallchainPackage.MODEL__MM:
				return mm != null;
			case CallchainPackage.MODEL__IS_TEMPORARY:
				return isTemporary != IS_TEMPORARY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (isTemporary: ");
		result.append(isTemporary);
		result.append(')');
		return result.toString();
	}

} //ModelImpl
