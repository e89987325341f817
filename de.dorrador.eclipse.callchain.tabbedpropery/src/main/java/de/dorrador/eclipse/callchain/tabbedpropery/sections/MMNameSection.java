/*
 * Edits a name as text; the feature comes from Artifact's accessor in the package rather than from
 * an MM-specific one.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractStringPropertySection;

/**
 * Concrete section to display and maintain cells of one attribute.
 *
 */
public class MMNameSection extends AbstractStringPropertySection {

	@Override
	protected String getLabelText() {
		return "Name:";
	}

	@Override
	protected EStructuralFeature getFeature() {
		return CallchainPackage.eINSTANCE.getArtifact_Name();
	}
}
