package de.dorrador.eclipse.callchain.validation;

import de.dorrador.eclipse.callchain.MM;

/**
 * A sample validator interface for {@link de.dorrador.eclipse.callchain.Model}.
 */
public interface ModelValidator {
	/**
	 * Checks the whole Model.
	 */
	boolean validate();

	/**
	 * Each Model refers to one MM.
	 */
	boolean validateMm(MM value);
	boolean validateIsTemporary(boolean value);
}
