/*
 * Shows a Call's ContinueAfterErrors flag as a checkbox labelled "ContinueAfterErrors".
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractBooleanPropertySection;

public class CallShowSummarySection extends AbstractBooleanPropertySection {
	
	public CallShowSummarySection() 
	{		
	}

	@Override
	protected String getLabelText() {		
		return "ContinueAfterErrors";
	}

	@Override
	protected EStructuralFeature getFeature() {		
		return CallchainPackage.eINSTANCE.getCall_ContinueAfterErrors();
	}
	
	@Override
	protected boolean getFeatureValue() 
	{
		// The value comes from a reflective eGet and is shown only when it is a Boolean. Null or
		// another type is treated as false, which leaves the checkbox unchecked.
		Object bool = getEObject().eGet(getFeature());
		if(bool!=null && bool instanceof Boolean)
		{
			return (Boolean)bool;
		}
		return false;
	}

}
