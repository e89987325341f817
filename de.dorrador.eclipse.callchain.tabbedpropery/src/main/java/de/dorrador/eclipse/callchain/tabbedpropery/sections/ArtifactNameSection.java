/*
 * Shows an Artifact's Name attribute as an editable text field labelled "Name:" in the tabbed
 * property sheet. The inherited string section reads and writes the value.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractStringPropertySection;

public class ArtifactNameSection extends AbstractStringPropertySection 
{
	
	public ArtifactNameSection() 
	{
		super();
	}
	
	@Override
	protected String getLabelText() {		
		return "Name:";
	}
	
	@Override
	protected EStructuralFeature getFeature() 
	{
		return CallchainPackage.eINSTANCE.getArtifact_Name();
	}
}
