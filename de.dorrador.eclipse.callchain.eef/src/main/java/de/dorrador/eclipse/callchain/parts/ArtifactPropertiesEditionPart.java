package de.dorrador.eclipse.callchain.parts;

/**
 * The part of the Artifact view, as its component fills and reads it.
 * 
 */
public interface ArtifactPropertiesEditionPart {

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
	 * @return the uri
	 * 
	 */
	public String getUri();

	/**
	 * Defines a new uri
	 * @param newValue the new uri to set
	 * 
	 */
	public void setUri(String newValue);

	/**
	 * @return the derived
	 * 
	 */
	public Boolean getDerived();

	/**
	 * Defines a new derived
	 * @param newValue the new derived to set
	 * 
	 */
	public void setDerived(Boolean newValue);

	/**
	 * Returns the internationalized title text.
	 *
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}
