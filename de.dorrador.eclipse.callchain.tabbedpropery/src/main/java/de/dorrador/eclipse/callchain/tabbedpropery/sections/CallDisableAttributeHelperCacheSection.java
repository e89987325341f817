/*
 * Shows a Call's DisableAttributeHelperCache flag as a checkbox labelled
 * "DisableAttributeHelperCache".
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractBooleanPropertySection;

public class CallDisableAttributeHelperCacheSection extends AbstractBooleanPropertySection{

	public CallDisableAttributeHelperCacheSection() 
	{		
	}
	
	@Override
	protected String getLabelText() {		
		return "DisableAttributeHelperCache";
	}

	@Override
	protected EStructuralFeature getFeature() {		
		return CallchainPackage.eINSTANCE.getCall_DisableAttributeHelperCache();
	}
	
	@Override
	protected boolean getFeatureValue() 
	{
		// The eGet result is returned only when it is a Boolean. Null or any other type maps to
		// false, so the checkbox never fails on an unset value.
		Object bool = getEObject().eGet(getFeature());
		if(bool!=null && bool instanceof Boolean)
		{
			return (Boolean)bool;
		}
		return false;
	}

}
