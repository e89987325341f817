/**
 */
package de.dorrador.eclipse.callchain.impl;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Generic_Generator;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorDescriptor;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutable;
import de.dorrador.eclipse.callchain.generatorservice.Generatorservice;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Generic Generator</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.Generic_GeneratorImpl#getId <em>Id</em>}</li>
 *   <li>{@link de.dorrador.eclipse.callchain.impl.Generic_GeneratorImpl#getGeneratorType <em>Generator Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public class Generic_GeneratorImpl extends GeneratorImpl implements Generic_Generator {
	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getGeneratorType() <em>Generator Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeneratorType()
	 * @generated
	 * @ordered
	 */
	protected static final String GENERATOR_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGeneratorType() <em>Generator Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeneratorType()
	 * @generated
	 * @ordered
	 */
	protected String generatorType = GENERATOR_TYPE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected Generic_GeneratorImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CallchainPackage.Literals.GENERIC_GENERATOR;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getId() {
		return id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CallchainPackage.GENERIC_GENERATOR__ID, oldId, id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getGeneratorType() {
		return generatorType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setGeneratorType(String newGeneratorType) {
		String oldGeneratorType = generatorType;
		generatorType = newGeneratorType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CallchainPackage.GENERIC_GENERATOR__GENERATOR_TYPE, oldGeneratorType, generatorType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CallchainPackage.GENERIC_GENERATOR__ID:
				return getId();
			case CallchainPackage.GENERIC_GENERATOR__GENERATOR_TYPE:
				return getGeneratorType();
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
			case CallchainPackage.GENERIC_GENERATOR__ID:
				setId((String)newValue);
				return;
			case CallchainPackage.GENERIC_GENERATOR__GENERATOR_TYPE:
				setGeneratorType((String)newValue);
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
			case CallchainPackage.GENERIC_GENERATOR__ID:
				setId(ID_EDEFAULT);
				return;
			case CallchainPackage.GENERIC_GENERATOR__GENERATOR_TYPE:
				setGeneratorType(GENERATOR_TYPE_EDEFAULT);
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
			case CallchainPackage.GENERIC_GENERATOR__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case CallchainPackage.GENERIC_GENERATOR__GENERATOR_TYPE:
				return GENERATOR_TYPE_EDEFAULT == null ? generatorType != null : !GENERATOR_TYPE_EDEFAULT.equals(generatorType);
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
		result.append(" (id: ");
		result.append(id);
		result.append(", generatorType: ");
		result.append(generatorType);
		result.append(')');
		return result.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Runs the generator registered with this id in the generator service: its executable is
	 * configured with this generator, then executed. Errors are logged by the service.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void generate(Object monitor) {
		GeneratorDescriptor descriptor = Generatorservice.getDefault().getGenerator(getId());
		if (descriptor == null) {
			Generatorservice.log("no generator registered with id " + getId(), IStatus.ERROR);
			return;
		}
		try {
			GeneratorExecutable executable = descriptor.createExecutable();
			executable.configure(this);
			executable.execute(monitor instanceof IProgressMonitor ? (IProgressMonitor) monitor : new NullProgressMonitor());
		} catch (Exception e) {
			Generatorservice.log(e);
		}
	}

} //Generic_GeneratorImpl
