package de.dorrador.eclipse.callchain.validation;

import de.dorrador.eclipse.callchain.AM3GeneratorKind;

/**
 * A validator interface for the AM3 generator.
 */
public interface AM3_GeneratorValidator {
	boolean validate();

	/**
	 * Takes the kind as an argument, so the caller chooses which value is checked.
	 */
	boolean validateKind(AM3GeneratorKind value);
}
