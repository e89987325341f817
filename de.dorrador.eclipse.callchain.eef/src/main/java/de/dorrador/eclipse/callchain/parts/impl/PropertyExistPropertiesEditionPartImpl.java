/*
 * Builds and drives an SWT property form for a property-exist element that has a single
 * property-name text box. createFigure makes a three-column grid composite and passes it to
 * createControls, which registers a Properties group step with one propertyName step and lets a
 * PartComposer build the group and then the text box inside it. Typed text is committed to the
 * shared propertiesEditionComponent as a SET event on focus loss or Enter. setPropertyName pushes
 * model values back in and matches the box's enabled state to the read-only flag. The propertyName
 * field stays null until createControls has run.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.PropertyExistPropertiesEditionPart;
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

public class PropertyExistPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, PropertyExistPropertiesEditionPart {

	/**
	 * Text box for the property name; created in createPropertyNameText, so the accessors below
	 * need the controls to exist first.
	 */
	protected Text propertyName;

	/**
	 * Creates the part for the given edition component.
	 * 
	 * @param editionComponent
	 * 
	 */
	public PropertyExistPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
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
		// Three columns hold the description label, the text box and the help button that the
		// field adds on one row.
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
		// The keys added here decide what is built and in what order: the properties group first,
		// then the property-name field inside it.
		CompositionSequence propertyExistStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = propertyExistStep.addStep(CallchainViewsRepository.PropertyExist.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.PropertyExist.Properties.propertyName);
		
		
		composer = new PartComposer(propertyExistStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, so each must be the exact constant registered
				// above; an unmatched key builds nothing and returns the parent.
				if (key == CallchainViewsRepository.PropertyExist.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.PropertyExist.Properties.propertyName) {
					return createPropertyNameText(parent);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.PropertyExistPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns gives the group a full row of the outer grid, and its own
		// three columns repeat the label, widget, help pattern inside.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	protected Composite createPropertyNameText(Composite parent) {
		createDescription(parent, CallchainViewsRepository.PropertyExist.Properties.propertyName, CallchainMessages.PropertyExistPropertiesEditionPart_PropertyNameLabel);
		// The description label created above fills column one, this text fills column two, and
		// the help button created below fills column three.
		propertyName = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData propertyNameData = new GridData(GridData.FILL_HORIZONTAL);
		propertyName.setLayoutData(propertyNameData);
		// Losing focus commits the whole current text as a SET event, so typing "id" and tabbing
		// away sends one event with value "id"; the null check skips firing when no component is
		// attached.
		propertyName.addFocusListener(new FocusAdapter() {
	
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
							.firePropertiesChanged(new PropertiesEditionEvent(PropertyExistPropertiesEditionPartImpl.this, CallchainViewsRepository.PropertyExist.Properties.propertyName, IPropertiesEditionEvent.COMMIT,
									PropertiesEditionEvent.SET, null, propertyName.getText()));

			}
	
		});
		propertyName.addKeyListener(new KeyAdapter() {
		
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only the Enter key commits; any other key just changes the text until Enter is
				// pressed or focus leaves.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PropertyExistPropertiesEditionPartImpl.this, CallchainViewsRepository.PropertyExist.Properties.propertyName,
								IPropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, propertyName.getText()));
				}
			}
		
		});
		EditingUtils.setID(propertyName, CallchainViewsRepository.PropertyExist.Properties.propertyName);
		EditingUtils.setEEFtype(propertyName, "eef::Text"); //$NON-NLS-1$
		// Unlike the listeners, this line calls propertiesEditionComponent without a null check,
		// so building the controls needs a component to be present.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.PropertyExist.Properties.propertyName, CallchainViewsRepository.SWT_KIND), null);
		// Returns the parent, not the text box, so any later step in the same group is added
		// beside it.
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

	public String getPropertyName() {
		// Reads the widget directly, so the result includes typing that has not yet been
		// committed.
		return propertyName.getText();
	}

	public void setPropertyName(String newValue) {
		// A null model value is shown as an empty box, so getPropertyName then returns an empty
		// string rather than null.
		if (newValue != null) {
			propertyName.setText(newValue);
		} else {
			propertyName.setText(""); //$NON-NLS-1$
		}
		// Enabled state is changed only when it differs from the read-only flag; the read-only
		// tooltip is set only on the switch to disabled.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PropertyExist.Properties.propertyName);
		if (eefElementEditorReadOnlyState && propertyName.isEnabled()) {
			propertyName.setEnabled(false);
			propertyName.setToolTipText(CallchainMessages.PropertyExist_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !propertyName.isEnabled()) {
			propertyName.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		return CallchainMessages.PropertyExist_Part_Title;
	}

}
