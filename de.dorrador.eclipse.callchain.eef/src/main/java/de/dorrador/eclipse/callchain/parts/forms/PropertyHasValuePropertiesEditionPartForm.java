/*
 * Builds an Eclipse Forms panel with two rows: a combo that picks an EObject for the property
 * feature, and a text field for the value. User edits become PropertiesEditionEvent objects sent
 * to the editing component. createFigure makes a scrolled form and hands its body to
 * createControls. createControls declares a composition sequence and lets a PartComposer call back
 * into the create methods for each key. The component pushes state in through setValue,
 * initProperty and setProperty, and reads it back through the getters. Each setter also enables or
 * disables its widget from the read-only state, and every widget accessor needs createControls to
 * have run first.
 */
package de.dorrador.eclipse.callchain.parts.forms;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.PropertyHasValuePropertiesEditionPart;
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
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Form part for a PropertyHasValue: the property it tests, chosen among the chain's properties, and
 * the value the property must have. Edits reach the model only as events sent to the component.
 */
public class PropertyHasValuePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, PropertyHasValuePropertiesEditionPart {

	/**
	 * Text widget holding the value; it stays null until createValueText runs, so getValue and
	 * setValue must not be called before createControls.
	 */
	protected Text value;
	/**
	 * Flat combo for the referenced EObject; its current selection is what getProperty returns and
	 * what the selection listener commits.
	 */
	protected EObjectFlatComboViewer property;


