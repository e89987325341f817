package de.dorrador.eclipse.callchain.emfgenerators.executables;

import de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutable;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * This class is the interface to the GeneratorExecutable interface of the uml profile importer.
 * The execution does nothing yet.
 *
 */
public class UML_Profile_ImporterExecutable extends AbstractEmfExecutable implements GeneratorExecutable {

	/*
	 * (non-Javadoc)
	 * @see de.dorrador.eclipse.callchain.generatorservice.executables.AbstractExecuteable#configure(java.lang.Object)
	 */
	@Override
	public void configure(Object generator) {
		// Only the base configuration is done. execute below performs no work and never touches
		// the progress monitor.
		super.configure(generator);
	}
	
	/*
	 * (non-Javadoc)
	 * @see de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutable#execute(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	public void execute(IProgressMonitor progressMonitor) {

	}

}
