/*
 * Binds an MM object's name, uri and handler to the fields of an MMPropertiesEditionPart in both
 * directions. initPart fills the fields from the object, updateSemanticModel writes one field's
 * edit back to it, and updatePart copies model changes back into a visible part. Each editor key
 * is matched by identity against the constants in CallchainViewsRepository.MM.Properties, and
 * associatedFeature maps the same keys to the model features. isRequired and validateValue supply
 * the checks for a value the user has entered.
 */
package de.dorrador.eclipse.callchain.components;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.MM;
import de.dorrador.eclipse.callchain.MMhandler;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.MMPropertiesEditionPart;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.eef.runtime.api.notify.EStructuralFeatureNotificationFilter;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.notify.NotificationFilter;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;

/**
 * The component has exactly one part, so every method here reaches the fields through editingPart.
 */
public class MMPropertiesEditionComponent extends SinglePartPropertiesEditingComponent {

	/**
	 * Name of the only entry in parts.
	 */
	public static String BASE_PART = "Base";//$NON-NLS-1$

	/**
	 * Default constructor
	 * 
	 */
	public MMPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject mM, String editing_mode) {
		super(editingContext, mM, editing_mode);
		// The part key set below is what initPart compares its key argument against; a call with
		// any other key leaves the part untouched.
		parts = new String[] { BASE_PART };
		repositoryKey = CallchainViewsRepository.class;
		partKey = CallchainViewsRepository.MM.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      initPart(java.lang.Object, int, org.eclipse.emf.ecore.EObject,
	 *      org.eclipse.emf.ecore.resource.ResourceSet)
	 * 
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The initializing flag is raised before the fill and lowered after it, whether or not the
		// key matched, so every setter below runs while it is set.
		setInitializing(true);
		// The key comparison is by identity, so only this component's own partKey class object
		// triggers the fill.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);

			// elt must be an MM and the part an MMPropertiesEditionPart; any other type fails here
			// with a ClassCastException.
			final MM mM = (MM)elt;
			final MMPropertiesEditionPart basePart = (MMPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(CallchainViewsRepository.MM.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, mM.getName()));
			// Each field is filled only if isAccessible allows its editor key, so a field that is
			// not accessible keeps whatever the part already holds; the uri is converted with the
			// uri attribute's own data type rather than ESTRING.
			if (isAccessible(CallchainViewsRepository.MM.Properties.uri))
				basePart.setUri(EEFConverterUtil.convertToString(CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(), mM.getUri()));
			// The handler editor receives the legal choices from EEFUtils.choiceOfValues for the
			// handler feature together with the current value to select.
			if (isAccessible(CallchainViewsRepository.MM.Properties.handler))
				basePart.initHandler(EEFUtils.choiceOfValues(mM, CallchainPackage.eINSTANCE.getMM_Handler()), mM.getHandler());

		}
		setInitializing(false);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      associatedFeature(java.lang.Object)
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Name and uri resolve to the Artifact name and uri features; keys not listed here fall
		// back to the base class.
		if (editorKey == CallchainViewsRepository.MM.Properties.name) {
			return CallchainPackage.eINSTANCE.getArtifact_Name();
		}
		if (editorKey == CallchainViewsRepository.MM.Properties.uri) {
			return CallchainPackage.eINSTANCE.getArtifact_Uri();
		}
		if (editorKey == CallchainViewsRepository.MM.Properties.handler) {
			return CallchainPackage.eINSTANCE.getMM_Handler();
		}
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// Each branch tests the affected editor by identity, so an event for any other editor
		// changes nothing; the name passes through the ESTRING factory, while the uri and handler
		// values are cast and stored as given.
		final MM mM = (MM)semanticObject;
		if (CallchainViewsRepository.MM.Properties.name == event.getAffectedEditor()) {
			mM.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (CallchainViewsRepository.MM.Properties.uri == event.getAffectedEditor()) {
			mM.setUri((java.lang.String)event.getNewValue());
		}
		if (CallchainViewsRepository.MM.Properties.handler == event.getAffectedEditor()) {
			mM.setHandler((MMhandler)event.getNewValue());
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#
	 *      updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	public void updatePart(Notification msg) {
		// The base class runs first; the fields are then refreshed only while the part is visible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			final MMPropertiesEditionPart basePart = (MMPropertiesEditionPart)editingPart;
			// A change is copied only when it is for the name feature, comes from this component's
			// own object and the field is accessible; a null value sets the field to an empty
			// string instead of being converted.
			if (CallchainPackage.eINSTANCE.getArtifact_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.MM.Properties.name)) {
				if (msg.getNewValue() != null) { 
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else { 
					basePart.setName("");
				}
			}
			if (CallchainPackage.eINSTANCE.getArtifact_Uri().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.MM.Properties.uri)) {
				if (msg.getNewValue() != null) { 
					basePart.setUri(EcoreUtil.convertToString(CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(), msg.getNewValue()));
				} else { 
					basePart.setUri("");
				}
			}
			// The handler value is passed on as is, null included, without the empty-string
			// fallback used for the text fields.
			if (CallchainPackage.eINSTANCE.getMM_Handler().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && isAccessible(CallchainViewsRepository.MM.Properties.handler))
				basePart.setHandler((MMhandler)msg.getNewValue());
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.
	 *      SinglePartPropertiesEditingComponent
	 *      #getNotificationFilters()
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// The filter names the same three features that updatePart reacts to.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			CallchainPackage.eINSTANCE.getArtifact_Name(),    
			CallchainPackage.eINSTANCE.getArtifact_Uri(),    
			CallchainPackage.eINSTANCE.getMM_Handler());    
		return new NotificationFilter[] {filter,};
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      isRequired(java.lang.Object, int)
	 * 
	 */
	public boolean isRequired(Object key, int kind) {
		// Name and uri are reported as required for every kind; the handler and any other key are
		// optional.
		if (key == CallchainViewsRepository.MM.Properties.name)
            return true;
		if (key == CallchainViewsRepository.MM.Properties.uri)
            return true;
		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// The result starts as OK, so a null new value or an editor not handled below passes
		// without any check.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (CallchainViewsRepository.MM.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// A string from a text field is first turned into a value of the attribute's
					// own data type, then the Diagnostician checks that value against the type.
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getArtifact_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getArtifact_Name().getEAttributeType(), newValue);
				}
				if (CallchainViewsRepository.MM.Properties.uri == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(), newValue);
				}
				if (CallchainViewsRepository.MM.Properties.handler == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// The handler goes through the same path, using the handler attribute's
						// data type for both conversion and validation.
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getMM_Handler().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getMM_Handler().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// A conversion or validation that throws, for example a string the data type's
				// factory cannot parse, is returned as an error diagnostic instead of an
				// exception.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}

}
