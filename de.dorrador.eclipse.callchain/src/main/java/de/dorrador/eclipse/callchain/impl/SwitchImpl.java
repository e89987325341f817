/**
 */
package de.dorrador.eclipse.callchain.impl;

import de.dorrador.eclipse.callchain.Callable;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.Comment;
import de.dorrador.eclipse.callchain.Documentable;
import de.dorrador.eclipse.callchain.Switch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Switch</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.SwitchImpl#getNext <em>Next</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.SwitchImpl#getName <em>Name</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.SwitchImpl#isRefreshWorkspace <em>Refresh Workspace</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.SwitchImpl#getComments <em>Comments</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.SwitchImpl#getAllCallables <em>All Callables</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.SwitchImpl#getEnviorment <em>Enviorment</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class SwitchImpl extends EObjectImpl implements Switch {
	/**
	 * The cached value of the '{@link #getNext() <em>Next</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNext()
	 * @generated
	 * @ordered
	 */
	protected Callable next;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isRefreshWorkspace() <em>Refresh Workspace</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRefreshWorkspace()
	 * @generated
	 * @ordered
	 */
	protected static final boolean REFRESH_WORKSPACE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRefreshWorkspace() <em>Refresh Workspace</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRefreshWorkspace()
	 * @generated
	 * @ordered
	 */
	protected boolean refreshWorkspace = REFRESH_WORKSPACE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getComments() <em>Comments</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComments()
	 * @generated
	 * @ordered
	 */
	protected EList<Comment> comments;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SwitchImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CallchainPackage.Literals.SWITCH;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Callable getNext() {
		if (next != null && next.eIsProxy()) {
			InternalEObject oldNext = (InternalEObject)next;
			next = (Callable)eResolveProxy(oldNext);
			if (next != oldNext) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CallchainPackage.SWITCH__NEXT, oldNext, next));
			}
		}
		return next;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Callable basicGetNext() {
		return next;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setNext(Callable newNext) {
		Callable oldNext = next;
		next = newNext;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CallchainPackage.SWITCH__NEXT, oldNext, next));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CallchainPackage.SWITCH__NAME, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isRefreshWorkspace() {
		return refreshWorkspace;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRefreshWorkspace(boolean newRefreshWorkspace) {
		boolean oldRefreshWorkspace = refreshWorkspace;
		refreshWorkspace = newRefreshWorkspace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CallchainPackage.SWITCH__REFRESH_WORKSPACE, oldRefreshWorkspace, refreshWorkspace));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Comment> getComments() {
		if (comments == null) {
			comments = new EObjectContainmentWithInverseEList<Comment>(Comment.class, this, CallchainPackage.SWITCH__COMMENTS, CallchainPackage.COMMENT__OWNER);
		}
		return comments;
	}

	/**
	 * <!-- begin-user-doc -->
	 * The callables this switch can hand on to.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList<Callable> getAllCallables() {
		List<Callable> callables = new ArrayList<Callable>();
		addCallables(callables);
		while (callables.remove(null));
		return new EcoreEList.UnmodifiableEList<Callable>(this, CallchainPackage.Literals.SWITCH__ALL_CALLABLES, callables.size(), callables.toArray());
	}

	/**
	 * <!-- begin-user-doc -->
	 * Adds the targets of this switch.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected abstract void addCallables(List<Callable> callables);

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Calls getEnviorment() {
		if (eContainerFeatureID() != CallchainPackage.SWITCH__ENVIORMENT) return null;
		return (Calls)eInternalContainer();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetEnviorment(Calls newEnviorment, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newEnviorment, CallchainPackage.SWITCH__ENVIORMENT, msgs);
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEnviorment(Calls newEnviorment) {
		if (newEnviorment != eInternalContainer() || (eContainerFeatureID() != CallchainPackage.SWITCH__ENVIORMENT && newEnviorment != null)) {
			if (EcoreUtil.isAncestor(this, newEnviorment))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newEnviorment != null)
				msgs = ((InternalEObject)newEnviorment).eInverseAdd(this, CallchainPackage.CALLS__SWITCHES, Calls.class, msgs);
			msgs = basicSetEnviorment(newEnviorment, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CallchainPackage.SWITCH__ENVIORMENT, newEnviorment, newEnviorment));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CallchainPackage.SWITCH__COMMENTS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getComments()).basicAdd(otherEnd, msgs);
			case CallchainPackage.SWITCH__ENVIORMENT:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetEnviorment((Calls)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CallchainPackage.SWITCH__COMMENTS:
				return ((InternalEList<?>)getComments()).basicRemove(otherEnd, msgs);
			case CallchainPackage.SWITCH__ENVIORMENT:
				return basicSetEnviorment(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case CallchainPackage.SWITCH__ENVIORMENT:
				return eInternalContainer().eInverseRemove(this, CallchainPackage.CALLS__SWITCHES, Calls.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CallchainPackage.SWITCH__NEXT:
				if (resolve) return getNext();
				return basicGetNext();
			case CallchainPackage.SWITCH__NAME:
				return getName();
			case CallchainPackage.SWITCH__REFRESH_WORKSPACE:
				return isRefreshWorkspace();
			case CallchainPackage.SWITCH__COMMENTS:
				return getComments();
			case CallchainPackage.SWITCH__ALL_CALLABLES:
				return getAllCallables();
			case CallchainPackage.SWITCH__ENVIORMENT:
				return getEnviorment();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CallchainPackage.SWITCH__NEXT:
				setNext((Callable)newValue);
				return;
			case CallchainPackage.SWITCH__NAME:
				setName((String)newValue);
				return;
			case CallchainPackage.SWITCH__REFRESH_WORKSPACE:
				setRefreshWorkspace((Boolean)newValue);
				return;
			case CallchainPackage.SWITCH__COMMENTS:
				getComments().clear();
				getComments().addAll((Collection<? extends Comment>)newValue);
				return;
			case CallchainPackage.SWITCH__ENVIORMENT:
				setEnviorment((Calls)newValue);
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
			case CallchainPackage.SWITCH__NEXT:
				setNext((Callable)null);
				return;
			case CallchainPackage.SWITCH__NAME:
				setName(NAME_EDEFAULT);
				return;
			case CallchainPackage.SWITCH__REFRESH_WORKSPACE:
				setRefreshWorkspace(REFRESH_WORKSPACE_EDEFAULT);
				return;
			case CallchainPackage.SWITCH__COMMENTS:
				getComments().clear();
				return;
			case CallchainPackage.SWITCH__ENVIORMENT:
				setEnviorment((Calls)null);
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
			case CallchainPackage.SWITCH__NEXT:
				return next != null;
			case CallchainPackage.SWITCH__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case CallchainPackage.SWITCH__REFRESH_WORKSPACE:
				return refreshWorkspace != REFRESH_WORKSPACE_EDEFAULT;
			case CallchainPackage.SWITCH__COMMENTS:
				return comments != null && !comments.isEmpty();
			case CallchainPackage.SWITCH__ALL_CALLABLES:
				return !getAllCallables().isEmpty();
			case CallchainPackage.SWITCH__ENVIORMENT:
				return getEnviorment() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Documentable.class) {
			switch (derivedFeatureID) {
				case CallchainPackage.SWITCH__COMMENTS: return CallchainPackage.DOCUMENTABLE__COMMENTS;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Documentable.class) {
			switch (baseFeatureID) {
				case CallchainPackage.DOCUMENTABLE__COMMENTS: return CallchainPackage.SWITCH__COMMENTS;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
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
		result.append(" (name: ");
		result.append(name);
		result.append(", refreshWorkspace: ");
		result.append(refreshWorkspace);
		result.append(')');
		return result.toString();
	}

} //SwitchImpl
