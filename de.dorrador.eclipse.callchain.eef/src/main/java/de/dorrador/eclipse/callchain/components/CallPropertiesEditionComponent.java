/*
 * Binds the fields of a Call model object to a single EEF properties part and keeps the two in
 * step in both directions. The constructor fixes the only part key. initPart fills each accessible
 * widget from the Call and keeps the settings objects that later write references.
 * updateSemanticModel turns widget events into model changes, and updatePart pushes EMF
 * notifications back to the widgets. The settings fields are shared between initPart and
 * updateSemanticModel, so a reference edit relies on initPart having created that property's
 * settings first. associatedFeature, getNotificationFilters, isRequired and validateValue answer
 * framework queries keyed by the same CallchainViewsRepository.Call.Properties constants.
 */
package de.dorrador.eclipse.callchain.components;

import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.AtlLibary;
import de.dorrador.eclipse.callchain.AtlRes;
import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.Callable;
import de.dorrador.eclipse.callchain.CallchainFactory;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart;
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
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.context.impl.EReferencePropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent;
import org.eclipse.emf.eef.runtime.impl.filters.EObjectFilter;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Holds one settings object per reference-valued property. Attribute properties (name and the
 * booleans) need none, because they are read from and written to the Call directly through its
 * getters and setters.
 */
public class CallPropertiesEditionComponent extends SinglePartPropertiesEditingComponent {

	/**
	 * The Base part
	 * 
	 */
	public static String BASE_PART = "Base";
	
	/**
	 * Settings for res EObjectFlatComboViewer
	 */
	private EObjectFlatComboSettings resSettings;
	
	/**
	 * Settings for next EObjectFlatComboViewer
	 */
	private EObjectFlatComboSettings nextSettings;
	
	/**
	 * Settings for in ReferencesTable
	 */
	private ReferencesTableSettings inSettings;
	
	/**
	 * Settings for out ReferencesTable
	 */
	private ReferencesTableSettings outSettings;
	
	/**
	 * Settings for artifact EObjectFlatComboViewer
	 */
	private EObjectFlatComboSettings artifactSettings;
	
	/**
	 * Settings for libarys ReferencesTable
	 */
	private ReferencesTableSettings libarysSettings;
	
	/**
	 * Settings for predicate EObjectFlatComboViewer
	 */
	private EObjectFlatComboSettings predicateSettings;
	
	

