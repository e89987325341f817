/*
 * Stand-in for org.eclipse.emf.edit.ui.provider.PropertySource of Eclipse EMF (bundle org.eclipse.emf.edit.ui),
 * written for this project's callers (a subclass that overrides createPropertyDescriptor): the property sheet's
 * view of an object, reading and setting its features through the item property descriptors.
 */
package org.eclipse.emf.edit.ui.provider;

import java.util.List;

import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

public class PropertySource implements IPropertySource {
	protected Object object;

	protected IItemPropertySource itemPropertySource;

	public PropertySource(Object object, IItemPropertySource itemPropertySource) {
		this.object = object;
		this.itemPropertySource = itemPropertySource;
	}

	@Override
	public Object getEditableValue() {
		return itemPropertySource.getEditableValue(object);
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		List<IItemPropertyDescriptor> itemPropertyDescriptors = itemPropertySource.getPropertyDescriptors(object);
		IPropertyDescriptor[] result = new IPropertyDescriptor[itemPropertyDescriptors.size()];
		for (int i = 0; i < result.length; i++)
			result[i] = createPropertyDescriptor(itemPropertyDescriptors.get(i));
		return result;
	}

	protected IPropertyDescriptor createPropertyDescriptor(IItemPropertyDescriptor itemPropertyDescriptor) {
		return new PropertyDescriptor(object, itemPropertyDescriptor);
	}

	private IItemPropertyDescriptor descriptor(Object id) {
		return itemPropertySource.getPropertyDescriptor(object, id);
	}

	@Override
	public Object getPropertyValue(Object id) {
		return descriptor(id).getPropertyValue(object);
	}

	@Override
	public boolean isPropertySet(Object id) {
		return descriptor(id).isPropertySet(object);
	}

	@Override
	public void resetPropertyValue(Object id) {
		descriptor(id).resetPropertyValue(object);
	}

	@Override
	public void setPropertyValue(Object id, Object value) {
		descriptor(id).setPropertyValue(object, value);
	}
}
