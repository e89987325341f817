package de.dorrador.eclipse.callchain.components;

import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.CallchainFactory;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.ResourceExistPredicate;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.ResourceExistPredicatePropertiesEditionPart;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.eef.runtime.api.notify.EStructuralFeatureNotificationFilter;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.notify.NotificationFilter;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class ResourceExistPredicatePropertiesEditionComponent extends SinglePartPropertiesEditingComponent {

	
	public static String BASE_PART = "Base";

	
	/**
	 * Settings for resource EObjectFlatComboViewer 
	 */
	private EObjectFlatComboSettings resourceSettings;
	
	/**
	 * Constructor
	 * 
	 */
	public ResourceExistPredicatePropertiesEditionComponent(PropertiesEditingContext editingContext, EObject resourceExistPredicate, String editing_mode) {
		super(editingContext, resourceExistPredicate, editing_mode);
		parts = new String[] { BASE_PART };
		repositoryKey = CallchainViewsRepository.class;
		partKey = CallchainViewsRepository.ResourceExistPredicate.class;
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
		setInitializing(true);
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			final ResourceExistPredicate resourceExistPredicate = (ResourceExistPredicate)elt;
			final ResourceExistPredicatePropertiesEditionPart basePart = (ResourceExistPredicatePropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(CallchainViewsRepository.ResourceExistPredicate.Properties.resource)) {
				resourceSettings = new EObjectFlatComboSettings(resourceExistPredicate, new EReference[]{CallchainPackage.eINSTANCE.getResourcePredicate_Resource()});
				basePart.initResource(resourceSettings);
				// set the button mode
				basePart.setResourceButtonMode(ButtonsModeEnum.BROWSE);
			}
			// init filters
			
				
			if (isAccessible(CallchainViewsRepository.ResourceExistPredicate.Properties.resource)) {
				basePart.addFilterToResource(new ViewerFilter() {

					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer,
					 *      java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						return element instanceof Artifact;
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
	 * 
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		if (editorKey == CallchainViewsRepository.ResourceExistPredicate.Properties.resource) {
			return CallchainPackage.eINSTANCE.getResourcePredicate_Resource();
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
		ResourceExistPredicate resourceExistPredicate = (ResourceExistPredicate)semanticObject;
		if (CallchainViewsRepository.ResourceExistPredicate.Properties.resource == event.getAffectedEditor()) {
			if (event.getKind() == PropertiesEditionEvent.SET) {
				resourceSettings.setToReference((Artifact)event.getNewValue());
			} else if (event.getKind() == PropertiesEditionEvent.ADD) {
				Artifact eObject = CallchainFactory.eINSTANCE.createArtifact();
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, eObject, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(eObject, PropertiesEditingProvider.class);
				if(provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy != null) {
						policy.execute();
					}
				}
				resourceSettings.setToReference(eObject);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#updatePart(org.eclipse.emf.common.notify.Notification)
	 * 
	 */
	public void updatePart(Notification msg) {
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			ResourceExistPredicatePropertiesEditionPart basePart = (ResourceExistPredicatePropertiesEditionPart)editingPart;
			if (CallchainPackage.eINSTANCE.getResourcePredicate_Resource().equals(msg.getFeature()) && basePart != null && isAccessible(CallchainViewsRepository.ResourceExistPredicate.Properties.resource))
				basePart.setResource((EObject)msg.getNewValue());
			
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#
	 * 	getNotificationFilters()
	 */
	@Override
	protected NotificationFilter[] getNotificationFilters() {
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			CallchainPackage.eINSTANCE.getResourcePredicate_Resource()		);
		return new NotificationFilter[] {filter,};
	}

	
	
	
	

	/**
	 * @generated NOT
	 */
	public boolean isRequired(Object key, int kind) {
		if(key == CallchainViewsRepository.ResourceExistPredicate.Properties.resource){
			return true;
		}
		return false;
	}
	/**
	 * @generated NOT
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
		}
		return ret;
	}

}
