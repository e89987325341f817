/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.impl.services;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.eef.runtime.EEFRuntimePlugin;

/**
 * The providers an extension point of this bundle registers (none where no extension registry
 * runs), followed by those registered in code.
 */
class ExtensionProviders<T> {

	private final String extensionPoint;

	private final Class<T> type;

	private final List<T> registered = new ArrayList<T>();

	private List<T> providers;

	ExtensionProviders(String extensionPoint, Class<T> type) {
		this.extensionPoint = extensionPoint;
		this.type = type;
	}

	synchronized void register(T provider) {
		registered.add(provider);
		providers = null;
	}

	synchronized List<T> get() {
		if (providers == null) {
			providers = new ArrayList<T>();
			IExtensionRegistry registry = Platform.getExtensionRegistry();
			if (registry != null) {
				for (IConfigurationElement element : registry.getConfigurationElementsFor(EEFRuntimePlugin.PLUGIN_ID, extensionPoint)) {
					try {
						providers.add(type.cast(element.createExecutableExtension("class"))); //$NON-NLS-1$
					} catch (CoreException | ClassCastException e) {
						Platform.getLog(ExtensionProviders.class).log(new Status(IStatus.ERROR, EEFRuntimePlugin.PLUGIN_ID,
								"Provider " + element.getAttribute("class") + " of " + element.getContributor().getName() + " not created", e)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					}
				}
			}
			providers.addAll(registered);
		}
		return providers;
	}
}
