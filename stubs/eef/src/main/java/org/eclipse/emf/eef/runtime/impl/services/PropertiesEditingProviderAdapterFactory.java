/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.impl.services;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;

/**
 * Adapts an element to the editing provider that provides it (the providers are adapters; none
 * is attached to the element).
 */
public class PropertiesEditingProviderAdapterFactory extends AdapterFactoryImpl {

	@Override
	public boolean isFactoryForType(Object type) {
		return type == PropertiesEditingProvider.class || type instanceof EPackage;
	}

	@Override
	public Object adapt(Object target, Object type) {
		return target instanceof Notifier ? adapt((Notifier) target, type) : null;
	}

	@Override
	public Adapter adapt(Notifier target, Object type) {
		if (type == PropertiesEditingProvider.class && target instanceof EObject) {
			PropertiesEditingProvider provider = PropertiesEditingProviderService.getInstance().getProvider(new EObjectPropertiesEditionContext(null, null, (EObject) target, this));
			return provider instanceof Adapter ? (Adapter) provider : null;
		}
		return null;
	}
}
