package de.dorrador.eclipse.callchain.propertySource;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Customized property source. Used to popup a dialog to select/edit the uri's.
 * @generated NOT
 */
public final class CustomPropertySourceAdapter extends AdapterFactoryContentProvider {
	/**
	 * Creates an instance for the given adapter factory.
	 * 
	 * @param adapterFactory
	 *            the adapter factory.
	 */
	public CustomPropertySourceAdapter(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	protected IPropertySource createPropertySource(Object object, IItemPropertySource itemPropertySource) {

		return new CustomPropertySource(object, itemPropertySource);
	}
}
