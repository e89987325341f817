/*
 * Lets the user pick a Call's Res from a combo in a section labelled "Res:". The current value is
 * read from the Call, candidates come from getComboFeatureValues, and getLabelProvider names every
 * entry.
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

public class CallResSection extends AbstractChooserPropertySection{

	public CallResSection() 
	{		
	}
	
	@Override
	protected String getLabelText() {		
		return "Res:";
	}

	@Override
	protected EStructuralFeature getFeature() {		
		return CallchainPackage.eINSTANCE.getCall_Res();
	}  
	
	@Override
	protected Object getFeatureValue() {
		// The cast requires the edited object to be a Call.
		return ((Call)getEObject()).getRes();
	}
	
	@Override
	protected Object[] getComboFeatureValues() 
	{
		// Candidates are asked from the inherited getChoices using the edited object and the Res
		// reference's type.
		return getChoices(getEObject(), CallchainPackage.eINSTANCE.getCall_Res().getEType());
	}
	
	@Override
	protected ILabelProvider getLabelProvider() 
	{
		// The label provider is built on each call without a feature-kind check. The callchain
		// factory is placed first, so ComposedAdapterFactory prefers it over the principal
		// factories.
		List f = new ArrayList();
		f.add( new CallchainItemProviderAdapterFactory());
		f.addAll(AbstractTabbedPropertySheetPage.getPrincipalAdapterFactories());
		return new TabbedPropertiesLabelProvider(new ComposedAdapterFactory(f));
	}
	
	

}
