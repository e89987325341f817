/*
 * Multi-line, wrapping text section for the Doc attribute of a Comment; the base string section
 * reads and writes it through getFeature.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractStringPropertySection;
import org.eclipse.swt.SWT;

/**
 * Multi-line editor for a String attribute.
 */
public class CommentDocSection extends
		AbstractStringPropertySection {

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getLabelText() {
		return "Doc:";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected EStructuralFeature getFeature() {
	    return CallchainPackage.eINSTANCE.getComment_Doc();
	}

	@Override
	protected int getStyle() {
		// SWT.MULTI allows line breaks in the text field, and SWT.WRAP wraps long lines.
		return SWT.MULTI | SWT.WRAP;
	}

	@Override
	public boolean shouldUseExtraSpace() {
		// Returning true asks the tabbed property sheet to give this section the remaining
		// vertical space.
		return true;
	}


}
