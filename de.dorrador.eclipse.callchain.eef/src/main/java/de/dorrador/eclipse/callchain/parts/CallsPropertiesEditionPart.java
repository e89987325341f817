package de.dorrador.eclipse.callchain.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * The part of the Calls view, as its component fills and reads it.
 * 
 */
public interface CallsPropertiesEditionPart {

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
	 * @return the defaultStartPoint
	 * 
	 */
	public EObject getDefaultStartPoint();

	/**
	 * Init the defaultStartPoint
	 * @param settings settings for the defaultStartPoint editor
	 * 
	 */
	public void initDefaultStartPoint(EObjectFlatComboSettings settings);

	/**
	 * Defines a new defaultStartPoint
	 * @param newValue the new defaultStartPoint to set
	 * 
	 */
	public void setDefaultStartPoint(EObject newValue);

	/**
	 * Defines the button mode of the defaultStartPoint editor
	 * @param newValue the new mode to set
	 * 
	 */
	public void setDefaultStartPointButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the defaultStartPoint edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addFilterToDefaultStartPoint(ViewerFilter filter);

	/**
	 * Adds the given filter to the defaultStartPoint edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addBusinessFilterToDefaultStartPoint(ViewerFilter filter);

	/**
	 * Init the startPoints
	 * @param settings settings for the startPoints editor
	 * 
	 */
	public void initStartPoints(ReferencesTableSettings settings);

	/**
	 * Update the startPoints
	 * 
	 */
	public void updateStartPoints();

	/**
	 * Adds the given filter to the startPoints edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addFilterToStartPoints(ViewerFilter filter);

	/**
	 * Adds the given filter to the startPoints edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addBusinessFilterToStartPoints(ViewerFilter filter);

	/**
	 * @return true if the given element is contained inside the startPoints table
	 * 
	 */
	public boolean isContainedInStartPointsTable(EObject element);

	/**
	 * @return the properties
	 * 
	 */
	public EObject getProperties();

	/**
	 * Init the properties
	 * @param settings settings for the properties editor
	 * 
	 */
	public void initProperties(EObjectFlatComboSettings settings);

	/**
	 * Defines a new properties
	 * @param newValue the new properties to set
	 * 
	 */
	public void setProperties(EObject newValue);

	/**
	 * Init the defaultLib
	 * @param settings settings for the defaultLib editor
	 * 
	 */
	public void initDefaultLib(ReferencesTableSettings settings);

	/**
	 * Update the defaultLib
	 * 
	 */
	public void updateDefaultLib();

	/**
	 * Adds the given filter to the defaultLib edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addFilterToDefaultLib(ViewerFilter filter);

	/**
	 * Adds the given filter to the defaultLib edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addBusinessFilterToDefaultLib(ViewerFilter filter);

	/**
	 * @return true if the given element is contained inside the defaultLib table
	 * 
	 */
	public boolean isContainedInDefaultLibTable(EObject element);

	/**
	 * Init the defaultSuperImposed
	 * @param settings settings for the defaultSuperImposed editor
	 * 
	 */
	public void initDefaultSuperImposed(ReferencesTableSettings settings);

	/**
	 * Update the defaultSuperImposed
	 * 
	 */
	public void updateDefaultSuperImposed();

	/**
	 * Adds the given filter to the defaultSuperImposed edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addFilterToDefaultSuperImposed(ViewerFilter filter);

	/**
	 * Adds the given filter to the defaultSuperImposed edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addBusinessFilterToDefaultSuperImposed(ViewerFilter filter);

	/**
	 * @return true if the given element is contained inside the defaultSuperImposed table
	 * 
	 */
	public boolean isContainedInDefaultSuperImposedTable(EObject element);

	/**
	 * @return the logDefault
	 * 
	 */
	public Boolean getLogDefault();

	/**
	 * Defines a new logDefault
	 * @param newValue the new logDefault to set
	 * 
	 */
	public void setLogDefault(Boolean newValue);

	/**
	 * Returns the internationalized title text.
	 *
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}
