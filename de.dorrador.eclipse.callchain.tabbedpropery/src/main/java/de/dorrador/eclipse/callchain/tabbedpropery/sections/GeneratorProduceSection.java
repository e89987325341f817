/*
 * Shows the Produce reference of a selected Generator as a list in a tabbed property sheet.
 * getFeature names the reference, getListValues supplies its current entries and getLabelProvider
 * supplies the text and icons for each entry.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Generator;
import de.dorrador.eclipse.callchain.provider.CallchainItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.AbstractTabbedPropertySheetPage;
import org.eclipse.emf.ecoretools.tabbedproperties.providers.TabbedPropertiesLabelProvider;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractReferencePropertySection;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.jface.viewers.IBaseLabelProvider;

public class GeneratorProduceSection extends AbstractReferencePropertySection {

	/**
	 * Construct the label text.
	 */
	protected String getLabelText() {
		return "Produce:";
	}

	
	@Override
	protected EStructuralFeature getFeature() {
		return CallchainPackage.eINSTANCE.getGenerator_Produce();
	}


	@Override
	protected Object getListValues() {
		// The cast means this section may only be registered for Generator objects; any other
		// selection throws ClassCastException here.
		return ((Generator) getEObject()).getProduce();
	}

	
	/**
	 * Returns the label provider.
	 */
	protected IBaseLabelProvider getLabelProvider() {
		// A label provider is built only when the feature is an EReference; for any other feature
		// kind null is returned.
		if (getFeature() instanceof EReference) {
			List<AdapterFactory> f = new ArrayList<AdapterFactory>();
			f.add(new CallchainItemProviderAdapterFactory());
			// The callchain factory goes in first. ComposedAdapterFactory asks its factories in
			// list order, so callchain item providers win over the principal factories for
			// callchain objects.
			f.addAll(AbstractTabbedPropertySheetPage.getPrincipalAdapterFactories());
			return new TabbedPropertiesLabelProvider(new ComposedAdapterFactory(f));
		}
		return null;
	}		
}
