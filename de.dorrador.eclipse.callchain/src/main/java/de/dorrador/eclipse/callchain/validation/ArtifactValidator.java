package de.dorrador.eclipse.callchain.validation;

/**
 * A sample validator interface for {@link de.dorrador.eclipse.callchain.Artifact}.
 */
public interface ArtifactValidator {
	/**
	 * Checks the whole Artifact; the per-feature checks below take a candidate value, so each can
	 * be run before it is set.
	 */
	boolean validate();

	boolean validateName(String value);
	boolean validateUri(String value);
}
