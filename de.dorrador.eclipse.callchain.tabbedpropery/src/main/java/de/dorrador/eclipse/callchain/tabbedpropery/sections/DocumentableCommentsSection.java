/*
 * Combo chooser bound to the Comments feature of a Documentable object. The base chooser section
 * takes the feature, current value, candidates and labels from the four overrides. getFeatureValue
 * casts the edited object to Documentable.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Documentable;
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
public class DocumentableCommentsSection extends AbstractChooserPropertySection {

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getLabelText() {
		return "Comments:";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected EStructuralFeature getFeature() {
	    return CallchainPackage.eINSTANCE.getDocumentable_Comments();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Object getFeatureValue() {
		// Throws ClassCastException when the edited object is not a Documentable.
		return ((Documentable) getEObject()).getComments();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Object[] getComboFeatureValues() {
	    // Candidates are limited to the declared type of the Comments feature.
	    return getChoices(getEObject(), CallchainPackage.eINSTANCE.getDocumentable_Comments().getEType());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected ILabelProvider getLabelProvider() {
	    // The call-chain factory is listed before the principal factories, so the
	    // ComposedAdapterFactory consults it first; a new provider is built on each call.
	    List f = new ArrayList();
	    f.add(new CallchainItemProviderAdapterFactory());
	    f.addAll(AbstractTabbedPropertySheetPage.getPrincipalAdapterFactories());
	    return new TabbedPropertiesLabelProvider(new ComposedAdapterFactory(f));
	}

}
