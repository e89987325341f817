/*
 * Edits the AliasName attribute of a ModelAlias as a single line of text.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractStringPropertySection;

/**
 * Concrete section to display and maintain cells of one attribute.
 *
 */
public class ModelAliasAliasNameSection extends AbstractStringPropertySection {

	@Override
	protected String getLabelText() {
		return "AliasName:";
	}

	@Override
	protected EStructuralFeature getFeature() {
		return CallchainPackage.eINSTANCE.getModelAlias_AliasName();
	}

	
}
