/*
 * Shows a Call's AllowInterModelReferences flag as a checkbox labelled
 * "AllowInterModelReferences".
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractBooleanPropertySection;

public class CallAllowInterModelReferencesSection extends AbstractBooleanPropertySection{

	public CallAllowInterModelReferencesSection() 
	{		
	}
	
	@Override
	protected String getLabelText() {		
		return "AllowInterModelReferences";
	}

	@Override
	protected EStructuralFeature getFeature() {		
		return CallchainPackage.eINSTANCE.getCall_AllowInterModelReferences();
	}
	
	@Override
	protected boolean getFeatureValue() 
	{
		// The value is read reflectively through eGet. A null or non-Boolean result is shown as
		// false, so an unset flag appears unchecked instead of failing on unboxing.
		Object bool = getEObject().eGet(getFeature());
		if(bool!=null && bool instanceof Boolean)
		{
			return (Boolean)bool;
		}
		return false;
	}


}
