/*
 * Property-sheet section that lets the user pick the default start point of a Calls object from a
 * combo. The base chooser section gets the edited reference from getFeature, the current choice
 * from getFeatureValue, the candidates from getComboFeatureValues and their display text and
 * images from getLabelProvider. The edited object must be a Calls, because getFeatureValue casts
 * it.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.provider.CallchainItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.AbstractTabbedPropertySheetPage;
import org.eclipse.emf.ecoretools.tabbedproperties.providers.TabbedPropertiesLabelProvider;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractChooserPropertySection;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.jface.viewers.ILabelProvider;

/**
 * Chooser to select objects.
 */
public class CallsDefaultStartPointSection extends AbstractChooserPropertySection {

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getLabelText() {
		return "DefaultStartPoint:";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected EStructuralFeature getFeature() {
	    return CallchainPackage.eINSTANCE.getCalls_DefaultStartPoint();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Object getFeatureValue() {
		// Throws ClassCastException when the section is shown for an object that is not a Calls.
		return ((Calls) getEObject()).getDefaultStartPoint();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Object[] getComboFeatureValues() {
	    // Candidates are limited to the reference's declared type, so only objects of that type
	    // are offered in the combo.
	    return getChoices(getEObject(), CallchainPackage.eINSTANCE.getCalls_DefaultStartPoint().getEType());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected ILabelProvider getLabelProvider() {
	    // The call-chain factory is added before the framework's principal factories, so the
	    // ComposedAdapterFactory consults it first. Each call builds a new list, factory and label
	    // provider.
	    List f = new ArrayList();
	    f.add(new CallchainItemProviderAdapterFactory());
	    f.addAll(AbstractTabbedPropertySheetPage.getPrincipalAdapterFactories());
	    return new TabbedPropertiesLabelProvider(new ComposedAdapterFactory(f));
	}

}
