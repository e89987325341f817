package de.dorrador.eclipse.callchain.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * The part of the AndPredicate view, as its component fills and reads it.
 * 
 */
public interface AndPredicatePropertiesEditionPart {

	/**
	 * Init the predicates
	 * @param settings settings for the predicates editor
	 * 
	 */
	public void initPredicates(ReferencesTableSettings settings);

	/**
	 * Update the predicates
	 * 
	 */
	public void updatePredicates();

	/**
	 * Adds the given filter to the predicates edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addFilterToPredicates(ViewerFilter filter);

	/**
	 * Adds the given filter to the predicates edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addBusinessFilterToPredicates(ViewerFilter filter);

	/**
	 * @return true if the given element is contained inside the predicates table
	 * 
	 */
	public boolean isContainedInPredicatesTable(EObject element);

	/**
	 * Returns the internationalized title text.
	 *
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}
