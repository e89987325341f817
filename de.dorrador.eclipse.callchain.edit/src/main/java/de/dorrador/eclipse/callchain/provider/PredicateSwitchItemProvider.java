package de.dorrador.eclipse.callchain.provider;


import de.dorrador.eclipse.callchain.CallchainFactory;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.PredicateSwitch;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;

import org.eclipse.emf.ecore.EStructuralFeature;

import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link de.dorrador.eclipse.callchain.PredicateSwitch} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class PredicateSwitchItemProvider extends SwitchItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PredicateSwitchItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addTrueCallablePropertyDescriptor(object);
			addFalseCallablePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the True Callable feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addTrueCallablePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_PredicateSwitch_trueCallable_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_PredicateSwitch_trueCallable_feature", "_UI_PredicateSwitch_type"),
				 CallchainPackage.Literals.PREDICATE_SWITCH__TRUE_CALLABLE,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the False Callable feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addFalseCallablePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_PredicateSwitch_falseCallable_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_PredicateSwitch_falseCallable_feature", "_UI_PredicateSwitch_type"),
				 CallchainPackage.Literals.PREDICATE_SWITCH__FALSE_CALLABLE,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(CallchainPackage.Literals.PREDICATE_SWITCH__PREDICATE);
		}
		return childrenFeatures;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Check the type of the specified child object and return the proper feature to use for
		// adding (see {@link AddCommand}) it as a child.

		return super.getChildFeature(object, child);
	}

	/**
	 * This returns PredicateSwitch.gif.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/PredicateSwitch"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((PredicateSwitch)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_PredicateSwitch_type") :
			getString("_UI_PredicateSwitch_type") + " " + label;
	}


	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(PredicateSwitch.class)) {
			case CallchainPackage.PREDICATE_SWITCH__PREDICATE:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(CallchainPackage.Literals.PREDICATE_SWITCH__PREDICATE,
				 CallchainFactory.eINSTANCE.createPropertyHasValue()));

		newChildDescriptors.add
			(createChildParameter
				(CallchainPackage.Literals.PREDICATE_SWITCH__PREDICATE,
				 CallchainFactory.eINSTANCE.createPropertyExist()));

		newChildDescriptors.add
			(createChildParameter
				(CallchainPackage.Literals.PREDICATE_SWITCH__PREDICATE,
				 CallchainFactory.eINSTANCE.createResourceExistPredicate()));

		newChildDescriptors.add
			(createChildParameter
				(CallchainPackage.Literals.PREDICATE_SWITCH__PREDICATE,
				 CallchainFactory.eINSTANCE.createAndPredicate()));

		newChildDescriptors.add
			(createChildParameter
				(CallchainPackage.Literals.PREDICATE_SWITCH__PREDICATE,
				 CallchainFactory.eINSTANCE.createOrPredicate()));

		newChildDescriptors.add
			(createChildParameter
				(CallchainPackage.Literals.PREDICATE_SWITCH__PREDICATE,
				 CallchainFactory.eINSTANCE.createNotPredicate()));

		newChildDescriptors.add
			(createChildParameter
				(CallchainPackage.Literals.PREDICATE_SWITCH__PREDICATE,
				 CallchainFactory.eINSTANCE.createBooleanPredicate()));
	}

}
