package de.dorrador.eclipse.callchain.parts;

/**
 * The part of the Comment view, as its component fills and reads it.
 * 
 */
public interface CommentPropertiesEditionPart {

	/**
	 * @return the doc
	 * 
	 */
	public String getDoc();

	/**
	 * Defines a new doc
	 * @param newValue the new doc to set
	 * 
	 */
	public void setDoc(String newValue);

	/**
	 * Returns the internationalized title text.
	 *
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}
