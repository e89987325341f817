/*
 * Shows the IsTemporary attribute of a Model as a boolean.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractBooleanPropertySection;

/**
 * Concrete section to display and maintain cells of one boolean attribute.
 *
 */
public class ModelIsTemporarySection extends AbstractBooleanPropertySection {

	@Override
	protected String getLabelText() {
		return "IsTemporary";
	}

	@Override
	protected EStructuralFeature getFeature() {
		return CallchainPackage.eINSTANCE.getModel_IsTemporary();
	}

	@Override
	protected boolean getFeatureValue() {
		// The value is read reflectively through eGet. A null or non-Boolean result is shown as
		// false, so the check box never fails on an unset value.
		Object bool = getEObject().eGet(getFeature());
		if (bool != null && (bool instanceof Boolean)) {
			return (Boolean) bool;
		}
		return false;
	}

	
}
