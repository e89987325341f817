/*
 * Check box section bound to the LogDefault boolean attribute; the base class gets the feature
 * from getFeature and the check state from getFeatureValue.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractBooleanPropertySection;

/**
 * Editor for EAttribute of type EBoolean.
 */
public class CallsLogDefaultSection extends
		AbstractBooleanPropertySection {

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getLabelText() {
		return "LogDefault";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected EStructuralFeature getFeature() {
		return CallchainPackage.eINSTANCE.getCalls_LogDefault();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean getFeatureValue() {
		// Reads the value reflectively through eGet, not through a typed getter.
		Object bool = getEObject().eGet(getFeature());
		// An unset or non-Boolean value shows as unchecked; for example, null gives false.
		if (bool != null && (bool instanceof Boolean))
			return ((Boolean) bool).booleanValue();
		return false;

	}

}
