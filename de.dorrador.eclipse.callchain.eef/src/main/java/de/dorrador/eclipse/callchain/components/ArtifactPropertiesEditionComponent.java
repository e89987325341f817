/*
 * Keeps an EEF properties form in step with an Artifact's name, uri and derived attributes,
 * copying values both ways. initPart turns each accessible attribute into its display form and
 * writes it into the single "Base" part. Edits return through updateSemanticModel, which calls the
 * matching setter. validateValue checks a proposed value against the attribute's data type. Model
 * changes on the three features pass getNotificationFilters and reach updatePart, which rewrites
 * only the field whose feature changed on this component's own Artifact. associatedFeature and
 * isRequired tie each editor key to its feature.
 */
package de.dorrador.eclipse.callchain.components;

import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.parts.ArtifactPropertiesEditionPart;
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

public class ArtifactPropertiesEditionComponent extends SinglePartPropertiesEditingComponent {

	
	/**
	 * Name of the one part exposed; the constructor puts it into parts.
	 */
	public static String BASE_PART = "Base"; //$NON-NLS-1$

	
	
	
	/**
	 * Default constructor
	 * 
	 */
	public ArtifactPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject artifact, String editing_mode) {
		super(editingContext, artifact, editing_mode);
		// partKey is the Artifact part class; initPart acts only when it is called with this exact
		// key object.
		parts = new String[] { BASE_PART };
		repositoryKey = CallchainViewsRepository.class;
		partKey = CallchainViewsRepository.Artifact.class;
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
		// Initialization is flagged for the whole fill and cleared at the end, whether or not the
		// key matched.
		setInitializing(true);
		// Without an attached part, or for another part key, nothing beyond toggling the flag
		// happens.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			Artifact artifact = (Artifact)elt;
			final ArtifactPropertiesEditionPart basePart = (ArtifactPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(CallchainViewsRepository.Artifact.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, artifact.getName()));
			// Each field is filled only if its editor is accessible. uri is converted using the
			// uri attribute's declared data type, name uses ESTRING, and derived is passed as its
			// boolean value without conversion.
			if (isAccessible(CallchainViewsRepository.Artifact.Properties.uri))
				basePart.setUri(EEFConverterUtil.convertToString(CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(), artifact.getUri()));
			if (isAccessible(CallchainViewsRepository.Artifact.Properties.derived))
				basePart.setDerived(artifact.isDerived());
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
		// Each editor key maps to the attribute of the same name, and unknown keys go to the
		// superclass.
		if (editorKey == CallchainViewsRepository.Artifact.Properties.name) {
			return CallchainPackage.eINSTANCE.getArtifact_Name();
		}
		if (editorKey == CallchainViewsRepository.Artifact.Properties.uri) {
			return CallchainPackage.eINSTANCE.getArtifact_Uri();
		}
		if (editorKey == CallchainViewsRepository.Artifact.Properties.derived) {
			return CallchainPackage.eINSTANCE.getArtifact_Derived();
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
		Artifact artifact = (Artifact)semanticObject;
		// The name text is parsed with ESTRING before setName, while the uri value is cast
		// straight to String and set.
		if (CallchainViewsRepository.Artifact.Properties.name == event.getAffectedEditor()) {
			artifact.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (CallchainViewsRepository.Artifact.Properties.uri == event.getAffectedEditor()) {
			artifact.setUri((java.lang.String)event.getNewValue());
		}
		if (CallchainViewsRepository.Artifact.Properties.derived == event.getAffectedEditor()) {
			// The derived value must arrive as a Boolean; any other type fails the cast.
			artifact.setDerived((Boolean)event.getNewValue());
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
		// Only a visible part is updated; otherwise the notification changes nothing here.
		if (editingPart.isVisible()) {
			ArtifactPropertiesEditionPart basePart = (ArtifactPropertiesEditionPart)editingPart;
			// Each branch needs the feature to match, the notifier to be this component's own
			// Artifact and the editor to be accessible. A null new value is shown as "", so
			// clearing the name empties the field.
			if (CallchainPackage.eINSTANCE.getArtifact_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.Artifact.Properties.name)) {
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			if (CallchainPackage.eINSTANCE.getArtifact_Uri().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.Artifact.Properties.uri)) {
				if (msg.getNewValue() != null) {
					// The uri is rendered with the uri attribute's own data type, the same
					// conversion type initPart uses.
					basePart.setUri(EcoreUtil.convertToString(CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(), msg.getNewValue()));
				} else {
					basePart.setUri("");
				}
			}
			if (CallchainPackage.eINSTANCE.getArtifact_Derived().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.Artifact.Properties.derived)) {
				// derived has no null branch; the new value is cast to Boolean and passed on
				// directly.
				basePart.setDerived((Boolean)msg.getNewValue());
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
		// These three features match the branches in updatePart; notifications for any other
		// feature never reach it.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			CallchainPackage.eINSTANCE.getArtifact_Name(),
			CallchainPackage.eINSTANCE.getArtifact_Uri(),
			CallchainPackage.eINSTANCE.getArtifact_Derived()		);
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
		// All three editors are marked required, and the kind argument is ignored.
		if (key == CallchainViewsRepository.Artifact.Properties.name || key == CallchainViewsRepository.Artifact.Properties.uri || key == CallchainViewsRepository.Artifact.Properties.derived)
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
		// The result starts as OK, and a null new value skips every check, so it stays OK.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (CallchainViewsRepository.Artifact.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// Text coming from a widget is first parsed into the attribute's data type,
					// and an already typed value is validated as it is.
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getArtifact_Name().getEAttributeType(), (String)newValue);
					}
					// The Diagnostician checks the value against the data type's constraints, and
					// its diagnostic replaces OK.
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getArtifact_Name().getEAttributeType(), newValue);
				}
				if (CallchainViewsRepository.Artifact.Properties.uri == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(), newValue);
				}
				if (CallchainViewsRepository.Artifact.Properties.derived == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getArtifact_Derived().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getArtifact_Derived().getEAttributeType(), newValue);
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
