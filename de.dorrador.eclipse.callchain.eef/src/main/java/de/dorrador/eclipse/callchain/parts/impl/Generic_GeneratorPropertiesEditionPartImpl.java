/*
 * Builds an SWT form that edits five properties of a generator element: name, generator type,
 * predicate, a refresh-workspace flag and id. createFigure makes a three-column grid composite and
 * passes it to createControls. createControls declares a composition sequence with one properties
 * group and five field steps, and a PartComposer maps each step key to the matching create method.
 * User edits go to the edition component as PropertiesEditionEvent objects through
 * firePropertiesChanged. The component pushes model values back through the setters and
 * initPredicate, which also enable or disable each widget by its read-only state. Widget fields
 * are only assigned while createControls composes the part, so it must run before any getter or
 * setter.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.Generic_GeneratorPropertiesEditionPart;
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
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

// Start of user code for imports
// End of user code

public class Generic_GeneratorPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, Generic_GeneratorPropertiesEditionPart {

	/**
	 * The widget fields stay null until the matching create method runs during composition; the
	 * getters and setters below dereference them directly.
	 */
	protected Text name;
	protected Text generatorType;
	/**
	 * Its input is set by initPredicate, and getPredicate returns that input cast to EObject.
	 */
	private SingleCompositionEditor predicate;
	protected Button refreshWorkspace;
	protected Text id;



	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public Generic_GeneratorPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite)
	 */
	public Composite createFigure(final Composite parent) {
		view = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		// Each field row fills three cells: the description, the editor and the help button; the
		// checkbox row spans two cells plus its help button, so it also totals three.
		gridLayout.numColumns = 3;
		view.setLayout(gridLayout);
		createControls(view);
		return view;
	}

	/** 
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *      createControls(Composite view)
	 */
	public void createControls(Composite view) { 
		// The sequence is bound to the edition component, and its steps are turned into widgets
		// when composer.compose runs below.
		CompositionSequence generic_GeneratorStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The group step is added first and the field steps are added to it, so the fields are
		// nested under the group; their order here is the order of the rows in the form.
		CompositionStep propertiesStep = generic_GeneratorStep.addStep(CallchainViewsRepository.Generic_Generator.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.Generic_Generator.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.Generic_Generator.Properties.generatorType);
		propertiesStep.addStep(CallchainViewsRepository.Generic_Generator.Properties.predicate);
		propertiesStep.addStep(CallchainViewsRepository.Generic_Generator.Properties.refreshWorkspace);
		propertiesStep.addStep(CallchainViewsRepository.Generic_Generator.Properties.id);
		
		
		// addToPart is called once per step key; the composite it returns is the container for
		// that step, which is why the group case returns the new Group while field cases return
		// the parent they filled.
		composer = new PartComposer(generic_GeneratorStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity: the group key is a Class object, the field keys
				// are constants from the views repository.
				if (key == CallchainViewsRepository.Generic_Generator.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.Generic_Generator.Properties.name) {
					return createNameText(parent);
				}
				if (key == CallchainViewsRepository.Generic_Generator.Properties.generatorType) {
					return createGeneratorTypeText(parent);
				}
				if (key == CallchainViewsRepository.Generic_Generator.Properties.predicate) {
					return createPredicateSingleCompositionEditor(parent);
				}
				if (key == CallchainViewsRepository.Generic_Generator.Properties.refreshWorkspace) {
					return createRefreshWorkspaceCheckbox(parent);
				}
				if (key == CallchainViewsRepository.Generic_Generator.Properties.id) {
					return createIdText(parent);
				}
				// An unknown key adds nothing and hands back the parent unchanged.
				return parent;
			}
		};
		// Must run after composer is assigned; this is the call that creates every widget and
		// assigns the widget fields.
		composer.compose(view);
	}

	
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.Generic_GeneratorPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// The group spans all three columns of the outer grid and uses its own three-column grid,
		// so field rows keep the same three-cell layout inside it.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	
	protected Composite createNameText(Composite parent) {
		createDescription(parent, CallchainViewsRepository.Generic_Generator.Properties.name, CallchainMessages.Generic_GeneratorPropertiesEditionPart_NameLabel);
		// Created right after the description, so it takes the middle cell of the row.
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Losing focus commits the current text as a SET event, with null as the old value and the
		// widget text as the new one.
		name.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// The guard skips the event when no component manages this part.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartImpl.this, CallchainViewsRepository.Generic_Generator.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
			}
		});
		// Enter also commits; typing "gen1", pressing Enter and then leaving the field sends two
		// SET events, both carrying "gen1".
		name.addKeyListener(new KeyAdapter() {
			/**
			 * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only the carriage-return character triggers a commit; other keys just edit the
				// text.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartImpl.this, CallchainViewsRepository.Generic_Generator.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}
		});
		// Tags the widget with its property key and the EEF widget type string so it can be
		// identified by that key.
		EditingUtils.setID(name, CallchainViewsRepository.Generic_Generator.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third cell, with content looked up by the property key and
		// SWT_KIND.
		SWTUtils.createHelpButton(parent,  propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Generic_Generator.Properties.name, CallchainViewsRepository.SWT_KIND), null);
		return parent;
	}

	
	/**
	 * Same pattern as the name field: description, scrollable text, commit on focus loss or Enter,
	 * tagging and help button.
	 */
	protected Composite createGeneratorTypeText(Composite parent) {
		createDescription(parent, CallchainViewsRepository.Generic_Generator.Properties.generatorType, CallchainMessages.Generic_GeneratorPropertiesEditionPart_GeneratorTypeLabel);
		generatorType = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData generatorTypeData = new GridData(GridData.FILL_HORIZONTAL);
		generatorType.setLayoutData(generatorTypeData);
		generatorType.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Sends the generatorType text as a SET commit; the guard skips it when no
				// component is attached.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartImpl.this, CallchainViewsRepository.Generic_Generator.Properties.generatorType, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, generatorType.getText()));
			}
		});
		generatorType.addKeyListener(new KeyAdapter() {
			/**
			 * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter commits here as well, so leaving the field after Enter sends a second
				// event with the same text.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartImpl.this, CallchainViewsRepository.Generic_Generator.Properties.generatorType, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, generatorType.getText()));
				}
			}
		});
		EditingUtils.setID(generatorType, CallchainViewsRepository.Generic_Generator.Properties.generatorType);
		EditingUtils.setEEFtype(generatorType, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,  propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Generic_Generator.Properties.generatorType, CallchainViewsRepository.SWT_KIND), null);
		return parent;
	}

	
	/**
	 * Unlike the text fields, the predicate editor carries no value in its events; the component
	 * handles the edit or unset and the editor then redraws.
	 */
	protected Composite createPredicateSingleCompositionEditor(Composite parent) {
		createDescription(parent, CallchainViewsRepository.Generic_Generator.Properties.predicate, CallchainMessages.Generic_GeneratorPropertiesEditionPart_PredicateLabel);
		predicate = new SingleCompositionEditor(parent, SWT.NONE);
		GridData predicateData = new GridData(GridData.FILL_HORIZONTAL);
		predicate.setLayoutData(predicateData);
		predicate.addEditorListener(new SingleCompositionEditor.SingleCompositionListener(){
			
			public void edit() {
				// EDIT with null old and new values only tells the component that the user asked
				// to edit the predicate.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartImpl.this, CallchainViewsRepository.Generic_Generator.Properties.predicate, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, null));				
				// Refresh runs after the event so the editor shows whatever the component changed
				// while handling it.
				Generic_GeneratorPropertiesEditionPartImpl.this.predicate.refresh();
			}
			
			public void clear() {
				// UNSET asks the component to clear the predicate; the refresh that follows
				// updates the editor's display.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartImpl.this, CallchainViewsRepository.Generic_Generator.Properties.predicate, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.UNSET, null, null));				
				Generic_GeneratorPropertiesEditionPartImpl.this.predicate.refresh();
			}
			
		});
		// The editor takes its ID directly instead of through EditingUtils, and no EEF type string
		// is set for it.
		predicate.setID(CallchainViewsRepository.Generic_Generator.Properties.predicate);
		SWTUtils.createHelpButton(parent,  propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Generic_Generator.Properties.predicate, CallchainViewsRepository.SWT_KIND), null);
		return parent;
	}

	
	protected Composite createRefreshWorkspaceCheckbox(Composite parent) {
		// The checkbox carries its own label text from getDescription, so no separate description
		// cell is created for this row.
		refreshWorkspace = new Button(parent, SWT.CHECK);
		refreshWorkspace.setText(getDescription(CallchainViewsRepository.Generic_Generator.Properties.refreshWorkspace, CallchainMessages.Generic_GeneratorPropertiesEditionPart_RefreshWorkspaceLabel));
		refreshWorkspace.addSelectionListener(new SelectionAdapter() {

			/**
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// Every selection change commits the new state at once; there is no focus or Enter
				// handling for the checkbox.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartImpl.this, CallchainViewsRepository.Generic_Generator.Properties.refreshWorkspace, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(refreshWorkspace.getSelection())));
			}

		});
		GridData refreshWorkspaceData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning two columns takes the place of the description and editor cells, leaving the
		// third for the help button.
		refreshWorkspaceData.horizontalSpan = 2;
		refreshWorkspace.setLayoutData(refreshWorkspaceData);
		EditingUtils.setID(refreshWorkspace, CallchainViewsRepository.Generic_Generator.Properties.refreshWorkspace);
		EditingUtils.setEEFtype(refreshWorkspace, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,  propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Generic_Generator.Properties.refreshWorkspace, CallchainViewsRepository.SWT_KIND), null);
		return parent;
	}

	
	/**
	 * Same pattern as the name field, applied to the id property.
	 */
	protected Composite createIdText(Composite parent) {
		createDescription(parent, CallchainViewsRepository.Generic_Generator.Properties.id, CallchainMessages.Generic_GeneratorPropertiesEditionPart_IdLabel);
		id = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		id.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Sends the id text as a SET commit; the guard skips it when no component is
				// attached.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartImpl.this, CallchainViewsRepository.Generic_Generator.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
			}
		});
		id.addKeyListener(new KeyAdapter() {
			/**
			 * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter commits as well, so a later focus loss resends the same id text.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartImpl.this, CallchainViewsRepository.Generic_Generator.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
				}
			}
		});
		EditingUtils.setID(id, CallchainViewsRepository.Generic_Generator.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,  propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Generic_Generator.Properties.id, CallchainViewsRepository.SWT_KIND), null);
		return parent;
	}


	/**
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
		// Start of user code for tab synchronization
		
		// End of user code
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.Generic_GeneratorPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns the live widget text, which may hold user edits not yet committed.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.Generic_GeneratorPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value is shown as an empty string, so getName then returns "" rather than null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The read-only check runs after every update, so a property that turns read-only is
		// disabled the next time its value is pushed.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Generic_Generator.Properties.name);
		// Disables only when currently enabled and re-enables only when disabled; for example,
		// read-only true with an enabled widget disables it and sets the read-only tooltip, and a
		// second call with the same state changes nothing.
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(CallchainMessages.Generic_Generator_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.Generic_GeneratorPropertiesEditionPart#getGeneratorType()
	 * 
	 */
	public String getGeneratorType() {
		// Returns the widget text as typed, including uncommitted edits.
		return generatorType.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.Generic_GeneratorPropertiesEditionPart#setGeneratorType(String newValue)
	 * 
	 */
	public void setGeneratorType(String newValue) {
		// Null maps to an empty string, as in setName.
		if (newValue != null) {
			generatorType.setText(newValue);
		} else {
			generatorType.setText(""); //$NON-NLS-1$
		}
		// The enabled state follows isReadOnly for generatorType on every call, in the same way as
		// for name.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Generic_Generator.Properties.generatorType);
		if (eefElementEditorReadOnlyState && generatorType.isEnabled()) {
			generatorType.setEnabled(false);
			generatorType.setToolTipText(CallchainMessages.Generic_Generator_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !generatorType.isEnabled()) {
			generatorType.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.Generic_GeneratorPropertiesEditionPart#getPredicate()
	 * 
	 */
	public EObject getPredicate() {
		// Returns whatever input the editor currently holds, cast to EObject.
		return (EObject) predicate.getInput();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.Generic_GeneratorPropertiesEditionPart#initPredicate(EObjectFlatComboSettings)
	 */
	public void initPredicate(EObjectFlatComboSettings settings) {
		// The editor gets the inherited adapterFactory before its input, then the read-only state
		// is applied as in the other setters.
		predicate.setAdapterFactory(adapterFactory);
		predicate.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Generic_Generator.Properties.predicate);
		if (eefElementEditorReadOnlyState && predicate.isEnabled()) {
			predicate.setEnabled(false);
			predicate.setToolTipText(CallchainMessages.Generic_Generator_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !predicate.isEnabled()) {
			predicate.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.Generic_GeneratorPropertiesEditionPart#setPredicate(EObject newValue)
	 * 
	 */
	public void setPredicate(EObject newValue) {
		// newValue is not read; the editor redraws from the input it was given in initPredicate,
		// then the read-only state is reapplied.
		predicate.refresh();
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Generic_Generator.Properties.predicate);
		if (eefElementEditorReadOnlyState && predicate.isEnabled()) {
			predicate.setEnabled(false);
			predicate.setToolTipText(CallchainMessages.Generic_Generator_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !predicate.isEnabled()) {
			predicate.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.Generic_GeneratorPropertiesEditionPart#getRefreshWorkspace()
	 * 
	 */
	public Boolean getRefreshWorkspace() {
		// Always returns a non-null Boolean built from the checkbox selection.
		return Boolean.valueOf(refreshWorkspace.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.Generic_GeneratorPropertiesEditionPart#setRefreshWorkspace(Boolean newValue)
	 * 
	 */
	public void setRefreshWorkspace(Boolean newValue) {
		// Null leaves the checkbox unchecked, so getRefreshWorkspace then returns false.
		if (newValue != null) {
			refreshWorkspace.setSelection(newValue.booleanValue());
		} else {
			refreshWorkspace.setSelection(false);
		}
		// Enables or disables the checkbox by the read-only state of refreshWorkspace, setting the
		// read-only tooltip when disabling.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Generic_Generator.Properties.refreshWorkspace);
		if (eefElementEditorReadOnlyState && refreshWorkspace.isEnabled()) {
			refreshWorkspace.setEnabled(false);
			refreshWorkspace.setToolTipText(CallchainMessages.Generic_Generator_ReadOnly);			
		} else if (!eefElementEditorReadOnlyState && !refreshWorkspace.isEnabled()) {
			refreshWorkspace.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.Generic_GeneratorPropertiesEditionPart#getId()
	 * 
	 */
	public String getId() {
		// Returns the live id text, including uncommitted edits.
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.Generic_GeneratorPropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		// Null maps to an empty string, matching the other text setters.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		// Enables or disables the id field by the read-only state of id, using the same rule as
		// the other setters.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Generic_Generator.Properties.id);
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(CallchainMessages.Generic_Generator_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is a fixed message constant and does not depend on the edited element.
		return CallchainMessages.Generic_Generator_Part_Title;
	}

	// Start of user code additional methods
	
	// End of user code

}
