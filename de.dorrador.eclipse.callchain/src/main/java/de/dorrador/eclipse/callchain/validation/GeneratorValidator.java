/*
 * Declares checks for a generator's name and its two artifact lists, uses and produce, plus
 * validate() for the whole object.
 */
package de.dorrador.eclipse.callchain.validation;

import de.dorrador.eclipse.callchain.Artifact;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link de.dorrador.eclipse.callchain.Generator}.
 */
public interface GeneratorValidator {
	boolean validate();

	boolean validateName(String value);
	boolean validateUses(EList<Artifact> value);
	boolean validateProduce(EList<Artifact> value);
}
