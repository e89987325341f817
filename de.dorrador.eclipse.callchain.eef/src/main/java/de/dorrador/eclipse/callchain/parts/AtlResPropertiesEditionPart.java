package de.dorrador.eclipse.callchain.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * The part of the AtlRes view, as its component fills and reads it.
 * 
 */
public interface AtlResPropertiesEditionPart {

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
	 * Init the superimpose
	 * @param settings settings for the superimpose editor
	 * 
	 */
	public void initSuperimpose(ReferencesTableSettings settings);

	/**
	 * Update the superimpose
	 * 
	 */
	public void updateSuperimpose();

	/**
	 * Adds the given filter to the superimpose edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addFilterToSuperimpose(ViewerFilter filter);

	/**
	 * Adds the given filter to the superimpose edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addBusinessFilterToSuperimpose(ViewerFilter filter);

	/**
	 * @return true if the given element is contained inside the superimpose table
	 * 
	 */
	public boolean isContainedInSuperimposeTable(EObject element);

	/**
	 * Returns the internationalized title text.
	 *
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}
