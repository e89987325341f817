package de.dorrador.eclipse.callchain.generatorservice;

/**
 * This interface is part of the Generator service, and is the interface to validate the generator configuration.
 * <br>
 */
public interface GeneratorExecutableValidator  {

	/**
	 * Validates the configuration data.
	 * 
	 * @param data The configuration data.
	 * @return the error message.
	 */
	public String validate(Object data);
}
