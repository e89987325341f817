package de.dorrador.eclipse.callchain.validation;

import de.dorrador.eclipse.callchain.MMhandler;

/**
 * A sample validator interface for {@link de.dorrador.eclipse.callchain.MM}.
 */
public interface MMValidator {
	/**
	 * Checks the whole MM by name, uri and handler.
	 */
	boolean validate();

	boolean validateName(String value);
	boolean validateUri(String value);
	/**
	 * Takes a single MMhandler.
	 */
	boolean validateHandler(MMhandler value);
}
