package de.dorrador.eclipse.callchain.lauching.core;

import de.dorrador.eclipse.callchain.Property;

/**
 * Holds the information to a property: its name, value and dialog type.
 * 
 */
public class PropertyHolder {
	/**
	 * Set only through createPropertyHolder(Property). Holders created from a name alone leave it
	 * null, and their dialogs then start empty.
	 */
	private Property property;
	/**
	 * dialogType is one of the editor types in CallchainConfiguration. Null means the value is
	 * used directly.
	 */
	private String name, dialogType, value;

	/**
	 * @param the
	 *            property to set
	 */
	public void setProperty(Property property) {
		this.property = property;
	}

	/**
	 * @return The property
	 */
	public Property getProperty() {
		return property;
	}

	/**
	 * @param the
	 *            name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return The name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param the
	 *            dialogType to set
	 */
	public void setDialogType(String dialogType) {
		this.dialogType = dialogType;
	}

	/**
	 * @return The dialogType
	 */
	public String getDialogType() {
		return dialogType;
	}

	/**
	 * @param the
	 *            value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * @return The value
	 */
	public String getValue() {
		return value;
	}

}
