/*
 * Connects a Generic_Generator model object to its single-part property editor. initPart copies
 * the name, generatorType, refreshWorkspace, id and predicate values into the part.
 * updateSemanticModel writes editor events back into the object, and updatePart pushes model
 * notifications back into the widgets. associatedFeature, getNotificationFilters and updatePart
 * all handle the same five properties, so a new property has to be added to each of them. The
 * predicateSettings field is created in initPart and read by updateSemanticModel, so predicate
 * events depend on initPart having run while the predicate editor was accessible.
 */
package de.dorrador.eclipse.callchain.components;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Generic_Generator;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.Generic_GeneratorPropertiesEditionPart;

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
import org.eclipse.emf.eef.runtime.context.impl.EReferencePropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;

public class Generic_GeneratorPropertiesEditionComponent extends SinglePartPropertiesEditingComponent {

	/**
	 * The EEFElementEditorKey for the Base part
	 * 
	 */
	public static String BASE_PART = "Base";

	/**
	 * Settings for predicate EObjectFlatComboViewer
	 */
	private EObjectFlatComboSettings predicateSettings;

	/**
	 * Default constructor
	 * 
	 */
	public Generic_GeneratorPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject generic_Generator, String editing_mode) {
		super(editingContext, generic_Generator, editing_mode);
		// The component has exactly one part key. repositoryKey and partKey tell the framework
		// where the part comes from, and initPart later compares its key argument against partKey
		// by identity.
		parts = new String[] { BASE_PART };
		repositoryKey = CallchainViewsRepository.class;
		partKey = CallchainViewsRepository.Generic_Generator.class;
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
		// The initializing flag stays raised while the widgets are filled. It is lowered at the
		// end of the method, including when the key does not match and nothing was filled.
		setInitializing(true);
		// The part is filled only when an editing part exists and the key is the same object as
		// partKey; any other key skips straight to clearing the flag.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(element, allResource);
			
			// Both casts assume the component was built for a Generic_Generator and that the part
			// implements the matching part interface; any other type throws ClassCastException
			// here.
			final Generic_Generator generic_Generator = (Generic_Generator)element;
			final Generic_GeneratorPropertiesEditionPart basePart = (Generic_GeneratorPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(CallchainViewsRepository.Generic_Generator.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, generic_Generator.getName()));
			// init values
			if (isAccessible(CallchainViewsRepository.Generic_Generator.Properties.generatorType))
				basePart.setGeneratorType(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, generic_Generator.getGeneratorType()));
			// init values
			if (isAccessible(CallchainViewsRepository.Generic_Generator.Properties.refreshWorkspace))
				basePart.setRefreshWorkspace(generic_Generator.isRefreshWorkspace());
			// init values
			if (isAccessible(CallchainViewsRepository.Generic_Generator.Properties.id))
				basePart.setId(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, generic_Generator.getId()));
			
			// init values
			if (isAccessible(CallchainViewsRepository.Generic_Generator.Properties.predicate)) {
			
				// The settings bind the combo to this generator and its predicate reference. The
				// same instance is kept in the field, because updateSemanticModel later creates,
				// edits or clears the predicate through it.
				predicateSettings = new EObjectFlatComboSettings(generic_Generator,
						new EReference[] {
						CallchainPackage.eINSTANCE.getEavaluateable_Predicate()});
				basePart.initPredicate(predicateSettings);
				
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
		// Editor keys are compared by identity with the repository constants. name and
		// refreshWorkspace map to Callable features, predicate maps to an Eavaluateable feature,
		// and generatorType and id map to Generic_Generator features. Any other key falls back to
		// the superclass.
		if (editorKey == CallchainViewsRepository.Generic_Generator.Properties.name) {
			return CallchainPackage.eINSTANCE.getCallable_Name();
		}
		if (editorKey == CallchainViewsRepository.Generic_Generator.Properties.generatorType) {
			return CallchainPackage.eINSTANCE.getGeneric_Generator_GeneratorType();
		}
		if (editorKey == CallchainViewsRepository.Generic_Generator.Properties.refreshWorkspace) {
			return CallchainPackage.eINSTANCE.getCallable_RefreshWorkspace();
		}
		if (editorKey == CallchainViewsRepository.Generic_Generator.Properties.id) {
			return CallchainPackage.eINSTANCE.getGeneric_Generator_Id();
		}
		if (editorKey == CallchainViewsRepository.Generic_Generator.Properties.predicate) {
			return CallchainPackage.eINSTANCE.getEavaluateable_Predicate();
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
		// Each editor key has its own if, so one event changes at most one property. Text values
		// pass through the EString converter before they reach the setter.
		Generic_Generator generic_Generator = (Generic_Generator)semanticObject;
		if (CallchainViewsRepository.Generic_Generator.Properties.name == event.getAffectedEditor()) {
			generic_Generator.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (CallchainViewsRepository.Generic_Generator.Properties.generatorType == event.getAffectedEditor()) {
			generic_Generator.setGeneratorType((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (CallchainViewsRepository.Generic_Generator.Properties.refreshWorkspace == event.getAffectedEditor()) {
			// The checkbox delivers a Boolean, which is cast directly with no string conversion.
			generic_Generator.setRefreshWorkspace((java.lang.Boolean)event.getNewValue());
		}
		if (CallchainViewsRepository.Generic_Generator.Properties.id == event.getAffectedEditor()) {
			generic_Generator.setId((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (CallchainViewsRepository.Generic_Generator.Properties.predicate == event.getAffectedEditor()) {
			// create a new predicate if none is set, otherwise edit the current one
			if (event.getKind() == IPropertiesEditionEvent.EDIT) {
			if (predicateSettings.getValue() == ""){
			// The create path asks the adapter factory for a provider of the context's root
			// object. It then gets a policy for a reference context bound to predicateSettings and
			// runs that policy only when it is a CreateEditingPolicy. A non-null result becomes
			// the new predicate reference; with no provider, no create policy or a null result,
			// the reference is left unchanged.
			EReferencePropertiesEditionContext eReferencePropertiesEditionContext = new EReferencePropertiesEditionContext(editingContext, this, predicateSettings, editingContext.getAdapterFactory());
			PropertiesEditingProvider eReferencePropertiesEditionContextPEEditingProvider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(editingContext.getEObject(), PropertiesEditingProvider.class);
			PropertiesEditingPolicy core = null;
			Object result = null;
			if (eReferencePropertiesEditionContextPEEditingProvider != null) 
				core = eReferencePropertiesEditionContextPEEditingProvider.getPolicy(eReferencePropertiesEditionContext);
			if (core != null && core instanceof CreateEditingPolicy) {
				core.execute();
				result = ((CreateEditingPolicy)core).getResult();}
			if (result != null)
				predicateSettings.setToReference(result);
			} else {
			// The edit path opens a property editing policy on the current predicate object
			// itself, found through its own adapter. The reference is not reassigned, so it keeps
			// pointing at the same predicate.
			EObjectPropertiesEditionContext objCont = new EObjectPropertiesEditionContext(editingContext, this, ((EObject)predicateSettings.getValue()), editingContext.getAdapterFactory());
			PropertiesEditingProvider objContPEEditingProvider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(((EObject)predicateSettings.getValue()), PropertiesEditingProvider.class);
			if (objContPEEditingProvider != null) {
				PropertiesEditingPolicy core = objContPEEditingProvider.getPolicy(objCont);
				if (core != null) {
					core.execute();
				} 
			} 
			
			}
			}
			// clear the predicate reference
			if (event.getKind() == IPropertiesEditionEvent.UNSET) {
			// UNSET clears the predicate reference through the same settings object that was used
			// for creation.
			predicateSettings.setToReference(null);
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
		// The superclass handles the notification first. The field updates below run only while
		// the part is visible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			Generic_GeneratorPropertiesEditionPart basePart = (Generic_GeneratorPropertiesEditionPart)editingPart;
			// Each branch requires a matching feature, this object as the notifier, and an
			// accessible editor. A null new value shows an empty string instead of being
			// converted.
			if (CallchainPackage.eINSTANCE.getCallable_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(CallchainViewsRepository.Generic_Generator.Properties.name)) {
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			if (CallchainPackage.eINSTANCE.getGeneric_Generator_GeneratorType().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(CallchainViewsRepository.Generic_Generator.Properties.generatorType)) {
				if (msg.getNewValue() != null) {
					basePart.setGeneratorType(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setGeneratorType("");
				}
			}
			// The Boolean value is passed to the checkbox unchanged, without the null substitute
			// that the text fields use.
			if (CallchainPackage.eINSTANCE.getCallable_RefreshWorkspace().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(CallchainViewsRepository.Generic_Generator.Properties.refreshWorkspace)) {
				basePart.setRefreshWorkspace((java.lang.Boolean)msg.getNewValue());
			}
			if (CallchainPackage.eINSTANCE.getGeneric_Generator_Id().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(CallchainViewsRepository.Generic_Generator.Properties.id)) {
				if (msg.getNewValue() != null) {
					basePart.setId(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setId("");
				}
			}
		    // The predicate widget receives the new value cast to EObject, and null is passed
		    // through as it is.
		    if (CallchainPackage.eINSTANCE.getEavaluateable_Predicate().equals(msg.getFeature()) && basePart != null && isAccessible(CallchainViewsRepository.Generic_Generator.Properties.predicate))
			basePart.setPredicate((EObject)msg.getNewValue());
			
		}
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#getNotificationFilters()
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// The filter lists the same five features that updatePart handles, so notifications for
		// other features are filtered out before they reach it.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
				CallchainPackage.eINSTANCE.getCallable_Name(),
				CallchainPackage.eINSTANCE.getGeneric_Generator_GeneratorType(),
				CallchainPackage.eINSTANCE.getCallable_RefreshWorkspace(),
				CallchainPackage.eINSTANCE.getGeneric_Generator_Id(),
				CallchainPackage.eINSTANCE.getEavaluateable_Predicate()		);
		return new NotificationFilter[] {filter,};
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#isRequired(java.lang.Object, int)
	 * 
	 */
	public boolean isRequired(Object key, int kind) {
		// Only refreshWorkspace is reported as required, whatever the kind argument is; every
		// other key, predicate included, is optional.
		if (key == CallchainViewsRepository.Generic_Generator.Properties.refreshWorkspace) {
			return true;
		}
		return false;
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// The result starts as OK. It stays OK for a null new value and for editors without a
		// branch below, such as predicate.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (CallchainViewsRepository.Generic_Generator.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// String input is first converted to the attribute's own data type and then
					// validated against that type. For example, a name typed as text is converted
					// with the EString type and then checked by the Diagnostician.
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getCallable_Name().getEAttributeType(), (String) newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getCallable_Name().getEAttributeType(), newValue);
				}
				if (CallchainViewsRepository.Generic_Generator.Properties.generatorType == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getGeneric_Generator_GeneratorType().getEAttributeType(), (String) newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getGeneric_Generator_GeneratorType().getEAttributeType(), newValue);
				}
				if (CallchainViewsRepository.Generic_Generator.Properties.refreshWorkspace == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getCallable_RefreshWorkspace().getEAttributeType(), (String) newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getCallable_RefreshWorkspace().getEAttributeType(), newValue);
				}
				if (CallchainViewsRepository.Generic_Generator.Properties.id == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getGeneric_Generator_Id().getEAttributeType(), (String) newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getGeneric_Generator_Id().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// Conversion or validation failures of these two exception types are returned as a
				// diagnostic instead of being propagated to the caller.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}

}
