package de.dorrador.eclipse.callchain.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;

/**
 * The part of the NotPredicate view, as its component fills and reads it.
 * 
 */
public interface NotPredicatePropertiesEditionPart {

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
