/*
 * Shows a Call's Profile flag as a checkbox labelled "Profile".
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractBooleanPropertySection;

public class CallProfileSection extends AbstractBooleanPropertySection{

	public CallProfileSection() 
	{		
	}
	
	@Override
	protected String getLabelText() {		
		return "Profile";
	}

	@Override
	protected EStructuralFeature getFeature() {		
		return CallchainPackage.eINSTANCE.getCall_Profile();
	}
	
	@Override
	protected boolean getFeatureValue() 
	{
		// A Boolean from eGet is returned as is; null or any other value becomes false, so the box
		// is unchecked.
		Object bool = getEObject().eGet(getFeature());
		if(bool!=null && bool instanceof Boolean)
		{
			return (Boolean)bool;
		}
		return false;
	}

}
