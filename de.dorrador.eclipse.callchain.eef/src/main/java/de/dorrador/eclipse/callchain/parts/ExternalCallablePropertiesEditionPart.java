package de.dorrador.eclipse.callchain.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * The part of the ExternalCallable view, as its component fills and reads it.
 * 
 */
public interface ExternalCallablePropertiesEditionPart {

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
	 * @return the delegatedCallable
	 * 
	 */
	public EObject getDelegatedCallable();

	/**
	 * Init the delegatedCallable
	 * @param settings settings for the delegatedCallable editor
	 * 
	 */
	public void initDelegatedCallable(EObjectFlatComboSettings settings);

	/**
	 * Defines a new delegatedCallable
	 * @param newValue the new delegatedCallable to set
	 * 
	 */
	public void setDelegatedCallable(EObject newValue);

	/**
	 * Defines the button mode of the delegatedCallable editor
	 * @param newValue the new mode to set
	 * 
	 */
	public void setDelegatedCallableButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the delegatedCallable edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addFilterToDelegatedCallable(ViewerFilter filter);

	/**
	 * Adds the given filter to the delegatedCallable edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addBusinessFilterToDelegatedCallable(ViewerFilter filter);

	/**
	 * @return the predicate
	 * 
	 */
	public EObject getPredicate();

	/**
	 * Init the predicate
	 * @param settings settings for the predicate editor
	 * 
	 */
	public void initPredicate(EObjectFlatComboSettings settings);

	/**
	 * Defines a new predicate
	 * @param newValue the new predicate to set
	 * 
	 */
	public void setPredicate(EObject newValue);

	/**
	 * Init the mappers
	 * @param settings settings for the mappers editor
	 * 
	 */
	public void initMappers(ReferencesTableSettings settings);

	/**
	 * Update the mappers
	 * 
	 */
	public void updateMappers();

	/**
	 * Adds the given filter to the mappers edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addFilterToMappers(ViewerFilter filter);

	/**
	 * Adds the given filter to the mappers edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addBusinessFilterToMappers(ViewerFilter filter);

	/**
	 * @return true if the given element is contained inside the mappers table
	 * 
	 */
	public boolean isContainedInMappersTable(EObject element);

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
