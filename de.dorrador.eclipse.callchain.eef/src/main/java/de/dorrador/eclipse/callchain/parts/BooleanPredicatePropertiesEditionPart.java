package de.dorrador.eclipse.callchain.parts;

/**
 * The part of the BooleanPredicate view, as its component fills and reads it.
 * 
 */
public interface BooleanPredicatePropertiesEditionPart {

	/**
	 * @return the value
	 * 
	 */
	public Boolean getValue();

	/**
	 * Defines a new value
	 * @param newValue the new value to set
	 * 
	 */
	public void setValue(Boolean newValue);

	/**
	 * Returns the internationalized title text.
	 *
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}
