package de.dorrador.eclipse.callchain.impl;

import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.AtlLibary;
import de.dorrador.eclipse.callchain.AtlRes;
import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.Callable;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.Comment;
import de.dorrador.eclipse.callchain.Eavaluateable;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.Predicate;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Call</b></em>
 * '. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>
 * {@link de.dorrador.eclipse.callchain.impl.CallImpl#getComments
 * <em>Comments</em>}</li>
 * <li>{@link de.dorrador.eclipse.callchain.impl.CallImpl#getNext
 * <em>Next</em>}</li>
 * <li>{@link de.dorrador.eclipse.callchain.impl.CallImpl#getName
 * <em>Name</em>}</li>
 * <li>
 * {@link de.dorrador.eclipse.callchain.impl.CallImpl#isRefreshWorkspace
 * <em>Refresh Workspace</em>}</li>
 * <li>
 * {@link de.dorrador.eclipse.callchain.impl.CallImpl#getPredicate <em>
 * Predicate</em>}</li>
 * <li>{@link de.dorrador.eclipse.callchain.impl.CallImpl#getIn <em>In</em>}
 * </li>
 * <li>{@link de.dorrador.eclipse.callchain.impl.CallImpl#getOut <em>Out</em>}
 * </li>
 * <li>{@link de.dorrador.eclipse.callchain.impl.CallImpl#getRes <em>Res</em>}
 * </li>
 * <li>
 * {@link de.dorrador.eclipse.callchain.impl.CallImpl#getLibarys <em>Libarys</em>}</li>
 * <li>
 * {@link de.dorrador.eclipse.callchain.impl.CallImpl#isAllowInterModelReferences
 * <em>Allow Inter Model References</em>}</li>
 * <li>
 * {@link de.dorrador.eclipse.callchain.impl.CallImpl#isContinueAfterErrors
 * <em>Continue After Errors</em>}</li>
 * <li>
 * {@link de.dorrador.eclipse.callchain.impl.CallImpl#getArtifact <em>Artifact</em>}
 * </li>
 * <li>
 * {@link de.dorrador.eclipse.callchain.impl.CallImpl#getEnviorment <em>Enviorment</em>}
 * </li>
 * <li>
 * {@link de.dorrador.eclipse.callchain.impl.CallImpl#isShowSummary <em>Show Summary</em>}
 * </li>
 * <li>
 * {@link de.dorrador.eclipse.callchain.impl.CallImpl#isPrintExecutionTime
 * <em>Print Execution Time</em>}</li>
 * <li>
 * {@link de.dorrador.eclipse.callchain.impl.CallImpl#isDisableAttributeHelperCache
 * <em>Disable Attribute Helper Cache</em>}</li>
 * <li>
 * {@link de.dorrador.eclipse.callchain.impl.CallImpl#isProfile <em>Profile</em>}
 * </li>
 * </ul>
 * <p>
 * Feature IDs used below are, in this order: comments (0), next (1), name (2),
 * refreshWorkspace (3), predicate (4), in (5), out (6), res (7), libarys (8),
 * allowInterModelReferences (9), continueAfterErrors (10), artifact (11),
 * enviorment (12), showSummary (13), printExecutionTime (14),
 * disableAttributeHelperCache (15), profile (16).
 * </p>
 */
public class CallImpl extends EObjectImpl implements Call {
	/**
	 * The cached value of the '{@link #getComments() <em>Comments</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getComments()
	 * @ordered
	 */
	protected EList<Comment> comments;

	/**
	 * The cached value of the '{@link #getNext() <em>Next</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getNext()
	 * @ordered
	 */
	protected Callable next;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isRefreshWorkspace() <em>Refresh
	 * Workspace</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isRefreshWorkspace()
	 * @ordered
	 */
	protected static final boolean REFRESH_WORKSPACE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRefreshWorkspace() <em>Refresh
	 * Workspace</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isRefreshWorkspace()
	 * @ordered
	 */
	protected boolean refreshWorkspace = REFRESH_WORKSPACE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPredicate() <em>Predicate</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPredicate()
	 * @ordered
	 */
	protected Predicate predicate;

	/**
	 * The cached value of the '{@link #getIn() <em>In</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getIn()
	 * @ordered
	 */
	protected EList<Model> in;

	/**
	 * The cached value of the '{@link #getOut() <em>Out</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOut()
	 * @ordered
	 */
	protected EList<Model> out;

	/**
	 * The cached value of the '{@link #getRes() <em>Res</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getRes()
	 * @ordered
	 */
	protected AtlRes res;

	/**
	 * The cached value of the '{@link #getLibarys() <em>Libarys</em>}'
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLibarys()
	 * @ordered
	 */
	protected EList<AtlLibary> libarys;

	/**
	 * The default value of the '{@link #isAllowInterModelReferences() <em>Allow
	 * Inter Model References</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isAllowInterModelReferences()
	 * @ordered
	 */
	protected static final boolean ALLOW_INTER_MODEL_REFERENCES_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isAllowInterModelReferences() <em>Allow
	 * Inter Model References</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isAllowInterModelReferences()
	 * @ordered
	 */
	protected boolean allowInterModelReferences = ALLOW_INTER_MODEL_REFERENCES_EDEFAULT;

	/**
	 * The default value of the '{@link #isContinueAfterErrors() <em>Continue
	 * After Errors</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #isContinueAfterErrors()
	 * @ordered
	 */
	protected static final boolean CONTINUE_AFTER_ERRORS_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isContinueAfterErrors() <em>Continue
	 * After Errors</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #isContinueAfterErrors()
	 * @ordered
	 */
	protected boolean continueAfterErrors = CONTINUE_AFTER_ERRORS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getArtifact() <em>Artifact</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getArtifact()
	 * @ordered
	 */
	protected Artifact artifact;

	/**
	 * The default value of the '{@link #isShowSummary() <em>Show Summary</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isShowSummary()
	 * @ordered
	 */
	protected static final boolean SHOW_SUMMARY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isShowSummary() <em>Show Summary</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isShowSummary()
	 * @ordered
	 */
	protected boolean showSummary = SHOW_SUMMARY_EDEFAULT;

	/**
	 * The default value of the '{@link #isPrintExecutionTime() <em>Print
	 * Execution Time</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isPrintExecutionTime()
	 * @ordered
	 */
	protected static final boolean PRINT_EXECUTION_TIME_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPrintExecutionTime() <em>Print
	 * Execution Time</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isPrintExecutionTime()
	 * @ordered
	 */
	protected boolean printExecutionTime = PRINT_EXECUTION_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #isDisableAttributeHelperCache()
	 * <em>Disable Attribute Helper Cache</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isDisableAttributeHelperCache()
	 * @ordered
	 */
	protected static final boolean DISABLE_ATTRIBUTE_HELPER_CACHE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDisableAttributeHelperCache()
	 * <em>Disable Attribute Helper Cache</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isDisableAttributeHelperCache()
	 * @ordered
	 */
	protected boolean disableAttributeHelperCache = DISABLE_ATTRIBUTE_HELPER_CACHE_EDEFAULT;

	/**
	 * The default value of the '{@link #isProfile() <em>Profile</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isProfile()
	 * @ordered
	 */
	protected static final boolean PROFILE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isProfile() <em>Profile</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isProfile()
	 * @ordered
	 */
	protected boolean profile = PROFILE_EDEFAULT;

	protected CallImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CallchainPackage.Literals.CALL;
	}

	@Override
	public EList<Comment> getComments() {
		if (comments == null) {
			// The list is created lazily on first access. Comments are owned through feature 0,
			// and each comment keeps the inverse end as its own feature 2, so adding or removing a
			// comment updates both sides.
			comments = new EObjectContainmentWithInverseEList<Comment>(
					Comment.class, this,
					0,
					2);
		}
		return comments;
	}

	@Override
	public Callable getNext() {
		// A proxy is resolved only on the first read. If resolution gives a different object, the
		// field keeps that object and listeners get a RESOLVE notification, so later reads skip
		// the lookup.
		if (next != null && next.eIsProxy()) {
			InternalEObject oldNext = (InternalEObject) next;
			next = (Callable) eResolveProxy(oldNext);
			if (next != oldNext) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							1, oldNext, next));
			}
		}
		return next;
	}

	/**
	 * Returns the stored reference without resolving it, so it can still be a proxy; eGet uses
	 * this when resolve is false.
	 */
	public Callable basicGetNext() {
		return next;
	}

	@Override
	public void setNext(Callable newNext) {
		Callable oldNext = next;
		next = newNext;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldNext, next));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldName, name));
	}

	@Override
	public boolean isRefreshWorkspace() {
		return refreshWorkspace;
	}

	@Override
	public void setRefreshWorkspace(boolean newRefreshWorkspace) {
		boolean oldRefreshWorkspace = refreshWorkspace;
		refreshWorkspace = newRefreshWorkspace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3,
					oldRefreshWorkspace, refreshWorkspace));
	}

	@Override
	public Predicate getPredicate() {
		return predicate;
	}

	public NotificationChain basicSetPredicate(Predicate newPredicate,
			NotificationChain msgs) {
		Predicate oldPredicate = predicate;
		predicate = newPredicate;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 4,
					oldPredicate, newPredicate);
			// When there is no chain yet, this notification starts one; otherwise it is appended,
			// so the caller dispatches everything together.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPredicate(Predicate newPredicate) {
		// Assigning the predicate already held does not touch containment and only sends a touch
		// notification.
		if (newPredicate != predicate) {
			NotificationChain msgs = null;
			// The old predicate is told to drop its back-reference. EOPPOSITE_FEATURE_BASE - 4
			// marks feature 4 as a containment without an explicit opposite on the predicate side.
			if (predicate != null)
				msgs = ((InternalEObject) predicate).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newPredicate != null)
				msgs = ((InternalEObject) newPredicate).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			// The field is written after both inverse calls, and the queued notifications are
			// dispatched once at the end.
			msgs = basicSetPredicate(newPredicate, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, newPredicate,
					newPredicate));
	}

	@Override
	public EList<Model> getIn() {
		if (in == null) {
			in = new EObjectResolvingEList<Model>(Model.class, this,
					5);
		}
		return in;
	}

	@Override
	public EList<Model> getOut() {
		if (out == null) {
			out = new EObjectResolvingEList<Model>(Model.class, this,
					6);
		}
		return out;
	}

	@Override
	public AtlRes getRes() {
		// This is the same lazy proxy resolution as for next, for feature 7.
		if (res != null && res.eIsProxy()) {
			InternalEObject oldRes = (InternalEObject) res;
			res = (AtlRes) eResolveProxy(oldRes);
			if (res != oldRes) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							7, oldRes, res));
			}
		}
		return res;
	}

	public AtlRes basicGetRes() {
		return res;
	}

	@Override
	public void setRes(AtlRes newRes) {
		AtlRes oldRes = res;
		res = newRes;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7, oldRes, res));
	}

	@Override
	public EList<AtlLibary> getLibarys() {
		if (libarys == null) {
			libarys = new EObjectResolvingEList<AtlLibary>(AtlLibary.class,
					this,
					8);
		}
		return libarys;
	}

	@Override
	public boolean isAllowInterModelReferences() {
		return allowInterModelReferences;
	}

	@Override
	public void setAllowInterModelReferences(
			boolean newAllowInterModelReferences) {
		boolean oldAllowInterModelReferences = allowInterModelReferences;
		allowInterModelReferences = newAllowInterModelReferences;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9,
					oldAllowInterModelReferences, allowInterModelReferences));
	}

	@Override
	public boolean isContinueAfterErrors() {
		return continueAfterErrors;
	}

	@Override
	public void setContinueAfterErrors(boolean newContinueAfterErrors) {
		boolean oldContinueAfterErrors = continueAfterErrors;
		continueAfterErrors = newContinueAfterErrors;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10,
					oldContinueAfterErrors, continueAfterErrors));
	}

	@Override
	public Artifact getArtifact() {
		// This is the same lazy proxy resolution as for next, for feature 11.
		if (artifact != null && artifact.eIsProxy()) {
			InternalEObject oldArtifact = (InternalEObject) artifact;
			artifact = (Artifact) eResolveProxy(oldArtifact);
			if (artifact != oldArtifact) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							11, oldArtifact,
							artifact));
			}
		}
		return artifact;
	}

	public Artifact basicGetArtifact() {
		return artifact;
	}

	@Override
	public void setArtifact(Artifact newArtifact) {
		Artifact oldArtifact = artifact;
		artifact = newArtifact;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					11, oldArtifact, artifact));
	}

	@Override
	public Calls getEnviorment() {
		// The container counts as the enviorment only when this call is held through feature 12; a
		// call held under any other feature returns null.
		if (eContainerFeatureID() != 12)
			return null;
		return (Calls) eInternalContainer();
	}

	public NotificationChain basicSetEnviorment(Calls newEnviorment,
			NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newEnviorment,
				12, msgs);
		return msgs;
	}

	@Override
	public void setEnviorment(Calls newEnviorment) {
		// A real change is either a different container or the same container reached through
		// another feature; only in those cases is the call detached and re-attached, otherwise a
		// touch notification with equal old and new values is sent.
		if (newEnviorment != eInternalContainer()
				|| (eContainerFeatureID() != 12 && newEnviorment != null)) {
			// Moving this call under itself or under one of its own descendants would create a
			// containment cycle, so that case is rejected before any link is changed.
			if (EcoreUtil.isAncestor(this, newEnviorment))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// The call is detached from its current container first, because an EMF object can
			// have only one container at a time.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newEnviorment != null)
				msgs = ((InternalEObject) newEnviorment).eInverseAdd(this,
						1, Calls.class, msgs);
			// The container pointer is set last, after both inverse updates, so that the
			// notifications for all three changes are collected in msgs and sent together.
			msgs = basicSetEnviorment(newEnviorment, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					12, newEnviorment,
					newEnviorment));
	}

	@Override
	public boolean isShowSummary() {
		return showSummary;
	}

	@Override
	public void setShowSummary(boolean newShowSummary) {
		boolean oldShowSummary = showSummary;
		showSummary = newShowSummary;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					13, oldShowSummary,
					showSummary));
	}

	@Override
	public boolean isPrintExecutionTime() {
		return printExecutionTime;
	}

	@Override
	public void setPrintExecutionTime(boolean newPrintExecutionTime) {
		boolean oldPrintExecutionTime = printExecutionTime;
		printExecutionTime = newPrintExecutionTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					14,
					oldPrintExecutionTime, printExecutionTime));
	}

	@Override
	public boolean isDisableAttributeHelperCache() {
		return disableAttributeHelperCache;
	}

	@Override
	public void setDisableAttributeHelperCache(
			boolean newDisableAttributeHelperCache) {
		boolean oldDisableAttributeHelperCache = disableAttributeHelperCache;
		disableAttributeHelperCache = newDisableAttributeHelperCache;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					15,
					oldDisableAttributeHelperCache,
					disableAttributeHelperCache));
	}

	@Override
	public boolean isProfile() {
		return profile;
	}

	@Override
	public void setProfile(boolean newProfile) {
		boolean oldProfile = profile;
		profile = newProfile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					16, oldProfile, profile));
	}

	/**
	 * A call without a predicate always evaluates to true.
	 */
	@Override
	public boolean evaluate() {
		// Without a predicate the call always counts as enabled.
		if (predicate == null)
			return true;

		return predicate.evaluate();
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getComments())
					.basicAdd(otherEnd, msgs);
		// Feature 12 is entered from the Calls side as well. Any previous container is released
		// before the new one is recorded, so the call never sits in two containers.
		case 12:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetEnviorment((Calls) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return ((InternalEList<?>) getComments()).basicRemove(otherEnd,
					msgs);
		// The contained predicate is being detached from its side, so only the field is cleared
		// and no further inverse call is made.
		case 4:
			return basicSetPredicate(null, msgs);
		case 12:
			return basicSetEnviorment(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(
			NotificationChain msgs) {
		// Leaving the container through feature 12 tells the Calls end to remove this call from
		// its feature 1 list.
		switch (eContainerFeatureID()) {
		case 12:
			return eInternalContainer().eInverseRemove(this,
					1, Calls.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getComments();
		case 1:
			if (resolve)
				return getNext();
			return basicGetNext();
		case 2:
			return getName();
		case 3:
			return isRefreshWorkspace();
		case 4:
			return getPredicate();
		case 5:
			return getIn();
		case 6:
			return getOut();
		case 7:
			if (resolve)
				return getRes();
			return basicGetRes();
		case 8:
			return getLibarys();
		case 9:
			return isAllowInterModelReferences();
		case 10:
			return isContinueAfterErrors();
		case 11:
			if (resolve)
				return getArtifact();
			return basicGetArtifact();
		case 12:
			return getEnviorment();
		case 13:
			return isShowSummary();
		case 14:
			return isPrintExecutionTime();
		case 15:
			return isDisableAttributeHelperCache();
		case 16:
			return isProfile();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// Setting a list feature replaces the whole content: the list is cleared and then
			// filled from the given collection. For comments this also detaches the old comments.
			getComments().clear();
			getComments().addAll((Collection<? extends Comment>) newValue);
			return;
		case 1:
			setNext((Callable) newValue);
			return;
		case 2:
			setName((String) newValue);
			return;
		case 3:
			// Unboxing means a null value for a boolean feature throws a NullPointerException
			// here.
			setRefreshWorkspace((Boolean) newValue);
			return;
		case 4:
			setPredicate((Predicate) newValue);
			return;
		case 5:
			getIn().clear();
			getIn().addAll((Collection<? extends Model>) newValue);
			return;
		case 6:
			getOut().clear();
			getOut().addAll((Collection<? extends Model>) newValue);
			return;
		case 7:
			setRes((AtlRes) newValue);
			return;
		case 8:
			getLibarys().clear();
			getLibarys().addAll((Collection<? extends AtlLibary>) newValue);
			return;
		case 9:
			setAllowInterModelReferences((Boolean) newValue);
			return;
		case 10:
			setContinueAfterErrors((Boolean) newValue);
			return;
		case 11:
			setArtifact((Artifact) newValue);
			return;
		case 12:
			setEnviorment((Calls) newValue);
			return;
		case 13:
			setShowSummary((Boolean) newValue);
			return;
		case 14:
			setPrintExecutionTime((Boolean) newValue);
			return;
		case 15:
			setDisableAttributeHelperCache((Boolean) newValue);
			return;
		case 16:
			setProfile((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			getComments().clear();
			return;
		case 1:
			setNext((Callable) null);
			return;
		case 2:
			setName(NAME_EDEFAULT);
			return;
		case 3:
			setRefreshWorkspace(REFRESH_WORKSPACE_EDEFAULT);
			return;
		case 4:
			setPredicate((Predicate) null);
			return;
		case 5:
			getIn().clear();
			return;
		case 6:
			getOut().clear();
			return;
		case 7:
			setRes((AtlRes) null);
			return;
		case 8:
			getLibarys().clear();
			return;
		case 9:
			setAllowInterModelReferences(ALLOW_INTER_MODEL_REFERENCES_EDEFAULT);
			return;
		case 10:
			setContinueAfterErrors(CONTINUE_AFTER_ERRORS_EDEFAULT);
			return;
		case 11:
			setArtifact((Artifact) null);
			return;
		case 12:
			setEnviorment((Calls) null);
			return;
		case 13:
			setShowSummary(SHOW_SUMMARY_EDEFAULT);
			return;
		case 14:
			setPrintExecutionTime(PRINT_EXECUTION_TIME_EDEFAULT);
			return;
		case 15:
			setDisableAttributeHelperCache(DISABLE_ATTRIBUTE_HELPER_CACHE_EDEFAULT);
			return;
		case 16:
			setProfile(PROFILE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return comments != null && !comments.isEmpty();
		case 1:
			return next != null;
		case 2:
			// NAME_EDEFAULT is null, so name counts as set whenever it is non-null, including the
			// empty string.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case 3:
			return refreshWorkspace != REFRESH_WORKSPACE_EDEFAULT;
		case 4:
			return predicate != null;
		case 5:
			return in != null && !in.isEmpty();
		case 6:
			return out != null && !out.isEmpty();
		case 7:
			return res != null;
		case 8:
			return libarys != null && !libarys.isEmpty();
		case 9:
			// allowInterModelReferences and continueAfterErrors default to true, so they count as
			// set only when they are false.
			return allowInterModelReferences != ALLOW_INTER_MODEL_REFERENCES_EDEFAULT;
		case 10:
			return continueAfterErrors != CONTINUE_AFTER_ERRORS_EDEFAULT;
		case 11:
			return artifact != null;
		case 12:
			// Containment is read back through getEnviorment, so this is true only while the call
			// is held through feature 12.
			return getEnviorment() != null;
		case 13:
			return showSummary != SHOW_SUMMARY_EDEFAULT;
		case 14:
			return printExecutionTime != PRINT_EXECUTION_TIME_EDEFAULT;
		case 15:
			return disableAttributeHelperCache != DISABLE_ATTRIBUTE_HELPER_CACHE_EDEFAULT;
		case 16:
			return profile != PROFILE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps the features inherited from {@link Callable} (next, name,
	 * refreshWorkspace) and {@link Eavaluateable} (predicate) to their IDs
	 * in those types.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// The Callable IDs come from the offset. For example, derived feature 2, name, becomes
		// base ID 1; -1 means the feature is not part of that type.
		if (baseClass == Callable.class) {
			switch (derivedFeatureID) {
			case 1:
				return 0;
			case 2:
				return 1;
			case 3:
				return 2;
			default:
				return -1;
			}
		}
		if (baseClass == Eavaluateable.class) {
			switch (derivedFeatureID) {
			case 4:
				return 0;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// This is the inverse of eBaseStructuralFeatureID. For example, Callable ID 0 maps to next
		// at 1, and Eavaluateable ID 0 maps to predicate at 4.
		if (baseClass == Callable.class) {
			switch (baseFeatureID) {
			case 0:
				return 1;
			case 1:
				return 2;
			case 2:
				return 3;
			default:
				return -1;
			}
		}
		if (baseClass == Eavaluateable.class) {
			switch (baseFeatureID) {
			case 0:
				return 4;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, so its unresolved fields are not shown.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", refreshWorkspace: "); //$NON-NLS-1$
		result.append(refreshWorkspace);
		result.append(", allowInterModelReferences: "); //$NON-NLS-1$
		result.append(allowInterModelReferences);
		result.append(", continueAfterErrors: "); //$NON-NLS-1$
		result.append(continueAfterErrors);
		result.append(", showSummary: "); //$NON-NLS-1$
		result.append(showSummary);
		result.append(", printExecutionTime: "); //$NON-NLS-1$
		result.append(printExecutionTime);
		result.append(", disableAttributeHelperCache: "); //$NON-NLS-1$
		result.append(disableAttributeHelperCache);
		result.append(", profile: "); //$NON-NLS-1$
		result.append(profile);
		result.append(')');
		return result.toString();
	}

} // CallImpl
