package de.dorrador.eclipse.callchain.validation;

import de.dorrador.eclipse.callchain.AtlRes;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link de.dorrador.eclipse.callchain.AtlRes}.
 */
public interface AtlResValidator {
	boolean validate();

	/**
	 * Takes the whole list of superimposed AtlRes at once, so checks can span entries.
	 */
	boolean validateSuperimpose(EList<AtlRes> value);
}
