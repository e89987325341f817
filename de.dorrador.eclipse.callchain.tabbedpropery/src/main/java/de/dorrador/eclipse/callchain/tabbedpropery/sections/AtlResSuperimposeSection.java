/*
 * Lists the objects an AtlRes references through its Superimpose feature, in a reference section
 * labelled "Superimpose:". getListValues supplies the referenced list from the model, and
 * getLabelProvider supplies the text and icons for each entry.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.AtlRes;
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

public class AtlResSuperimposeSection extends AbstractReferencePropertySection
{
	public AtlResSuperimposeSection() 
	{		
	}

	@Override
	protected String getLabelText() {		
		return "Superimpose:";
	}

	@Override
	protected EStructuralFeature getFeature() {		
		return CallchainPackage.eINSTANCE.getAtlRes_Superimpose();
	}
	
	@Override
	protected Object getListValues() {
		// The cast requires the section to be shown only for AtlRes objects; any other selection
		// throws ClassCastException here.
		return ((AtlRes)getEObject()).getSuperimpose();
	}
	
	@Override
	protected IBaseLabelProvider getLabelProvider() 
	{
		// A provider is built only when the feature is an EReference, and null is returned
		// otherwise. The callchain factory is added first, so ComposedAdapterFactory asks it
		// before the page's principal factories. Each call creates new factories.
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
