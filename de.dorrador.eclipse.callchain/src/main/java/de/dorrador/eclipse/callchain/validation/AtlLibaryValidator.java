package de.dorrador.eclipse.callchain.validation;

/**
 * A sample validator interface for {@link de.dorrador.eclipse.callchain.AtlLibary}.
 */
public interface AtlLibaryValidator {
	/**
	 * Checks the whole AtlLibary; no per-feature check is declared here.
	 */
	boolean validate();
}
