package de.dorrador.eclipse.callchain.validation;

import de.dorrador.eclipse.callchain.Comment;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link de.dorrador.eclipse.callchain.Documentable}.
 */
public interface DocumentableValidator {
	/**
	 * Checks the whole Documentable via its attached comments.
	 */
	boolean validate();

	/**
	 * Gets the full comment list, not one comment at a time.
	 */
	boolean validateComments(EList<Comment> value);
}
