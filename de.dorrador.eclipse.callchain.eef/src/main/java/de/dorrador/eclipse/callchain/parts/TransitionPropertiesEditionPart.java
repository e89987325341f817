package de.dorrador.eclipse.callchain.parts;

/**
 * The part of the Transition view, as its component fills and reads it.
 * 
 */
public interface TransitionPropertiesEditionPart {

	/**
	 * @return the name
	 * 
	 */
	public String getName();

	/**
	 * Defines a new name
	 * @param newValue the new name to set
	 * 
	 */
	public void setName(String newValue);

	/**
	 * Returns the internationalized title text.
	 *
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}
