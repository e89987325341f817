package de.dorrador.eclipse.callchain.executors;

/**
 * One step of a chain run that produces something, like a generator.
 */
public interface ExecutorStep {

	/**
	 * Runs the step.
	 * 
	 * @param monitor an IProgressMonitor, or anything else for none.
	 */
	public void generate(Object monitor);

	/**
	 * @return the name the progress monitor shows for this step.
	 */
	public String getTaskName();
}
