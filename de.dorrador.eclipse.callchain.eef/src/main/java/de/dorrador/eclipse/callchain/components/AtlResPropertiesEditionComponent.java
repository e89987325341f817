/*
 * Connects one AtlRes model object to a single EEF editing part with three editors: name, uri and
 * the superimpose reference list. initPart copies the object's current values into the part and
 * builds the superimpose table settings. updateSemanticModel writes editor events back into the
 * object. updatePart refreshes the part when the model reports a change to one of the three
 * features named in getNotificationFilters. The superimposeSettings field is created in initPart
 * and then used by updateSemanticModel, so superimpose events rely on initPart having run first
 * with that editor accessible.
 */
package de.dorrador.eclipse.callchain.components;

import de.dorrador.eclipse.callchain.AtlRes;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.parts.AtlResPropertiesEditionPart;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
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
import org.eclipse.emf.eef.runtime.impl.filters.EObjectFilter;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;

public class AtlResPropertiesEditionComponent extends SinglePartPropertiesEditingComponent {

	/**
	 * Key of the only part this component manages; the constructor puts it into parts.
	 */
	public static String BASE_PART = "Base"; //$NON-NLS-1$

	/**
	 * Settings for superimpose ReferencesTable
	 */
	private ReferencesTableSettings superimposeSettings;

	/**
	 * Default constructor
	 * 
	 */
	public AtlResPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject atlRes, String editing_mode) {
		super(editingContext, atlRes, editing_mode);
		// One part is registered, and the class keys below identify the views repository and the
		// AtlRes view inside it; initPart later compares its key argument to partKey by identity.
		parts = new String[] { BASE_PART };
		repositoryKey = CallchainViewsRepository.class;
		partKey = CallchainViewsRepository.AtlRes.class;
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
		// The initializing flag frames the whole setup and is cleared at the end whether or not
		// the key matched.
		setInitializing(true);
		// Only a key identical to partKey fills the part; any other key, or a missing part, leaves
		// it untouched.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			// elt is cast directly, so an object that is not an AtlRes raises ClassCastException
			// here.
			final AtlRes atlRes = (AtlRes)elt;
			final AtlResPropertiesEditionPart basePart = (AtlResPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(CallchainViewsRepository.AtlRes.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, atlRes.getName()));
			// The uri text is produced with the attribute's own data type, taken from the
			// Artifact_Uri feature, while name uses EString directly.
			if (isAccessible(CallchainViewsRepository.AtlRes.Properties.uri))
				basePart.setUri(EEFConverterUtil.convertToString(CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(), atlRes.getUri()));
			if (isAccessible(CallchainViewsRepository.AtlRes.Properties.superimpose)) {
				// These settings wrap this object's superimpose reference; updateSemanticModel
				// reuses this same instance for add, remove and move events.
				superimposeSettings = new ReferencesTableSettings(atlRes, new EReference[] { CallchainPackage.eINSTANCE.getAtlRes_Superimpose() });
				basePart.initSuperimpose(superimposeSettings);
			}
			// init filters
			
			
			if (isAccessible(CallchainViewsRepository.AtlRes.Properties.superimpose)) {
				// Offered candidates for superimpose are limited to objects of the AtlRes class.
				basePart.addFilterToSuperimpose(new EObjectFilter(CallchainPackage.Literals.ATL_RES));
			}
			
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
		// Editor keys are matched by identity to model features: name and uri belong to the
		// Artifact supertype, superimpose to AtlRes, and any other key goes to the superclass.
		if (editorKey == CallchainViewsRepository.AtlRes.Properties.name) {
			return CallchainPackage.eINSTANCE.getArtifact_Name();
		}
		if (editorKey == CallchainViewsRepository.AtlRes.Properties.uri) {
			return CallchainPackage.eINSTANCE.getArtifact_Uri();
		}
		if (editorKey == CallchainViewsRepository.AtlRes.Properties.superimpose) {
			return CallchainPackage.eINSTANCE.getAtlRes_Superimpose();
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
		// semanticObject is the object given to the constructor; it is cast without a check.
		AtlRes atlRes = (AtlRes)semanticObject;
		if (CallchainViewsRepository.AtlRes.Properties.name == event.getAffectedEditor()) {
			// The name string passes through the EString converter, while the uri value is stored
			// as the plain String the event carries.
			atlRes.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (CallchainViewsRepository.AtlRes.Properties.uri == event.getAffectedEditor()) {
			atlRes.setUri((java.lang.String)event.getNewValue());
		}
		if (CallchainViewsRepository.AtlRes.Properties.superimpose == event.getAffectedEditor()) {
			// An ADD whose value is not an AtlRes is dropped silently; a REMOVE takes the object
			// to remove from getNewValue; a MOVE places that object at getNewIndex, so an index of
			// 0 makes it the first entry.
			if (event.getKind() == PropertiesEditionEvent.ADD) {
				if (event.getNewValue() instanceof AtlRes)
					superimposeSettings.addToReference((EObject)event.getNewValue());
			} else if (event.getKind() == PropertiesEditionEvent.REMOVE) {
				superimposeSettings.removeFromReference((EObject)event.getNewValue());
			} else if (event.getKind() == PropertiesEditionEvent.MOVE) {
				superimposeSettings.move(event.getNewIndex(), (AtlRes)event.getNewValue());
			}	
		}
		
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	public void updatePart(Notification msg) {
		// The superclass handles the notification first, and the part is refreshed only while it
		// is visible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			AtlResPropertiesEditionPart basePart = (AtlResPropertiesEditionPart)editingPart;
			// Name and uri updates apply only when this component's own object sent the
			// notification; a null new value is shown as an empty string rather than passed to the
			// converter.
			if (CallchainPackage.eINSTANCE.getArtifact_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.AtlRes.Properties.name))
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			if (CallchainPackage.eINSTANCE.getArtifact_Uri().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.AtlRes.Properties.uri))
				if (msg.getNewValue() != null) {
					basePart.setUri(EcoreUtil.convertToString(CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(), msg.getNewValue()));
				} else {
					basePart.setUri("");
				}
			// Unlike name and uri, superimpose does not check the notifier; any superimpose
			// notification makes the part reload its table.
			if (CallchainPackage.eINSTANCE.getAtlRes_Superimpose().equals(msg.getFeature()) && isAccessible(CallchainViewsRepository.AtlRes.Properties.superimpose)) {
				basePart.updateSuperimpose();
			}
			
			
		}
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#getNotificationFilters()
	 * 
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// The filter lists exactly the three features that updatePart reacts to.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			CallchainPackage.eINSTANCE.getArtifact_Name(),
			CallchainPackage.eINSTANCE.getArtifact_Uri(),
			CallchainPackage.eINSTANCE.getAtlRes_Superimpose()		);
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
		// Name and uri are required, while superimpose and every other key are not; kind plays no
		// part in the answer.
		if (key == CallchainViewsRepository.AtlRes.Properties.name)
			return true;
		if (key == CallchainViewsRepository.AtlRes.Properties.uri)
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
		// The result stays OK when the new value is null, and also for superimpose events, which
		// have no branch below.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (CallchainViewsRepository.AtlRes.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// A String such as one typed into the editor is first turned into the
					// attribute's data type, then validated against that type.
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(
							CallchainPackage.eINSTANCE.getArtifact_Name().getEAttributeType(),
							(String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
						CallchainPackage.eINSTANCE.getArtifact_Name().getEAttributeType(),
						newValue);
				}
				if (CallchainViewsRepository.AtlRes.Properties.uri == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(
							CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(),
							(String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
						CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(),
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
