package de.dorrador.eclipse.callchain.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * The part of the PropertyMapper view, as its component fills and reads it.
 * 
 */
public interface PropertyMapperPropertiesEditionPart {

	/**
	 * @return the input
	 * 
	 */
	public EObject getInput();

	/**
	 * Init the input
	 * @param settings settings for the input editor
	 * 
	 */
	public void initInput(EObjectFlatComboSettings settings);

	/**
	 * Defines a new input
	 * @param newValue the new input to set
	 * 
	 */
	public void setInput(EObject newValue);

	/**
	 * Defines the button mode of the input editor
	 * @param newValue the new mode to set
	 * 
	 */
	public void setInputButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the input edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addFilterToInput(ViewerFilter filter);

	/**
	 * Adds the given filter to the input edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addBusinessFilterToInput(ViewerFilter filter);

	/**
	 * @return the output
	 * 
	 */
	public EObject getOutput();

	/**
	 * Init the output
	 * @param settings settings for the output editor
	 * 
	 */
	public void initOutput(EObjectFlatComboSettings settings);

	/**
	 * Defines a new output
	 * @param newValue the new output to set
	 * 
	 */
	public void setOutput(EObject newValue);

	/**
	 * Defines the button mode of the output editor
	 * @param newValue the new mode to set
	 * 
	 */
	public void setOutputButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the output edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addFilterToOutput(ViewerFilter filter);

	/**
	 * Adds the given filter to the output edition editor.
	 *
	 * @param filter
	 *            a viewer filter
	 * @see org.eclipse.jface.viewers.StructuredViewer#addFilter(ViewerFilter)
	 * 
	 */
	public void addBusinessFilterToOutput(ViewerFilter filter);

	/**
	 * Returns the internationalized title text.
	 *
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}
