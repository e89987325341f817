package de.dorrador.eclipse.callchain.propertySource;

import de.dorrador.eclipse.callchain.AtlLibary;
import de.dorrador.eclipse.callchain.AtlRes;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.MM;
import de.dorrador.eclipse.callchain.Model;

import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.ui.provider.PropertySource;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * The customized property source.
 * 
 * @generated NOT
 */
public final class CustomPropertySource extends PropertySource {
	/**
	 * Creates an instance for the given object.
	 * 
	 * @param object
	 *            the object
	 * @param itemPropertySource
	 *            the property source
	 */
	public CustomPropertySource(Object object, IItemPropertySource itemPropertySource) {
		super(object, itemPropertySource);
	}

	/** @generated NOT */
	@Override
	protected IPropertyDescriptor createPropertyDescriptor(IItemPropertyDescriptor itemPropertyDescriptor) {
		String id = itemPropertyDescriptor.getId(object);
		if (!id.equals(ItemPropertyDescriptor.getDefaultId(CallchainPackage.eINSTANCE.getArtifact_Uri())))
			return super.createPropertyDescriptor(itemPropertyDescriptor);

		if (object instanceof AtlLibary)
			return new ElementTreeSelectionDialogPropertySource(object, itemPropertyDescriptor, "lib");
		else if (object instanceof AtlRes)
			return new ElementTreeSelectionDialogPropertySource(object, itemPropertyDescriptor, "atl");
		else if (object instanceof Model) {
			return new ElementTreeSelectionDialogPropertySource(object, itemPropertyDescriptor, "");
		} else
		if (object instanceof MM) {
			return new EMFDialog(object, itemPropertyDescriptor);

		}
		return super.createPropertyDescriptor(itemPropertyDescriptor);
	}

}
