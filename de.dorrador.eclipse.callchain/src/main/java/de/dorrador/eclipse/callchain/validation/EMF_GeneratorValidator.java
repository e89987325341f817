package de.dorrador.eclipse.callchain.validation;

import de.dorrador.eclipse.callchain.EMFGeneratorKind;

/**
 * A validator interface for the EMF generator.
 */
public interface EMF_GeneratorValidator {
	boolean validate();

	/**
	 * Takes the kind as an argument, so the caller chooses which value is checked.
	 */
	boolean validateKind(EMFGeneratorKind value);
}
