/*
 * Connects an ExternalCallable model object to its single EEF properties part, so that the part's
 * name field, delegated-callable and predicate combos, mappers table and refresh-workspace flag
 * stay in step with the model. initPart fills the widgets and creates the combo and table settings
 * objects. updateSemanticModel later uses those settings objects to turn editor events into model
 * changes. updatePart pushes model notifications back to the widgets, limited to the features that
 * getNotificationFilters lets through. validateValue converts and checks the two attribute edits
 * (name and refreshWorkspace) before they reach the model.
 */
package de.dorrador.eclipse.callchain.components;

import de.dorrador.eclipse.callchain.Callable;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.ExternalCallable;
import de.dorrador.eclipse.callchain.PropertyMapper;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart;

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
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class ExternalCallablePropertiesEditionComponent extends SinglePartPropertiesEditingComponent {

	
	/**
	 * Key of the only part this component manages; the constructor stores it as the sole entry of
	 * parts.
	 */
	public static String BASE_PART = "Base";

	
	/**
	 * Settings for delegatedCallable EObjectFlatCombo
	 */
	private EObjectFlatComboSettings delegatedCallableSettings;
	
	
	/**
	 * Wraps the mappers reference for the table widget. It is created in initPart only when the
	 * mappers editor is accessible, and updateSemanticModel dereferences it for every mappers
	 * event, so those events depend on initPart having run first.
	 */
	protected ReferencesTableSettings mappersSettings;
	
	/**
	 * Settings for predicate EObjectFlatCombo
	 */
	private EObjectFlatComboSettings predicateSettings;
	

	/**
	 * Default constructor
	 * 
	 */
	public ExternalCallablePropertiesEditionComponent(PropertiesEditingContext editingContext, EObject externalCallable, String editing_mode) {
		// The base class receives the edited object and mode; the three fields set below tell it
		// which views repository and part type to look up.
		super(editingContext, externalCallable, editing_mode);
		parts = new String[] { BASE_PART };
		repositoryKey = CallchainViewsRepository.class;
		partKey = CallchainViewsRepository.ExternalCallable.class;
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
		// Marks the component as initializing while the widgets are filled from the model; it is
		// cleared at the end of the method.
		setInitializing(true);
		// The part is only filled when it exists and the key is the same class object as partKey;
		// an identity check, not equals.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			// Both casts throw ClassCastException if the element is not an ExternalCallable or the
			// part is not an ExternalCallablePropertiesEditionPart.
			final ExternalCallable externalCallable = (ExternalCallable)elt;
			final ExternalCallablePropertiesEditionPart basePart = (ExternalCallablePropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(CallchainViewsRepository.ExternalCallable.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, externalCallable.getName()));
			
			// Each editor is only wired up when isAccessible reports it visible for this context.
			// Skipping one leaves its settings field null.
			if (isAccessible(CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable)) {
				// The settings object binds the combo to the delegatedCallable reference of this
				// object. The combo reads and writes the reference through it, and the button mode
				// limits the combo to browsing.
				delegatedCallableSettings = new EObjectFlatComboSettings(externalCallable, new EReference[]{CallchainPackage.eINSTANCE.getExternalCallable_DelegatedCallable()});
				basePart.initDelegatedCallable(delegatedCallableSettings);
				basePart.setDelegatedCallableButtonMode(ButtonsModeEnum.BROWSE);
			}
			if (isAccessible(CallchainViewsRepository.ExternalCallable.Properties.mappers)) {
				// Same pattern as the combo: the table reads and changes the mappers reference
				// through this settings object.
				mappersSettings = new ReferencesTableSettings(externalCallable, new EReference[]{CallchainPackage.eINSTANCE.getExternalCallable_Mappers()});
				basePart.initMappers(mappersSettings);
			}
			if (isAccessible(CallchainViewsRepository.ExternalCallable.Properties.refreshWorkspace))
				basePart.setRefreshWorkspace(externalCallable.isRefreshWorkspace());
			if (isAccessible(CallchainViewsRepository.ExternalCallable.Properties.predicate)) {
				// The predicate reference is a feature of the Eavaluateable part of the model, not
				// of ExternalCallable itself.
				predicateSettings = new EObjectFlatComboSettings(externalCallable, new EReference[]{CallchainPackage.eINSTANCE.getEavaluateable_Predicate()});
				basePart.initPredicate(predicateSettings);
			}
			// init filters
			if (isAccessible(CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable)) {
				
				// The delegatedCallable chooser only offers candidates that are Callable
				// instances.
				basePart.addFilterToDelegatedCallable(new ViewerFilter() {
		
					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Any element that is not a Callable is rejected, whatever its parent or
						// viewer.
						return element instanceof Callable;
					}
					
				});
				
			}
			if (isAccessible(CallchainViewsRepository.ExternalCallable.Properties.mappers)) {
				
				// The mappers chooser keeps only PropertyMapper elements, plus a String element
				// when it is empty.
				basePart.addFilterToMappers(new ViewerFilter() {

					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Because && binds tighter than ||, this reads as (String and equal to "")
						// or PropertyMapper. For example, "x" is rejected and a PropertyMapper is
						// accepted.
						if(element instanceof String && element.equals("") || element instanceof PropertyMapper)
							return true;
						else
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
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#
	 *      associatedFeature(java.lang.Object)
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Maps each editor key to the model feature it edits, compared by identity. Name and
		// refreshWorkspace resolve to Callable features and predicate resolves to an Eavaluateable
		// feature. Keys matching none of these are passed to the base class.
		if (editorKey == CallchainViewsRepository.ExternalCallable.Properties.name) {
			return CallchainPackage.eINSTANCE.getCallable_Name();
		}
		if (editorKey == CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable) {
			return CallchainPackage.eINSTANCE.getExternalCallable_DelegatedCallable();
		}
		if (editorKey == CallchainViewsRepository.ExternalCallable.Properties.mappers) {
			return CallchainPackage.eINSTANCE.getExternalCallable_Mappers();
		}
		if (editorKey == CallchainViewsRepository.ExternalCallable.Properties.refreshWorkspace) {
			return CallchainPackage.eINSTANCE.getCallable_RefreshWorkspace();
		}
		if (editorKey == CallchainViewsRepository.ExternalCallable.Properties.predicate) {
			return CallchainPackage.eINSTANCE.getEavaluateable_Predicate();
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
		// Each editor key is tested in its own if rather than else-if, and every matching branch
		// writes straight to the semantic object or its settings.
		ExternalCallable externalCallable = (ExternalCallable)semanticObject;
		if (CallchainViewsRepository.ExternalCallable.Properties.name == event.getAffectedEditor()) {
			// The text from the widget is turned into an EString value before it is set.
			externalCallable.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		// event kinds: 1 set, 2 unset, 3 add, 4 remove, 7 move, 9 edit
		if (CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable == event.getAffectedEditor()) {
			if (event.getKind() == IPropertiesEditionEvent.SET) {
				// A SET event carries the chosen Callable, which is written into the reference
				// through the settings.
				delegatedCallableSettings.setToReference((Callable)event.getNewValue());
			} else if(event.getKind() == IPropertiesEditionEvent.ADD) {
				// An ADD event asks the semantic object's editing provider for a policy. It is
				// executed only when it is a CreateEditingPolicy, and nothing happens when no
				// provider adapts.
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, delegatedCallableSettings, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy instanceof CreateEditingPolicy) {
						policy.execute();
					}
				}
			}
		}
		if (CallchainViewsRepository.ExternalCallable.Properties.mappers == event.getAffectedEditor()) {
			// ADD creates a new mapper through a create policy. EDIT opens the edited mapper
			// through a provider adapted from that mapper itself. REMOVE and MOVE change the
			// reference through mappersSettings, with MOVE placing the mapper at
			// event.getNewIndex().
			if (event.getKind() == IPropertiesEditionEvent.ADD) {
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, mappersSettings, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy instanceof CreateEditingPolicy) {
						policy.execute();
					}
				}
			} else if (event.getKind() == IPropertiesEditionEvent.EDIT) {
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, (EObject)event.getNewValue(), editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt((EObject)event.getNewValue(), PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy editionPolicy = provider.getPolicy(context);
					if (editionPolicy != null) {
						editionPolicy.execute();
					}
				}
			} else if (event.getKind() == IPropertiesEditionEvent.REMOVE) {
				mappersSettings.removeFromReference((EObject)event.getNewValue());
			} else if (event.getKind() == IPropertiesEditionEvent.MOVE) {
				mappersSettings.move(event.getNewIndex(), (PropertyMapper) event.getNewValue());
			}
		}
		if (CallchainViewsRepository.ExternalCallable.Properties.refreshWorkspace == event.getAffectedEditor()) {
			// The new value is cast to Boolean and unboxed by the setter.
			externalCallable.setRefreshWorkspace((Boolean)event.getNewValue());
		}
		if (CallchainViewsRepository.ExternalCallable.Properties.predicate == event.getAffectedEditor()) {
			// Only EDIT and UNSET are handled for the predicate. Other kinds, such as SET, leave
			// the model unchanged.
			if (event.getKind() == IPropertiesEditionEvent.EDIT) {
				// In the first branch, a create policy builds a new predicate and its result
				// becomes the reference, provided the result is not null. In the other branch, the
				// predicate currently referenced is edited through its own provider.
				if (predicateSettings.getValue() == "") {
					EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, predicateSettings, editingContext.getAdapterFactory());
					// Here the provider is adapted from the edited object of the editing context,
					// not from semanticObject.
					PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(editingContext.getEObject(), PropertiesEditingProvider.class);
					Object result = null;
					if (provider != null) {
						PropertiesEditingPolicy policy = provider.getPolicy(context);
						if (policy instanceof CreateEditingPolicy) {
							policy.execute();
							result = ((CreateEditingPolicy)policy).getResult();
						}
					}
					if (result != null) {
						predicateSettings.setToReference(result);
					}
				} else {
					EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, (EObject)predicateSettings.getValue(), editingContext.getAdapterFactory());
					PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(predicateSettings.getValue(), PropertiesEditingProvider.class);
					if (provider != null) {
						PropertiesEditingPolicy policy = provider.getPolicy(context);
						if (policy != null) {
							policy.execute();
						}
					}
				}
			} else if (event.getKind() == IPropertiesEditionEvent.UNSET) {
				// UNSET clears the predicate reference.
				predicateSettings.setToReference(null);
			}
		}
	}

	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updatePart(org.eclipse.emf.common.notify.Notification)
	 * 
	 */
	public void updatePart(Notification msg) {
		// The base class handles the notification first. Widgets are only refreshed while the part
		// is visible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			ExternalCallablePropertiesEditionPart basePart = (ExternalCallablePropertiesEditionPart)editingPart;
			// Name and refreshWorkspace changes are only shown when the notifier is this
			// component's own semantic object. The reference features below have no such check.
			if (CallchainPackage.eINSTANCE.getCallable_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart  != null && isAccessible(CallchainViewsRepository.ExternalCallable.Properties.name)) {
				if (msg.getNewValue() != null) {
					// A null new name is shown as an empty field instead of being converted.
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			if (CallchainPackage.eINSTANCE.getExternalCallable_DelegatedCallable().equals(msg.getFeature()) && basePart  != null && isAccessible(CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable))
				basePart.setDelegatedCallable((EObject)msg.getNewValue());
			// For mappers, the table refreshes itself from the model instead of receiving the new
			// value.
			if (CallchainPackage.eINSTANCE.getExternalCallable_Mappers().equals(msg.getFeature()) && isAccessible(CallchainViewsRepository.ExternalCallable.Properties.mappers))
				basePart.updateMappers();
			if (CallchainPackage.eINSTANCE.getCallable_RefreshWorkspace().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart  != null && isAccessible(CallchainViewsRepository.ExternalCallable.Properties.refreshWorkspace))
				basePart.setRefreshWorkspace((Boolean)msg.getNewValue());
			if (CallchainPackage.eINSTANCE.getEavaluateable_Predicate().equals(msg.getFeature()) && basePart  != null && isAccessible(CallchainViewsRepository.ExternalCallable.Properties.predicate))
				basePart.setPredicate((EObject)msg.getNewValue());
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#
	 *      getNotificationFilters()
	 */
	@Override
	protected NotificationFilter[] getNotificationFilters() {
		// Lets through notifications for exactly the five features that associatedFeature maps.
		// Changes to any other feature never reach updatePart.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			CallchainPackage.eINSTANCE.getCallable_Name(),
			CallchainPackage.eINSTANCE.getExternalCallable_DelegatedCallable(),
			CallchainPackage.eINSTANCE.getExternalCallable_Mappers(),
			CallchainPackage.eINSTANCE.getCallable_RefreshWorkspace(),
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
		// Only delegatedCallable and refreshWorkspace are reported as required; the kind argument
		// is not consulted.
		return key == CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable 
			|| key == CallchainViewsRepository.ExternalCallable.Properties.refreshWorkspace;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 *
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// Starts as OK and is returned unchanged when the new value is null or belongs to an
		// editor other than name or refreshWorkspace.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (CallchainViewsRepository.ExternalCallable.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// A String from a text widget is first converted to the attribute's data
						// type, so the Diagnostician validates a typed value rather than raw text.
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getCallable_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getCallable_Name().getEAttributeType(), newValue);
				}
				if (CallchainViewsRepository.ExternalCallable.Properties.refreshWorkspace == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(CallchainPackage.eINSTANCE.getCallable_RefreshWorkspace().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(CallchainPackage.eINSTANCE.getCallable_RefreshWorkspace().getEAttributeType(), newValue);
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
