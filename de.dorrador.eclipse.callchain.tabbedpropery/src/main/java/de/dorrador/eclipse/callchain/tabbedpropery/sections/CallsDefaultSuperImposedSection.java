/*
 * Property-sheet section that edits the multi-valued DefaultSuperImposed reference of a Calls
 * object as a list. The base reference section reads the feature from getFeature, the current
 * entries from getListValues and the row labels from getLabelProvider. getListValues requires the
 * edited object to be a Calls.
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

/**
 * Multi value reference editor.
 */
public class CallsDefaultSuperImposedSection extends
		AbstractReferencePropertySection {

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getLabelText() {
		return "DefaultSuperImposed:";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected EStructuralFeature getFeature() {
	    return CallchainPackage.eINSTANCE.getCalls_DefaultSuperImposed();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Object getListValues() {
		// Throws ClassCastException when the edited object is not a Calls.
		return ((Calls) getEObject()).getDefaultSuperImposed();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IBaseLabelProvider getLabelProvider() {
		// A label provider is built only when the feature is an EReference. For any other feature
		// type, null is returned.
		if (getFeature() instanceof EReference) {
	        List f = new ArrayList();
	        // The call-chain factory goes first, so the ComposedAdapterFactory consults it before
	        // the framework's principal factories.
	        f.add(new CallchainItemProviderAdapterFactory());
	        f.addAll(AbstractTabbedPropertySheetPage.getPrincipalAdapterFactories());
	        return new TabbedPropertiesLabelProvider(new ComposedAdapterFactory(f));
		}
		return null;
	}

}
