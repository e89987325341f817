package de.dorrador.eclipse.callchain.validation;

import de.dorrador.eclipse.callchain.Model;

/**
 * A sample validator interface for {@link de.dorrador.eclipse.callchain.MMAlias}.
 */
public interface MMAliasValidator {
	/**
	 * Checks the whole MMAlias.
	 */
	boolean validate();

	/**
	 * The decorated element is typed as Model, not MM.
	 */
	boolean validateDecoratedmodel(Model value);
	boolean validateAliasName(String value);
}
