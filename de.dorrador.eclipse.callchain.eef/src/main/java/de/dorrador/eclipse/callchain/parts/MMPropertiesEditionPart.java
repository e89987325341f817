package de.dorrador.eclipse.callchain.parts;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The part of the MM view, as its component fills and reads it.
 * 
 */
public interface MMPropertiesEditionPart {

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
	 * @return the handler
	 * 
	 */
	public Enumerator getHandler();

	/**
	 * Init the handler
	 * @param input the choices to show
	 * @param current the current handler
	 * 
	 */
	public void initHandler(Object input, Enumerator current);

	/**
	 * Defines a new handler
	 * @param newValue the new handler to set
	 * 
	 */
	public void setHandler(Enumerator newValue);

	/**
	 * Returns the internationalized title text.
	 *
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}
