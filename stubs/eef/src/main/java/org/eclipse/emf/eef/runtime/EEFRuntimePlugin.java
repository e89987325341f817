/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.eef.runtime.impl.services.PropertiesEditingProviderAdapterFactory;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The bundle's activator; holds the adapter factory the views label elements with.
 */
public class EEFRuntimePlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "org.eclipse.emf.eef.runtime"; //$NON-NLS-1$

	private static EEFRuntimePlugin plugin;

	private AdapterFactory adapterFactory;

	public static EEFRuntimePlugin getDefault() {
		return plugin;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * The item providers the EMF registry knows, the reflective ones for the rest, and the
	 * properties editing providers the extension point registers.
	 */
	public AdapterFactory getAdapterFactory() {
		if (adapterFactory == null) {
			adapterFactory = createAdapterFactory();
		}
		return adapterFactory;
	}

	/**
	 * A new adapter factory like {@link #getAdapterFactory()}'s, also where the bundle is not
	 * started.
	 */
	public static AdapterFactory createAdapterFactory() {
		ComposedAdapterFactory factory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		factory.addAdapterFactory(new PropertiesEditingProviderAdapterFactory());
		factory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());
		return factory;
	}
}
