package de.dorrador.eclipse.callchain.validation;

import de.dorrador.eclipse.callchain.Model;

/**
 * A sample validator interface for {@link de.dorrador.eclipse.callchain.ModelAlias}.
 */
public interface ModelAliasValidator {
	/**
	 * Checks the whole ModelAlias.
	 */
	boolean validate();

	/**
	 * Same shape as MMAliasValidator: a decorated Model plus an alias name.
	 */
	boolean validateDecoratedmodel(Model value);
	boolean validateAliasName(String value);
}
