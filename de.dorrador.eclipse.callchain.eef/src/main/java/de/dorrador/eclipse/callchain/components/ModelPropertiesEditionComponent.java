/*
 * Connects one EEF properties part to a Model. initPart copies current values into the widgets,
 * updateSemanticModel writes widget edits back into the model, and updatePart pushes model
 * notifications to the widgets. validateValue checks a typed value before it is applied. Each
 * widget is keyed by a constant from CallchainViewsRepository.Model.Properties, compared by
 * identity, and associatedFeature maps each key to the feature it edits. mmSettings is created
 * only in initPart, so the mm branch of updateSemanticModel relies on initPart having run with mm
 * accessible.
 */
package de.dorrador.eclipse.callchain.components;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.MM;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart;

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
import org.eclipse.emf.eef.runtime.context.impl.EReferencePropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Binds the properties view for a Model: text fields for name and uri, checkboxes for derived and
 * isTemporary, and a browse-only combo for its metamodel.
 */
public class ModelPropertiesEditionComponent extends SinglePartPropertiesEditingComponent {

	/**
	 * Name of the one part this component manages; the constructor puts it into parts.
	 */
	public static String BASE_PART = "Base"; //$NON-NLS-1$

	/**
	 * Settings for mm EObjectFlatComboViewer
	 */
	private EObjectFlatComboSettings mmSettings;

