package de.dorrador.eclipse.callchain.editor.preferences;

/**
 * The field editor of a preference that holds a list of uris; only its list separator is used
 * here: the Topcased generators split their metamodel uri preferences with it.
 */
public class UriFieldEditor {
	/** Separates the uris of a list preference; String.split reads it as a regular expression. */
	public static final String LIST_SPILTT = ";";
}
