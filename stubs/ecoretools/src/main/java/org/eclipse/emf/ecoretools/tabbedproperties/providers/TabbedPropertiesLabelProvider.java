/*
 * Stand-in for EMF EcoreTools' tabbed properties (org.eclipse.emf.ecoretools.tabbedproperties), which no
 * registry serves: only the members the Callchain property sections call, written from their callers.
 * The project README lists it.
 */
package org.eclipse.emf.ecoretools.tabbedproperties.providers;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IDisposable;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;

/**
 * Labels and images of model objects from the item providers of the given adapter factory, which
 * the sections make for each label provider: it is disposed with the label provider.
 */
public class TabbedPropertiesLabelProvider extends AdapterFactoryLabelProvider {

	public TabbedPropertiesLabelProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public void dispose() {
		super.dispose();
		if (adapterFactory instanceof IDisposable) {
			((IDisposable) adapterFactory).dispose();
		}
	}
}
