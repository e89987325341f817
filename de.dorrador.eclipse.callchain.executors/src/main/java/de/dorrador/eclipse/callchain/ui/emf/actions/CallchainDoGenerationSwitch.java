/*
 * An EMF switch that runs generators found in a call chain model. For a Generic_Generator it looks
 * up a descriptor in Generatorservice by the object's id, creates the executable, and runs it
 * through a GenericExecutorStep with the stored progress monitor. Call setMonitor before
 * switching, or the step gets a null monitor.
 */
package de.dorrador.eclipse.callchain.ui.emf.actions;

import de.dorrador.eclipse.callchain.Generator;
import de.dorrador.eclipse.callchain.Generic_Generator;
import de.dorrador.eclipse.callchain.executors.GenericExecutorStep;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorDescriptor;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutable;
import de.dorrador.eclipse.callchain.generatorservice.Generatorservice;
import de.dorrador.eclipse.callchain.provider.CallchainEditPlugin;
import de.dorrador.eclipse.callchain.util.CallchainSwitch;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;

public final class CallchainDoGenerationSwitch extends CallchainSwitch<Object> {
	private IProgressMonitor monitor;

	
	@Override
	public Object caseGeneric_Generator(Generic_Generator object) {
			GeneratorDescriptor descriptor = Generatorservice.getDefault()
					.getGenerator(object.getId());
			// An id that is not registered leaves nothing to run.
			if (descriptor != null)
				try {
					GeneratorExecutable executor = descriptor
							.createExecutable();
					GenericExecutorStep executorStep = new GenericExecutorStep(
							executor, object);
					executorStep.generate(monitor);
				} catch (InstantiationException e) {
					CallchainEditPlugin.log("error while Instantiation : "+descriptor.getClassName(), Status.ERROR,e);
				} catch (IllegalAccessException e) {
					CallchainEditPlugin.log("error while Accessing : "+descriptor.getClassName(), Status.ERROR,e);
				}
		
		return null;
	}

	@Override
	public Object caseGenerator(Generator object) {
		return super.caseGenerator(object);
	}
	
	public void setMonitor(IProgressMonitor pmon){
		monitor=pmon;
	}
}
