/*
 * Lets the user view and pick the Mm reference of a Model from a combo. getFeatureValue gives the
 * current target, getComboFeatureValues the candidates and getLabelProvider their labels.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.provider.CallchainItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.AbstractTabbedPropertySheetPage;
import org.eclipse.emf.ecoretools.tabbedproperties.providers.TabbedPropertiesLabelProvider;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractChooserPropertySection;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.jface.viewers.ILabelProvider;

/**
 * Concrete section to display and maintain cells of one reference.
 *
 */
public class ModelMmSection extends AbstractChooserPropertySection {

	@Override
	protected String getLabelText() {
		return "Mm:";
	}

	
	@Override
	protected EStructuralFeature getFeature() {
		return CallchainPackage.eINSTANCE.getModel_Mm();
	}

	@Override
	protected Object getFeatureValue() {
		// The cast requires a Model selection; any other object throws ClassCastException.
		return ((Model) getEObject()).getMm();
	}

	@Override
	protected Object[] getComboFeatureValues() {
		// Candidates are looked up by the declared type of the Mm reference, taken from the
		// package.
		return getChoices(getEObject(), CallchainPackage.eINSTANCE.getModel_Mm().getEType());
	}

	@Override
	protected ILabelProvider getLabelProvider() {
		// The callchain factory is placed ahead of the principal factories, so it labels callchain
		// objects first.
		List<AdapterFactory> f = new ArrayList<AdapterFactory>();
		f.add(new CallchainItemProviderAdapterFactory());
		f.addAll(AbstractTabbedPropertySheetPage.getPrincipalAdapterFactories());
		return new TabbedPropertiesLabelProvider(new ComposedAdapterFactory(f));
	}
}
