/*
 * Builds an SWT form, inside EEF, for editing the single resource reference of a
 * ResourceExistPredicate element. createFigure makes a three-column composite and passes it to
 * createControls. createControls declares a nested composition sequence with a Properties group
 * step and a resource step under it, and a PartComposer builds each one through addToPart. When
 * the user picks a resource in the combo viewer, the choice goes out to the edition component as a
 * CHANGE/SET event. The component pushes values back through initResource and setResource, which
 * also match the viewer's enabled state to the read-only flag.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.ResourceExistPredicatePropertiesEditionPart;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

/**
 * Its only own state is the combo viewer; view, composer, current, adapterFactory and
 * propertiesEditionComponent used below are inherited from CompositePropertiesEditionPart.
 */
public class ResourceExistPredicatePropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, ResourceExistPredicatePropertiesEditionPart {

	/**
	 * Assigned only in createResourceFlatComboViewer, so it is null until the controls are
	 * composed, and every accessor below needs createFigure or createControls to have run first.
	 */
	protected EObjectFlatComboViewer resource;



	public ResourceExistPredicatePropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns, the same count the properties group spans below, so that group fills the
		// full width of this composite.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *      createControls(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(Composite view) { 
		CompositionSequence resourceExistPredicateStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The second addStep is chained onto the step returned by the first, so the resource step
		// sits under the Properties class key and the composer reaches the group before the
		// resource.
		resourceExistPredicateStep
			.addStep(CallchainViewsRepository.ResourceExistPredicate.Properties.class)
			.addStep(CallchainViewsRepository.ResourceExistPredicate.Properties.resource);
		composer = new PartComposer(resourceExistPredicateStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, so only these exact CallchainViewsRepository
				// constants match; any other key builds nothing and hands back the current parent.
				if (key == CallchainViewsRepository.ResourceExistPredicate.Properties.class) {
					// Returning the new group, not the parent, makes it the container for the
					// nested resource step.
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.ResourceExistPredicate.Properties.resource) {
					return createResourceFlatComboViewer(parent);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.ResourceExistPredicatePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all 3 columns of the enclosing grid keeps the group on a row of its own.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	protected Composite createResourceFlatComboViewer(Composite parent) {
		createDescription(parent, CallchainViewsRepository.ResourceExistPredicate.Properties.resource, CallchainMessages.ResourceExistPredicatePropertiesEditionPart_ResourceLabel);
		// The second argument is true exactly when the component reports the resource, at index 0,
		// as not required.
		resource = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.ResourceExistPredicate.Properties.resource, 0));
		resource.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		resource.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				// Sends CHANGE rather than COMMIT, with a null old value and the new value read
				// back through getResource, which can be null.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ResourceExistPredicatePropertiesEditionPartImpl.this, CallchainViewsRepository.ResourceExistPredicate.Properties.resource, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getResource()));
			}

		});
		GridData resourceData = new GridData(GridData.FILL_HORIZONTAL);
		resource.setLayoutData(resourceData);
		resource.setID(CallchainViewsRepository.ResourceExistPredicate.Properties.resource);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.ResourceExistPredicate.Properties.resource, 0), null);
		// Returns the parent rather than the viewer, so any later sibling steps keep adding to the
		// same group.
		return parent;
	}



	/**
	 * Does nothing; the selection listener above reports to propertiesEditionComponent directly,
	 * not through this method.
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ResourceExistPredicatePropertiesEditionPart#getResource()
	 * 
	 */
	public EObject getResource() {
		// Gives null for a non-structured selection, an empty selection, or a first element that
		// is not an EObject; otherwise only the first selected element is returned and any others
		// are ignored.
		if (resource.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) resource.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
			return null;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ResourceExistPredicatePropertiesEditionPart#initResource(EObjectFlatComboSettings settings)
	 */
	public void initResource(EObjectFlatComboSettings settings) {
		resource.setInput(settings);
		// settings always becomes the viewer's input, but its value is selected only when the part
		// has a current edited object.
		if (current != null) {
			resource.setSelection(new StructuredSelection(settings.getValue()));
		}
		// The enabled state changes only when it disagrees with the read-only flag; the read-only
		// tooltip is set when disabling and is left in place when the viewer is enabled again.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.ResourceExistPredicate.Properties.resource);
		if (eefElementEditorReadOnlyState && resource.isEnabled()) {
			resource.setEnabled(false);
			resource.setToolTipText(CallchainMessages.ResourceExistPredicate_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !resource.isEnabled()) {
			resource.setEnabled(true);
		}	

	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ResourceExistPredicatePropertiesEditionPart#setResource(EObject newValue)
	 */
	public void setResource(EObject newValue) {
		// A null value clears the selection with an empty StructuredSelection, so getResource then
		// returns null.
		if (newValue != null) {
			resource.setSelection(new StructuredSelection(newValue));
		} else {
			resource.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.ResourceExistPredicate.Properties.resource);
		if (eefElementEditorReadOnlyState && resource.isEnabled()) {
			resource.setEnabled(false);
			resource.setToolTipText(CallchainMessages.ResourceExistPredicate_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !resource.isEnabled()) {
			resource.setEnabled(true);
		}	

	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ResourceExistPredicatePropertiesEditionPart#setResourceButtonMode(ButtonsModeEnum newValue)
	 */
	public void setResourceButtonMode(ButtonsModeEnum newValue) {
		resource.setButtonMode(newValue);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ResourceExistPredicatePropertiesEditionPart#addFilterToResource(ViewerFilter filter)
	 */
	public void addFilterToResource(ViewerFilter filter) {
		// Plain viewer filter; business-rule filters go through addBusinessFilterToResource and
		// the viewer's separate addBusinessRuleFilter.
		resource.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ResourceExistPredicatePropertiesEditionPart#addBusinessFilterToResource(ViewerFilter filter)
	 */
	public void addBusinessFilterToResource(ViewerFilter filter) {
		resource.addBusinessRuleFilter(filter);
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		return CallchainMessages.ResourceExistPredicate_Part_Title;
	}

}
