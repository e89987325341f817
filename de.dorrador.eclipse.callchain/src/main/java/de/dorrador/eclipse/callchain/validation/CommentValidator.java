/*
 * Declares checks for a comment's doc text and its list of documented elements, plus validate()
 * for the whole object.
 */
package de.dorrador.eclipse.callchain.validation;

import de.dorrador.eclipse.callchain.Documentable;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link de.dorrador.eclipse.callchain.Comment}.
 */
public interface CommentValidator {
	boolean validate();

	boolean validateDoc(String value);
	boolean validateDocumentedElement(EList<Documentable> value);
}
