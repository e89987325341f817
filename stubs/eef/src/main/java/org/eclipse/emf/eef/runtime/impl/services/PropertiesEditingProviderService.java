/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.impl.services;

import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;

/**
 * The editing providers of the extension point PropertiesEditingProvider.
 */
public class PropertiesEditingProviderService {

	private static final PropertiesEditingProviderService INSTANCE = new PropertiesEditingProviderService();

	private final ExtensionProviders<PropertiesEditingProvider> providers = new ExtensionProviders<PropertiesEditingProvider>(
			"PropertiesEditingProvider", PropertiesEditingProvider.class); //$NON-NLS-1$

	public static PropertiesEditingProviderService getInstance() {
		return INSTANCE;
	}

	/** Adds a provider beside the registered ones. */
	public void register(PropertiesEditingProvider provider) {
		providers.register(provider);
	}

	/** The first provider that provides the context, null if none. */
	public PropertiesEditingProvider getProvider(PropertiesEditingContext context) {
		for (PropertiesEditingProvider provider : providers.get()) {
			if (provider.provides(context)) {
				return provider;
			}
		}
		return null;
	}
}
