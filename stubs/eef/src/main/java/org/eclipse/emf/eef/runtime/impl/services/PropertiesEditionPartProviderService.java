/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.impl.services;

import org.eclipse.emf.eef.runtime.api.providers.IPropertiesEditionPartProvider;

/**
 * The part providers of the extension point PropertiesEditionPartProvider.
 */
public class PropertiesEditionPartProviderService {

	private static final PropertiesEditionPartProviderService INSTANCE = new PropertiesEditionPartProviderService();

	private final ExtensionProviders<IPropertiesEditionPartProvider> providers = new ExtensionProviders<IPropertiesEditionPartProvider>(
			"PropertiesEditionPartProvider", IPropertiesEditionPartProvider.class); //$NON-NLS-1$

	public static PropertiesEditionPartProviderService getInstance() {
		return INSTANCE;
	}

	/** Adds a provider beside the registered ones. */
	public void register(IPropertiesEditionPartProvider provider) {
		providers.register(provider);
	}

	/** The first provider that provides the repository key, null if none. */
	public IPropertiesEditionPartProvider getProviderForKey(Object key) {
		for (IPropertiesEditionPartProvider provider : providers.get()) {
			if (provider.provides(key)) {
				return provider;
			}
		}
		return null;
	}
}
