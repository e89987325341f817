/*
 * Builds and drives an SWT property form for a predicate-switch element with two fields: a name
 * text box and a single-composition editor for its predicate. createFigure makes a three-column
 * grid composite and hands it to createControls, which registers a Properties group step holding
 * the name and predicate steps, then lets a PartComposer call addToPart once per key to build each
 * widget. User edits flow out as COMMIT events sent to the shared propertiesEditionComponent,
 * while model values come in through setName, initPredicate and setPredicate. The widget fields
 * stay null until createControls has run, so the getters and setters need it to happen first.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.PredicateSwitchPropertiesEditionPart;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import org.eclipse.emf.ecore.EObject;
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
import org.eclipse.emf.eef.runtime.ui.widgets.SingleCompositionEditor;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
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

public class PredicateSwitchPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, PredicateSwitchPropertiesEditionPart {

	/**
	 * Text box for the name; created in createNameText and read and written by getName and
	 * setName, so it is null until the controls exist.
	 */
	protected Text name;
	/**
	 * Editor for the predicate reference; created in createPredicateSingleCompositionEditor, given
	 * its input by initPredicate, and redrawn by setPredicate and by its own listener.
	 */
	private SingleCompositionEditor predicate;

	/**
	 * Creates the part for the given edition component.
	 * 
	 * @param editionComponent
	 * 
	 */
	public PredicateSwitchPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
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
		// Three columns match the three controls each field adds per row: a description label, the
		// input widget and a help button.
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
		// The keys added here decide which widgets are built and in what order: the properties
		// group first, then name and predicate nested under it.
		CompositionSequence predicateSwitchStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = predicateSwitchStep.addStep(CallchainViewsRepository.PredicateSwitch.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.PredicateSwitch.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.PredicateSwitch.Properties.predicate);
		
		
		composer = new PartComposer(predicateSwitchStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, so each must be the exact constant registered
				// above; an unmatched key builds nothing and hands back the parent unchanged.
				if (key == CallchainViewsRepository.PredicateSwitch.Properties.class) {
					// Returning the new group, rather than the parent, gives the name and
					// predicate steps nested under this step a container to be placed in.
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.PredicateSwitch.Properties.name) {
					return createNameText(parent);
				}
				if (key == CallchainViewsRepository.PredicateSwitch.Properties.predicate) {
					return createPredicateSingleCompositionEditor(parent);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.PredicateSwitchPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns gives the group a full row of the outer grid, and its own
		// three-column layout repeats the label, widget, help pattern inside it.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	protected Composite createNameText(Composite parent) {
		createDescription(parent, CallchainViewsRepository.PredicateSwitch.Properties.name, CallchainMessages.PredicateSwitchPropertiesEditionPart_NameLabel);
		// The description label created above fills column one, this text fills column two, and
		// the help button created below fills column three.
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Losing focus commits the whole current text as a SET event, so typing "abc" and tabbing
		// away sends one event with value "abc"; the null check skips firing when no component is
		// attached.
		name.addFocusListener(new FocusAdapter() {
	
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
							.firePropertiesChanged(new PropertiesEditionEvent(PredicateSwitchPropertiesEditionPartImpl.this, CallchainViewsRepository.PredicateSwitch.Properties.name, IPropertiesEditionEvent.COMMIT,
									PropertiesEditionEvent.SET, null, name.getText()));

			}
	
		});
		name.addKeyListener(new KeyAdapter() {
		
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
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PredicateSwitchPropertiesEditionPartImpl.this, CallchainViewsRepository.PredicateSwitch.Properties.name,
								IPropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}
		
		});
		// Tags the widget with its view key and the eef::Text type string.
		EditingUtils.setID(name, CallchainViewsRepository.PredicateSwitch.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Unlike the listeners, this line calls propertiesEditionComponent without a null check,
		// so building the controls needs a component to be present.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.PredicateSwitch.Properties.name, CallchainViewsRepository.SWT_KIND), null);
		// Returns the parent, not the text box, so the next step is added to the same group rather
		// than inside the text box.
		return parent;
	}

	protected Composite createPredicateSingleCompositionEditor(Composite parent) {
		createDescription(parent, CallchainViewsRepository.PredicateSwitch.Properties.predicate, CallchainMessages.PredicateSwitchPropertiesEditionPart_PredicateLabel);
		predicate = new SingleCompositionEditor(parent, SWT.NONE);
		GridData predicateData = new GridData(GridData.FILL_HORIZONTAL);
		predicate.setLayoutData(predicateData);
		// Each callback sends a COMMIT event for the predicate key and then refreshes the editor,
		// so it redraws once firePropertiesChanged has returned.
		predicate.addEditorListener(new SingleCompositionEditor.SingleCompositionListener() {
			
			public void edit() {
				// event kind 9: edit of the single composed element
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PredicateSwitchPropertiesEditionPartImpl.this, CallchainViewsRepository.PredicateSwitch.Properties.predicate, IPropertiesEditionEvent.COMMIT, 9, null, null));
				predicate.refresh();
			}
			
			public void clear() {
				// Clearing sends an UNSET with no value, then refreshes just as edit does.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(PredicateSwitchPropertiesEditionPartImpl.this, CallchainViewsRepository.PredicateSwitch.Properties.predicate, IPropertiesEditionEvent.COMMIT, PropertiesEditionEvent.UNSET , null, null));
				predicate.refresh();
			}
		});
		predicate.setID(CallchainViewsRepository.PredicateSwitch.Properties.predicate);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.PredicateSwitch.Properties.predicate, CallchainViewsRepository.SWT_KIND), null);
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
	 * Reads the widget directly, so the result includes typing that has not yet been committed.
	 */
	public String getName() {
		return name.getText();
	}

	public void setName(String newValue) {
		// A null model value is shown as an empty box, so getName then returns an empty string
		// rather than null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Enabled state is changed only when it differs from the read-only flag; the read-only
		// tooltip is set only on the switch to disabled.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PredicateSwitch.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(CallchainMessages.PredicateSwitch_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		return CallchainMessages.PredicateSwitch_Part_Title;
	}

	// Start of user code additional methods
	public EObject getPredicate() {
		// Returns the editor's current input cast to EObject, so the result depends on what
		// initPredicate last passed in.
		return (EObject) this.predicate.getInput();
	}
	
	public void initPredicate(EObjectFlatComboSettings settings) {
		// Sets the adapter factory first and the input second; the editor must already exist, so
		// this can only run after createControls.
		predicate.setAdapterFactory(adapterFactory);
		predicate.setInput(settings);
		// Same read-only toggle as in setName, applied to the predicate editor.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PredicateSwitch.Properties.predicate);
		if (eefElementEditorReadOnlyState && predicate.isEnabled()) {
			predicate.setEnabled(false);
			predicate.setToolTipText(CallchainMessages.PredicateSwitch_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !predicate.isEnabled()) {
			predicate.setEnabled(true);
		}	
	}
	
	public void setPredicate(EObject newValue) {
		// The editor is redrawn from the input it already holds and is not handed newValue; the
		// read-only state is rechecked afterwards.
		predicate.refresh();
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.PredicateSwitch.Properties.predicate);
		if (eefElementEditorReadOnlyState && predicate.isEnabled()) {
			predicate.setEnabled(false);
			predicate.setToolTipText(CallchainMessages.PredicateSwitch_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !predicate.isEnabled()) {
			predicate.setEnabled(true);
		}	
	}
	

	// End of user code

}
