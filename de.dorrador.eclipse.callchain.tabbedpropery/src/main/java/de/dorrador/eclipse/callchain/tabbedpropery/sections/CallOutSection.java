/*
 * Lists the objects a Call references through its Out feature, in a section labelled "Out:".
 * getListValues returns the Call's Out list directly, and getLabelProvider renders its entries.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.CallchainPackage;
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

public class CallOutSection extends AbstractReferencePropertySection
{
	public CallOutSection() 
	{		
	}

	@Override
	protected String getLabelText() {		
		return "Out:";
	}

	@Override
	protected EStructuralFeature getFeature() {		
		return CallchainPackage.eINSTANCE.getCall_Out();
	}
	
	@Override
	protected Object getListValues() {
		// The edited object must be a Call, or the cast throws.
		return ((Call)getEObject()).getOut();
	}
		
	@Override
	protected IBaseLabelProvider getLabelProvider() 
	{
		// Without an EReference feature no provider is built and null is returned. Otherwise the
		// callchain factory is consulted before the page's principal factories in the composition,
		// and new factories are made every time.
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
