/*
 * Edits the Generator id attribute as a single line of text, reached through the
 * Generic_Generator_Id accessor of the package.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractStringPropertySection;

/**
 * Concrete section to display and maintain cells of one attribute.
 *
 */
public class GenericGeneratorIdSection extends AbstractStringPropertySection {

	@Override
	protected EStructuralFeature getFeature() {
		return CallchainPackage.eINSTANCE.getGeneric_Generator_Id();
	}

	@Override
	protected String getLabelText() {
		return "id :";
	}
	
}
