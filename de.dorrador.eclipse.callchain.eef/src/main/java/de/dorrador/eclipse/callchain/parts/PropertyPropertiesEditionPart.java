package de.dorrador.eclipse.callchain.parts;

/**
 * The part of the Property view, as its component fills and reads it.
 * 
 */
public interface PropertyPropertiesEditionPart {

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
	 * @return the defaultValue
	 * 
	 */
	public String getDefaultValue();

	/**
	 * Defines a new defaultValue
	 * @param newValue the new defaultValue to set
	 * 
	 */
	public void setDefaultValue(String newValue);

	/**
	 * @return the value
	 * 
	 */
	public String getValue();

	/**
	 * Defines a new value
	 * @param newValue the new value to set
	 * 
	 */
	public void setValue(String newValue);

	/**
	 * Returns the internationalized title text.
	 *
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}
