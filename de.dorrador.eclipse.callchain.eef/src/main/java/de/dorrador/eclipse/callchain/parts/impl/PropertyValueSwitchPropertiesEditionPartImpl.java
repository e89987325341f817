/*
 * Builds an SWT form for a PropertyValueSwitch: a name text field and a flat combo viewer that
 * picks one model object for its property reference, both inside one labelled group. createFigure
 * sets up a three-column view, and createControls lists the steps in a composition sequence; a
 * PartComposer maps each step key to the factory that builds that row. Name edits are sent to the
 * edition component on focus loss or Enter, and a combo selection change is sent at once with the
 * selected object. initProperty gives the combo its input and must run before the combo can offer
 * choices. The setters push model values in and sync each widget's enabled state with its
 * read-only state.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.PropertyValueSwitchPropertiesEditionPart;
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
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

/**
 * SWT part for a PropertyValueSwitch: its name and the property whose value picks the transition.
 * Edits reach the model only as events sent to the component.
 */
public class PropertyValueSwitchPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, PropertyValueSwitchPropertiesEditionPart {

	/**
	 * Null until createNameText runs; getName and setName read it directly.
	 */
	protected Text name;
	/**
	 * Holds at most one selected EObject; its choices come from the settings passed to
	 * initProperty.
	 */
	protected EObjectFlatComboViewer property;


