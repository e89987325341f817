/*
 * Connects an MMAlias object to its single-part property editor. initPart fills the alias name
 * text and sets up the decoratedmodel combo with browse-only buttons and a viewer filter.
 * updateSemanticModel writes editor events back into the alias, and updatePart refreshes the
 * widgets from model notifications. associatedFeature and getNotificationFilters cover the same
 * two features, aliasName and decoratedmodel. The decoratedmodelSettings field is created in
 * initPart and used for SET and ADD events, so those events depend on initPart having run while
 * that editor was accessible.
 */
package de.dorrador.eclipse.callchain.components;

import de.dorrador.eclipse.callchain.CallchainFactory;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.MMAlias;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.MMAliasPropertiesEditionPart;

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

public class MMAliasPropertiesEditionComponent extends SinglePartPropertiesEditingComponent {

	/**
	 * The EEFElementEditorKey for the Base part
	 * 
	 */
	public static String BASE_PART = "Base";

	/**
	 * Settings for decoratedmodel EObjectFlatComboViewer
	 */
	private EObjectFlatComboSettings decoratedmodelSettings;

	/**
	 * Default constructor
	 * 
	 */
	public MMAliasPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject mMAlias, String editing_mode) {
		super(editingContext, mMAlias, editing_mode);
		// There is one part key, and initPart fills the part only when its key argument is the
		// same object as partKey.
		parts = new String[] { BASE_PART };
		repositoryKey = CallchainViewsRepository.class;
		partKey = CallchainViewsRepository.MMAlias.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#
	 *      initPart(java.lang.Object, int, org.eclipse.emf.ecore.EObject,
	 *      org.eclipse.emf.ecore.resource.ResourceSet)
	 * 
	 */
	public void initPart(Object key, int kind, EObject element, ResourceSet allResource) {
		// The flag is raised while the widgets are filled and lowered at the end of the method,
		// whether or not the key matched.
		setInitializing(true);
		if (editingPart != null && key == partKey) {
			editingPart.setContext(element, allResource);
			
			// These casts require an MMAlias element and a part that implements
			// MMAliasPropertiesEditionPart; anything else throws ClassCastException.
			final MMAlias mMAlias = (MMAlias)element;
			final MMAliasPropertiesEditionPart basePart = (MMAliasPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(CallchainViewsRepository.MMAlias.Properties.aliasName))
				basePart.setAliasName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, mMAlias.getAliasName()));
			
			// init values
			if (isAccessible(CallchainViewsRepository.MMAlias.Properties.decoratedmodel)) {
				// The settings bind the combo to this alias and its decoratedmodel reference. They
				// are kept in the field because updateSemanticModel sets the reference through
				// them.
				decoratedmodelSettings = new EObjectFlatComboSettings(mMAlias, new EReference[] { CallchainPackage.eINSTANCE.getMMAlias_Decoratedmodel() });
				basePart.initDecoratedmodel(decoratedmodelSettings);
				// Set buttons mode (browse, create, browse+create)
				basePart.setDecoratedmodelButtonMode(ButtonsModeEnum.BROWSE);
			}
			// init filters
			if (isAccessible(CallchainViewsRepository.MMAlias.Properties.decoratedmodel)) {
				// The filter is added in a second accessibility check, after the combo has been
				// initialized. It keeps the empty string entry and Model instances only: a Model
				// element is shown, while any other object is hidden.
				basePart.addFilterToDecoratedmodel(new ViewerFilter() {
		
					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						return  (element instanceof String && element.equals("")) || element instanceof Model; 
					}
					
				});
			}
		}
		setInitializing(false);
	}


	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#associatedFeature(java.lang.Object)
	 */
	@Override
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Keys are compared by identity with the repository constants, and unknown keys are passed
		// to the superclass.
		if (editorKey == CallchainViewsRepository.MMAlias.Properties.aliasName) {
			return CallchainPackage.eINSTANCE.getMMAlias_AliasName();
		}
		if (editorKey == CallchainViewsRepository.MMAlias.Properties.decoratedmodel) {
			return CallchainPackage.eINSTANCE.getMMAlias_Decoratedmodel();
		}
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// Events for any editor other than these two leave the alias unchanged.
		MMAlias mMAlias = (MMAlias)semanticObject;
		if (CallchainViewsRepository.MMAlias.Properties.aliasName == event.getAffectedEditor()) {
			mMAlias.setAliasName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (CallchainViewsRepository.MMAlias.Properties.decoratedmodel == event.getAffectedEditor()) {
			// reference the selected model
			if (event.getKind() == IPropertiesEditionEvent.SET) {
				// SET casts the new value to Model, which matches the combo filter; a value of
				// another type would throw ClassCastException.
				decoratedmodelSettings.setToReference((Model)event.getNewValue());
			}
			// create a new model, edit it and reference it
			else if (event.getKind() == IPropertiesEditionEvent.ADD) {
				// ADD builds a fresh Model and runs its property editing policy when the adapter
				// factory supplies a provider and the provider supplies a policy.
				Model eObject = CallchainFactory.eINSTANCE.createModel();
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, eObject, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(eObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy != null) {
						policy.execute();
					}
				}
				
				// The new Model is referenced after the policy step, so the reference is set even
				// when no provider or policy was found.
				decoratedmodelSettings.setToReference(eObject);
			}
		}
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	@Override
	public void updatePart(Notification msg) {
		// The superclass runs first, and the widgets are refreshed only while the part is visible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			MMAliasPropertiesEditionPart basePart = (MMAliasPropertiesEditionPart)editingPart;
			// The alias text is updated only for this feature on this object and only while its
			// editor is accessible; a null value shows an empty string.
			if (CallchainPackage.eINSTANCE.getMMAlias_AliasName().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(CallchainViewsRepository.MMAlias.Properties.aliasName)) {
				if (msg.getNewValue() != null) {
					basePart.setAliasName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setAliasName("");
				}
			}
		    // The combo receives the new decoratedmodel value cast to EObject, and null is passed
		    // through unchanged.
		    if (CallchainPackage.eINSTANCE.getMMAlias_Decoratedmodel().equals(msg.getFeature()) && basePart != null && isAccessible(CallchainViewsRepository.MMAlias.Properties.decoratedmodel))
			basePart.setDecoratedmodel((EObject)msg.getNewValue());
			
		}
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#getNotificationFilters()
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// Only these two features pass the filter, and they are the same two that updatePart
		// handles.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
				CallchainPackage.eINSTANCE.getMMAlias_AliasName(),
				CallchainPackage.eINSTANCE.getMMAlias_Decoratedmodel()		);
		return new NotificationFilter[] {filter,};
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// Only aliasName is validated. decoratedmodel events and null values return OK.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (CallchainViewsRepository.MMAlias.Properties.aliasName == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// Text input is converted to the aliasName attribute type and then
						// validated against that type.
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getMMAlias_AliasName().getEAttributeType(), (String) newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getMMAlias_AliasName().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// A failed conversion or validation becomes a diagnostic instead of an exception
				// thrown to the caller.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}

}
