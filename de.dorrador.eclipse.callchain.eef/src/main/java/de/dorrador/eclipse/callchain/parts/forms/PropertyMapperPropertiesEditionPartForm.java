/*
 * An EEF form editing part for an object with two single-valued references, input and output, each
 * edited through an EObjectFlatComboViewer inside a collapsible titled section. createFigure
 * builds a scrolled form and hands its body to createControls, which describes the layout as a
 * composition sequence and lets an anonymous PartComposer map each sequence key to a builder
 * method. The two combo fields exist only after composition, so the init, set, get, button-mode
 * and filter methods all need createControls to have run first. Selection changes made in a combo
 * are forwarded to the edition component as COMMIT/SET events, while the init and set methods push
 * model values into the combos and keep each combo's enabled state in line with its read-only
 * flag.
 */
package de.dorrador.eclipse.callchain.parts.forms;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart;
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

public class PropertyMapperPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, PropertyMapperPropertiesEditionPart {

	/**
	 * Combo for the input reference; it stays null until createInputFlatComboViewer runs, and
	 * every input accessor below dereferences it without a check.
	 */
	protected EObjectFlatComboViewer input;
	/**
	 * Combo for the output reference, created by createOutputFlatComboViewer and, like input, null
	 * before composition.
	 */
	protected EObjectFlatComboViewer output;

