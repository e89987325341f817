package $packageName$;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

import de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutable;

/**
 * The generator "$generatorType$", registered with the id "$id$" at the generator service.
 */
public class $generatorClassName$ implements GeneratorExecutable {

	/**
	 * What the chain gives the generator before it runs: the Generic_Generator that names this
	 * generator's id.
	 */
	protected Object data;

	/**
	 * Stores the data without any checks. execute reads it from the field.
	 */
	public void configure(Object data) {
		this.data = data;
	}

	public void execute(IProgressMonitor monitor) throws CoreException {
		// The generator's own work, on the data given to configure.
	}

	/**
	 * $generatorType$ is replaced with the type name option, for example "sample generator".
	 */
	public String getName() {
		return "$generatorType$";
	}

}
