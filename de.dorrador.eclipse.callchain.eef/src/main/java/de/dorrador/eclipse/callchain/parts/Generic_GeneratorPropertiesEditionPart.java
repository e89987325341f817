package de.dorrador.eclipse.callchain.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;

/**
 * The part of the Generic_Generator view, as its component fills and reads it.
 * 
 */
public interface Generic_GeneratorPropertiesEditionPart {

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
	 * @return the generatorType
	 * 
	 */
	public String getGeneratorType();

	/**
	 * Defines a new generatorType
	 * @param newValue the new generatorType to set
	 * 
	 */
	public void setGeneratorType(String newValue);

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
	 * @return the id
	 * 
	 */
	public String getId();

	/**
	 * Defines a new id
	 * @param newValue the new id to set
	 * 
	 */
	public void setId(String newValue);

	/**
	 * Returns the internationalized title text.
	 *
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}
