/*
 * Single-line text section for the Name attribute declared on Callable; the base string section
 * reads and writes it through the feature returned by getFeature.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractStringPropertySection;

/**
 * Single line string editor for an attribute.
 */
public class GeneratorNameSection extends AbstractStringPropertySection {

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getLabelText() {
		return "Name:";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected EStructuralFeature getFeature() {
	    return CallchainPackage.eINSTANCE.getCallable_Name();
	}

}
