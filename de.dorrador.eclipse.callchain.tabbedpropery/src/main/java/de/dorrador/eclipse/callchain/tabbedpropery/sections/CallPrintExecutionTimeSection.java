/*
 * Shows a Call's PrintExecutionTime flag as a checkbox labelled "PrintExecutionTime".
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractBooleanPropertySection;

public class CallPrintExecutionTimeSection extends AbstractBooleanPropertySection{

	public CallPrintExecutionTimeSection() 
	{		
	}
	
	@Override
	protected String getLabelText() {		
		return "PrintExecutionTime";
	}

	@Override
	protected EStructuralFeature getFeature() {		
		return CallchainPackage.eINSTANCE.getCall_PrintExecutionTime();
	}

	@Override
	protected boolean getFeatureValue() 
	{
		// The flag is fetched reflectively, and any null or non-Boolean value is displayed as
		// false, so an unset attribute shows an unchecked box.
		Object bool = getEObject().eGet(getFeature());
		if(bool!=null && bool instanceof Boolean)
		{
			return (Boolean)bool;
		}
		return false;
	}

}
