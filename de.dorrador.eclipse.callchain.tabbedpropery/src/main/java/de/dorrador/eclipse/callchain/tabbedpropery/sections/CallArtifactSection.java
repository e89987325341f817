/*
 * Lets the user pick a Call's Artifact from a combo in a section labelled "Artifact:".
 * getFeatureValue gives the current artifact, getComboFeatureValues gives the candidates, and
 * getLabelProvider renders both.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.provider.CallchainItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.AbstractTabbedPropertySheetPage;
import org.eclipse.emf.ecoretools.tabbedproperties.providers.TabbedPropertiesLabelProvider;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractChooserPropertySection;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.jface.viewers.ILabelProvider;

public class CallArtifactSection extends AbstractChooserPropertySection {

	public CallArtifactSection() 
	{
		super();
	}
	
	@Override
	protected String getLabelText() {		
		return "Artifact:";
	}

	@Override
	protected EStructuralFeature getFeature() {		
		return 	CallchainPackage.eINSTANCE.getCall_Artifact();
	}  
	
	@Override
	protected Object getFeatureValue() {
		// The cast requires the edited object to be a Call.
		return ((Call)getEObject()).getArtifact();
	}
	
	@Override
	protected Object[] getComboFeatureValues() 
	{
		// Candidates are requested from the inherited getChoices using the edited object and the
		// type of the Artifact reference.
		return getChoices(getEObject(), CallchainPackage.eINSTANCE.getCall_Artifact().getEType());
	}
	
	@Override
	protected ILabelProvider getLabelProvider() 
	{
		// No feature-kind check is made here. The callchain factory is listed first, so
		// ComposedAdapterFactory prefers it over the page's principal factories for types it
		// supports, and new factories are made on every call.
		List f = new ArrayList();
		f.add( new CallchainItemProviderAdapterFactory());
		f.addAll(AbstractTabbedPropertySheetPage.getPrincipalAdapterFactories());
		return new TabbedPropertiesLabelProvider(new ComposedAdapterFactory(f));
	}
}
