/*
 * Lists the objects a Call references through its Libarys feature, in a section labelled
 * "Libarys:". getListValues takes the list from the Call, and getLabelProvider builds labels for
 * each entry from composed adapter factories.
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

public class CallLibarysSection extends AbstractReferencePropertySection
{
	public CallLibarysSection() 
	{		
	}

	@Override
	protected String getLabelText() {		
		return "Libarys:";
	}

	@Override
	protected EStructuralFeature getFeature() {		
		return CallchainPackage.eINSTANCE.getCall_Libarys();
	}
	
	@Override
	protected Object getListValues() {
		// The cast requires the section to be registered only for Call objects; another selection
		// throws ClassCastException.
		return ((Call)getEObject()).getLibarys();
	}
	
	@Override
	protected IBaseLabelProvider getLabelProvider() 
	{
		// The section builds a label provider only for an EReference feature and returns null
		// otherwise. Putting the callchain factory ahead of the principal factories lets it label
		// callchain types first, and each call makes new factory instances.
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