	/**
	 * This constructor passes no edition component, yet createControls and both field builders
	 * call methods on propertiesEditionComponent, so one must be available before those run.
	 */
	public PropertyMapperPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public PropertyMapperPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// The form body is stored in the inherited view field and becomes the root that
		// createControls composes into.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns because each field row adds three widgets in turn: its description, the
		// combo viewer and a help button.
		layout.numColumns = 3;
		view.setLayout(layout);		
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *      createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, final Composite view) { 
		// The sequence holds the Properties group key followed by its input and output steps; that
		// order sets the order in which the composer builds the widgets, so the input row comes
		// before the output row.
		CompositionSequence propertyMapperStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = propertyMapperStep.addStep(CallchainViewsRepository.PropertyMapper.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.PropertyMapper.Properties.input);
		propertiesStep.addStep(CallchainViewsRepository.PropertyMapper.Properties.output);
		
		
		// addToPart is asked once per key; the group key yields the section's inner composite,
		// used as parent for the nested input and output steps, while the field keys return parent
		// unchanged so the next row goes into the same grid.
		composer = new PartComposer(propertyMapperStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, which works because the same class literal and
				// constants registered in the sequence are handed back here.
				if (key == CallchainViewsRepository.PropertyMapper.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.PropertyMapper.Properties.input) {
					return createInputFlatComboViewer(parent, widgetFactory);
				}
				if (key == CallchainViewsRepository.PropertyMapper.Properties.output) {
					return createOutputFlatComboViewer(parent, widgetFactory);
				}
				// A key with no matching builder adds nothing and leaves the parent as is.
				return parent;
			}
		};
		composer.compose(view);
	}
	 
	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// A section with a title bar and a twistie, created expanded; spanning three columns lets
		// it fill a whole row of the outer three-column grid.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.PropertyMapperPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// The inner composite becomes the section's client, so collapsing the twistie hides both
		// field rows; its own three-column grid repeats the description, combo and help-button
		// pattern.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	protected Composite createInputFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, CallchainViewsRepository.PropertyMapper.Properties.input, CallchainMessages.PropertyMapperPropertiesEditionPart_InputLabel);
		// The flag given to the combo is the inverse of isRequired for the input key, so an
		// optional reference and a required one get differently configured combos.
		input = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.PropertyMapper.Properties.input, 1));
		widgetFactory.adapt(input);
		// Entries are labelled through the inherited adapterFactory.
		input.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData inputData = new GridData(GridData.FILL_HORIZONTAL);
		input.setLayoutData(inputData);
		// On each selection change an event is sent carrying null as the old value and getInput()
		// as the new one, which is the first selected EObject or null; the null check skips the
		// notification when no edition component is set.
		input.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyMapperPropertiesEditionPartForm.this, CallchainViewsRepository.PropertyMapper.Properties.input, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getInput()));
			}

		});
		// The key is attached to the widget as its ID, which ties the control to the input
		// property.
		input.setID(CallchainViewsRepository.PropertyMapper.Properties.input);
		// The help button fills the third grid column of the row, using the component's help
		// content for the input key.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.PropertyMapper.Properties.input, 1), null);
		return parent;
	}


	/**
	 * Builds the output row the same way as the input row, but bound to the output key, the output
	 * label and the output field.
	 */
	protected Composite createOutputFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, CallchainViewsRepository.PropertyMapper.Properties.output, CallchainMessages.PropertyMapperPropertiesEditionPart_OutputLabel);
		output = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.PropertyMapper.Properties.output, 1));
		widgetFactory.adapt(output);
		output.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData outputData = new GridData(GridData.FILL_HORIZONTAL);
		output.setLayoutData(outputData);
		// Sends a COMMIT/SET event for the output key with getOutput() as the new value, again
		// only when a component is present.
		output.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyMapperPropertiesEditionPartForm.this, CallchainViewsRepository.PropertyMapper.Properties.output, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getOutput()));
			}

		});
		output.setID(CallchainViewsRepository.PropertyMapper.Properties.output);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.PropertyMapper.Properties.output, 1), null);
		return parent;
	}




	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart#getInput()
	 */
	public EObject getInput() {
		// A value is returned only when the selection is a StructuredSelection whose first element
		// is an EObject; an empty selection, such as the one setInput(null) installs, gives null.
		if (input.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) input.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart#initInput(EObjectFlatComboSettings)
	 */
	public void initInput(EObjectFlatComboSettings settings) {
		// The settings object becomes the combo's input; the current value is selected only when
		// an object is being edited, that is when the inherited current field is non-null.
		input.setInput(settings);
		if (current != null) {
			input.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Enabled state is toggled only when it differs from the read-only flag: a read-only,
		// enabled combo is disabled and given the read-only tooltip, and an editable, disabled
		// combo is enabled again.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PropertyMapper.Properties.input);
		if (eefElementEditorReadOnlyState && input.isEnabled()) {
			input.setEnabled(false);
			input.setToolTipText(CallchainMessages.PropertyMapper_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !input.isEnabled()) {
			input.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart#setInput(EObject newValue)
	 */
	public void setInput(EObject newValue) {
		// null maps to an empty StructuredSelection, so getInput afterwards returns null rather
		// than a stale value.
		if (newValue != null) {
			input.setSelection(new StructuredSelection(newValue));
		} else {
			input.setSelection(new StructuredSelection());
		}
		// The read-only check is repeated on every set, so the enabled state tracks read-only
		// changes made after initInput.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PropertyMapper.Properties.input);
		if (eefElementEditorReadOnlyState && input.isEnabled()) {
			input.setEnabled(false);
			input.setToolTipText(CallchainMessages.PropertyMapper_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !input.isEnabled()) {
			input.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart#setInputButtonMode(ButtonsModeEnum newValue)
	 */
	public void setInputButtonMode(ButtonsModeEnum newValue) {
		// Passed straight to the combo; calling it before composition fails because input is still
		// null.
		input.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart#addFilterToInput(ViewerFilter filter)
	 */
	public void addFilterToInput(ViewerFilter filter) {
		// Both filter methods only forward to the combo and therefore also need the combo to exist
		// already.
		input.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart#addBusinessFilterToInput(ViewerFilter filter)
	 */
	public void addBusinessFilterToInput(ViewerFilter filter) {
		input.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart#getOutput()
	 */
	public EObject getOutput() {
		// Same rule as getInput: the first selected EObject, otherwise null.
		if (output.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) output.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart#initOutput(EObjectFlatComboSettings)
	 */
	public void initOutput(EObjectFlatComboSettings settings) {
		// Mirrors initInput for the output combo, with its own read-only check against the output
		// key.
		output.setInput(settings);
		if (current != null) {
			output.setSelection(new StructuredSelection(settings.getValue()));
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PropertyMapper.Properties.output);
		if (eefElementEditorReadOnlyState && output.isEnabled()) {
			output.setEnabled(false);
			output.setToolTipText(CallchainMessages.PropertyMapper_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !output.isEnabled()) {
			output.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart#setOutput(EObject newValue)
	 */
	public void setOutput(EObject newValue) {
		// As with setInput, null clears the selection so getOutput then returns null.
		if (newValue != null) {
			output.setSelection(new StructuredSelection(newValue));
		} else {
			output.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PropertyMapper.Properties.output);
		if (eefElementEditorReadOnlyState && output.isEnabled()) {
			output.setEnabled(false);
			output.setToolTipText(CallchainMessages.PropertyMapper_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !output.isEnabled()) {
			output.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart#setOutputButtonMode(ButtonsModeEnum newValue)
	 */
	public void setOutputButtonMode(ButtonsModeEnum newValue) {
		// Forwarded to the output combo, which must already exist.
		output.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart#addFilterToOutput(ViewerFilter filter)
	 */
	public void addFilterToOutput(ViewerFilter filter) {
		// Forwards a plain viewer filter to the output combo.
		output.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart#addBusinessFilterToOutput(ViewerFilter filter)
	 */
	public void addBusinessFilterToOutput(ViewerFilter filter) {
		// Forwards a business-rule filter to the output combo.
		output.addBusinessRuleFilter(filter);
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is taken from the plugin's message bundle rather than built from the edited
		// object.
		return CallchainMessages.PropertyMapper_Part_Title;
	}

}
