/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.providers.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.context.impl.EReferencePropertiesEditionContext;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.EditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;

/**
 * The base of the providers: what a provider does not provide, its super providers may. A
 * provider is the adapter of the elements it provides to PropertiesEditingProvider.
 */
@SuppressWarnings("rawtypes")
public class PropertiesEditingProviderImpl extends AdapterImpl implements PropertiesEditingProvider {

	private final List<PropertiesEditingProvider> superProviders;

	public PropertiesEditingProviderImpl() {
		this(new ArrayList<PropertiesEditingProvider>());
	}

	public PropertiesEditingProviderImpl(List<PropertiesEditingProvider> superProviders) {
		this.superProviders = superProviders;
	}

	public boolean provides(PropertiesEditingContext editingContext) {
		for (PropertiesEditingProvider provider : superProviders) {
			if (provider.provides(editingContext)) {
				return true;
			}
		}
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part) {
		for (PropertiesEditingProvider provider : superProviders) {
			if (provider.provides(editingContext, part)) {
				return true;
			}
		}
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		for (PropertiesEditingProvider provider : superProviders) {
			if (provider.provides(editingContext, refinement)) {
				return true;
			}
		}
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		for (PropertiesEditingProvider provider : superProviders) {
			if (provider.provides(editingContext, part, refinement)) {
				return true;
			}
		}
		return false;
	}

	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		for (PropertiesEditingProvider provider : superProviders) {
			if (provider.provides(editingContext)) {
				return provider.getPropertiesEditingComponent(editingContext, mode);
			}
		}
		return null;
	}

	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		for (PropertiesEditingProvider provider : superProviders) {
			if (provider.provides(editingContext, part)) {
				return provider.getPropertiesEditingComponent(editingContext, mode, part);
			}
		}
		return null;
	}

	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		for (PropertiesEditingProvider provider : superProviders) {
			if (provider.provides(editingContext, part, refinement)) {
				return provider.getPropertiesEditingComponent(editingContext, mode, part, refinement);
			}
		}
		return null;
	}

	@Override
	public boolean isAdapterForType(Object type) {
		return type == PropertiesEditingProvider.class;
	}

	public PropertiesEditingPolicy getPolicy(PropertiesEditingContext context) {
		if (context instanceof EReferencePropertiesEditionContext) {
			return new CreateEditingPolicy((EReferencePropertiesEditionContext) context);
		}
		if (context instanceof EObjectPropertiesEditionContext) {
			return new EditingPolicy((EObjectPropertiesEditionContext) context);
		}
		return null;
	}
}
