package de.dorrador.eclipse.callchain.parts;

/**
 * The part of the PropertyExist view, as its component fills and reads it.
 * 
 */
public interface PropertyExistPropertiesEditionPart {

	/**
	 * @return the propertyName
	 * 
	 */
	public String getPropertyName();

	/**
	 * Defines a new propertyName
	 * @param newValue the new propertyName to set
	 * 
	 */
	public void setPropertyName(String newValue);

	/**
	 * Returns the internationalized title text.
	 *
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}
