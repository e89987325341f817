package de.dorrador.eclipse.callchain.parts;

/**
 * The part of the StopCall view, as its component fills and reads it.
 * 
 */
public interface StopCallPropertiesEditionPart {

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
	 * @return the refreshWorkspace
	 * 
	 */
	public Boolean getRefreshWorkspace();

	/**
	 * Defines a new refreshWorkspace
	 * @param newValue the new refreshWorkspace to set
	 * 
	 */
	public void setRefreshWorkspace(Boolean newValue);

	/**
	 * Returns the internationalized title text.
	 *
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}
