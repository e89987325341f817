package de.dorrador.eclipse.callchain.validation;

import de.dorrador.eclipse.callchain.Callable;

/**
 * A sample validator interface for {@link de.dorrador.eclipse.callchain.Callable}.
 */
public interface CallableValidator {
	/**
	 * Checks the whole Callable, including its link to the next one.
	 */
	boolean validate();

	/**
	 * A single Callable, so a chain is checked one link at a time.
	 */
	boolean validateNext(Callable value);
	boolean validateName(String value);
}
