package de.dorrador.eclipse.callchain.validation;

import de.dorrador.eclipse.callchain.TCGeneratorKind;

/**
 * A validator interface for the Topcased generator.
 */
public interface TopcasedGeneratorValidator {
	boolean validate();

	/**
	 * Takes the kind as an argument, so the caller chooses which value is checked.
	 */
	boolean validateKind(TCGeneratorKind value);
}
