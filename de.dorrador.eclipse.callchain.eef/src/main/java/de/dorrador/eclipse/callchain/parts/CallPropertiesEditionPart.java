package de.dorrador.eclipse.callchain.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * The part of the Call view, as its component fills and reads it.
 * 
 */
public interface CallPropertiesEditionPart {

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
	 * @return the res
	 * 
	 */
	public EObject getRes();

	/**
	 * Init the res
	 * @param settings settings for the res editor
	 * 
	 */
	public void initRes(EObjectFlatComboSettings settings);

	/**
	 * Defines a new res
	 * @param newValue the new res to set
	 * 
	 */
	public void setRes(EObject newValue);

	/**
	 * Defines the button mode of the res editor
	 * @param newValue the new mode to set
	 * 
	 */
	public void setResButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the res edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addFilterToRes(ViewerFilter filter);

	/**
	 * Adds the given filter to the res edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addBusinessFilterToRes(ViewerFilter filter);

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
	 * @return the next
	 * 
	 */
	public EObject getNext();

	/**
	 * Init the next
	 * @param settings settings for the next editor
	 * 
	 */
	public void initNext(EObjectFlatComboSettings settings);

	/**
	 * Defines a new next
	 * @param newValue the new next to set
	 * 
	 */
	public void setNext(EObject newValue);

	/**
	 * Defines the button mode of the next editor
	 * @param newValue the new mode to set
	 * 
	 */
	public void setNextButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the next edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addFilterToNext(ViewerFilter filter);

	/**
	 * Adds the given filter to the next edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addBusinessFilterToNext(ViewerFilter filter);

	/**
	 * Init the in
	 * @param settings settings for the in editor
	 * 
	 */
	public void initIn(ReferencesTableSettings settings);

	/**
	 * Update the in
	 * 
	 */
	public void updateIn();

	/**
	 * Adds the given filter to the in edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addFilterToIn(ViewerFilter filter);

	/**
	 * Adds the given filter to the in edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addBusinessFilterToIn(ViewerFilter filter);

	/**
	 * @return true if the given element is contained inside the in table
	 * 
	 */
	public boolean isContainedInInTable(EObject element);

	/**
	 * Init the out
	 * @param settings settings for the out editor
	 * 
	 */
	public void initOut(ReferencesTableSettings settings);

	/**
	 * Update the out
	 * 
	 */
	public void updateOut();

	/**
	 * Adds the given filter to the out edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addFilterToOut(ViewerFilter filter);

	/**
	 * Adds the given filter to the out edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addBusinessFilterToOut(ViewerFilter filter);

	/**
	 * @return true if the given element is contained inside the out table
	 * 
	 */
	public boolean isContainedInOutTable(EObject element);

	/**
	 * @return the artifact
	 * 
	 */
	public EObject getArtifact();

	/**
	 * Init the artifact
	 * @param settings settings for the artifact editor
	 * 
	 */
	public void initArtifact(EObjectFlatComboSettings settings);

	/**
	 * Defines a new artifact
	 * @param newValue the new artifact to set
	 * 
	 */
	public void setArtifact(EObject newValue);

	/**
	 * Defines the button mode of the artifact editor
	 * @param newValue the new mode to set
	 * 
	 */
	public void setArtifactButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the artifact edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addFilterToArtifact(ViewerFilter filter);

	/**
	 * Adds the given filter to the artifact edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addBusinessFilterToArtifact(ViewerFilter filter);

	/**
	 * Init the libarys
	 * @param settings settings for the libarys editor
	 * 
	 */
	public void initLibarys(ReferencesTableSettings settings);

	/**
	 * Update the libarys
	 * 
	 */
	public void updateLibarys();

	/**
	 * Adds the given filter to the libarys edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addFilterToLibarys(ViewerFilter filter);

	/**
	 * Adds the given filter to the libarys edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addBusinessFilterToLibarys(ViewerFilter filter);

	/**
	 * @return true if the given element is contained inside the libarys table
	 * 
	 */
	public boolean isContainedInLibarysTable(EObject element);

	/**
	 * @return the allowInterModelReferences
	 * 
	 */
	public Boolean getAllowInterModelReferences();

	/**
	 * Defines a new allowInterModelReferences
	 * @param newValue the new allowInterModelReferences to set
	 * 
	 */
	public void setAllowInterModelReferences(Boolean newValue);

	/**
	 * @return the continueAfterErrors
	 * 
	 */
	public Boolean getContinueAfterErrors();

	/**
	 * Defines a new continueAfterErrors
	 * @param newValue the new continueAfterErrors to set
	 * 
	 */
	public void setContinueAfterErrors(Boolean newValue);

	/**
	 * @return the showSummary
	 * 
	 */
	public Boolean getShowSummary();

	/**
	 * Defines a new showSummary
	 * @param newValue the new showSummary to set
	 * 
	 */
	public void setShowSummary(Boolean newValue);

	/**
	 * @return the printExecutionTime
	 * 
	 */
	public Boolean getPrintExecutionTime();

	/**
	 * Defines a new printExecutionTime
	 * @param newValue the new printExecutionTime to set
	 * 
	 */
	public void setPrintExecutionTime(Boolean newValue);

	/**
	 * @return the disableAttributeHelperCache
	 * 
	 */
	public Boolean getDisableAttributeHelperCache();

	/**
	 * Defines a new disableAttributeHelperCache
	 * @param newValue the new disableAttributeHelperCache to set
	 * 
	 */
	public void setDisableAttributeHelperCache(Boolean newValue);

	/**
	 * @return the profile
	 * 
	 */
	public Boolean getProfile();

	/**
	 * Defines a new profile
	 * @param newValue the new profile to set
	 * 
	 */
	public void setProfile(Boolean newValue);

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
