/*
 * Shows the Callable Name attribute of the selected element as a text field labelled "Name:", with
 * reading and writing left to the inherited string section.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractStringPropertySection;

public class CallNameSection extends AbstractStringPropertySection 
{
		
	public CallNameSection() 
	{
		super();
	}
	
	@Override
	protected String getLabelText() {		
		return "Name:";
	}
	
	@Override
	protected EStructuralFeature getFeature() {
		return CallchainPackage.eINSTANCE.getCallable_Name();
	}
}