	/**
	 * Creates the part without an editing component.
	 */
	public PropertyHasValuePropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public PropertyHasValuePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) { 
		// The component lands in the inherited propertiesEditionComponent field, which every
		// listener below checks for null before firing.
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
		// The scrolled form lets the rows scroll when they outgrow the parent; its body becomes
		// the inherited view composite that the controls are built into.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match one field row: the description label, the editing widget, and the
		// help button made by FormUtils.createHelpButton.
		layout.numColumns = 3;
		view.setLayout(layout);

		createControls(widgetFactory, view);
		// The outer scrolled form is returned, not view, so the caller places the scrolling
		// control.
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
		// The steps are listed in display order: the Properties group, then property and value
		// nested inside it, so the combo row is built above the text row.
		CompositionSequence propertyHasValueStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = propertyHasValueStep.addStep(CallchainViewsRepository.PropertyHasValue.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.PropertyHasValue.Properties.property);
		propertiesStep.addStep(CallchainViewsRepository.PropertyHasValue.Properties.value);
		
		
		// compose walks the steps and calls addToPart for each key; the composite returned for the
		// group key is the parent handed to its nested steps, so both field rows land inside the
		// section.
		composer = new PartComposer(propertyHasValueStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are matched by identity against the repository constants; a key that
				// matches none returns parent unchanged and adds no widget.
				if (key == CallchainViewsRepository.PropertyHasValue.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.PropertyHasValue.Properties.value) {
					return createValueText(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.PropertyHasValue.Properties.property) {
					return createPropertyFlatComboViewer(parent, widgetFactory);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE makes the section collapsible, and EXPANDED has it open at first.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.PropertyHasValuePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns of the body gives the section a full row instead of a single
		// cell.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The inner grid also has three columns, so each field's label, widget and help button
		// share one row.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes the inner composite the content the twistie shows and hides; returning
		// it gives the nested steps their parent.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	/**
	 * @param widgetFactory factory to use for the creation of widgets
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createValueText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, CallchainViewsRepository.PropertyHasValue.Properties.value, CallchainMessages.PropertyHasValuePropertiesEditionPart_ValueLabel);
		value = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// This key, together with paintBordersFor on the parent, makes the toolkit draw a border
		// around the flat text widget.
		value.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData valueData = new GridData(GridData.FILL_HORIZONTAL);
		value.setLayoutData(valueData);
		value.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				// Leaving the field first commits the text as a SET, and only then reports
				// FOCUS_LOST; both events carry the current text. With no component, neither event
				// is sent.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyHasValuePropertiesEditionPartForm.this, CallchainViewsRepository.PropertyHasValue.Properties.value, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, value.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyHasValuePropertiesEditionPartForm.this, CallchainViewsRepository.PropertyHasValue.Properties.value, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, value.getText()));
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusGained(FocusEvent e) {
				// The gained event carries neither a key nor a value, only the focus change
				// itself.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyHasValuePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}

		});
		value.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Enter commits at once without waiting for focus loss, so pressing Enter and then
				// leaving the field sends the same text as SET twice.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyHasValuePropertiesEditionPartForm.this, CallchainViewsRepository.PropertyHasValue.Properties.value, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, value.getText()));
				}
			}

		});
		EditingUtils.setID(value, CallchainViewsRepository.PropertyHasValue.Properties.value);
		EditingUtils.setEEFtype(value, "eef::Text"); //$NON-NLS-1$
		// Help text is looked up for the value key with 1 as the second argument, as in the other
		// getHelpContent and isRequired calls; parent is returned so later rows keep filling the
		// same group.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.PropertyHasValue.Properties.value, 1), null);
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * @param widgetFactory factory to use for the creation of widgets
	 */
	protected Composite createPropertyFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, CallchainViewsRepository.PropertyHasValue.Properties.property, CallchainMessages.PropertyHasValuePropertiesEditionPart_PropertyLabel);
		// The second argument is true when the property feature is not required, so whether the
		// feature is optional decides how the combo is built.
		property = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.PropertyHasValue.Properties.property, 1));
		widgetFactory.adapt(property);
		// Labels for the offered EObjects come from the inherited adapterFactory.
		property.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData propertyData = new GridData(GridData.FILL_HORIZONTAL);
		property.setLayoutData(propertyData);
		property.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				// Any selection change commits at once; the value sent is getProperty(), so an
				// empty selection is sent as null.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyHasValuePropertiesEditionPartForm.this, CallchainViewsRepository.PropertyHasValue.Properties.property, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getProperty()));
			}

		});
		property.setID(CallchainViewsRepository.PropertyHasValue.Properties.property);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.PropertyHasValue.Properties.property, 1), null);
		// Returning parent rather than the combo keeps the help button and any later row in the
		// same group.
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
	 * @see de.dorrador.eclipse.callchain.parts.PropertyHasValuePropertiesEditionPart#getValue()
	 * 
	 */
	public String getValue() {
		// The widget text is returned as is, so a value set to null reads back as the empty
		// string.
		return value.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyHasValuePropertiesEditionPart#setValue(String newValue)
	 * 
	 */
	public void setValue(String newValue) {
		// Null is shown as the empty string.
		if (newValue != null) {
			value.setText(newValue);
		} else {
			value.setText(""); //$NON-NLS-1$
		}
		// The enabled state is flipped only on a change. Read-only disables the field and adds the
		// read-only tooltip, writable re-enables it, and a field already in the right state is
		// left alone.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PropertyHasValue.Properties.value);
		if (eefElementEditorReadOnlyState && value.isEnabled()) {
			value.setEnabled(false);
			value.setToolTipText(CallchainMessages.PropertyHasValue_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !value.isEnabled()) {
			value.setEnabled(true);	
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyHasValuePropertiesEditionPart#getProperty()
	 * 
	 */
	public EObject getProperty() {
		// The first selected element is returned only if it is an EObject; an empty selection, or
		// a selection of another kind, gives null.
		if (property.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) property.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyHasValuePropertiesEditionPart#initProperty(EObjectFlatComboSettings)
	 */
	public void initProperty(EObjectFlatComboSettings settings) {
		// The input goes in first so the combo holds its choices before any selection is applied.
		property.setInput(settings);
		// The selection from the settings is applied only when the inherited current object is
		// set; otherwise only the input changes.
		if (current != null) {
			property.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Same read-only toggling as in setValue, applied to the combo.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PropertyHasValue.Properties.property);
		if (eefElementEditorReadOnlyState && property.isEnabled()) {
			property.setEnabled(false);
			property.setToolTipText(CallchainMessages.PropertyHasValue_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !property.isEnabled()) {
			property.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyHasValuePropertiesEditionPart#setProperty(EObject newValue)
	 * 
	 */
	public void setProperty(EObject newValue) {
		// Null clears the selection with an empty StructuredSelection, which getProperty then
		// reads back as null.
		if (newValue != null) {
			property.setSelection(new StructuredSelection(newValue));
		} else {
			property.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PropertyHasValue.Properties.property);
		if (eefElementEditorReadOnlyState && property.isEnabled()) {
			property.setEnabled(false);
			property.setToolTipText(CallchainMessages.PropertyHasValue_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !property.isEnabled()) {
			property.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyHasValuePropertiesEditionPart#setPropertyButtonMode(ButtonsModeEnum newValue)
	 */
	public void setPropertyButtonMode(ButtonsModeEnum newValue) {
		// Forwards straight to the combo, so it needs createPropertyFlatComboViewer to have run.
		property.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyHasValuePropertiesEditionPart#addFilterToProperty(ViewerFilter filter)
	 * 
	 */
	public void addFilterToProperty(ViewerFilter filter) {
		// The filter is a ViewerFilter that decides which choices the combo shows.
		property.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyHasValuePropertiesEditionPart#addBusinessFilterToProperty(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToProperty(ViewerFilter filter) {
		// Business filters go through the combo's addBusinessRuleFilter rather than addFilter.
		property.addBusinessRuleFilter(filter);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title comes from the externalized messages, not from the edited object.
		return CallchainMessages.PropertyHasValue_Part_Title;
	}

}
