package de.dorrador.eclipse.callchain.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * The part of the ModelAlias view, as its component fills and reads it.
 * 
 */
public interface ModelAliasPropertiesEditionPart {

	/**
	 * @return the aliasName
	 * 
	 */
	public String getAliasName();

	/**
	 * Defines a new aliasName
	 * @param newValue the new aliasName to set
	 * 
	 */
	public void setAliasName(String newValue);

	/**
	 * @return the decoratedmodel
	 * 
	 */
	public EObject getDecoratedmodel();

	/**
	 * Init the decoratedmodel
	 * @param settings settings for the decoratedmodel editor
	 * 
	 */
	public void initDecoratedmodel(EObjectFlatComboSettings settings);

	/**
	 * Defines a new decoratedmodel
	 * @param newValue the new decoratedmodel to set
	 * 
	 */
	public void setDecoratedmodel(EObject newValue);

	/**
	 * Defines the button mode of the decoratedmodel editor
	 * @param newValue the new mode to set
	 * 
	 */
	public void setDecoratedmodelButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the decoratedmodel edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addFilterToDecoratedmodel(ViewerFilter filter);

	/**
	 * Adds the given filter to the decoratedmodel edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addBusinessFilterToDecoratedmodel(ViewerFilter filter);

	/**
	 * Returns the internationalized title text.
	 *
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}
