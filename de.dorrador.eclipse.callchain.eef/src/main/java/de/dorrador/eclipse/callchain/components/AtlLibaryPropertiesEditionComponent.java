/*
 * Keeps an EEF properties form in step with the name and uri of an AtlLibary. Every lookup, filter
 * and validation uses the features the package lists under Artifact. initPart writes both values
 * as strings into the single "Base" part. updateSemanticModel writes user edits back through
 * setName and setUri, and validateValue parses and checks proposed text against each attribute's
 * data type. Notifications for the two features pass getNotificationFilters into updatePart, which
 * refreshes the matching field only when the change came from this component's own object.
 */
package de.dorrador.eclipse.callchain.components;

import de.dorrador.eclipse.callchain.AtlLibary;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.parts.AtlLibaryPropertiesEditionPart;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;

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

public class AtlLibaryPropertiesEditionComponent extends SinglePartPropertiesEditingComponent {

	
	/**
	 * Name of the only part this component offers, placed in parts by the constructor.
	 */
	public static String BASE_PART = "Base"; //$NON-NLS-1$

	
	
	
	/**
	 * Default constructor
	 * 
	 */
	public AtlLibaryPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject atlLibary, String editing_mode) {
		super(editingContext, atlLibary, editing_mode);
		parts = new String[] { BASE_PART };
		repositoryKey = CallchainViewsRepository.class;
		// partKey is the AtlLibary part class, and initPart compares it by identity before filling
		// anything.
		partKey = CallchainViewsRepository.AtlLibary.class;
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
		// The initializing flag brackets the fill and is cleared again even when nothing is
		// filled.
		setInitializing(true);
		if (editingPart != null && key == partKey) {
			// The part gets the edited object and resource set before any value is written into
			// it.
			editingPart.setContext(elt, allResource);
			
			AtlLibary atlLibary = (AtlLibary)elt;
			final AtlLibaryPropertiesEditionPart basePart = (AtlLibaryPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(CallchainViewsRepository.AtlLibary.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, atlLibary.getName()));
			// uri is converted with the data type of the Artifact uri attribute, while name uses
			// ESTRING.
			if (isAccessible(CallchainViewsRepository.AtlLibary.Properties.uri))
				basePart.setUri(EEFConverterUtil.convertToString(CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(), atlLibary.getUri()));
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
		// Both editor keys map to the Artifact name and uri features rather than to features of
		// their own.
		if (editorKey == CallchainViewsRepository.AtlLibary.Properties.name) {
			return CallchainPackage.eINSTANCE.getArtifact_Name();
		}
		if (editorKey == CallchainViewsRepository.AtlLibary.Properties.uri) {
			return CallchainPackage.eINSTANCE.getArtifact_Uri();
		}
		return super.associatedFeature(editorKey);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#
	 *      updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		AtlLibary atlLibary = (AtlLibary)semanticObject;
		if (CallchainViewsRepository.AtlLibary.Properties.name == event.getAffectedEditor()) {
			// Name text is parsed with ESTRING before being set, while uri is cast to String and
			// set unchanged.
			atlLibary.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (CallchainViewsRepository.AtlLibary.Properties.uri == event.getAffectedEditor()) {
			atlLibary.setUri((java.lang.String)event.getNewValue());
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
		// Updates apply only while the part is visible.
		if (editingPart.isVisible()) {
			AtlLibaryPropertiesEditionPart basePart = (AtlLibaryPropertiesEditionPart)editingPart;
			// A branch runs only if the Artifact feature matches, the notifier is this component's
			// AtlLibary and the field is accessible. A null new value is shown as "".
			if (CallchainPackage.eINSTANCE.getArtifact_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.AtlLibary.Properties.name)) {
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			if (CallchainPackage.eINSTANCE.getArtifact_Uri().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.AtlLibary.Properties.uri)) {
				if (msg.getNewValue() != null) {
					// The uri is rendered with the Artifact uri data type, matching the conversion
					// in initPart.
					basePart.setUri(EcoreUtil.convertToString(CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(), msg.getNewValue()));
				} else {
					basePart.setUri("");
				}
			}
			
		}
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#getNotificationFilters()
	 * 
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// Only name and uri notifications reach updatePart.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			CallchainPackage.eINSTANCE.getArtifact_Name(),
			CallchainPackage.eINSTANCE.getArtifact_Uri()		);
		return new NotificationFilter[] {filter,};
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#isRequired(java.lang.Object,
	 *      int)
	 * 
	 */
	public boolean isRequired(Object key, int kind) {
		// Both editors are marked required, whatever the kind.
		if (key == CallchainViewsRepository.AtlLibary.Properties.name || key == CallchainViewsRepository.AtlLibary.Properties.uri)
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
		// OK is the default, and a null new value is returned as OK without any check.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (CallchainViewsRepository.AtlLibary.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// A String from the widget is first parsed into the attribute's data type,
					// then the Diagnostician checks it and its result replaces OK.
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getArtifact_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getArtifact_Name().getEAttributeType(), newValue);
				}
				if (CallchainViewsRepository.AtlLibary.Properties.uri == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}


	
	

}
