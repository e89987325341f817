/*
 * Lets a single "Base" part edit the doc text of a Comment model object. initPart copies doc into
 * the part, and updateSemanticModel writes part edits back to the model. updatePart mirrors doc
 * notifications that pass getNotificationFilters into the visible part. validateValue checks a
 * proposed doc value against the attribute's data type.
 */
package de.dorrador.eclipse.callchain.components;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Comment;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.CommentPropertiesEditionPart;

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

// Start of user code for imports

// End of user code

public class CommentPropertiesEditionComponent extends SinglePartPropertiesEditingComponent {

	/**
	 * Name of the only part; the constructor stores it as the sole entry of parts.
	 */
	public static String BASE_PART = "Base"; //$NON-NLS-1$

	/**
	 * Default constructor
	 * 
	 */
	public CommentPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject comment, String editing_mode) {
		super(editingContext, comment, editing_mode);
		parts = new String[] { BASE_PART };
		repositoryKey = CallchainViewsRepository.class;
		// partKey is the key initPart compares against by identity.
		partKey = CallchainViewsRepository.Comment.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      initPart(java.lang.Object, int,
	 *      org.eclipse.emf.ecore.EObject,
	 *      org.eclipse.emf.ecore.resource.ResourceSet)
	 * 
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The initializing flag stays raised while doc is copied into the part and is cleared
		// afterward on every normal return.
		setInitializing(true);
		// Only this component's part key fills anything; any other key leaves the part untouched.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			// elt must be a Comment, otherwise the cast throws ClassCastException.
			Comment comment = (Comment)elt;
			final CommentPropertiesEditionPart basePart = (CommentPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(CallchainViewsRepository.Comment.Properties.doc))
				basePart.setDoc(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, comment.getDoc()));
		}
		setInitializing(false);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Only doc is mapped here; every other key goes to the superclass.
		if (editorKey == CallchainViewsRepository.Comment.Properties.doc) {
			return CallchainPackage.eINSTANCE.getComment_Doc();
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
		// semanticObject must be a Comment.
		Comment comment = (Comment)semanticObject;
		if (CallchainViewsRepository.Comment.Properties.doc == event.getAffectedEditor()) {
			// The new value is cast to String and converted through the ESTRING data type before
			// it is stored.
			comment.setDoc((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		
		
	}

	/** 
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 * updatePart(org.eclipse.emf.common.notify.Notification)
	 * 
	 */
	@Override
	public void updatePart(Notification msg) {
		super.updatePart(msg);
		// Visible parts only; editingPart is dereferenced here before the basePart null check
		// below.
		if (editingPart.isVisible()) {
			CommentPropertiesEditionPart basePart = (CommentPropertiesEditionPart)editingPart;
			// Reacts only to doc changes on this component's own semantic object.
			if (CallchainPackage.eINSTANCE.getComment_Doc().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(CallchainViewsRepository.Comment.Properties.doc)) {
				if (msg.getNewValue() != null) {
					basePart.setDoc(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					// A null doc is shown as an empty string.
					basePart.setDoc("");
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.AbstractPropertiesEditingComponent#getNotificationFilters()
	 * 
	 */
	@Override
	protected NotificationFilter[] getNotificationFilters() {
		// Only doc notifications reach updatePart.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(CallchainPackage.eINSTANCE.getComment_Doc());
		return new NotificationFilter[] {filter,};
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#getHelpContent(java.
	 *      lang.Object, int)
	 * 
	 */
	@Override
	public String getHelpContent(Object key, int kind) {
		// The doc editor gets empty help text; every other key uses the superclass's help.
		if (key == CallchainViewsRepository.Comment.Properties.doc) {
			return ""; //$NON-NLS-1$
		}
		return super.getHelpContent(key, kind);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue
	 *      (org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// Starts as OK; a null new value is never validated.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (CallchainViewsRepository.Comment.Properties.doc == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// A String is converted to doc's attribute type before validation.
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getComment_Doc().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getComment_Doc().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// A failed conversion or validation is returned as an error diagnostic instead of
				// being thrown.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}

	// Start of user code additional methods
	// End of user code

}
