package de.dorrador.eclipse.callchain.impl;

import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.AtlLibary;
import de.dorrador.eclipse.callchain.AtlRes;
import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.Callable;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.Comment;
import de.dorrador.eclipse.callchain.ExternalCallable;
import de.dorrador.eclipse.callchain.Generator;
import de.dorrador.eclipse.callchain.Property;
import de.dorrador.eclipse.callchain.StopCall;
import de.dorrador.eclipse.callchain.Switch;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Calls</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.CallsImpl#getComments <em>Comments</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.CallsImpl#getCall <em>Call</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.CallsImpl#getGenerators <em>Generators</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.CallsImpl#getArtifacts <em>Artifacts</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.CallsImpl#getProperties <em>Properties</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.CallsImpl#getDefaultLib <em>Default Lib</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.CallsImpl#getDefaultSuperImposed <em>Default Super Imposed</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.CallsImpl#getStartPoints <em>Start Points</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.CallsImpl#getDefaultStartPoint <em>Default Start Point</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.CallsImpl#isLogDefault <em>Log Default</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.CallsImpl#getSwitches <em>Switches</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.CallsImpl#getExternCallables <em>Extern Callables</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.CallsImpl#getName <em>Name</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.CallsImpl#getStopElements <em>Stop Elements</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CallsImpl extends EObjectImpl implements Calls {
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
	 * The cached value of the '{@link #getCall() <em>Call</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCall()
	 * @generated
	 * @ordered
	 */
	protected EList<Call> call;

	/**
	 * The cached value of the '{@link #getGenerators() <em>Generators</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGenerators()
	 * @generated
	 * @ordered
	 */
	protected EList<Generator> generators;

	/**
	 * The cached value of the '{@link #getArtifacts() <em>Artifacts</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getArtifacts()
	 * @generated
	 * @ordered
	 */
	protected EList<Artifact> artifacts;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProperties()
	 * @generated
	 * @ordered
	 */
	protected EList<Property> properties;

	/**
	 * The cached value of the '{@link #getDefaultLib() <em>Default Lib</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultLib()
	 * @generated
	 * @ordered
	 */
	protected EList<AtlLibary> defaultLib;

	/**
	 * The cached value of the '{@link #getDefaultSuperImposed() <em>Default Super Imposed</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultSuperImposed()
	 * @generated
	 * @ordered
	 */
	protected EList<AtlRes> defaultSuperImposed;

	/**
	 * The cached value of the '{@link #getStartPoints() <em>Start Points</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStartPoints()
	 * @generated
	 * @ordered
	 */
	protected EList<Callable> startPoints;

	/**
	 * The cached value of the '{@link #getDefaultStartPoint() <em>Default Start Point</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultStartPoint()
	 * @generated
	 * @ordered
	 */
	protected Callable defaultStartPoint;

	/**
	 * The default value of the '{@link #isLogDefault() <em>Log Default</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isLogDefault()
	 * @generated
	 * @ordered
	 */
	protected static final boolean LOG_DEFAULT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isLogDefault() <em>Log Default</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isLogDefault()
	 * @generated
	 * @ordered
	 */
	protected boolean logDefault = LOG_DEFAULT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSwitches() <em>Switches</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSwitches()
	 * @generated
	 * @ordered
	 */
	protected EList<Switch> switches;

	/**
	 * The cached value of the '{@link #getExternCallables() <em>Extern Callables</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExternCallables()
	 * @generated
	 * @ordered
	 */
	protected EList<ExternalCallable> externCallables;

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
	 * The cached value of the '{@link #getStopElements() <em>Stop Elements</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStopElements()
	 * @generated
	 * @ordered
	 */
	protected EList<StopCall> stopElements;

	private boolean subtitutionMode=false;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CallsImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CallchainPackage.Literals.CALLS;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Comment> getComments() {
		if (comments == null) {
			comments = new EObjectContainmentWithInverseEList<Comment>(Comment.class, this, 0, 2);
		}
		return comments;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Call> getCall() {
		if (call == null) {
			call = new EObjectContainmentWithInverseEList<Call>(Call.class, this, 1, 12);
		}
		return call;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Generator> getGenerators() {
		if (generators == null) {
			generators = new EObjectContainmentWithInverseEList<Generator>(Generator.class, this, 2, 7);
		}
		return generators;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Artifact> getArtifacts() {
		if (artifacts == null) {
			artifacts = new EObjectContainmentEList<Artifact>(Artifact.class, this, 3);
		}
		return artifacts;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Property> getProperties() {
		if (properties == null) {
			properties = new EObjectContainmentEList<Property>(Property.class, this, 4);
		}
		return properties;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<AtlLibary> getDefaultLib() {
		if (defaultLib == null) {
			defaultLib = new EObjectResolvingEList<AtlLibary>(AtlLibary.class, this, 5);
		}
		return defaultLib;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<AtlRes> getDefaultSuperImposed() {
		if (defaultSuperImposed == null) {
			defaultSuperImposed = new EObjectResolvingEList<AtlRes>(AtlRes.class, this, 6);
		}
		return defaultSuperImposed;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Callable> getStartPoints() {
		if (startPoints == null) {
			startPoints = new EObjectResolvingEList<Callable>(Callable.class, this, 7);
		}
		return startPoints;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Callable getDefaultStartPoint() {
		if (defaultStartPoint != null && defaultStartPoint.eIsProxy()) {
			InternalEObject oldDefaultStartPoint = (InternalEObject)defaultStartPoint;
			defaultStartPoint = (Callable)eResolveProxy(oldDefaultStartPoint);
			if (defaultStartPoint != oldDefaultStartPoint) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, oldDefaultStartPoint, defaultStartPoint));
			}
		}
		return defaultStartPoint;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Callable basicGetDefaultStartPoint() {
		return defaultStartPoint;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDefaultStartPoint(Callable newDefaultStartPoint) {
		Callable oldDefaultStartPoint = defaultStartPoint;
		defaultStartPoint = newDefaultStartPoint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldDefaultStartPoint, defaultStartPoint));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isLogDefault() {
		return logDefault;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLogDefault(boolean newLogDefault) {
		boolean oldLogDefault = logDefault;
		logDefault = newLogDefault;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldLogDefault, logDefault));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Switch> getSwitches() {
		if (switches == null) {
			switches = new EObjectContainmentWithInverseEList<Switch>(Switch.class, this, 10, 5);
		}
		return switches;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<ExternalCallable> getExternCallables() {
		if (externCallables == null) {
			externCallables = new EObjectContainmentWithInverseEList<ExternalCallable>(ExternalCallable.class, this, 11, 6);
		}
		return externCallables;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<StopCall> getStopElements() {
		if (stopElements == null) {
			stopElements = new EObjectContainmentEList<StopCall>(StopCall.class, this, 13);
		}
		return stopElements;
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
			case 0:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getComments()).basicAdd(otherEnd, msgs);
			case 1:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getCall()).basicAdd(otherEnd, msgs);
			case 2:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getGenerators()).basicAdd(otherEnd, msgs);
			case 10:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getSwitches()).basicAdd(otherEnd, msgs);
			case 11:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getExternCallables()).basicAdd(otherEnd, msgs);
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
			case 0:
				return ((InternalEList<?>)getComments()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList<?>)getCall()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList<?>)getGenerators()).basicRemove(otherEnd, msgs);
			case 3:
				return ((InternalEList<?>)getArtifacts()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList<?>)getProperties()).basicRemove(otherEnd, msgs);
			case 10:
				return ((InternalEList<?>)getSwitches()).basicRemove(otherEnd, msgs);
			case 11:
				return ((InternalEList<?>)getExternCallables()).basicRemove(otherEnd, msgs);
			case 13:
				return ((InternalEList<?>)getStopElements()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getComments();
			case 1:
				return getCall();
			case 2:
				return getGenerators();
			case 3:
				return getArtifacts();
			case 4:
				return getProperties();
			case 5:
				return getDefaultLib();
			case 6:
				return getDefaultSuperImposed();
			case 7:
				return getStartPoints();
			case 8:
				if (resolve) return getDefaultStartPoint();
				return basicGetDefaultStartPoint();
			case 9:
				return isLogDefault();
			case 10:
				return getSwitches();
			case 11:
				return getExternCallables();
			case 12:
				return getName();
			case 13:
				return getStopElements();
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
			case 0:
				getComments().clear();
				getComments().addAll((Collection<? extends Comment>)newValue);
				return;
			case 1:
				getCall().clear();
				getCall().addAll((Collection<? extends Call>)newValue);
				return;
			case 2:
				getGenerators().clear();
				getGenerators().addAll((Collection<? extends Generator>)newValue);
				return;
			case 3:
				getArtifacts().clear();
				getArtifacts().addAll((Collection<? extends Artifact>)newValue);
				return;
			case 4:
				getProperties().clear();
				getProperties().addAll((Collection<? extends Property>)newValue);
				return;
			case 5:
				getDefaultLib().clear();
				getDefaultLib().addAll((Collection<? extends AtlLibary>)newValue);
				return;
			case 6:
				getDefaultSuperImposed().clear();
				getDefaultSuperImposed().addAll((Collection<? extends AtlRes>)newValue);
				return;
			case 7:
				getStartPoints().clear();
				getStartPoints().addAll((Collection<? extends Callable>)newValue);
				return;
			case 8:
				setDefaultStartPoint((Callable)newValue);
				return;
			case 9:
				setLogDefault((Boolean)newValue);
				return;
			case 10:
				getSwitches().clear();
				getSwitches().addAll((Collection<? extends Switch>)newValue);
				return;
			case 11:
				getExternCallables().clear();
				getExternCallables().addAll((Collection<? extends ExternalCallable>)newValue);
				return;
			case 12:
				setName((String)newValue);
				return;
			case 13:
				getStopElements().clear();
				getStopElements().addAll((Collection<? extends StopCall>)newValue);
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
			case 0:
				getComments().clear();
				return;
			case 1:
				getCall().clear();
				return;
			case 2:
				getGenerators().clear();
				return;
			case 3:
				getArtifacts().clear();
				return;
			case 4:
				getProperties().clear();
				return;
			case 5:
				getDefaultLib().clear();
				return;
			case 6:
				getDefaultSuperImposed().clear();
				return;
			case 7:
				getStartPoints().clear();
				return;
			case 8:
				setDefaultStartPoint((Callable)null);
				return;
			case 9:
				setLogDefault(LOG_DEFAULT_EDEFAULT);
				return;
			case 10:
				getSwitches().clear();
				return;
			case 11:
				getExternCallables().clear();
				return;
			case 12:
				setName(NAME_EDEFAULT);
				return;
			case 13:
				getStopElements().clear();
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
			case 0:
				return comments != null && !comments.isEmpty();
			case 1:
				return call != null && !call.isEmpty();
			case 2:
				return generators != null && !generators.isEmpty();
			case 3:
				return artifacts != null && !artifacts.isEmpty();
			case 4:
				return properties != null && !properties.isEmpty();
			case 5:
				return defaultLib != null && !defaultLib.isEmpty();
			case 6:
				return defaultSuperImposed != null && !defaultSuperImposed.isEmpty();
			case 7:
				return startPoints != null && !startPoints.isEmpty();
			case 8:
				return defaultStartPoint != null;
			case 9:
				return logDefault != LOG_DEFAULT_EDEFAULT;
			case 10:
				return switches != null && !switches.isEmpty();
			case 11:
				return externCallables != null && !externCallables.isEmpty();
			case 12:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 13:
				return stopElements != null && !stopElements.isEmpty();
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

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (logDefault: ");
		result.append(logDefault);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean inSubtitutionMode() {
		return subtitutionMode;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void setSubtitutionMode(boolean subtitutionModeIn) {
		this.subtitutionMode= subtitutionModeIn;
	}

} //CallsImpl
