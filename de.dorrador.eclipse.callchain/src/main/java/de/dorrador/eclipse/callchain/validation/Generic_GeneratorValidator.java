package de.dorrador.eclipse.callchain.validation;

/**
 * A sample validator interface for {@link de.dorrador.eclipse.callchain.Generic_Generator}.
 */
public interface Generic_GeneratorValidator {
	/**
	 * Checks the whole Generic_Generator by id and generator type.
	 */
	boolean validate();

	boolean validateId(String value);
	/**
	 * The generator type is a plain String.
	 */
	boolean validateGeneratorType(String value);
}
