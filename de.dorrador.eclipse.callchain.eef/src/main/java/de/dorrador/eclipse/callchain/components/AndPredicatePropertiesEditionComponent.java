/*
 * Keeps an EEF properties form and the predicates list of an AndPredicate in step in both
 * directions. The constructor registers one "Base" part and the repository keys. initPart fills
 * that part's references table from the predicates reference and filters it to Predicate rows.
 * Table actions reach updateSemanticModel, which turns add, edit, remove and move events into
 * model changes. Model changes to the reference pass getNotificationFilters and reach updatePart,
 * which refreshes the table. The predicatesSettings field is set in initPart and read in
 * updateSemanticModel, so initPart must run before any table event.
 */
package de.dorrador.eclipse.callchain.components;

import de.dorrador.eclipse.callchain.AndPredicate;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Predicate;
import de.dorrador.eclipse.callchain.parts.AndPredicatePropertiesEditionPart;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.eef.runtime.api.notify.EStructuralFeatureNotificationFilter;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.notify.NotificationFilter;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.context.impl.EReferencePropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class AndPredicatePropertiesEditionComponent extends SinglePartPropertiesEditingComponent {

	
	/**
	 * Name of the only part this component offers; the constructor puts it into parts.
	 */
	public static String BASE_PART = "Base"; //$NON-NLS-1$

	
	/**
	 * Settings for predicates ReferencesTable
	 */
	protected ReferencesTableSettings predicatesSettings;
	
	
	/**
	 * Default constructor
	 * 
	 */
	public AndPredicatePropertiesEditionComponent(PropertiesEditingContext editingContext, EObject andPredicate, String editing_mode) {
		super(editingContext, andPredicate, editing_mode);
		// repositoryKey and partKey tell the runtime which views repository and part class this
		// component serves, and initPart compares its key against partKey.
		parts = new String[] { BASE_PART };
		repositoryKey = CallchainViewsRepository.class;
		partKey = CallchainViewsRepository.AndPredicate.class;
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
		// The initializing flag is raised while the part is filled and lowered again at the end,
		// also when the key does not match and nothing is filled.
		setInitializing(true);
		// The key is compared by identity, so only a call for this component's own part class
		// fills anything; with no part attached, the call only toggles the flag.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			AndPredicate andPredicate = (AndPredicate)elt;
			final AndPredicatePropertiesEditionPart basePart = (AndPredicatePropertiesEditionPart)editingPart;
			// init values for referenced views
			if (isAccessible(CallchainViewsRepository.AndPredicate.Properties.predicates)) {
				// The settings wrap the AndPredicate and a one-step reference path to its
				// predicates list, which is declared as CompositePredicate's in the package. They
				// are kept in the field because remove and move in updateSemanticModel go through
				// the same object.
				predicatesSettings = new ReferencesTableSettings(andPredicate, new EReference[] {
					CallchainPackage.eINSTANCE.getCompositePredicate_Predicates()});
				basePart.initPredicates(predicatesSettings);
			}
			// init filters
			if (isAccessible(CallchainViewsRepository.AndPredicate.Properties.predicates)) {
				// select returns true only for Predicate instances, so any other element offered
				// to the table is hidden.
				basePart.addFilterToPredicates(new ViewerFilter() {

						public boolean select(Viewer viewer, Object parentElement, Object element) {
							return element instanceof Predicate;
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
		// Maps the predicates editor key to the predicates reference; every other key falls
		// through to the superclass.
		if (editorKey == CallchainViewsRepository.AndPredicate.Properties.predicates) {
			return CallchainPackage.eINSTANCE.getCompositePredicate_Predicates();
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
		AndPredicate andPredicate = (AndPredicate)semanticObject;
		// Events from any editor other than the predicates table change nothing here.
		if (CallchainViewsRepository.AndPredicate.Properties.predicates == event.getAffectedEditor()) {
			// event kinds: 3 add, 9 edit, 4 remove, 7 move
			if (event.getKind() == IPropertiesEditionEvent.ADD) {
				// ADD builds a reference context on predicatesSettings and asks the provider
				// adapted from the AndPredicate for a policy. Only a CreateEditingPolicy is run,
				// so the new element is created and added by that policy. If no provider adapts,
				// or the policy is of another kind, the event has no effect.
				EReferencePropertiesEditionContext propertiesEditionContext = new EReferencePropertiesEditionContext(editingContext, this, predicatesSettings, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(propertiesEditionContext);
					if (policy instanceof CreateEditingPolicy) {
						policy.execute();
					}
				}
			} else if (event.getKind() == IPropertiesEditionEvent.EDIT) {
				// EDIT treats the new value as the predicate to edit, so its own provider supplies
				// the policy, which is run whenever one is returned.
				EObjectPropertiesEditionContext propertiesEditionContext = new EObjectPropertiesEditionContext(editingContext, this, (EObject)event.getNewValue(), editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt((EObject)event.getNewValue(), PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy editionPolicy = provider.getPolicy(propertiesEditionContext);
					if (editionPolicy != null) {
						editionPolicy.execute();
					}
				}
			} else if (event.getKind() == IPropertiesEditionEvent.REMOVE) {
				// REMOVE takes the element to drop from getNewValue, not from getOldValue.
				predicatesSettings.removeFromReference((EObject)event.getNewValue());
			} else if (event.getKind() == IPropertiesEditionEvent.MOVE) {
				// MOVE puts the given Predicate at getNewIndex in the list; event kinds other than
				// the four handled are ignored.
				predicatesSettings.move(event.getNewIndex(), (Predicate) event.getNewValue());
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
		super.updatePart(msg);
		// Refreshing happens only while the part is visible; a hidden part is not touched.
		if (editingPart.isVisible()) {
			AndPredicatePropertiesEditionPart basePart = (AndPredicatePropertiesEditionPart)editingPart;
			// Any change to the predicates feature reloads the whole table. Only the feature and
			// accessibility are checked here, not the notifier.
			if (CallchainPackage.eINSTANCE.getCompositePredicate_Predicates().equals(msg.getFeature()) && isAccessible(CallchainViewsRepository.AndPredicate.Properties.predicates))
				basePart.updatePredicates();
			
		}
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#getNotificationFilters()
	 * 
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// Notifications on the predicates reference are the only ones let through to updatePart.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			CallchainPackage.eINSTANCE.getCompositePredicate_Predicates()		);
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
		// The predicates editor is the one key marked required; kind plays no part.
		if (key == CallchainViewsRepository.AndPredicate.Properties.predicates)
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
		// ret is not changed anywhere below, so every event yields OK_INSTANCE.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
		}
		return ret;
	}


	
	

}
