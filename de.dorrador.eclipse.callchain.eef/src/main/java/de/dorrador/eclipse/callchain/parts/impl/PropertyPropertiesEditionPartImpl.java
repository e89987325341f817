/*
 * Builds an SWT form that edits a Property through three text fields, name, default value and
 * value, inside one labelled group. createFigure makes a three-column view and calls
 * createControls, which lists the steps in a composition sequence and gives a PartComposer that
 * maps each step key to a factory method, so the sequence fixes both what is built and in what
 * order. Edits leave the part only as COMMIT/SET events sent to the edition component when a field
 * loses focus or Enter is pressed. The component pushes model values back through the setters,
 * which also enable or disable each field from its read-only state. The Text fields stay null
 * until composition creates them, so getters and setters must only run after createControls.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.PropertyPropertiesEditionPart;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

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
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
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
 * Properties part for a Property: its name, default value and value text fields inside a
 * three-column properties group.
 */
public class PropertyPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, PropertyPropertiesEditionPart {

	/**
	 * Each Text below is assigned by its create method during composition and is read by the
	 * listeners, getters and setters; before that it is null.
	 */
	protected Text name;
	protected Text defaultValue;
	protected Text value;

	/**
	 * Creates the part for the given edition component.
	 * 
	 * @param editionComponent
	 * 
	 */
	public PropertyPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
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
		// Three columns fit one row per field: a description label, the text widget and a help
		// button, which are the three widgets each create*Text method adds.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		view.setLayout(layout);
		// The layout is set before the children are created, so every control added by composition
		// lands in the three-column grid.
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
		// The order of these addStep calls is the order on screen: the group first, then name,
		// defaultValue and value nested inside it.
		CompositionSequence propertyStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = propertyStep.addStep(CallchainViewsRepository.Property.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.Property.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.Property.Properties.defaultValue);
		propertiesStep.addStep(CallchainViewsRepository.Property.Properties.value);
		
		
		// addToPart returns the container for any nested steps: the group factory hands back the
		// new Group, and each field factory hands back the parent it was given.
		composer = new PartComposer(propertyStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, so they must be the same constants used in the
				// sequence above; an unknown key adds nothing and returns the parent unchanged.
				if (key == CallchainViewsRepository.Property.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.Property.Properties.name) {
					return createNameText(parent);
				}
				if (key == CallchainViewsRepository.Property.Properties.defaultValue) {
					return createDefaultValueText(parent);
				}
				if (key == CallchainViewsRepository.Property.Properties.value) {
					return createValueText(parent);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	/**
	 * The group spans all three columns of the view and has three columns of its own, so each
	 * field row inside it lines up as label, text and help.
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.PropertyPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	/**
	 * Adds one full row to the group and returns the parent, so the next field step is placed in
	 * the same group.
	 */
	protected Composite createNameText(Composite parent) {
		createDescription(parent, CallchainViewsRepository.Property.Properties.name, CallchainMessages.PropertyPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Leaving the field commits its whole current text as a SET with a null old value; nothing
		// compares it with the model value, so an unchanged text is committed too.
		name.addFocusListener(new FocusAdapter() {
	
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Events are only sent while a component is attached.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent
							.firePropertiesChanged(new PropertiesEditionEvent(PropertyPropertiesEditionPartImpl.this, CallchainViewsRepository.Property.Properties.name, IPropertiesEditionEvent.COMMIT,
									PropertiesEditionEvent.SET, null, name.getText()));

			}
	
		});
		// Enter commits at once without waiting for focus loss; any other key does nothing here.
		// Pressing Enter and then leaving the field sends two commits with the same text.
		name.addKeyListener(new KeyAdapter() {
		
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyPropertiesEditionPartImpl.this, CallchainViewsRepository.Property.Properties.name,
								IPropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}
		
		});
		// Tags the widget with its view key and the EEF widget type, so the framework can find it
		// by key.
		EditingUtils.setID(name, CallchainViewsRepository.Property.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third grid column; its content is asked of the component for
		// this key and the SWT kind.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Property.Properties.name, CallchainViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * Same row pattern as the name field, with every event and lookup keyed to defaultValue.
	 */
	protected Composite createDefaultValueText(Composite parent) {
		createDescription(parent, CallchainViewsRepository.Property.Properties.defaultValue, CallchainMessages.PropertyPropertiesEditionPart_DefaultValueLabel);
		defaultValue = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData defaultValueData = new GridData(GridData.FILL_HORIZONTAL);
		defaultValue.setLayoutData(defaultValueData);
		defaultValue.addFocusListener(new FocusAdapter() {
	
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent
							.firePropertiesChanged(new PropertiesEditionEvent(PropertyPropertiesEditionPartImpl.this, CallchainViewsRepository.Property.Properties.defaultValue, IPropertiesEditionEvent.COMMIT,
									PropertiesEditionEvent.SET, null, defaultValue.getText()));

			}
	
		});
		defaultValue.addKeyListener(new KeyAdapter() {
		
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyPropertiesEditionPartImpl.this, CallchainViewsRepository.Property.Properties.defaultValue,
								IPropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, defaultValue.getText()));
				}
			}
		
		});
		EditingUtils.setID(defaultValue, CallchainViewsRepository.Property.Properties.defaultValue);
		EditingUtils.setEEFtype(defaultValue, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Property.Properties.defaultValue, CallchainViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * Same row pattern again, keyed to value; its events carry the text of the value field.
	 */
	protected Composite createValueText(Composite parent) {
		createDescription(parent, CallchainViewsRepository.Property.Properties.value, CallchainMessages.PropertyPropertiesEditionPart_ValueLabel);
		value = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData valueData = new GridData(GridData.FILL_HORIZONTAL);
		value.setLayoutData(valueData);
		value.addFocusListener(new FocusAdapter() {
	
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent
							.firePropertiesChanged(new PropertiesEditionEvent(PropertyPropertiesEditionPartImpl.this, CallchainViewsRepository.Property.Properties.value, IPropertiesEditionEvent.COMMIT,
									PropertiesEditionEvent.SET, null, value.getText()));

			}
	
		});
		value.addKeyListener(new KeyAdapter() {
		
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyPropertiesEditionPartImpl.this, CallchainViewsRepository.Property.Properties.value,
								IPropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, value.getText()));
				}
			}
		
		});
		EditingUtils.setID(value, CallchainViewsRepository.Property.Properties.value);
		EditingUtils.setEEFtype(value, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Property.Properties.value, CallchainViewsRepository.SWT_KIND), null);
		return parent;
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see
	 * org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#firePropertiesChanged
	 * (org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}

	/**
	 * Reads the widget, not the model, so after setName(null) this returns "" rather than null.
	 */
	public String getName() {
		return name.getText();
	}

	/**
	 * Text.setText rejects null in SWT, so null is shown as an empty field. Setting text in code
	 * fires no focus or key event, so this setter never sends a commit back to the component.
	 */
	public void setName(String newValue) {
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The enabled state only changes when it disagrees with read-only: a read-only field that
		// is enabled gets disabled with a tooltip, and an editable field that is disabled gets
		// enabled again, with the tooltip left in place.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Property.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(CallchainMessages.Property_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}

	/**
	 * Returns the raw widget text; an empty field gives "".
	 */
	public String getDefaultValue() {
		return defaultValue.getText();
	}

	/**
	 * Null is shown as "", and the read-only check that follows runs on every call, so each model
	 * push also re-applies the editable state.
	 */
	public void setDefaultValue(String newValue) {
		if (newValue != null) {
			defaultValue.setText(newValue);
		} else {
			defaultValue.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Property.Properties.defaultValue);
		if (eefElementEditorReadOnlyState && defaultValue.isEnabled()) {
			defaultValue.setEnabled(false);
			defaultValue.setToolTipText(CallchainMessages.Property_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !defaultValue.isEnabled()) {
			defaultValue.setEnabled(true);
		}	
		
	}

	/**
	 * Returns the raw widget text; an empty field gives "".
	 */
	public String getValue() {
		return value.getText();
	}

	/**
	 * Same null-to-empty and read-only sync as the other setters, keyed to value.
	 */
	public void setValue(String newValue) {
		if (newValue != null) {
			value.setText(newValue);
		} else {
			value.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Property.Properties.value);
		if (eefElementEditorReadOnlyState && value.isEnabled()) {
			value.setEnabled(false);
			value.setToolTipText(CallchainMessages.Property_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !value.isEnabled()) {
			value.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title text comes from the message bundle and not from the edited object.
		return CallchainMessages.Property_Part_Title;
	}

}
