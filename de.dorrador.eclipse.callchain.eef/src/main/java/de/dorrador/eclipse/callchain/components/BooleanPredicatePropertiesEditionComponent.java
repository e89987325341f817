/*
 * Connects one BooleanPredicate model object to a single EEF editing part with one editor for its
 * boolean value. initPart copies the current value into the part, updateSemanticModel writes the
 * editor's Boolean back into the object, and updatePart mirrors changes of that feature into the
 * part. That feature is the only one named in getNotificationFilters. validateValue checks a
 * proposed value against the attribute's data type before it is applied.
 */
package de.dorrador.eclipse.callchain.components;

import de.dorrador.eclipse.callchain.BooleanPredicate;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.parts.BooleanPredicatePropertiesEditionPart;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.eef.runtime.api.notify.EStructuralFeatureNotificationFilter;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.notify.NotificationFilter;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;

public class BooleanPredicatePropertiesEditionComponent extends SinglePartPropertiesEditingComponent {

	/**
	 * Key of the only part this component manages; the constructor puts it into parts.
	 */
	public static String BASE_PART = "Base"; //$NON-NLS-1$

	/**
	 * Default constructor
	 * 
	 */
	public BooleanPredicatePropertiesEditionComponent(PropertiesEditingContext editingContext, EObject booleanPredicate, String editing_mode) {
		super(editingContext, booleanPredicate, editing_mode);
		// One part is registered, and partKey names the BooleanPredicate view that initPart
		// compares against by identity.
		parts = new String[] { BASE_PART };
		repositoryKey = CallchainViewsRepository.class;
		partKey = CallchainViewsRepository.BooleanPredicate.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#
	 *      initPart(java.lang.Object, int, org.eclipse.emf.ecore.EObject,
	 *      org.eclipse.emf.ecore.resource.ResourceSet)
	 * 
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The initializing flag frames the setup and is cleared at the end whether or not the key
		// matched.
		setInitializing(true);
		// Only a key identical to partKey fills the part; any other key, or a missing part, leaves
		// it untouched.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			final BooleanPredicate booleanPredicate = (BooleanPredicate)elt;
			// The value is copied into the part only when its editor is accessible.
			final BooleanPredicatePropertiesEditionPart basePart = (BooleanPredicatePropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(CallchainViewsRepository.BooleanPredicate.Properties.value))
				basePart.setValue(booleanPredicate.isValue());
			
		}
		setInitializing(false);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#
	 *      associatedFeature(java.lang.Object)
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// The value editor maps to the BooleanPredicate value attribute; any other key goes to the
		// superclass.
		if (editorKey == CallchainViewsRepository.BooleanPredicate.Properties.value) {
			return CallchainPackage.eINSTANCE.getBooleanPredicate_Value();
		}
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updateSemanticModel(final IPropertiesEditionEvent event)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		BooleanPredicate booleanPredicate = (BooleanPredicate)semanticObject;
		if (CallchainViewsRepository.BooleanPredicate.Properties.value == event.getAffectedEditor()) {
			// The event's new value is cast to Boolean, so the editor must send a Boolean object
			// and not its text.
			booleanPredicate.setValue((Boolean)event.getNewValue());
		}
		
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	public void updatePart(Notification msg) {
		super.updatePart(msg);
		// The superclass handles the notification first, and the part is refreshed only while it
		// is visible.
		if (editingPart.isVisible()) {
			BooleanPredicatePropertiesEditionPart basePart = (BooleanPredicatePropertiesEditionPart)editingPart;
			// Only changes of the value feature sent by this component's own object reach the
			// part.
			if (CallchainPackage.eINSTANCE.getBooleanPredicate_Value().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.BooleanPredicate.Properties.value))
				basePart.setValue((Boolean)msg.getNewValue());
			
			
		}
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#getNotificationFilters()
	 * 
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// The value attribute is the single feature whose notifications this component listens
		// for.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			CallchainPackage.eINSTANCE.getBooleanPredicate_Value()		);
		return new NotificationFilter[] {filter,
			};
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#isRequired(java.lang.Object, int)
	 * 
	 */

	public boolean isRequired(Object key, int kind) {
		// The value editor is required and every other key is not; kind plays no part in the
		// answer.
		if (key == CallchainViewsRepository.BooleanPredicate.Properties.value)
			return true;


		return false;
	}
	/**
	 * {@inheritDoc} 
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// The result stays OK when the new value is null or the event concerns another editor.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (CallchainViewsRepository.BooleanPredicate.Properties.value == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// A String such as "true" is converted through the attribute's data type
					// before validation, while a Boolean is validated as it is.
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(
							CallchainPackage.eINSTANCE.getBooleanPredicate_Value().getEAttributeType(),
							(String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
						CallchainPackage.eINSTANCE.getBooleanPredicate_Value().getEAttributeType(),
						newValue);
				}
			} catch (IllegalArgumentException iae) {
				// A failed conversion or validation is returned as a diagnostic instead of being
				// thrown to the caller.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}


}
