package de.dorrador.eclipse.callchain.validation;

import de.dorrador.eclipse.callchain.GMFGeneratorKind;

/**
 * A validator interface for the GMF generator.
 */
public interface GMF_GeneratorValidator {
	boolean validate();

	/**
	 * Takes the kind as an argument, so the caller chooses which value is checked.
	 */
	boolean validateKind(GMFGeneratorKind value);
}
