/*
 * Builds the SWT form that edits an external callable element, with five editors: a name text, a
 * delegated-callable combo, a predicate composition editor, a mappers references table and a
 * refresh-workspace checkbox. createFigure makes a three-column composite and createControls
 * declares a composition sequence whose keys the PartComposer turns into calls to the create*
 * factory methods, in the order the steps were added. User actions in each widget become
 * PropertiesEditionEvents sent to the propertiesEditionComponent. The component pushes model
 * values back through the init*, set* and update* methods, and each of these also enables or
 * disables its widget according to the read-only state. The widget fields are only assigned during
 * composition, so createFigure or createControls must run before any getter, setter or init
 * method.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import java.util.ArrayList;
import java.util.List;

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
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.SingleCompositionEditor;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableContentProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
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

public class ExternalCallablePropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, ExternalCallablePropertiesEditionPart {

	protected Text name;
	protected EObjectFlatComboViewer delegatedCallable;
	/**
	 * Composition editor for the predicate reference; it is assigned in
	 * createPredicateSingleCompositionEditor and read in getPredicate, initPredicate and
	 * setPredicate.
	 */
	private SingleCompositionEditor predicate;
	protected ReferencesTable mappers;
	/**
	 * Filled only by addBusinessFilterToMappers; kept apart from mappersFilters below.
	 */
	protected List<ViewerFilter> mappersBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Remembers every filter passed to addFilterToMappers, so filters registered before the table
	 * exists are still applied when createMappersAdvancedTableComposition builds it.
	 */
	protected List<ViewerFilter> mappersFilters = new ArrayList<ViewerFilter>();
	protected Button refreshWorkspace;


	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public ExternalCallablePropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		// No widgets are created here; every widget field stays null until createFigure or
		// createControls is called.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		// The composite is stored in the inherited view field as well as returned, so later code
		// can reach the same root.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns match the rows built below: a description label, the editor widget and a
		// help button per property.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * createControls(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(Composite view) { 
		// The order of addStep calls fixes the order in which the widgets are laid out; moving a
		// step here moves its row in the form.
		CompositionSequence externalCallableStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = externalCallableStep.addStep(
			CallchainViewsRepository.ExternalCallable.Properties.class
		);
		propertiesStep.addStep(CallchainViewsRepository.ExternalCallable.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable);
		propertiesStep.addStep(CallchainViewsRepository.ExternalCallable.Properties.predicate);
		propertiesStep.addStep(CallchainViewsRepository.ExternalCallable.Properties.mappers);
		propertiesStep.addStep(CallchainViewsRepository.ExternalCallable.Properties.refreshWorkspace);
		
		
		// compose walks the sequence and calls addToPart once per key; the Composite returned for
		// the group key is the parent handed to the steps nested under that group.
		composer = new PartComposer(externalCallableStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, the Properties class object for the group and the
				// repository constants for the single fields.
				if (key == CallchainViewsRepository.ExternalCallable.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.ExternalCallable.Properties.name) {
					return createNameText(parent);
				}
				if (key == CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable) {
					return createDelegatedCallableFlatComboViewer(parent);
				}
				if (key == CallchainViewsRepository.ExternalCallable.Properties.predicate) {
					return createPredicateSingleCompositionEditor(parent);
				}
				if (key == CallchainViewsRepository.ExternalCallable.Properties.mappers) {
					return createMappersAdvancedTableComposition(parent);
				}
				if (key == CallchainViewsRepository.ExternalCallable.Properties.refreshWorkspace) {
					return createRefreshWorkspaceCheckbox(parent);
				}
				// An unrecognised key adds nothing and hands back the same parent, so later steps
				// still have a place to go.
				return parent;
			}
		};
		composer.compose(view);
	}

	
	


	/**
	 * @param parent
	 * 
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.ExternalCallablePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// The group spans all three columns of the outer grid and then lays out its own children
		// in three columns of its own.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

		
	protected Composite createNameText(Composite parent) {
		// Adds the first cell of the row, the label, before the text widget takes the second cell.
		createDescription(parent, CallchainViewsRepository.ExternalCallable.Properties.name, CallchainMessages.ExternalCallablePropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// The name is committed in two ways, on focus loss and on Enter; both send a COMMIT SET
		// event whose new value is the current text, and both skip the event when no component is
		// attached.
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartImpl.this, CallchainViewsRepository.ExternalCallable.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
			}

		});
		name.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Only the carriage return character commits; other keys just edit the text
				// without notifying the component.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartImpl.this, CallchainViewsRepository.ExternalCallable.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// Tags the widget with its property key and EEF widget type so the widget can be matched
		// to its property.
		EditingUtils.setID(name, CallchainViewsRepository.ExternalCallable.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.ExternalCallable.Properties.name, CallchainViewsRepository.SWT_KIND), null);
		return parent;
	}

		
	protected Composite createDelegatedCallableFlatComboViewer(Composite parent) {
		createDescription(parent, CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable, CallchainMessages.ExternalCallablePropertiesEditionPart_DelegatedCallableLabel);
		// The second argument is the negation of isRequired, so it is true for an optional
		// reference and false for a required one.
		delegatedCallable = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable, CallchainViewsRepository.SWT_KIND));
		delegatedCallable.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		delegatedCallable.addSelectionChangedListener(new ISelectionChangedListener() {
	
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				// Sent as CHANGE rather than COMMIT, with the value from getDelegatedCallable,
				// which is null when nothing is selected.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartImpl.this, CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getDelegatedCallable()));
			}
	
		});
		GridData delegatedCallableData = new GridData(GridData.FILL_HORIZONTAL);
		delegatedCallable.setLayoutData(delegatedCallableData);
		delegatedCallable.setID(CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable, CallchainViewsRepository.SWT_KIND), null);
		return parent;
	}

		
	protected Composite createPredicateSingleCompositionEditor(Composite parent) {
		createDescription(parent, CallchainViewsRepository.ExternalCallable.Properties.predicate, CallchainMessages.ExternalCallablePropertiesEditionPart_PredicateLabel);
		// The predicate editor fills the middle cell of its row between the description label and
		// the help button.
		predicate = new SingleCompositionEditor(parent, SWT.NONE);
		GridData predicateData = new GridData(GridData.FILL_HORIZONTAL);
		predicate.setLayoutData(predicateData);
		predicate.addEditorListener(new SingleCompositionEditor.SingleCompositionListener() {
			public void edit() {
				// Edit sends an EDIT event carrying no values, then refreshes so the editor shows
				// whatever the component changed.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartImpl.this, CallchainViewsRepository.ExternalCallable.Properties.predicate, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, null));
				predicate.refresh();
			}
	
			public void clear() {
				// Clearing sends UNSET in the same way and refreshes afterwards.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartImpl.this, CallchainViewsRepository.ExternalCallable.Properties.predicate, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.UNSET, null, null));
				predicate.refresh();
			}
		});
		predicate.setID(CallchainViewsRepository.ExternalCallable.Properties.predicate);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.ExternalCallable.Properties.predicate, CallchainViewsRepository.SWT_KIND), null);
		return parent;
	}

		
	protected Composite createMappersAdvancedTableComposition(Composite parent) {
		// The table takes its own description text instead of a separate label cell, and each
		// listener callback below sends one COMMIT event and then refreshes the table so it shows
		// the updated list.
		this.mappers = new ReferencesTable(getDescription(CallchainViewsRepository.ExternalCallable.Properties.mappers, CallchainMessages.ExternalCallablePropertiesEditionPart_MappersLabel), new ReferencesTable.ReferencesTableListener() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable.ReferencesTableListener#handleAdd()
			 * 
			 */
			public void handleAdd() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartImpl.this, CallchainViewsRepository.ExternalCallable.Properties.mappers, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				mappers.refresh();
			}
	
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable.ReferencesTableListener#handleEdit(org.eclipse.emf.ecore.EObject)
			 */
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartImpl.this, CallchainViewsRepository.ExternalCallable.Properties.mappers, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
				mappers.refresh();
			}
	
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable.ReferencesTableListener#handleMove(org.eclipse.emf.ecore.EObject, int, int)
			 */
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// The moved element goes in the old-value slot and newIndex in the new-value slot
				// of the event.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartImpl.this, CallchainViewsRepository.ExternalCallable.Properties.mappers, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
				mappers.refresh();
			}
	
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable.ReferencesTableListener#handleRemove(org.eclipse.emf.ecore.EObject)
			 */
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartImpl.this, CallchainViewsRepository.ExternalCallable.Properties.mappers, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
				mappers.refresh();
			}
	
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable.ReferencesTableListener#navigateTo(org.eclipse.emf.ecore.EObject)
			 */
			public void navigateTo(EObject element) { /* Do nothing */ }
		});
		// Applies filters registered through addFilterToMappers before the table existed; later
		// ones are added directly by that method.
		for (ViewerFilter filter : this.mappersFilters) {
			this.mappers.addFilter(filter);
		}
		this.mappers.setHelpText(propertiesEditionComponent.getHelpContent(CallchainViewsRepository.ExternalCallable.Properties.mappers, CallchainViewsRepository.SWT_KIND));
		this.mappers.createControls(parent);
		this.mappers.addSelectionListener(new SelectionAdapter() {
	
			public void widgetSelected(SelectionEvent e) {
				// Only selections whose item carries an EObject are reported; a null item or other
				// data sends nothing.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartImpl.this, CallchainViewsRepository.ExternalCallable.Properties.mappers, PropertiesEditionEvent.CHANGE, 8, null, e.item.getData()));
				}
			}
	
		});
		GridData mappersData = new GridData(GridData.FILL_HORIZONTAL);
		// The table takes the whole row, all three columns, since it has no separate label or help
		// cell here.
		mappersData.horizontalSpan = 3;
		this.mappers.setLayoutData(mappersData);
		// A lower bound of 0 and an upper bound of -1 describe a list that may be empty and has no
		// maximum, following the EMF convention where -1 means unbounded.
		this.mappers.setLowerBound(0);
		this.mappers.setUpperBound(-1);
		mappers.setID(CallchainViewsRepository.ExternalCallable.Properties.mappers);
		mappers.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}

		
	protected Composite createRefreshWorkspaceCheckbox(Composite parent) {
		// The checkbox shows its description as its own text, so no separate createDescription
		// label is added for this row.
		this.refreshWorkspace = new Button(parent, SWT.CHECK);
		this.refreshWorkspace.setText(getDescription(CallchainViewsRepository.ExternalCallable.Properties.refreshWorkspace, CallchainMessages.ExternalCallablePropertiesEditionPart_RefreshWorkspaceLabel));
		this.refreshWorkspace.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartImpl.this, CallchainViewsRepository.ExternalCallable.Properties.refreshWorkspace, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(refreshWorkspace.getSelection())));
			}

		});
		GridData refreshWorkspaceData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning two columns plus the help button added below fills all three columns of the
		// row.
		refreshWorkspaceData.horizontalSpan = 2;
		refreshWorkspace.setLayoutData(refreshWorkspaceData);
		EditingUtils.setID(refreshWorkspace, CallchainViewsRepository.ExternalCallable.Properties.refreshWorkspace);
		EditingUtils.setEEFtype(refreshWorkspace, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.ExternalCallable.Properties.refreshWorkspace, CallchainViewsRepository.SWT_KIND), null);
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
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns the widget text as it stands, which may differ from the model until a commit
		// event has been processed.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value shows as an empty field, so getName returns an empty string rather than
		// null afterwards.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The enabled state is only changed when it differs from the read-only state; the
		// read-only tooltip is set when the widget is disabled.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.ExternalCallable.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(CallchainMessages.ExternalCallable_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#getDelegatedCallable()
	 * 
	 */
	public EObject getDelegatedCallable() {
		// Takes the first element of a structured selection if it is an EObject; an empty
		// selection or any other element type gives null.
		if (delegatedCallable.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) delegatedCallable.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#initDelegatedCallable(EObjectFlatComboSettings)
	 */
	public void initDelegatedCallable(EObjectFlatComboSettings settings) {
		// The settings become the viewer input; the stored value is selected only when a current
		// element is set.
		delegatedCallable.setInput(settings);
		if (current != null) {
			delegatedCallable.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Same read-only toggle as in setName, here applied to the combo viewer.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable);
		if (eefElementEditorReadOnlyState && delegatedCallable.isEnabled()) {
			delegatedCallable.setEnabled(false);
			delegatedCallable.setToolTipText(CallchainMessages.ExternalCallable_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !delegatedCallable.isEnabled()) {
			delegatedCallable.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#setDelegatedCallable(EObject newValue)
	 * 
	 */
	public void setDelegatedCallable(EObject newValue) {
		// A null value clears the selection by setting an empty StructuredSelection.
		if (newValue != null) {
			delegatedCallable.setSelection(new StructuredSelection(newValue));
		} else {
			delegatedCallable.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable);
		if (eefElementEditorReadOnlyState && delegatedCallable.isEnabled()) {
			delegatedCallable.setEnabled(false);
			delegatedCallable.setToolTipText(CallchainMessages.ExternalCallable_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !delegatedCallable.isEnabled()) {
			delegatedCallable.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#setDelegatedCallableButtonMode(ButtonsModeEnum newValue)
	 */
	public void setDelegatedCallableButtonMode(ButtonsModeEnum newValue) {
		// Passes the mode straight to the combo viewer.
		delegatedCallable.setButtonMode(newValue);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#addFilterToDelegatedCallable(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDelegatedCallable(ViewerFilter filter) {
		// Goes straight to the viewer, so the viewer must already exist; unlike the mappers
		// filters it is not kept for later.
		delegatedCallable.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#addBusinessFilterToDelegatedCallable(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDelegatedCallable(ViewerFilter filter) {
		// Business-rule filters are registered through their own call on the viewer, separate from
		// addFilter.
		delegatedCallable.addBusinessRuleFilter(filter);
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#getPredicate()
	 * 
	 */
	public EObject getPredicate() {
		return (EObject) predicate.getInput();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#initPredicate(EObjectFlatComboSettings)
	 */
	public void initPredicate(EObjectFlatComboSettings settings) {
		// The adapter factory and the settings are both handed to the editor here, before the
		// read-only toggle is applied.
		predicate.setAdapterFactory(adapterFactory);
		predicate.setInput(settings);
		// Same read-only toggle as the other editors, applied to the predicate editor.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.ExternalCallable.Properties.predicate);
		if (eefElementEditorReadOnlyState && predicate.isEnabled()) {
			predicate.setEnabled(false);
			predicate.setToolTipText(CallchainMessages.ExternalCallable_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !predicate.isEnabled()) {
			predicate.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#setPredicate(EObject newValue)
	 * 
	 */
	public void setPredicate(EObject newValue) {
		// The editor is refreshed from its existing input; newValue itself is not passed to the
		// widget.
		predicate.refresh();
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.ExternalCallable.Properties.predicate);
		if (eefElementEditorReadOnlyState && predicate.isEnabled()) {
			predicate.setEnabled(false);
			predicate.setToolTipText(CallchainMessages.ExternalCallable_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !predicate.isEnabled()) {
			predicate.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#initMappers(ReferencesTableSettings)
	 */
	public void initMappers(ReferencesTableSettings settings) {
		// The resource set is taken from the current element's resource only when both the
		// resource and its set exist; otherwise the previously held resourceSet stays as it is.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A new content provider is installed on each call before the settings are set as input,
		// so the table lists the entries of the given settings.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		this.mappers.setContentProvider(contentProvider);
		this.mappers.setInput(settings);
		// Same read-only toggle as the other editors, applied to the mappers table.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.ExternalCallable.Properties.mappers);
		if (eefElementEditorReadOnlyState && mappers.isEnabled()) {
			mappers.setEnabled(false);
			mappers.setToolTipText(CallchainMessages.ExternalCallable_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !mappers.isEnabled()) {
			mappers.setEnabled(true);
		}	
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#updateMappers()
	 * 
	 */
	public void updateMappers() {
	// Re-reads the rows from the current input settings without replacing them.
	mappers.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#addFilterToMappers(ViewerFilter filter)
	 * 
	 */
	public void addFilterToMappers(ViewerFilter filter) {
		// The filter is always recorded; it is added to the table at once only if the table has
		// been built, otherwise createMappersAdvancedTableComposition adds it later.
		this.mappersFilters.add(filter);
		if (this.mappers != null) {
			this.mappers.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#addBusinessFilterToMappers(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToMappers(ViewerFilter filter) {
		// The filter is only appended to mappersBusinessFilters; this method does not pass it to
		// the table.
		this.mappersBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#isContainedInMappersTable(EObject element)
	 * 
	 */
	public boolean isContainedInMappersTable(EObject element) {
		// Looks the element up in the settings set as the table input by initMappers, so
		// initMappers must have run first.
		return ((ReferencesTableSettings)mappers.getInput()).contains(element);
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#getRefreshWorkspace()
	 * 
	 */
	public Boolean getRefreshWorkspace() {
		// Reports the live checkbox state, boxed as a Boolean.
		return Boolean.valueOf(refreshWorkspace.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#setRefreshWorkspace(Boolean newValue)
	 * 
	 */
	public void setRefreshWorkspace(Boolean newValue) {
		// A null value leaves the checkbox unchecked, so getRefreshWorkspace then returns false.
		if (newValue != null) {
			refreshWorkspace.setSelection(newValue.booleanValue());
		} else {
			refreshWorkspace.setSelection(false);
		}
		// Same read-only toggle as the other editors, applied to the checkbox.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.ExternalCallable.Properties.refreshWorkspace);
		if (eefElementEditorReadOnlyState && refreshWorkspace.isEnabled()) {
			refreshWorkspace.setEnabled(false);
			refreshWorkspace.setToolTipText(CallchainMessages.ExternalCallable_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !refreshWorkspace.isEnabled()) {
			refreshWorkspace.setEnabled(true);
		}	
		
	}



	public String getTitle() {
		// The title is a fixed message constant, the same for every external callable shown.
		return CallchainMessages.ExternalCallable_Part_Title;
	}

}
