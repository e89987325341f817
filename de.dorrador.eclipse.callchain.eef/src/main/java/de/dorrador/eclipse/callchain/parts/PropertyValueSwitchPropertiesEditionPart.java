package de.dorrador.eclipse.callchain.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * The part of the PropertyValueSwitch view, as its component fills and reads it.
 * 
 */
public interface PropertyValueSwitchPropertiesEditionPart {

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
	 * @return the property
	 * 
	 */
	public EObject getProperty();

	/**
	 * Init the property
	 * @param settings settings for the property editor
	 * 
	 */
	public void initProperty(EObjectFlatComboSettings settings);

	/**
	 * Defines a new property
	 * @param newValue the new property to set
	 * 
	 */
	public void setProperty(EObject newValue);

	/**
	 * Defines the button mode of the property editor
	 * @param newValue the new mode to set
	 * 
	 */
	public void setPropertyButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the property edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addFilterToProperty(ViewerFilter filter);

	/**
	 * Adds the given filter to the property edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addBusinessFilterToProperty(ViewerFilter filter);

	/**
	 * Returns the internationalized title text.
	 *
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}
