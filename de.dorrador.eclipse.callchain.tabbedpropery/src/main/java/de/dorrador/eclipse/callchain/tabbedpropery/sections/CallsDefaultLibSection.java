/*
 * Lists the objects a Calls element references through its DefaultLib feature, in a section
 * labelled "DefaultLib:". getListValues fetches that list from the Calls object, and
 * getLabelProvider renders each entry with composed adapter factories.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.provider.CallchainItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.AbstractTabbedPropertySheetPage;
import org.eclipse.emf.ecoretools.tabbedproperties.providers.TabbedPropertiesLabelProvider;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractReferencePropertySection;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.jface.viewers.IBaseLabelProvider;

public class CallsDefaultLibSection extends AbstractReferencePropertySection
{
	public CallsDefaultLibSection() 
	{		
	}

	@Override
	protected String getLabelText() {		
		return "DefaultLib:";
	}

	@Override
	protected EStructuralFeature getFeature() {		
		return CallchainPackage.eINSTANCE.getCalls_DefaultLib();
	}
	
	@Override
	protected Object getListValues() {
		// The cast here is to Calls, not Call, so the section must be shown only for Calls objects
		// or it throws ClassCastException.
		return ((Calls)getEObject()).getDefaultLib();
	}
	
	@Override
	protected IBaseLabelProvider getLabelProvider() 
	{
		// When the feature is not an EReference the method returns null. Otherwise the callchain
		// factory leads the composed list, so it labels callchain types before the page's
		// principal factories, and fresh factories are built per call.
		if (getFeature() instanceof EReference) 
		{
			List f = new ArrayList();
			f.add( new CallchainItemProviderAdapterFactory());
			f.addAll(AbstractTabbedPropertySheetPage.getPrincipalAdapterFactories());
			return new TabbedPropertiesLabelProvider(new ComposedAdapterFactory(f));
		}
		return null;
	}
	
}
