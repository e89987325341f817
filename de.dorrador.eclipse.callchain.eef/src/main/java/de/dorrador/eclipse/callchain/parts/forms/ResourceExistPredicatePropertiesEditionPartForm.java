/*
 * Builds an Eclipse Forms properties view for one reference, the resource, shown as a flat combo
 * inside a collapsible section. createFigure makes a scrolled form, gives its body a three-column
 * grid and stores the body in view; createControls then describes the layout as a composition
 * sequence that a PartComposer walks, calling addToPart once per key. Data leaves through the
 * combo's selection listener as COMMIT events sent to the edition component. Data comes in through
 * initResource and setResource, which fill the combo and match its enabled state to the read-only
 * status. The resource field stays null until the composer has built the combo, so no accessor may
 * be called before createControls.
 */
package de.dorrador.eclipse.callchain.parts.forms;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.ResourceExistPredicatePropertiesEditionPart;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Form part for a ResourceExistPredicate: the artifact whose resource must exist. Edits reach the
 * model only as events sent to the component.
 */
public class ResourceExistPredicatePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, ResourceExistPredicatePropertiesEditionPart {
	/**
	 * Combo for the resource reference; it is assigned when the composer reaches the resource key
	 * and is dereferenced by every accessor below.
	 */
	protected EObjectFlatComboViewer resource;


	/**
	 * Creates the part without an editing component.
	 */
	public ResourceExistPredicatePropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public ResourceExistPredicatePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) { 
		// The superclass keeps the component; the listeners and help lookups below read it as
		// propertiesEditionComponent.
		super(editionComponent); 
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 			createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The scrolled form is returned rather than the body, so the caller embeds the scrollable
		// wrapper while the controls go into the body held in view.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns fit the description label, editor and help button that each property row
		// adds.
		layout.numColumns = 3;
		view.setLayout(layout);

		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 			createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(FormToolkit widgetFactory, Composite view) {
		// The sequence mirrors the view: the Properties class key is a group step and the resource
		// key is nested under it, so the resource row is composed inside the group.
		CompositionSequence resourceExistPredicateStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = resourceExistPredicateStep.addStep(CallchainViewsRepository.ResourceExistPredicate.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.ResourceExistPredicate.Properties.resource);
		
		
		composer = new PartComposer(resourceExistPredicateStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity against the repository constants; a key that
				// matches neither branch adds nothing and hands back the parent unchanged.
				if (key == CallchainViewsRepository.ResourceExistPredicate.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.ResourceExistPredicate.Properties.resource) {
					return createResourceFlatComboViewer(parent, widgetFactory);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE lets the user collapse the section, and EXPANDED makes it start open.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.ResourceExistPredicatePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three body columns gives the section a full row of its own.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// The inner composite becomes the section's client so the twistie shows and hides it, and
		// it is returned so the nested resource row is built inside it rather than in the body.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}


	/**
	 * @param parent the parent composite
	 * @param widgetFactory factory to use for the creation of widgets
	 */
	protected Composite createResourceFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		// The description label fills the first column; the combo and the help button created
		// below fill the other two.
		createDescription(parent, CallchainViewsRepository.ResourceExistPredicate.Properties.resource, CallchainMessages.ResourceExistPredicatePropertiesEditionPart_ResourceLabel);
		// The flag is the negation of isRequired for the resource key, so it is true when the
		// reference is optional and false when it is mandatory.
		resource = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.ResourceExistPredicate.Properties.resource, 1));
		widgetFactory.adapt(resource);
		// Item labels come from the EMF adapter factory held by the superclass.
		resource.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData resourceData = new GridData(GridData.FILL_HORIZONTAL);
		resource.setLayoutData(resourceData);
		resource.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				// Each selection change is committed at once as a SET of the currently selected
				// EObject, which is null when nothing is selected; without a component the change
				// stays in the widget only.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ResourceExistPredicatePropertiesEditionPartForm.this, CallchainViewsRepository.ResourceExistPredicate.Properties.resource, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getResource()));
			}

		});
		// Ties the combo to the resource key.
		resource.setID(CallchainViewsRepository.ResourceExistPredicate.Properties.resource);
		// The help button takes the third column of the row, with content looked up for the
		// resource key.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.ResourceExistPredicate.Properties.resource, 1), null);
		return parent;
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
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
		// Only a structured selection is inspected; any other selection type, an empty selection
		// or a first element that is not an EObject gives null, and with several items selected
		// only the first counts.
		if (resource.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) resource.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ResourceExistPredicatePropertiesEditionPart#initResource(EObjectFlatComboSettings)
	 */
	public void initResource(EObjectFlatComboSettings settings) {
		// The settings become the viewer input, which supplies the choices; the initial selection
		// is taken from settings.getValue() only when an edited element is held in current.
		resource.setInput(settings);
		if (current != null) {
			resource.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Read-only state is applied after the selection, so the value is shown even when the
		// combo ends up disabled; each branch touches the widget only when its enabled state
		// disagrees with the read-only state.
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
	 * 
	 */
	public void setResource(EObject newValue) {
		// A null value becomes an empty selection instead of being wrapped in a
		// StructuredSelection.
		if (newValue != null) {
			resource.setSelection(new StructuredSelection(newValue));
		} else {
			resource.setSelection(new StructuredSelection());
		}
		// The same read-only sync as in initResource, so every programmatic update also refreshes
		// the enabled state and tooltip.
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
	 * 
	 */
	public void addFilterToResource(ViewerFilter filter) {
		// Delegates to the combo, so it can only be called once createControls has built it.
		resource.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ResourceExistPredicatePropertiesEditionPart#addBusinessFilterToResource(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToResource(ViewerFilter filter) {
		// Business-rule filters go to a different combo method from addFilter; it too needs the
		// combo to exist.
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