	/**
	 * For {@link ISWTPropertiesEditionPart} kind
	 */
	public PropertyValueSwitchPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * Three columns match each row's description label, editor widget and help button.
	 */
	@Override
	public Composite createFigure(final Composite parent) {
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	public void createControls(Composite view) { 
		// The group step comes first, then name and property nested in it, in the order shown on
		// screen.
		CompositionSequence propertyValueSwitchStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = propertyValueSwitchStep.addStep(CallchainViewsRepository.PropertyValueSwitch.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.PropertyValueSwitch.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.PropertyValueSwitch.Properties.property);

		
		// addToPart returns the container for nested steps: the Group for the group key, and the
		// unchanged parent for each field key.
		composer = new PartComposer(propertyValueSwitchStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are matched by identity against the constants used in the sequence; an
				// unknown key adds nothing.
				if (key == CallchainViewsRepository.PropertyValueSwitch.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.PropertyValueSwitch.Properties.name) {
					return createNameText(parent);
				}
				if (key == CallchainViewsRepository.PropertyValueSwitch.Properties.property) {
					return createPropertyFlatComboViewer(parent);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	/**
	 * The group spans the view's three columns and uses three columns itself, so the rows inside
	 * it stay aligned.
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.PropertyValueSwitchPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	
	/**
	 * Adds one row (label, text, help) to the group and returns the parent for the next step.
	 */
	protected Composite createNameText(Composite parent) {
		createDescription(parent, CallchainViewsRepository.PropertyValueSwitch.Properties.name, CallchainMessages.PropertyValueSwitchPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Leaving the field sends the full current text with a null old value, whether or not it
		// changed.
		name.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyValueSwitchPropertiesEditionPartImpl.this, CallchainViewsRepository.PropertyValueSwitch.Properties.name, 
						1, 1, null, name.getText()));
			}
		});
		// Only Enter commits here; other keys are ignored until focus is lost.
		name.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyValueSwitchPropertiesEditionPartImpl.this, CallchainViewsRepository.PropertyValueSwitch.Properties.name, 
							1, 1, null, name.getText()));
				}
			}

		});
		// Tags the widget with its view key and widget type, so the framework can find it.
		EditingUtils.setID(name, CallchainViewsRepository.PropertyValueSwitch.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.PropertyValueSwitch.Properties.name, CallchainViewsRepository.SWT_KIND), null);
		return parent;
	}

	
	/**
	 * Builds the combo row. The second constructor argument is true exactly when the component
	 * reports the reference as not required.
	 */
	protected Composite createPropertyFlatComboViewer(Composite parent) {
		createDescription(parent, CallchainViewsRepository.PropertyValueSwitch.Properties.property, CallchainMessages.PropertyValueSwitchPropertiesEditionPart_PropertyLabel);
		property = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.PropertyValueSwitch.Properties.property, CallchainViewsRepository.SWT_KIND));
		// Labels for the offered objects come from the inherited adapterFactory.
		property.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		// Every selection change sends getProperty() as the new value, so a cleared selection
		// sends null.
		property.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyValueSwitchPropertiesEditionPartImpl.this, CallchainViewsRepository.PropertyValueSwitch.Properties.property, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getProperty()));
			}

		});
		// The combo stretches across its grid cell and is tagged with its view key for lookup.
		GridData propertyData = new GridData(GridData.FILL_HORIZONTAL);
		property.setLayoutData(propertyData);
		property.setID(CallchainViewsRepository.PropertyValueSwitch.Properties.property);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.PropertyValueSwitch.Properties.property, CallchainViewsRepository.SWT_KIND), null);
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
	 * @see de.dorrador.eclipse.callchain.parts.PropertyValueSwitchPropertiesEditionPart#getName()
	 * 
	 */

	public String getName() {
		// Reads the widget; after setName(null) this returns "".
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyValueSwitchPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		
		// Text.setText rejects null in SWT, so null is shown as an empty field.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText("");
		}
		// The widget is only toggled when its enabled state disagrees with read-only; disabling
		// also sets the read-only tooltip.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PropertyValueSwitch.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(CallchainMessages.PropertyValueSwitch_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyValueSwitchPropertiesEditionPart#getProperty()
	 * 
	 */

	public EObject getProperty() {
		// Returns the first element of a structured selection when it is an EObject. An empty
		// selection, or a first element of any other type, gives null.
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
	 * @see de.dorrador.eclipse.callchain.parts.PropertyValueSwitchPropertiesEditionPart#initProperty(EObjectFlatComboSettings)
	 */
	public void initProperty(EObjectFlatComboSettings settings) {
		// The settings become the combo's input. The selection is then taken from
		// settings.getValue(), and only when the inherited current is non-null.
		property.setInput(settings);
		if (current != null) {
			property.setSelection(new StructuredSelection(settings.getValue()));
		}
		// The read-only sync runs here as well, so the combo's editable state is set on first fill
		// and not only on later setProperty calls.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PropertyValueSwitch.Properties.property);
		if (eefElementEditorReadOnlyState && property.isEnabled()) {
			property.setEnabled(false);
			property.setToolTipText(CallchainMessages.PropertyValueSwitch_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !property.isEnabled()) {
			property.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.PropertyValueSwitchPropertiesEditionPart#setProperty(EObject newValue)
	 * 
	 */
	public void setProperty(EObject newValue) {
		// Null is mapped to an empty StructuredSelection, so the combo is cleared rather than
		// handed a null selection.
		if (newValue != null) {
			property.setSelection(new StructuredSelection(newValue));
		} else {
			property.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PropertyValueSwitch.Properties.property);
		if (eefElementEditorReadOnlyState && property.isEnabled()) {
			property.setEnabled(false);
			property.setToolTipText(CallchainMessages.PropertyValueSwitch_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !property.isEnabled()) {
			property.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.PropertyValueSwitchPropertiesEditionPart#setPropertyButtonMode(ButtonsModeEnum newValue)
	 * 
	 */

	public void setPropertyButtonMode(ButtonsModeEnum newValue) {
		// Forwards the mode straight to the combo; nothing is stored in this part.
		property.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.PropertyValueSwitchPropertiesEditionPart#addFilterToProperty(ViewerFilter filter)
	 * 
	 */
	public void addFilterToProperty(ViewerFilter filter) {
		// Adds a filter to the combo viewer.
		property.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.PropertyValueSwitchPropertiesEditionPart#addBusinessFilterToProperty(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToProperty(ViewerFilter filter) {
		// Adds a business-rule filter to the combo viewer; it is stored separately from the
		// filters added through addFilterToProperty.
		property.addBusinessRuleFilter(filter);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title comes from the message bundle and not from the edited object.
		return CallchainMessages.PropertyValueSwitch_Part_Title;
	}

}
