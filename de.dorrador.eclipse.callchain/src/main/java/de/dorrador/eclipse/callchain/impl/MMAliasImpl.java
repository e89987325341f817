/**
 */
package de.dorrador.eclipse.callchain.impl;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.MMAlias;
import de.dorrador.eclipse.callchain.Model;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>MM Alias</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.MMAliasImpl#getDecoratedmodel <em>Decoratedmodel</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.MMAliasImpl#getAliasName <em>Alias Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public class MMAliasImpl extends MMImpl implements MMAlias {
	/**
	 * The cached value of the '{@link #getDecoratedmodel() <em>Decoratedmodel</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDecoratedmodel()
	 * @generated
	 * @ordered
	 */
	protected Model decoratedmodel;

	/**
	 * The default value of the '{@link #getAliasName() <em>Alias Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAliasName()
	 * @generated
	 * @ordered
	 */
	protected static final String ALIAS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAliasName() <em>Alias Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAliasName()
	 * @generated
	 * @ordered
	 */
	protected String aliasName = ALIAS_NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MMAliasImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CallchainPackage.Literals.MM_ALIAS;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Model getDecoratedmodel() {
		if (decoratedmodel != null && decoratedmodel.eIsProxy()) {
			InternalEObject oldDecoratedmodel = (InternalEObject)decoratedmodel;
			decoratedmodel = (Model)eResolveProxy(oldDecoratedmodel);
			if (decoratedmodel != oldDecoratedmodel) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CallchainPackage.MM_ALIAS__DECORATEDMODEL, oldDecoratedmodel, decoratedmodel));
			}
		}
		return decoratedmodel;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Model basicGetDecoratedmodel() {
		return decoratedmodel;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDecoratedmodel(Model newDecoratedmodel) {
		Model oldDecoratedmodel = decoratedmodel;
		decoratedmodel = newDecoratedmodel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CallchainPackage.MM_ALIAS__DECORATEDMODEL, oldDecoratedmodel, decoratedmodel));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getAliasName() {
		return aliasName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAliasName(String newAliasName) {
		String oldAliasName = aliasName;
		aliasName = newAliasName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CallchainPackage.MM_ALIAS__ALIAS_NAME, oldAliasName, aliasName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CallchainPackage.MM_ALIAS__DECORATEDMODEL:
				if (resolve) return getDecoratedmodel();
				return basicGetDecoratedmodel();
			case CallchainPackage.MM_ALIAS__ALIAS_NAME:
				return getAliasName();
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
			case CallchainPackage.MM_ALIAS__DECORATEDMODEL:
				setDecoratedmodel((Model)newValue);
				return;
			case CallchainPackage.MM_ALIAS__ALIAS_NAME:
				setAliasName((String)newValue);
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
			case CallchainPackage.MM_ALIAS__DECORATEDMODEL:
				setDecoratedmodel((Model)null);
				return;
			case CallchainPackage.MM_ALIAS__ALIAS_NAME:
				setAliasName(ALIAS_NAME_EDEFAULT);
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
			case CallchainPackage.MM_ALIAS__DECORATEDMODEL:
				return decoratedmodel != null;
			case CallchainPackage.MM_ALIAS__ALIAS_NAME:
				return ALIAS_NAME_EDEFAULT == null ? aliasName != null : !ALIAS_NAME_EDEFAULT.equals(aliasName);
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
		result.append(" (aliasName: ");
		result.append(aliasName);
		result.append(')');
		return result.toString();
	}

} //MMAliasImpl
