/*
 * Lets the user choose the Next element of a Call from a combo labelled "Next:". The feature is
 * the Callable Next reference. The current value, the candidate list and the labels come from the
 * three overrides below.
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

public class CallNextSection extends AbstractChooserPropertySection
{
	
	
	public CallNextSection() 
	{		
	}
	
	@Override
	protected String getLabelText() {		
		return "Next:";
	}

	@Override
	protected EStructuralFeature getFeature() {		
		return CallchainPackage.eINSTANCE.getCallable_Next();
	}  
	
	@Override
	protected Object getFeatureValue() {
		// The feature belongs to Callable, but this cast requires the edited object to be a Call.
		return ((Call)getEObject()).getNext();
	}
	
	@Override
	protected Object[] getComboFeatureValues() 
	{
		// Candidates come from the inherited getChoices, given the edited object and the type of
		// the Next reference.
		return getChoices(getEObject(), CallchainPackage.eINSTANCE.getCallable_Next().getEType());
	}
	
	@Override
	protected ILabelProvider getLabelProvider() 
	{
		// Builds a composed label provider with the callchain factory ahead of the principal
		// factories, so callchain types are labelled by it first. New factories are created on
		// each call.
		List f = new ArrayList();
		f.add( new CallchainItemProviderAdapterFactory());
		f.addAll(AbstractTabbedPropertySheetPage.getPrincipalAdapterFactories());
		return new TabbedPropertiesLabelProvider(new ComposedAdapterFactory(f));
	}
}
