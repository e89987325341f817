/*
 * Binds a ModelAlias's alias name and its decorated model reference to a
 * ModelAliasPropertiesEditionPart in both directions. initPart fills the alias name and prepares a
 * flat combo for the reference, backed by the decoratedmodelSettings field. updateSemanticModel
 * later writes the chosen model through those same settings, so initPart must have run with that
 * editor accessible before a decorated-model edit arrives. updatePart pushes model notifications
 * back into a visible part. Only the alias name is validated; edits of the reference are always
 * reported as OK by validateValue.
 */
package de.dorrador.eclipse.callchain.components;

import de.dorrador.eclipse.callchain.CallchainFactory;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.ModelAlias;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.ModelAliasPropertiesEditionPart;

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
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * The component has exactly one part, so every method here reaches the fields through editingPart.
 */
public class ModelAliasPropertiesEditionComponent extends SinglePartPropertiesEditingComponent {

	public static String BASE_PART = "Base";//$NON-NLS-1$

	/**
	 * Settings for decoratedmodel EObjectFlatComboViewer
	 */
	private EObjectFlatComboSettings decoratedmodelSettings;

	/**
	 * Default constructor
	 * 
	 */
	public ModelAliasPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject modelAlias, String editing_mode) {
		super(editingContext, modelAlias, editing_mode);
		parts = new String[] { BASE_PART };
		repositoryKey = CallchainViewsRepository.class;
		// The part key set here is what initPart compares its key argument against by identity.
		partKey = CallchainViewsRepository.ModelAlias.class;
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
		// key matched.
		setInitializing(true);
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);

			// elt must be a ModelAlias and the part a ModelAliasPropertiesEditionPart, or the cast
			// fails with a ClassCastException.
			final ModelAlias modelAlias = (ModelAlias)elt;
			final ModelAliasPropertiesEditionPart basePart = (ModelAliasPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(CallchainViewsRepository.ModelAlias.Properties.aliasName))
				basePart.setAliasName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, modelAlias.getAliasName()));
			// The settings tie the combo to this alias's decoratedmodel reference and are kept in
			// the field, because updateSemanticModel stores the chosen model through the same
			// object; the button mode offers browsing only.
			if (isAccessible(CallchainViewsRepository.ModelAlias.Properties.decoratedmodel)) {
				decoratedmodelSettings = new EObjectFlatComboSettings(modelAlias, new EReference[] { CallchainPackage.eINSTANCE.getModelAlias_Decoratedmodel() });
				basePart.initDecoratedmodel(decoratedmodelSettings);
				basePart.setDecoratedmodelButtonMode(ButtonsModeEnum.BROWSE);
			}
			// init filters
			if (isAccessible(CallchainViewsRepository.ModelAlias.Properties.decoratedmodel)) {
				// The filter is added only when the reference editor is accessible, the same
				// condition under which the settings were created above.
				basePart.addFilterToDecoratedmodel(new ViewerFilter() {

					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer,
					 *      java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Keeps Model instances and the empty-string entry in the combo; elements
						// of any other type are hidden.
						if ((element instanceof String && ((String)element).equals("")) || element instanceof Model) {
							return true;
						}
						return false;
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
		// Each key maps to its ModelAlias feature by identity; keys not listed here fall back to
		// the base class.
		if (editorKey == CallchainViewsRepository.ModelAlias.Properties.aliasName) {
			return CallchainPackage.eINSTANCE.getModelAlias_AliasName();
		}
		if (editorKey == CallchainViewsRepository.ModelAlias.Properties.decoratedmodel) {
			return CallchainPackage.eINSTANCE.getModelAlias_Decoratedmodel();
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
		// An alias-name edit passes through the ESTRING factory; an event for any other editor
		// changes nothing.
		final ModelAlias modelAlias = (ModelAlias)semanticObject;
		if (CallchainViewsRepository.ModelAlias.Properties.aliasName == event.getAffectedEditor()) {
			modelAlias.setAliasName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		// Reference edits are routed by event kind; kinds other than SET and ADD are ignored. Both
		// branches write through decoratedmodelSettings, which exists only after initPart.
		if (CallchainViewsRepository.ModelAlias.Properties.decoratedmodel == event.getAffectedEditor()) {
			// kind 1: an existing model was chosen
			if (event.getKind() == IPropertiesEditionEvent.SET)
				decoratedmodelSettings.setToReference((de.dorrador.eclipse.callchain.Model)event.getNewValue());
			// kind 3: a new model is created and edited first
			else if (event.getKind() == IPropertiesEditionEvent.ADD) {
				// A fresh Model is created and wrapped in a context whose parent is this
				// component; if the adapter factory yields a provider with a policy, that policy
				// runs first.
				de.dorrador.eclipse.callchain.Model eObject = CallchainFactory.eINSTANCE.createModel();
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, eObject, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(eObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy != null)
						policy.execute();
				}
				// The reference is set to the new object even when no provider or policy was
				// found, so the alias then points at an unedited Model.
				decoratedmodelSettings.setToReference(eObject);
			}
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
			final ModelAliasPropertiesEditionPart basePart = (ModelAliasPropertiesEditionPart)editingPart;
			// The alias name is copied only for its own feature, from this component's object,
			// while the field is accessible; a null value clears the field to an empty string.
			if (CallchainPackage.eINSTANCE.getModelAlias_AliasName().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.ModelAlias.Properties.aliasName)) {
				if (msg.getNewValue() != null) { 
					basePart.setAliasName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else { 
					basePart.setAliasName("");
				}
			}
			// The reference is refreshed for any notifier whose feature is decoratedmodel, and the
			// new value, null included, is handed to the combo unconverted.
			if (CallchainPackage.eINSTANCE.getModelAlias_Decoratedmodel().equals(msg.getFeature()) && basePart != null && isAccessible(CallchainViewsRepository.ModelAlias.Properties.decoratedmodel))
				basePart.setDecoratedmodel((EObject)msg.getNewValue());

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
		// The filter names the same two features that updatePart reacts to.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			CallchainPackage.eINSTANCE.getModelAlias_AliasName(),    
			CallchainPackage.eINSTANCE.getModelAlias_Decoratedmodel());    
		return new NotificationFilter[] {filter,};
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// The result starts as OK, so a null value or a decorated-model edit returns OK unchecked.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (CallchainViewsRepository.ModelAlias.Properties.aliasName == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// A string is turned into the alias-name attribute's data type before the
						// Diagnostician checks it against that type.
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getModelAlias_AliasName().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getModelAlias_AliasName().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// A conversion or validation that throws is returned as an error diagnostic
				// instead of propagating.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}

}
