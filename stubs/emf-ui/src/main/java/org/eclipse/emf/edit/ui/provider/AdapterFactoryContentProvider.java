/*
 * Stand-in for org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider of Eclipse EMF (bundle
 * org.eclipse.emf.edit.ui), written for this project's callers (a subclass that overrides createPropertySource):
 * tree contents come from the objects' ITreeItemContentProvider, property sources from their IItemPropertySource.
 */
package org.eclipse.emf.edit.ui.provider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

public class AdapterFactoryContentProvider implements ITreeContentProvider, IPropertySourceProvider {
	protected AdapterFactory adapterFactory;

	public AdapterFactoryContentProvider(AdapterFactory adapterFactory) {
		this.adapterFactory = adapterFactory;
	}

	private ITreeItemContentProvider contentProvider(Object object) {
		return (ITreeItemContentProvider) adapterFactory.adapt(object, ITreeItemContentProvider.class);
	}

	@Override
	public Object[] getElements(Object object) {
		ITreeItemContentProvider provider = contentProvider(object);
		return provider == null ? new Object[0] : provider.getElements(object).toArray();
	}

	@Override
	public Object[] getChildren(Object object) {
		ITreeItemContentProvider provider = contentProvider(object);
		return provider == null ? new Object[0] : provider.getChildren(object).toArray();
	}

	@Override
	public boolean hasChildren(Object object) {
		ITreeItemContentProvider provider = contentProvider(object);
		return provider != null && provider.hasChildren(object);
	}

	@Override
	public Object getParent(Object object) {
		ITreeItemContentProvider provider = contentProvider(object);
		return provider == null ? null : provider.getParent(object);
	}

	@Override
	public IPropertySource getPropertySource(Object object) {
		if (object instanceof IPropertySource propertySource)
			return propertySource;
		// A property value wrapper is its own item property source.
		IItemPropertySource itemPropertySource = object instanceof IItemPropertySource source ? source
				: (IItemPropertySource) adapterFactory.adapt(object, IItemPropertySource.class);
		return itemPropertySource == null ? null : createPropertySource(object, itemPropertySource);
	}

	protected IPropertySource createPropertySource(Object object, IItemPropertySource itemPropertySource) {
		return new PropertySource(object, itemPropertySource);
	}
}