	/**
	 * Default constructor
	 * 
	 */
	public ModelPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject model, String editing_mode) {
		super(editingContext, model, editing_mode);
		// These three fields tell the superclass which view to use. initPart only fills the part
		// whose key is partKey.
		parts = new String[] { BASE_PART };
		repositoryKey = CallchainViewsRepository.class;
		partKey = CallchainViewsRepository.Model.class;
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
		// The initializing flag stays set while every setter below runs, and is cleared at the end
		// whether or not the key matched.
		setInitializing(true);
		// key is compared by identity with partKey. For any other key, or before a part exists,
		// nothing is filled.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);

			final Model model = (Model)elt;
			final ModelPropertiesEditionPart basePart = (ModelPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(CallchainViewsRepository.Model.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, model.getName()));
			// Each widget is filled only when its property is accessible. The uri is converted
			// with the uri attribute's own data type, while the name uses EString.
			if (isAccessible(CallchainViewsRepository.Model.Properties.uri))
				basePart.setUri(EEFConverterUtil.convertToString(CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(), model.getUri()));
			if (isAccessible(CallchainViewsRepository.Model.Properties.mm)) {
				// The settings tie the combo to this Model and its mm reference. They are kept in
				// a field because updateSemanticModel later sets the reference through them.
				mmSettings = new EObjectFlatComboSettings(model, new EReference[] { CallchainPackage.eINSTANCE.getModel_Mm() });
				basePart.initMm(mmSettings);
				basePart.setMmButtonMode(ButtonsModeEnum.BROWSE);
			}
			// The boolean attributes go straight to the checkboxes without string conversion.
			if (isAccessible(CallchainViewsRepository.Model.Properties.derived))
				basePart.setDerived(model.isDerived());
			if (isAccessible(CallchainViewsRepository.Model.Properties.isTemporary))
				basePart.setIsTemporary(model.isIsTemporary());
			// init filters
			if (isAccessible(CallchainViewsRepository.Model.Properties.mm)) {
				// The filter keeps an element equal to the empty string and any MM instance, and
				// hides every other candidate. For example, a Model offered to the combo is
				// dropped and an MM is kept.
				basePart.addFilterToMm(new ViewerFilter() {

					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer,
					 *      java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						return (element instanceof String && element.equals("")) || (element instanceof MM); //$NON-NLS-1$
					}

				});
			}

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
		// Keys are compared by identity. name, uri and derived map to Artifact features, and mm
		// and isTemporary to Model features; any other key goes to the superclass.
		if (editorKey == CallchainViewsRepository.Model.Properties.name) {
			return CallchainPackage.eINSTANCE.getArtifact_Name();
		}
		if (editorKey == CallchainViewsRepository.Model.Properties.uri) {
			return CallchainPackage.eINSTANCE.getArtifact_Uri();
		}
		if (editorKey == CallchainViewsRepository.Model.Properties.mm) {
			return CallchainPackage.eINSTANCE.getModel_Mm();
		}
		if (editorKey == CallchainViewsRepository.Model.Properties.derived) {
			return CallchainPackage.eINSTANCE.getArtifact_Derived();
		}
		if (editorKey == CallchainViewsRepository.Model.Properties.isTemporary) {
			return CallchainPackage.eINSTANCE.getModel_IsTemporary();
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
		// Every branch below compares the event's editor by identity with one property key, and
		// only a matching branch changes the model.
		final Model model = (Model)semanticObject;
		if (CallchainViewsRepository.Model.Properties.name == event.getAffectedEditor()) {
			// Widget text is turned back into the attribute's value by the same data type used in
			// initPart.
			model.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (CallchainViewsRepository.Model.Properties.uri == event.getAffectedEditor()) {
			model.setUri((java.lang.String)EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(), (String)event.getNewValue()));
		}
		if (CallchainViewsRepository.Model.Properties.mm == event.getAffectedEditor()) {
			// SET stores the chosen MM through mmSettings; the cast throws ClassCastException if
			// the new value is some other non-null type.
			if (event.getKind() == IPropertiesEditionEvent.SET) {
				mmSettings.setToReference((MM)event.getNewValue());
			} else if (event.getKind() == IPropertiesEditionEvent.ADD) {
				// ADD only runs a creation policy. The provider adapted from this object yields a
				// policy for this reference context, which executes only if it is a
				// CreateEditingPolicy. A missing provider or any other policy does nothing.
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, mmSettings, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy instanceof CreateEditingPolicy) {
						policy.execute();
					}
				}
			}
		}
		if (CallchainViewsRepository.Model.Properties.derived == event.getAffectedEditor()) {
			// The new value is unboxed from Boolean, so a null value throws NullPointerException.
			model.setDerived((Boolean)event.getNewValue());
		}
		if (CallchainViewsRepository.Model.Properties.isTemporary == event.getAffectedEditor()) {
			model.setIsTemporary((Boolean)event.getNewValue());
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#
	 *      updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	public void updatePart(Notification msg) {
		// The superclass handles the message first; the widget updates below run only while the
		// part is visible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			final ModelPropertiesEditionPart basePart = (ModelPropertiesEditionPart)editingPart;
			// Each branch needs the feature to match, the notifier to be this object, and the
			// property to be accessible. A null new name sets the field to an empty string.
			if (CallchainPackage.eINSTANCE.getArtifact_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.Model.Properties.name)) {
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName(""); //$NON-NLS-1$
				}
			}
			if (CallchainPackage.eINSTANCE.getArtifact_Uri().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.Model.Properties.uri)) {
				if (msg.getNewValue() != null) {
					basePart.setUri(EcoreUtil.convertToString(CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(), msg.getNewValue()));
				} else {
					basePart.setUri(""); //$NON-NLS-1$
				}
			}
			// The mm branch checks the feature and accessibility but not the notifier, and a null
			// new value is passed to setMm as is.
			if (CallchainPackage.eINSTANCE.getModel_Mm().equals(msg.getFeature()) && basePart != null && isAccessible(CallchainViewsRepository.Model.Properties.mm))
				basePart.setMm((EObject)msg.getNewValue());
			// derived and isTemporary cast the new value to Boolean and pass it straight to the
			// checkbox.
			if (CallchainPackage.eINSTANCE.getArtifact_Derived().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.Model.Properties.derived))
				basePart.setDerived((Boolean)msg.getNewValue());
			if (CallchainPackage.eINSTANCE.getModel_IsTemporary().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.Model.Properties.isTemporary))
				basePart.setIsTemporary((Boolean)msg.getNewValue());

		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#getNotificationFilters()
	 * 
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// Only notifications on these five features get past the filter to updatePart.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			CallchainPackage.eINSTANCE.getArtifact_Name(),
			CallchainPackage.eINSTANCE.getArtifact_Uri(),
			CallchainPackage.eINSTANCE.getModel_Mm(),
			CallchainPackage.eINSTANCE.getArtifact_Derived(),
			CallchainPackage.eINSTANCE.getModel_IsTemporary()		);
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
		// Every property except isTemporary is reported as required; kind is not used.
		return key == CallchainViewsRepository.Model.Properties.name || key == CallchainViewsRepository.Model.Properties.uri
				|| key == CallchainViewsRepository.Model.Properties.mm || key == CallchainViewsRepository.Model.Properties.derived;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// The result stays OK unless a branch below reports a problem. A null new value skips all
		// checks, and mm has no branch here, so its events are always OK.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (CallchainViewsRepository.Model.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// String input from a text widget is first converted to the attribute type and
					// then validated as that type. For example, "true" for derived becomes
					// Boolean.TRUE before validation.
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getArtifact_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getArtifact_Name().getEAttributeType(), newValue);
				}
				if (CallchainViewsRepository.Model.Properties.uri == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getArtifact_Uri().getEAttributeType(), newValue);
				}
				if (CallchainViewsRepository.Model.Properties.derived == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getArtifact_Derived().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getArtifact_Derived().getEAttributeType(), newValue);
				}
				if (CallchainViewsRepository.Model.Properties.isTemporary == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getModel_IsTemporary().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getModel_IsTemporary().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// A conversion or validation that throws IllegalArgumentException or
				// WrappedException is turned into a returned diagnostic instead of propagating.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}

}