	/**
	 * Default constructor
	 * 
	 */
	public CallPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject call, String editing_mode) {
		// The superclass receives the context, the edited object and the mode; the edited object
		// is later read back as semanticObject. The three assignments below name the only part
		// this component serves and the keys that initPart compares against.
		super(editingContext, call, editing_mode);
		parts = new String[] { BASE_PART };
		repositoryKey = CallchainViewsRepository.class;
		// partKey must be the same object as the key later passed to initPart, otherwise initPart
		// skips all widget setup.
		partKey = CallchainViewsRepository.Call.class;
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
		// The initializing flag brackets all of the widget setup below and is cleared again at the
		// end in both branches, including when no setup happens.
		setInitializing(true);
		// Setup runs only when a part exists and the key is the very object stored in partKey (an
		// identity test, not equals); any other key leaves the widgets untouched.
		if (editingPart != null && key == partKey) {
			// The part is given the element and the resource set before any of the widget init
			// calls that follow.
			editingPart.setContext(elt, allResource);
			
			// The cast assumes elt is a Call; any other EObject would throw ClassCastException
			// here.
			final Call call = (Call)elt;
			final CallPropertiesEditionPart basePart = (CallPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(CallchainViewsRepository.Call.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, call.getName()));
			
			// Each single-valued reference widget is paired with a settings object over one
			// EReference of the Call, and the field keeps that object so updateSemanticModel can
			// write through it later. If the property is not accessible, the field stays unset and
			// later SET or ADD events for it have no settings to use.
			if (isAccessible(CallchainViewsRepository.Call.Properties.res)) {
				resSettings = new EObjectFlatComboSettings(call, new EReference[] {CallchainPackage.eINSTANCE.getCall_Res()});
				basePart.initRes(resSettings);
				// set the button mode
				basePart.setResButtonMode(ButtonsModeEnum.BROWSE);
			}
			// next is a feature of Callable rather than Call, so the settings wrap the inherited
			// reference on the same object.
			if (isAccessible(CallchainViewsRepository.Call.Properties.next)) {
				nextSettings = new EObjectFlatComboSettings(call, new EReference[] {CallchainPackage.eINSTANCE.getCallable_Next()});
				basePart.initNext(nextSettings);
				// set the button mode
				basePart.setNextButtonMode(ButtonsModeEnum.BROWSE);
			}
			// Many-valued references use ReferencesTableSettings instead of the flat combo
			// settings, and no button mode is set for the tables.
			if (isAccessible(CallchainViewsRepository.Call.Properties.in)) {
				inSettings = new ReferencesTableSettings(call, new EReference[] {CallchainPackage.eINSTANCE.getCall_In()});
				basePart.initIn(inSettings);
			}
			if (isAccessible(CallchainViewsRepository.Call.Properties.out)) {
				outSettings = new ReferencesTableSettings(call, new EReference[] {CallchainPackage.eINSTANCE.getCall_Out()});
				basePart.initOut(outSettings);
			}
			// Same pattern as res: combo settings over the artifact reference, then browse mode
			// for its button.
			if (isAccessible(CallchainViewsRepository.Call.Properties.artifact)) {
				artifactSettings = new EObjectFlatComboSettings(call, new EReference[] {CallchainPackage.eINSTANCE.getCall_Artifact()});
				basePart.initArtifact(artifactSettings);
				// set the button mode
				basePart.setArtifactButtonMode(ButtonsModeEnum.BROWSE);
			}
			if (isAccessible(CallchainViewsRepository.Call.Properties.libarys)) {
				libarysSettings = new ReferencesTableSettings(call, new EReference[] {CallchainPackage.eINSTANCE.getCall_Libarys()});
				basePart.initLibarys(libarysSettings);
			}
			// The boolean attributes are copied straight from the Call's getters. No settings
			// object is kept for them, because updateSemanticModel writes them back with the
			// Call's setters.
			if (isAccessible(CallchainViewsRepository.Call.Properties.allowInterModelReferences))
				basePart.setAllowInterModelReferences(call.isAllowInterModelReferences());
			if (isAccessible(CallchainViewsRepository.Call.Properties.continueAfterErrors))
				basePart.setContinueAfterErrors(call.isContinueAfterErrors());
			if (isAccessible(CallchainViewsRepository.Call.Properties.showSummary))
				basePart.setShowSummary(call.isShowSummary());
			if (isAccessible(CallchainViewsRepository.Call.Properties.printExecutionTime))
				basePart.setPrintExecutionTime(call.isPrintExecutionTime());
			if (isAccessible(CallchainViewsRepository.Call.Properties.disableAttributeHelperCache))
				basePart.setDisableAttributeHelperCache(call.isDisableAttributeHelperCache());
			if (isAccessible(CallchainViewsRepository.Call.Properties.profile))
				basePart.setProfile(call.isProfile());
			if (isAccessible(CallchainViewsRepository.Call.Properties.refreshWorkspace))
				basePart.setRefreshWorkspace(call.isRefreshWorkspace());
			// predicate gets combo settings like res, next and artifact, but no button mode call
			// is made for it.
			if (isAccessible(CallchainViewsRepository.Call.Properties.predicate)) {
				predicateSettings = new EObjectFlatComboSettings(call, new EReference[] {CallchainPackage.eINSTANCE.getEavaluateable_Predicate()});
				basePart.initPredicate(predicateSettings);
			}
			// init filters
			if (isAccessible(CallchainViewsRepository.Call.Properties.res)) {
				// Filters are added only after all values are set, and each is guarded by the same
				// accessibility test as its widget. This one lets only AtlRes instances through to
				// the res combo.
				basePart.addFilterToRes(new ViewerFilter() {

					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 *
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						return element instanceof AtlRes;
					}
					
				});
			}
			if (isAccessible(CallchainViewsRepository.Call.Properties.next)) {
				basePart.addFilterToNext(new ViewerFilter() {

					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 *
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Besides Callable instances, the next combo also keeps a String element
						// equal to "", which the res filter above would drop.
						return (element instanceof String && ((String)element).equals("")) || element instanceof Callable;
					}
					
				});
			}
			if (isAccessible(CallchainViewsRepository.Call.Properties.in)) {
				// EObjectFilter limits the in and out tables to elements of the Model class taken
				// from the package literals.
				basePart.addFilterToIn(new EObjectFilter(CallchainPackage.Literals.MODEL));
			}
			if (isAccessible(CallchainViewsRepository.Call.Properties.out)) {
				basePart.addFilterToOut(new EObjectFilter(CallchainPackage.Literals.MODEL));
			}
			if (isAccessible(CallchainViewsRepository.Call.Properties.artifact)) {
				basePart.addFilterToArtifact(new ViewerFilter() {

					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 *
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// artifact keeps the same extra String entry as next, plus any Artifact
						// instance.
						return (element instanceof String && ((String)element).equals("")) || element instanceof Artifact;
					}
					
				});
			}
			if (isAccessible(CallchainViewsRepository.Call.Properties.libarys)) {
				// The libarys table is limited to elements of the ATL_LIBARY class.
				basePart.addFilterToLibarys(new EObjectFilter(CallchainPackage.Literals.ATL_LIBARY));
			}
		}
		// Reached on every call, whether or not the key matched.
		setInitializing(false);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#associatedFeature(java.lang.Object)
	 * 
	 */
	@Override
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Maps each editor key, compared by identity, to the Ecore feature it edits; the first
		// matching test returns. For example, the name key yields the Callable name attribute,
		// because name is inherited from Callable. Keys not listed here fall through to the
		// superclass.
		if (editorKey == CallchainViewsRepository.Call.Properties.name) {
			return CallchainPackage.eINSTANCE.getCallable_Name();
		}
		if (editorKey == CallchainViewsRepository.Call.Properties.res) {
			return CallchainPackage.eINSTANCE.getCall_Res();
		}
		if (editorKey == CallchainViewsRepository.Call.Properties.next) {
			return CallchainPackage.eINSTANCE.getCallable_Next();
		}
		if (editorKey == CallchainViewsRepository.Call.Properties.in) {
			return CallchainPackage.eINSTANCE.getCall_In();
		}
		if (editorKey == CallchainViewsRepository.Call.Properties.out) {
			return CallchainPackage.eINSTANCE.getCall_Out();
		}
		if (editorKey == CallchainViewsRepository.Call.Properties.artifact) {
			return CallchainPackage.eINSTANCE.getCall_Artifact();
		}
		if (editorKey == CallchainViewsRepository.Call.Properties.libarys) {
			return CallchainPackage.eINSTANCE.getCall_Libarys();
		}
		if (editorKey == CallchainViewsRepository.Call.Properties.allowInterModelReferences) {
			return CallchainPackage.eINSTANCE.getCall_AllowInterModelReferences();
		}
		if (editorKey == CallchainViewsRepository.Call.Properties.continueAfterErrors) {
			return CallchainPackage.eINSTANCE.getCall_ContinueAfterErrors();
		}
		if (editorKey == CallchainViewsRepository.Call.Properties.showSummary) {
			return CallchainPackage.eINSTANCE.getCall_ShowSummary();
		}
		if (editorKey == CallchainViewsRepository.Call.Properties.printExecutionTime) {
			return CallchainPackage.eINSTANCE.getCall_PrintExecutionTime();
		}
		if (editorKey == CallchainViewsRepository.Call.Properties.disableAttributeHelperCache) {
			return CallchainPackage.eINSTANCE.getCall_DisableAttributeHelperCache();
		}
		if (editorKey == CallchainViewsRepository.Call.Properties.profile) {
			return CallchainPackage.eINSTANCE.getCall_Profile();
		}
		if (editorKey == CallchainViewsRepository.Call.Properties.refreshWorkspace) {
			// refreshWorkspace also comes from Callable, and predicate below from Eavaluateable,
			// so these two features are looked up on the supertypes rather than on Call.
			return CallchainPackage.eINSTANCE.getCallable_RefreshWorkspace();
		}
		if (editorKey == CallchainViewsRepository.Call.Properties.predicate) {
			return CallchainPackage.eINSTANCE.getEavaluateable_Predicate();
		}
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// semanticObject is the EObject given to the constructor, cast here to Call for the
		// attribute setters. Each block below tests the affected editor by identity, so for
		// distinct keys only one block acts per event.
		Call call = (Call)semanticObject;
		if (CallchainViewsRepository.Call.Properties.name == event.getAffectedEditor()) {
			// The text from the event is converted through the EString data type before it is
			// stored as the new name.
			call.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (CallchainViewsRepository.Call.Properties.res == event.getAffectedEditor()) {
			// SET stores the chosen AtlRes through resSettings, so it relies on initPart having
			// created that field for an accessible res widget.
			if (event.getKind() == IPropertiesEditionEvent.SET) {
				resSettings.setToReference((de.dorrador.eclipse.callchain.AtlRes)event.getNewValue());
			} else if (event.getKind() == IPropertiesEditionEvent.ADD) {
				// ADD creates a fresh AtlRes and lets an editing policy obtained from the adapter
				// factory act on it. The new object is then set as res even when no provider or
				// policy was found.
				AtlRes eObject = CallchainFactory.eINSTANCE.createAtlRes();
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, eObject, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(eObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy != null) {
						policy.execute();
					}
				}
				resSettings.setToReference(eObject);
			}
		}
		if (CallchainViewsRepository.Call.Properties.next == event.getAffectedEditor()) {
			if (event.getKind() == IPropertiesEditionEvent.SET) {
				nextSettings.setToReference((de.dorrador.eclipse.callchain.Callable)event.getNewValue());
			} else if (event.getKind() == IPropertiesEditionEvent.ADD) {
				// For next, ADD builds a reference context over nextSettings and adapts the edited
				// Call itself rather than a new object. The policy runs only if it is a
				// CreateEditingPolicy, and running it is the only effect of this branch.
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this , nextSettings, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy instanceof CreateEditingPolicy) {
						policy.execute();
					}
				}
			}
		}
		if (CallchainViewsRepository.Call.Properties.in == event.getAffectedEditor()) {
			if (event.getKind() == IPropertiesEditionEvent.ADD) {
				// ADD ignores values that are not Model instances, so the in table only ever gains
				// Models through this path.
				if(event.getNewValue() instanceof Model) {
					inSettings.addToReference((EObject)event.getNewValue());
				}
			} else if (event.getKind() == IPropertiesEditionEvent.REMOVE) {
				// REMOVE takes the element to drop from getNewValue, the same accessor that ADD
				// uses.
				inSettings.removeFromReference((EObject)event.getNewValue());
			} else if (event.getKind() == IPropertiesEditionEvent.MOVE) {
				// MOVE places the Model at event.getNewIndex(); the cast throws if the moved value
				// is not a Model.
				inSettings.move(event.getNewIndex(), (Model) event.getNewValue());
			}
		}
		// out repeats the in handling exactly, on its own settings object.
		if (CallchainViewsRepository.Call.Properties.out == event.getAffectedEditor()) {
			if (event.getKind() == IPropertiesEditionEvent.ADD) {
				if(event.getNewValue() instanceof Model) {
					outSettings.addToReference((EObject)event.getNewValue());
				}
			} else if (event.getKind() == IPropertiesEditionEvent.REMOVE) {
				outSettings.removeFromReference((EObject)event.getNewValue());
			} else if (event.getKind() == IPropertiesEditionEvent.MOVE) {
				outSettings.move(event.getNewIndex(), (Model) event.getNewValue());
			}
		}
		if (CallchainViewsRepository.Call.Properties.artifact == event.getAffectedEditor()) {
			if (event.getKind() == IPropertiesEditionEvent.SET) {
				artifactSettings.setToReference((de.dorrador.eclipse.callchain.Artifact)event.getNewValue());
			} else if (event.getKind() == IPropertiesEditionEvent.ADD) {
				// Like res: a new Artifact is created, offered to any policy the adapter factory
				// yields, and then set as the reference.
				Artifact eObject = de.dorrador.eclipse.callchain.CallchainFactory.eINSTANCE.createArtifact();
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, eObject, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(eObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy != null) {
						policy.execute();
					}
				}
				artifactSettings.setToReference(eObject);
			}
		}
		if (CallchainViewsRepository.Call.Properties.libarys == event.getAffectedEditor()) {
			if (event.getKind() == IPropertiesEditionEvent.ADD) {
				// libarys follows the in pattern, except that only AtlLibary values are added and
				// moves cast to AtlLibary.
				if(event.getNewValue() instanceof AtlLibary) {
					libarysSettings.addToReference((EObject)event.getNewValue());
				}
			} else if (event.getKind() == IPropertiesEditionEvent.REMOVE) {
				libarysSettings.removeFromReference((EObject)event.getNewValue());
			} else if (event.getKind() == IPropertiesEditionEvent.MOVE) {
				libarysSettings.move(event.getNewIndex(), (AtlLibary) event.getNewValue());
			}
		}
		if (CallchainViewsRepository.Call.Properties.allowInterModelReferences == event.getAffectedEditor()) {
			// The Boolean cast is unboxed for the setter, so these editors require a non-null
			// Boolean as the new value.
			call.setAllowInterModelReferences((Boolean)event.getNewValue());
		}
		if (CallchainViewsRepository.Call.Properties.continueAfterErrors == event.getAffectedEditor()) {
			call.setContinueAfterErrors((Boolean)event.getNewValue());
		}
		if (CallchainViewsRepository.Call.Properties.showSummary == event.getAffectedEditor()) {
			call.setShowSummary((Boolean)event.getNewValue());
		}
		if (CallchainViewsRepository.Call.Properties.printExecutionTime == event.getAffectedEditor()) {
			call.setPrintExecutionTime((Boolean)event.getNewValue());
		}
		if (CallchainViewsRepository.Call.Properties.disableAttributeHelperCache == event.getAffectedEditor()) {
			call.setDisableAttributeHelperCache((Boolean)event.getNewValue());
		}
		if (CallchainViewsRepository.Call.Properties.profile == event.getAffectedEditor()) {
			call.setProfile((Boolean)event.getNewValue());
		}
		if (CallchainViewsRepository.Call.Properties.refreshWorkspace == event.getAffectedEditor()) {
			call.setRefreshWorkspace((Boolean)event.getNewValue());
		}
		if (CallchainViewsRepository.Call.Properties.predicate == event.getAffectedEditor()) {
			// For predicate, only EDIT and UNSET are handled; SET or ADD events for this key
			// change nothing.
			if (event.getKind() == IPropertiesEditionEvent.EDIT) {
				// Two paths are possible here. The first builds a reference context on
				// predicateSettings to obtain a new value; the else path opens the object that is
				// already referenced.
				if (predicateSettings.getValue() == "") {
					EReferencePropertiesEditionContext context = new	EReferencePropertiesEditionContext(editingContext, this,	predicateSettings, editingContext.getAdapterFactory());
					// In this path the provider is adapted from the editing context's object, and
					// a value is stored only if a CreateEditingPolicy ran and returned a non-null
					// result.
					PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(editingContext.getEObject(), PropertiesEditingProvider.class);
					
					Object result = null;
					if (provider != null) {
						PropertiesEditingPolicy policy = provider.getPolicy(context);
						if (policy instanceof CreateEditingPolicy) {
							policy.execute();
							result = ((CreateEditingPolicy)policy).getResult();
						}
					}
					if (result != null) 
						predicateSettings.setToReference(result);
				} else {
					// The current value is cast to EObject and given its own policy. The predicate
					// reference itself is not reassigned in this path.
					EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this,	(EObject)predicateSettings.getValue(), editingContext.getAdapterFactory());
					PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(predicateSettings.getValue(), PropertiesEditingProvider.class);
					if (provider != null) {
						PropertiesEditingPolicy policy = provider.getPolicy(context); 
						if (policy != null) {
							policy.execute(); 
						}
					} 
				}
			} else if (event.getKind() == IPropertiesEditionEvent.UNSET) {
				// UNSET clears the predicate reference by setting it to null.
				predicateSettings.setToReference(null); 
			} 
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#updatePart(org.eclipse.emf.common.notify.Notification)
	 * 
	 */
	@Override
	public void updatePart(Notification msg) {
		// The superclass handles the notification first. The widgets are then refreshed only while
		// the part is visible, so a notification that arrives while the part is hidden does not
		// reach them here.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			CallPropertiesEditionPart basePart = (CallPropertiesEditionPart)editingPart;
			// Attribute updates also require the notifier to be semanticObject, so the same
			// feature changing on another object is ignored. The reference updates below test only
			// the feature.
			if (CallchainPackage.eINSTANCE.getCallable_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.Call.Properties.name))
				if (msg.getNewValue() != null) {
					// The name is converted through EString for display, and a null name is shown
					// as empty text.
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			// Single-valued references push the notification's new value straight into the combo.
			if (CallchainPackage.eINSTANCE.getCall_Res().equals(msg.getFeature()) && basePart != null && isAccessible(CallchainViewsRepository.Call.Properties.res))
				basePart.setRes((EObject)msg.getNewValue());
			if (CallchainPackage.eINSTANCE.getCallable_Next().equals(msg.getFeature()) && basePart != null && isAccessible(CallchainViewsRepository.Call.Properties.next))
				basePart.setNext((EObject)msg.getNewValue());
			// Many-valued references call the part's update method for the table without passing
			// the notification value.
			if (CallchainPackage.eINSTANCE.getCall_In().equals(msg.getFeature()) && isAccessible(CallchainViewsRepository.Call.Properties.in))
				basePart.updateIn();
			if (CallchainPackage.eINSTANCE.getCall_Out().equals(msg.getFeature()) && isAccessible(CallchainViewsRepository.Call.Properties.out))
				basePart.updateOut();
			if (CallchainPackage.eINSTANCE.getCall_Artifact().equals(msg.getFeature()) && basePart != null && isAccessible(CallchainViewsRepository.Call.Properties.artifact))
				basePart.setArtifact((EObject)msg.getNewValue());
			if (CallchainPackage.eINSTANCE.getCall_Libarys().equals(msg.getFeature()) && isAccessible(CallchainViewsRepository.Call.Properties.libarys))
				basePart.updateLibarys();
			// Each boolean widget is set from the notification's new value, cast to Boolean.
			if (CallchainPackage.eINSTANCE.getCall_AllowInterModelReferences().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.Call.Properties.allowInterModelReferences))
				basePart.setAllowInterModelReferences((Boolean)msg.getNewValue());
			if (CallchainPackage.eINSTANCE.getCall_ContinueAfterErrors().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.Call.Properties.continueAfterErrors))
				basePart.setContinueAfterErrors((Boolean)msg.getNewValue());
			if (CallchainPackage.eINSTANCE.getCall_ShowSummary().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.Call.Properties.showSummary))
				basePart.setShowSummary((Boolean)msg.getNewValue());
			if (CallchainPackage.eINSTANCE.getCall_PrintExecutionTime().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.Call.Properties.printExecutionTime))
				basePart.setPrintExecutionTime((Boolean)msg.getNewValue());
			if (CallchainPackage.eINSTANCE.getCall_DisableAttributeHelperCache().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.Call.Properties.disableAttributeHelperCache))
				basePart.setDisableAttributeHelperCache((Boolean)msg.getNewValue());
			if (CallchainPackage.eINSTANCE.getCall_Profile().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.Call.Properties.profile))
				basePart.setProfile((Boolean)msg.getNewValue());
			if (CallchainPackage.eINSTANCE.getCallable_RefreshWorkspace().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(CallchainViewsRepository.Call.Properties.refreshWorkspace))
				basePart.setRefreshWorkspace((Boolean)msg.getNewValue());
			if (CallchainPackage.eINSTANCE.getEavaluateable_Predicate().equals(msg.getFeature()) && basePart != null && isAccessible(CallchainViewsRepository.Call.Properties.predicate))
				basePart.setPredicate((EObject)msg.getNewValue());
			
		}
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#
	 *      getNotificationFilters()
	 * 
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// Lists the fifteen features whose changes concern this component. These are the same
		// fifteen that associatedFeature maps and that updatePart handles.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			CallchainPackage.eINSTANCE.getCallable_Name(),			
			CallchainPackage.eINSTANCE.getCall_Res(),			
			CallchainPackage.eINSTANCE.getCallable_Next(),			
			CallchainPackage.eINSTANCE.getCall_In(),			
			CallchainPackage.eINSTANCE.getCall_Out(),			
			CallchainPackage.eINSTANCE.getCall_Artifact(),			
			CallchainPackage.eINSTANCE.getCall_Libarys(),			
			CallchainPackage.eINSTANCE.getCall_AllowInterModelReferences(),			
			CallchainPackage.eINSTANCE.getCall_ContinueAfterErrors(),			
			CallchainPackage.eINSTANCE.getCall_ShowSummary(),			
			CallchainPackage.eINSTANCE.getCall_PrintExecutionTime(),			
			CallchainPackage.eINSTANCE.getCall_DisableAttributeHelperCache(),			
			CallchainPackage.eINSTANCE.getCall_Profile(),			
			CallchainPackage.eINSTANCE.getCallable_RefreshWorkspace(),			
			CallchainPackage.eINSTANCE.getEavaluateable_Predicate()		);
		// The single combined filter is returned in a one-element array.
		return new NotificationFilter[] {filter,};
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#isRequired(java.lang.Object)
	 * 
	 */
	public boolean isRequired(Object key, int kind) {
		 // Start of user code for mandatory test
		if (key == CallchainViewsRepository.Call.Properties.res) {
			// res and refreshWorkspace are the only mandatory properties. kind is never consulted,
			// so the answer for a key is the same for every kind.
			return true;
		}
		if (key == CallchainViewsRepository.Call.Properties.refreshWorkspace) {
			return true;
		}
		return false;
		// End of user code
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		
		// The result starts as OK and is replaced only for attribute editors. Reference editors,
		// and any event whose new value is null, always get OK.
		Diagnostic ret = Diagnostic.OK_INSTANCE;		
		if (event.getNewValue() != null) {
			try {
				if (CallchainViewsRepository.Call.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// A String value is first parsed with the attribute's data type, and the
					// parsed object is then validated against that type. For example, a boolean
					// editor sending "true" is turned into a Boolean before validation; a value
					// that is not a String is validated as given.
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(
							CallchainPackage.eINSTANCE.getCallable_Name().getEAttributeType(),
							(String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
						CallchainPackage.eINSTANCE.getCallable_Name().getEAttributeType(), 
						newValue);
				}
				// The boolean editors repeat the name pattern, each using the data type of its own
				// attribute from the package.
				if (CallchainViewsRepository.Call.Properties.allowInterModelReferences == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(
							CallchainPackage.eINSTANCE.getCall_AllowInterModelReferences().getEAttributeType(),
							(String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
						CallchainPackage.eINSTANCE.getCall_AllowInterModelReferences().getEAttributeType(), 
						newValue);
				}
				if (CallchainViewsRepository.Call.Properties.continueAfterErrors == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(
							CallchainPackage.eINSTANCE.getCall_ContinueAfterErrors().getEAttributeType(),
							(String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
						CallchainPackage.eINSTANCE.getCall_ContinueAfterErrors().getEAttributeType(), 
						newValue);
				}
				if (CallchainViewsRepository.Call.Properties.showSummary == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(
							CallchainPackage.eINSTANCE.getCall_ShowSummary().getEAttributeType(),
							(String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
						CallchainPackage.eINSTANCE.getCall_ShowSummary().getEAttributeType(), 
						newValue);
				}
				if (CallchainViewsRepository.Call.Properties.printExecutionTime == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(
							CallchainPackage.eINSTANCE.getCall_PrintExecutionTime().getEAttributeType(),
							(String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
						CallchainPackage.eINSTANCE.getCall_PrintExecutionTime().getEAttributeType(), 
						newValue);
				}
				if (CallchainViewsRepository.Call.Properties.disableAttributeHelperCache == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(
							CallchainPackage.eINSTANCE.getCall_DisableAttributeHelperCache().getEAttributeType(),
							(String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
						CallchainPackage.eINSTANCE.getCall_DisableAttributeHelperCache().getEAttributeType(), 
						newValue);
				}
				if (CallchainViewsRepository.Call.Properties.profile == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(
							CallchainPackage.eINSTANCE.getCall_Profile().getEAttributeType(),
							(String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
						CallchainPackage.eINSTANCE.getCall_Profile().getEAttributeType(), 
						newValue);
				}
				if (CallchainViewsRepository.Call.Properties.refreshWorkspace == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(
							CallchainPackage.eINSTANCE.getCallable_RefreshWorkspace().getEAttributeType(),
							(String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
						CallchainPackage.eINSTANCE.getCallable_RefreshWorkspace().getEAttributeType(), 
						newValue);
				}
			} catch (IllegalArgumentException iae) {
				// A conversion that fails, such as an unparsable string, surfaces as
				// IllegalArgumentException and is returned as a diagnostic instead of propagating.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				// A WrappedException raised during conversion or validation is likewise turned
				// into the returned diagnostic.
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}

}
