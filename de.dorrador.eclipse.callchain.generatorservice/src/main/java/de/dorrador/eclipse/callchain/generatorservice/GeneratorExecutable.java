package de.dorrador.eclipse.callchain.generatorservice;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * This interface is part of the Generator service, and is the interface to execute the generator.
 * <br>
 */
public interface GeneratorExecutable {


	/**
	 * Configures the system.
	 * 
	 * @param data The data to configure.
	 */
	public void configure(Object data);

	/**
	 * Executes the generator.
	 * 
	 * @param monitor
	 * @throws CoreException
	 */
	public void execute(IProgressMonitor monitor) throws CoreException;

	/**
	 * Returns the name of the generator.
	 * @return The name of the generator.
	 */
	public String getName();

}
