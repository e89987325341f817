package de.dorrador.eclipse.callchain.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * The part of the Model view, as its component fills and reads it.
 * 
 */
public interface ModelPropertiesEditionPart {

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
	 * @return the mm
	 * 
	 */
	public EObject getMm();

	/**
	 * Init the mm
	 * @param settings settings for the mm editor
	 * 
	 */
	public void initMm(EObjectFlatComboSettings settings);

	/**
	 * Defines the button mode of the mm editor
	 * @param newValue the new mode to set
	 * 
	 */
	public void setMmButtonMode(ButtonsModeEnum newValue);

	/**
	 * Defines a new mm
	 * @param newValue the new mm to set
	 * 
	 */
	public void setMm(EObject newValue);

	/**
	 * Adds the given filter to the mm edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addFilterToMm(ViewerFilter filter);

	/**
	 * Adds the given filter to the mm edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addBusinessFilterToMm(ViewerFilter filter);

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
	 * @return the isTemporary
	 * 
	 */
	public Boolean getIsTemporary();

	/**
	 * Defines a new isTemporary
	 * @param newValue the new isTemporary to set
	 * 
	 */
	public void setIsTemporary(Boolean newValue);

	/**
	 * Returns the internationalized title text.
	 *
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}
