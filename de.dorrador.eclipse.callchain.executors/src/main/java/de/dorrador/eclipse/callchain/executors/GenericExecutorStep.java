package de.dorrador.eclipse.callchain.executors;

import de.dorrador.eclipse.callchain.Generic_Generator;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutable;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutableValidator;
import de.dorrador.eclipse.callchain.provider.CallchainEditPlugin;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Runs a Generic_Generator through the GeneratorExecutable registered for its id.
 */
public class GenericExecutorStep implements ExecutorStep {
	private final GeneratorExecutable executable;
	private final Generic_Generator generator;

	public GenericExecutorStep(GeneratorExecutable executable, Generic_Generator generator) {
		this.executable = executable;
		this.generator = generator;
	}

	/**
	 * An executable that validates its configuration runs only when the validation gives no
	 * message; the message or a failure of the run is logged as an error.
	 */
	public void generate(Object monitor) {
		if (executable instanceof GeneratorExecutableValidator) {
			String message = ((GeneratorExecutableValidator) executable).validate(generator);
			// Both null and the empty string mean the configuration is valid.
			if (message != null && message.length() > 0) {
				CallchainEditPlugin.log(getTaskName() + ": " + message, IStatus.ERROR);
				return;
			}
		}
		// configure runs on every generate call, after validation has passed and right before
		// execute.
		executable.configure(generator);
		try {
			executable.execute(monitor instanceof IProgressMonitor ? (IProgressMonitor) monitor : new NullProgressMonitor());
		} catch (CoreException e) {
			// Only CoreException is caught, so a runtime exception from configure or execute
			// reaches the caller.
			CallchainEditPlugin.log(e);
		}
	}

	public String getTaskName() {
		return generator.getName() != null ? generator.getName() : generator.getId();
	}
}
