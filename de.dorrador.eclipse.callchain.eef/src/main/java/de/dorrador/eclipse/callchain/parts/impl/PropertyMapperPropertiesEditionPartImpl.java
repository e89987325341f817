package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart;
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
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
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

public class PropertyMapperPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, PropertyMapperPropertiesEditionPart {

	/**
	 * Combo for the input reference; assigned only in createInputFlatComboViewer.
	 */
	protected EObjectFlatComboViewer input;
	/**
	 * Combo for the output reference; assigned only in createOutputFlatComboViewer.
	 */
	protected EObjectFlatComboViewer output;


	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public PropertyMapperPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) { 
		super(editionComponent); 
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * 		createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		// The inherited view field keeps this root composite; its three columns hold one label,
		// editor and help-button row per field.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * 		createControls(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(Composite view) { 
		// The order of the addStep calls fixes the on-screen order: the group first, then input
		// and output nested inside it.
		CompositionSequence propertyMapperStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = propertyMapperStep.addStep(CallchainViewsRepository.PropertyMapper.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.PropertyMapper.Properties.input);
		propertiesStep.addStep(CallchainViewsRepository.PropertyMapper.Properties.output);
		
		
		// Keys are compared by identity against the repository constants; the group key returns
		// the new Group so that the nested steps are added into it.
		composer = new PartComposer(propertyMapperStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == CallchainViewsRepository.PropertyMapper.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.PropertyMapper.Properties.input) {
					return createInputFlatComboViewer(parent);
				}
				if (key == CallchainViewsRepository.PropertyMapper.Properties.output) {
					return createOutputFlatComboViewer(parent);
				}
				// Any key not matched here leaves the container unchanged and adds no widget.
				return parent;
			}
		};
		// Widgets are created only here, when the composer walks the sequence and calls addToPart
		// for each key.
		composer.compose(view);
	}

	/**
	 * The group spans all three columns of the view and has its own three-column grid, so the
	 * fields inside keep the same row shape.
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.PropertyMapperPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	/**
	 * Fills one row of the group: description label, input combo and help button, then returns the
	 * same parent so that output lands beside it.
	 */
	protected Composite createInputFlatComboViewer(Composite parent) {
		createDescription(parent, CallchainViewsRepository.PropertyMapper.Properties.input, CallchainMessages.PropertyMapperPropertiesEditionPart_InputLabel);
		// The second argument is true exactly when the component reports the input feature as not
		// required (index 0).
		input = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.PropertyMapper.Properties.input, 0));
		input.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		input.addSelectionChangedListener(new ISelectionChangedListener() {

			
			// Sends the current getInput() result as the new value, with null as the old value;
			// the component decides what to do with it.
			public void selectionChanged(SelectionChangedEvent event) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyMapperPropertiesEditionPartImpl.this, CallchainViewsRepository.PropertyMapper.Properties.input, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getInput()));
			}

		});
		GridData inputData = new GridData(GridData.FILL_HORIZONTAL);
		input.setLayoutData(inputData);
		// Tags the combo with its repository key so it can be matched to that feature.
		input.setID(CallchainViewsRepository.PropertyMapper.Properties.input);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.PropertyMapper.Properties.input, 0), null);
		return parent;
	}

	/**
	 * Same row pattern as input: label, combo, help button, all added to the parent that is passed
	 * in and then returned.
	 */
	protected Composite createOutputFlatComboViewer(Composite parent) {
		createDescription(parent, CallchainViewsRepository.PropertyMapper.Properties.output, CallchainMessages.PropertyMapperPropertiesEditionPart_OutputLabel);
		// The flag passed to the combo comes from the output feature's own isRequired answer,
		// checked apart from input's.
		output = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.PropertyMapper.Properties.output, 0));
		output.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		output.addSelectionChangedListener(new ISelectionChangedListener() {

			
			public void selectionChanged(SelectionChangedEvent event) {
				// Each output selection change reaches the component as a separate CHANGE/SET
				// event that carries getOutput() as its value.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyMapperPropertiesEditionPartImpl.this, CallchainViewsRepository.PropertyMapper.Properties.output, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getOutput()));
			}

		});
		GridData outputData = new GridData(GridData.FILL_HORIZONTAL);
		output.setLayoutData(outputData);
		// Tags the combo with the output key.
		output.setID(CallchainViewsRepository.PropertyMapper.Properties.output);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.PropertyMapper.Properties.output, 0), null);
		return parent;
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart#getInput()
	 * 
	 */
	public EObject getInput() {
		// Takes the first element of a structured selection; an empty selection, a non-EObject
		// element or a non-structured selection gives null.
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
		// The settings become the combo's input first, so that the later selection has choices to
		// match.
		input.setInput(settings);
		// The settings value is selected only when the inherited current element is non-null;
		// otherwise the combo starts with no selection.
		if (current != null) {
			input.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Only a change of state touches the widget: a read-only feature disables an enabled combo
		// and sets the read-only tooltip, and a writable one enables a disabled combo.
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
	 * 
	 */
	public void setInput(EObject newValue) {
		// A null value becomes an empty StructuredSelection, which clears the combo.
		if (newValue != null) {
			input.setSelection(new StructuredSelection(newValue));
		} else {
			input.setSelection(new StructuredSelection());
		}
		// The enabled state is checked again after each set, so that a change in read-only rules
		// is picked up on refresh.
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
		// Passes the mode straight to the input combo.
		input.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart#addFilterToInput(ViewerFilter filter)
	 */
	public void addFilterToInput(ViewerFilter filter) {
		// Adds a plain viewer filter to the input combo.
		input.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart#addBusinessFilterToInput(ViewerFilter filter)
	 */
	public void addBusinessFilterToInput(ViewerFilter filter) {
		// Business-rule filters are registered through a separate call on the viewer, apart from
		// plain filters.
		input.addBusinessRuleFilter(filter);
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart#getOutput()
	 * 
	 */
	public EObject getOutput() {
		// Resolves output the same way as getInput: the first EObject in a structured selection,
		// otherwise null.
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
		// The output combo gets its settings before any selection is made from
		// settings.getValue().
		output.setInput(settings);
		if (current != null) {
			output.setSelection(new StructuredSelection(settings.getValue()));
		}
		// The output's read-only state comes from its own key, so input and output can differ.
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
	 * 
	 */
	public void setOutput(EObject newValue) {
		// Clears the output combo on null and selects newValue otherwise.
		if (newValue != null) {
			output.setSelection(new StructuredSelection(newValue));
		} else {
			output.setSelection(new StructuredSelection());
		}
		// Switches enabled and tooltip only when the read-only flag disagrees with the widget's
		// current state.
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
		// Passes the mode straight to the output combo.
		output.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart#addFilterToOutput(ViewerFilter filter)
	 */
	public void addFilterToOutput(ViewerFilter filter) {
		// Adds a plain viewer filter to the output combo.
		output.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyMapperPropertiesEditionPart#addBusinessFilterToOutput(ViewerFilter filter)
	 */
	public void addBusinessFilterToOutput(ViewerFilter filter) {
		// Adds a business-rule filter to the output combo.
		output.addBusinessRuleFilter(filter);
	}






	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The part title is the fixed localized PropertyMapper title.
		return CallchainMessages.PropertyMapper_Part_Title;
	}

}
