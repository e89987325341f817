package de.dorrador.eclipse.callchain.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;

/**
 * The part of the PredicateSwitch view, as its component fills and reads it.
 * 
 */
public interface PredicateSwitchPropertiesEditionPart {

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
	 * Returns the internationalized title text.
	 *
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}
