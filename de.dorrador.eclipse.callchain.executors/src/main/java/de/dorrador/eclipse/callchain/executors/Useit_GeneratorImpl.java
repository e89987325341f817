package de.dorrador.eclipse.callchain.executors;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Useit_Generator;
import de.dorrador.eclipse.callchain.impl.GeneratorImpl;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EClass;

public class Useit_GeneratorImpl extends GeneratorImpl implements Useit_Generator,ExecutorStep {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected Useit_GeneratorImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CallchainPackage.Literals.USEIT_GENERATOR;
	}

	@Override
	public void generate(Object monitor) {
		IProgressMonitor progressMonitor = null;
		if (monitor instanceof IProgressMonitor) {
			progressMonitor = (IProgressMonitor) monitor;
		} else
			progressMonitor = new NullProgressMonitor();
	}

	@Override
	public String getTaskName() {
		return null;
	}

} //Useit_GeneratorImpl
