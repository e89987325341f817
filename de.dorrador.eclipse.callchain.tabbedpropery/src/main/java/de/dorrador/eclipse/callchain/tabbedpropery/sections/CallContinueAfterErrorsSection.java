/*
 * Shows a Call's ShowSummary flag as a checkbox labelled "Show Summary".
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractBooleanPropertySection;

public class CallContinueAfterErrorsSection extends AbstractBooleanPropertySection{
	
	public CallContinueAfterErrorsSection() 
	{		
	}

	@Override
	protected String getLabelText() {		
		return "Show Summary";
	}

	@Override
	protected EStructuralFeature getFeature() {		
		return CallchainPackage.eINSTANCE.getCall_ShowSummary();
	}
	
	@Override
	protected boolean getFeatureValue() 
	{
		// Reads the flag reflectively via eGet and shows false for a null or non-Boolean value, so
		// an unset attribute yields an unchecked box.
		Object bool = getEObject().eGet(getFeature());
		if(bool!=null && bool instanceof Boolean)
		{
			return (Boolean)bool;
		}
		return false;
	}

}
