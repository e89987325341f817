/*
 * Stand-in for EMF EcoreTools' tabbed properties (org.eclipse.emf.ecoretools.tabbedproperties), which no
 * registry serves: only the members the Callchain property sections call, written from their callers.
 * The project README lists it.
 */
package org.eclipse.emf.ecoretools.tabbedproperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * Stands in for EcoreTools' tabbed property sheet page; the sections use only its adapter factories.
 */
public abstract class AbstractTabbedPropertySheetPage extends TabbedPropertySheetPage {

	public AbstractTabbedPropertySheetPage(ITabbedPropertySheetPageContributor contributor) {
		super(contributor);
	}

	/**
	 * The item provider factories that label any model: those registered with EMF.Edit (the
	 * itemProviderAdapterFactories extensions, the Callchain edit bundle's among them), then the
	 * resource and reflective ones.
	 */
	public static List<AdapterFactory> getPrincipalAdapterFactories() {
		List<AdapterFactory> factories = new ArrayList<AdapterFactory>();
		factories.add(new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE));
		factories.add(new ResourceItemProviderAdapterFactory());
		factories.add(new ReflectiveItemProviderAdapterFactory());
		return factories;
	}
}
