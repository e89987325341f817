/*
 * Builds and runs an SWT form for editing the properties of a Call element inside the EEF
 * properties framework. createFigure makes a three-column composite, and createControls lists each
 * property as a step of a composition sequence; a PartComposer then maps each step key to a create
 * method that builds one widget row. Widget listeners turn user actions into
 * PropertiesEditionEvent objects sent to propertiesEditionComponent, which applies them to the
 * model. The init, set and get methods let that component push model values into the widgets and
 * read them back, and each init or set also reapplies the read-only state for its property. Every
 * accessor dereferences a widget field, so the controls must be built before any of them is
 * called.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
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
import org.eclipse.emf.eef.runtime.ui.widgets.TabElementTreeSelectionDialog;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableContentProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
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

/**
 * Form part for a single Call element. Text, combo and checkbox widgets take values through set
 * and init methods. The three reference tables take a ReferencesTableSettings as input and show
 * its content. Each table also has a pair of filter lists that its add dialog reads when it is
 * opened.
 */
public class CallPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, CallPropertiesEditionPart {

	/**
	 * Single-line text for the name. Its value is committed when the field loses focus or when
	 * Enter is pressed, not on each keystroke.
	 */
	protected Text name;
	/**
	 * Flat combo for the single res reference. Selection changes are reported as CHANGE events
	 * carrying the value returned by getRes.
	 */
	protected EObjectFlatComboViewer res;
	/**
	 * Editor for the predicate value. Clicking edit or clear sends an event to the component and
	 * then refreshes this editor so it shows the outcome.
	 */
	private SingleCompositionEditor predicate;
	protected EObjectFlatComboViewer next;
	/**
	 * Reference table for the in list. Add, edit and remove actions on it are routed to addIn,
	 * editIn and removeFromIn through the listener built in createInAdvancedReferencesTable.
	 */
	protected ReferencesTable in;
	/**
	 * Business-rule filters for the in table. They are kept in this list rather than on the table
	 * widget, and addIn passes them to the selection dialog each time it builds one, so a filter
	 * added any time before the Add click takes effect.
	 */
	protected List<ViewerFilter> inBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * General viewer filters for the in table's add dialog, filled by addFilterToIn and read by
	 * addIn in the same way as the business filters above.
	 */
	protected List<ViewerFilter> inFilters = new ArrayList<ViewerFilter>();
	/**
	 * Reference table for the out list, wired to addOut, editOut and removeFromOut exactly as the
	 * in table is wired to its own handlers.
	 */
	protected ReferencesTable out;
	/**
	 * Business-rule filters handed to the out table's add dialog each time addOut builds one.
	 */
	protected List<ViewerFilter> outBusinessFilters = new ArrayList<ViewerFilter>();
	protected List<ViewerFilter> outFilters = new ArrayList<ViewerFilter>();
	/**
	 * Flat combo for the single artifact reference, built and reported in the same way as res.
	 */
	protected EObjectFlatComboViewer artifact;
	/**
	 * Reference table for the libarys list, wired to addLibarys, editLibarys and
	 * removeFromLibarys.
	 */
	protected ReferencesTable libarys;
	/**
	 * Business-rule filters handed to the libarys add dialog each time addLibarys builds one.
	 */
	protected List<ViewerFilter> libarysBusinessFilters = new ArrayList<ViewerFilter>();
	protected List<ViewerFilter> libarysFilters = new ArrayList<ViewerFilter>();
	/**
	 * From here to refreshWorkspace each field is a checkbox. Each click commits a Boolean built
	 * from the box's selection as a SET event, and each setter shows a null value as unchecked.
	 */
	protected Button allowInterModelReferences;
	protected Button continueAfterErrors;
	protected Button showSummary;
	protected Button printExecutionTime;
	protected Button disableAttributeHelperCache;
	protected Button profile;
	protected Button refreshWorkspace;



	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public CallPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		// Widgets are not built here. createFigure or createControls must run before any getter,
		// setter or init method, because each of them dereferences a widget field that is still
		// null until then.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *   createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		// The new composite is stored in the inherited view field before its children are added,
		// and it is also the value returned to the caller.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns, matching the property group. The group spans all three columns, so it
		// fills the full width of this composite.
		layout.numColumns = 3;
		view.setLayout(layout);
		// Builds every row into view. Layout must already be set at this point, because the child
		// widgets attach GridData that only a GridLayout reads.
		createControls(view);
		return view;
	}

	
	
	/**
	 * Declares the widget order as a composition sequence and then builds it. The rows appear on
	 * screen in the order the steps are added to propertiesStep, so moving an addStep line moves
	 * its row. Removing a step means its create method never runs and its widget field stays null,
	 * so that property's getter and setter would then throw.
	 */
	public void createControls(final Composite view) { 
		// The sequence is bound to the edition component. The group step is keyed by the
		// Properties class object itself, while its nested steps use the individual property keys.
		CompositionSequence callStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = callStep.addStep(CallchainViewsRepository.Call.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.Call.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.Call.Properties.res);
		propertiesStep.addStep(CallchainViewsRepository.Call.Properties.predicate);
		propertiesStep.addStep(CallchainViewsRepository.Call.Properties.next);
		propertiesStep.addStep(CallchainViewsRepository.Call.Properties.in);
		propertiesStep.addStep(CallchainViewsRepository.Call.Properties.out);
		propertiesStep.addStep(CallchainViewsRepository.Call.Properties.artifact);
		propertiesStep.addStep(CallchainViewsRepository.Call.Properties.libarys);
		propertiesStep.addStep(CallchainViewsRepository.Call.Properties.allowInterModelReferences);
		propertiesStep.addStep(CallchainViewsRepository.Call.Properties.continueAfterErrors);
		propertiesStep.addStep(CallchainViewsRepository.Call.Properties.showSummary);
		propertiesStep.addStep(CallchainViewsRepository.Call.Properties.printExecutionTime);
		propertiesStep.addStep(CallchainViewsRepository.Call.Properties.disableAttributeHelperCache);
		propertiesStep.addStep(CallchainViewsRepository.Call.Properties.profile);
		propertiesStep.addStep(CallchainViewsRepository.Call.Properties.refreshWorkspace);
		
		
		// Anonymous composer that turns each step key into widgets. Every branch below returns the
		// composite that later steps are added to.
		composer = new PartComposer(callStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared with ==, so they must be the very constant objects passed to
				// addStep above. The group branch returns the new Group, which then serves as the
				// parent for the nested property steps.
				if (key == CallchainViewsRepository.Call.Properties.class) {
					return createPropertiesGroup(parent);
				}
				// Each property branch returns the parent it was given, not the new widget, so
				// consecutive rows keep filling the same group.
				if (key == CallchainViewsRepository.Call.Properties.name) {
					return createNameText(parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.res) {
					return createResFlatComboViewer(parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.predicate) {
					return createPredicateSingleCompositionEditor(parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.next) {
					return createNextFlatComboViewer(parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.in) {
					return createInAdvancedReferencesTable(parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.out) {
					return createOutAdvancedReferencesTable(parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.artifact) {
					return createArtifactFlatComboViewer(parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.libarys) {
					return createLibarysAdvancedReferencesTable(parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.allowInterModelReferences) {
					return createAllowInterModelReferencesCheckbox(parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.continueAfterErrors) {
					return createContinueAfterErrorsCheckbox(parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.showSummary) {
					return createShowSummaryCheckbox(parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.printExecutionTime) {
					return createPrintExecutionTimeCheckbox(parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.disableAttributeHelperCache) {
					return createDisableAttributeHelperCacheCheckbox(parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.profile) {
					return createProfileCheckbox(parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.refreshWorkspace) {
					return createRefreshWorkspaceCheckbox(parent);
				}
				// A key with no matching branch adds nothing and hands back the parent unchanged,
				// so an extra step in the sequence is silently skipped.
				return parent;
			}
		};
		// Walks the sequence and calls addToPart for every step, starting from view as the
		// outermost parent.
		composer.compose(view);
	} 

	/**
	 * Creates the labelled group that holds every property row and returns it as the parent for
	 * those rows.
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.CallPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// A span of 3 makes the group fill all three columns of the outer view.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		// Inside the group, each row fills three columns. A text or combo row holds its
		// description, the widget and a help button; a checkbox row holds the checkbox spanning
		// two columns plus a help button, so 2 + 1 = 3; and each table spans all three.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	

	/**
	 * @param parent
	 * 
	 */
	protected Composite createNameText(Composite parent) {
		// The description is created first so that it comes before the text field in the row's
		// column order.
		createDescription(parent, CallchainViewsRepository.Call.Properties.name, CallchainMessages.CallPropertiesEditionPart_NameLabel);
		// FILL_HORIZONTAL lets the text stretch across the middle column as the group widens.
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Losing focus commits whatever is typed, so moving to another field is enough to save the
		// name.
		name.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
			// The text is sent as a COMMIT SET event with no old value. Firing is skipped if no
			// component is attached.
			if (propertiesEditionComponent != null)
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartImpl.this,
						CallchainViewsRepository.Call.Properties.name,
						PropertiesEditionEvent.COMMIT,
						PropertiesEditionEvent.SET,
						null, name.getText()));
	
			}

		});
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
			// Only the carriage-return character commits; other keys just edit the text. Enter
			// does not move focus away, so a later focus loss commits the same text again, and the
			// component may receive one value twice.
			if (e.character == SWT.CR)
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartImpl.this,
							CallchainViewsRepository.Call.Properties.name,
							PropertiesEditionEvent.COMMIT,
							PropertiesEditionEvent.SET,
							null, name.getText()));
			}
	
		});
		// Tags the text with its property key and the widget kind string, in the same way setID
		// tags the other widgets.
		EditingUtils.setID(name, CallchainViewsRepository.Call.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button takes the last column of the row. Its content is fetched from the
		// component for this key and the SWT kind.
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(
						CallchainViewsRepository.Call.Properties.name,
						CallchainViewsRepository.SWT_KIND),
				null
		);

		// Returns parent rather than the text, so the next step lands in the same group.
		return parent;
	}

	

	/**
	 * @param parent
	 * 
	 */
	protected Composite createResFlatComboViewer(Composite parent) {
		// A description cell is made first, then the combo, then a help button, filling the three
		// columns.
		createDescription(parent, CallchainViewsRepository.Call.Properties.res, CallchainMessages.CallPropertiesEditionPart_ResLabel);
		// The second constructor argument is the negation of isRequired, so it is true exactly
		// when the component reports res as not required.
		res = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(
			CallchainViewsRepository.Call.Properties.res, CallchainViewsRepository.SWT_KIND));
		// The label provider built on the inherited adapterFactory decides how each EObject
		// appears in the combo.
		res.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		res.addSelectionChangedListener(new ISelectionChangedListener() {
	
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				// Sends CHANGE rather than COMMIT. The new value is read back through getRes, so a
				// selection whose first element is not an EObject is sent as null.
				propertiesEditionComponent.firePropertiesChanged(
					new PropertiesEditionEvent(CallPropertiesEditionPartImpl.this, 
						CallchainViewsRepository.Call.Properties.res, 
						PropertiesEditionEvent.CHANGE, 
						PropertiesEditionEvent.SET, 
						null, getRes()));
			}
	
		});
		// FILL_HORIZONTAL lets the combo take the width of the middle column.
		GridData resData = new GridData(GridData.FILL_HORIZONTAL);
		res.setLayoutData(resData);
		// The ID ties the combo to the res key, just as EditingUtils.setID does for plain SWT
		// controls.
		res.setID(CallchainViewsRepository.Call.Properties.res);
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(
				CallchainViewsRepository.Call.Properties.res,
					CallchainViewsRepository.SWT_KIND),
				null);
		return parent;
	}

	

	/**
	 * @param parent
	 * 
	 */
	protected Composite createPredicateSingleCompositionEditor(Composite parent) {
		// The description comes first so the editor sits in the middle column of the row.
		createDescription(parent, CallchainViewsRepository.Call.Properties.predicate, CallchainMessages.CallPropertiesEditionPart_PredicateLabel);
		predicate = new SingleCompositionEditor(parent, SWT.NONE);
		GridData predicateData = new GridData(GridData.FILL_HORIZONTAL);
		predicate.setLayoutData(predicateData);
		// The listener does not change the model itself; it only forwards edit and clear requests
		// to the component.
		predicate.addEditorListener(new SingleCompositionEditor.SingleCompositionListener() {
			
			public void edit() {
				// An EDIT COMMIT carrying neither old nor new value leaves the component to
				// perform the edit; refreshing afterwards shows the resulting value.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartImpl.this,
						CallchainViewsRepository.Call.Properties.predicate, PropertiesEditionEvent.COMMIT, 
						PropertiesEditionEvent.EDIT, null, null));
				predicate.refresh();
			}
			
			public void clear() {
				// Clearing sends UNSET with both values null, then refreshes so the editor
				// reflects the removed value.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartImpl.this,
						CallchainViewsRepository.Call.Properties.predicate, PropertiesEditionEvent.COMMIT, 
						PropertiesEditionEvent.UNSET, null, null));
				predicate.refresh();
			}
			
		});
		// Tags the editor with the predicate key; the help button that follows closes the row.
		predicate.setID(CallchainViewsRepository.Call.Properties.predicate);
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(
				CallchainViewsRepository.Call.Properties.predicate,
				CallchainViewsRepository.SWT_KIND),
				null);
		return parent;
	}

	

	/**
	 * @param parent
	 * 
	 */
	protected Composite createNextFlatComboViewer(Composite parent) {
		// Builds the next row with the same layout and listener pattern as res: description,
		// combo, help button.
		createDescription(parent, CallchainViewsRepository.Call.Properties.next, CallchainMessages.CallPropertiesEditionPart_NextLabel);
		// As with res, the flag passed is true only when next is not required.
		next = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(
			CallchainViewsRepository.Call.Properties.next, CallchainViewsRepository.SWT_KIND));
		next.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		next.addSelectionChangedListener(new ISelectionChangedListener() {
	
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				// Reports the new selection as CHANGE, taking the value from getNext, which yields
				// null for an empty or non-EObject selection.
				propertiesEditionComponent.firePropertiesChanged(
					new PropertiesEditionEvent(CallPropertiesEditionPartImpl.this, 
						CallchainViewsRepository.Call.Properties.next, 
						PropertiesEditionEvent.CHANGE, 
						PropertiesEditionEvent.SET, 
						null, getNext()));
			}
	
		});
		GridData nextData = new GridData(GridData.FILL_HORIZONTAL);
		next.setLayoutData(nextData);
		// Tags the combo with the next key before adding the row's help button.
		next.setID(CallchainViewsRepository.Call.Properties.next);
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(
				CallchainViewsRepository.Call.Properties.next,
					CallchainViewsRepository.SWT_KIND),
				null);
		return parent;
	}

	

	/**
	 * 
	 * @param parent
	 */
	protected Composite createInAdvancedReferencesTable(Composite parent) {
		// The label text goes to the table as its title, and no createDescription call is made,
		// which is why the table spans the whole row instead of sharing it with a description
		// cell.
		String label = getDescription(CallchainViewsRepository.Call.Properties.in, CallchainMessages.CallPropertiesEditionPart_InLabel);		
		in = new ReferencesTable(label, new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() { addIn(); }
			public void handleEdit(EObject element) { editIn(element); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { moveIn(element, oldIndex, newIndex); }
			public void handleRemove(EObject element) { removeFromIn(element); }
			public void navigateTo(EObject element) { }
		});
		// Help is attached to the table itself here, instead of through a separate help button in
		// the row.
		in.setHelpText(propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Call.Properties.in, CallchainViewsRepository.SWT_KIND));
		// The table builds its own widgets into the group at this point, so the listener and
		// layout calls that follow act on controls that already exist.
		in.createControls(parent);
		in.addSelectionListener(new SelectionAdapter() {
			
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				// Only rows whose data is an EObject produce an event. A selection event without
				// an item, or with non-EObject data, is ignored.
				if (e.item != null && e.item.getData() instanceof EObject) {
					// Row selection is sent as CHANGE with SELECTION_CHANGED and the selected
					// element as the new value, so the component can react without any model
					// change.
					propertiesEditionComponent.firePropertiesChanged(
							new PropertiesEditionEvent(CallPropertiesEditionPartImpl.this,
									CallchainViewsRepository.Call.Properties.in,
									PropertiesEditionEvent.CHANGE,
									PropertiesEditionEvent.SELECTION_CHANGED,
									null,
									e.item.getData())
					);
				}
			}
			
		});
		GridData inData = new GridData(GridData.FILL_HORIZONTAL);
		// Span 3 makes the table fill the full row of the three-column group.
		inData.horizontalSpan = 3;
		in.setLayoutData(inData);
		// Moving rows is disabled on this table, leaving add, edit and remove as the list
		// operations it offers.
		in.disableMove();
		in.setID(CallchainViewsRepository.Call.Properties.in);
		// Tags the table with the widget kind string used for advanced reference tables.
		in.setEEFType("eef::AdvancedReferencesTable"); //$NON-NLS-1$
		return parent;
	}
	
	/**
	 * Opens a tree selection dialog over the table's current input, restricted by both filter
	 * lists, and commits whatever the user picks.
	 */
	protected void addIn() {
		// Uses the editing context's adapter factory for labels and the resource of current, so
		// current must be set before Add is clicked.
		TabElementTreeSelectionDialog dialog = new TabElementTreeSelectionDialog(in.getInput(), inFilters, inBusinessFilters,
		"in", propertiesEditionComponent.getEditingContext().getAdapterFactory(), current.eResource()) { //$NON-NLS-1$
			// Fires one ADD COMMIT per selected element, then refreshes the table once. Selecting
			// three elements sends three events followed by one refresh; an empty selection sends
			// nothing and only refreshes.
			public void process(IStructuredSelection selection) {
				for (@SuppressWarnings("unchecked") Iterator<EObject> iter = selection.iterator(); iter.hasNext();) {
					EObject elem = iter.next();
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
						CallPropertiesEditionPartImpl.this,
						CallchainViewsRepository.Call.Properties.in,
						PropertiesEditionEvent.COMMIT,
						PropertiesEditionEvent.ADD,
						null,
						elem));
				}
				in.refresh();
			}
			
		};
		// The dialog is opened only after process has been defined, and any events come from
		// process above.
		dialog.open();
	}

	/**
	 * The moved element travels in the old-value slot and newIndex as the new value; oldIndex is
	 * not part of the event.
	 */
	protected void moveIn(EObject element, int oldIndex, int newIndex) {
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
			this, 
			CallchainViewsRepository.Call.Properties.in,
			PropertiesEditionEvent.COMMIT,
			PropertiesEditionEvent.MOVE,
			element,
			newIndex));
		// Refreshing after the event lets the table show the order the component produced.
		in.refresh();
	}

	/**
	 * The removed element is sent as the new value with a null old value, then the table is
	 * refreshed to drop its row.
	 */
	protected void removeFromIn(EObject element) {	
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
			this,
			CallchainViewsRepository.Call.Properties.in,
			PropertiesEditionEvent.COMMIT,
			PropertiesEditionEvent.REMOVE,
			null,
			element));
		in.refresh();
	}

	/**
	 * Edits one element of the list through its own properties editing provider, reached by
	 * adapting the element.
	 */
	protected void editIn(EObject element) {
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(
			propertiesEditionComponent.getEditingContext(), propertiesEditionComponent, element, adapterFactory);
		// The provider is looked up through adapterFactory; an element with no adapter yields
		// null, and then nothing happens.
		PropertiesEditingProvider provider = (PropertiesEditingProvider)adapterFactory.adapt(
			element, PropertiesEditingProvider.class);
		if (provider != null) {
			// A provider may also return no policy; in that case the element is not edited and the
			// table is not refreshed.
			PropertiesEditingPolicy policy = provider.getPolicy(context);
			if (policy != null) {
				// The table is refreshed only after the policy has run, so it shows any changes
				// the edit made.
				policy.execute();
				in.refresh();
			}
		}
	}


	/**
	 * 
	 * @param parent
	 */
	protected Composite createOutAdvancedReferencesTable(Composite parent) {
		// Title for the out table, built the same way as the in table's so that it spans the full
		// row.
		String label = getDescription(CallchainViewsRepository.Call.Properties.out, CallchainMessages.CallPropertiesEditionPart_OutLabel);		
		// Routes out table actions to addOut, editOut and removeFromOut.
		out = new ReferencesTable(label, new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() { addOut(); }
			public void handleEdit(EObject element) { editOut(element); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { moveOut(element, oldIndex, newIndex); }
			public void handleRemove(EObject element) { removeFromOut(element); }
			public void navigateTo(EObject element) { }
		});
		// As for in, help is shown by the table itself before its controls are created below.
		out.setHelpText(propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Call.Properties.out, CallchainViewsRepository.SWT_KIND));
		out.createControls(parent);
		out.addSelectionListener(new SelectionAdapter() {
			
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				// Ignores events that carry no item or carry non-EObject data, as the in table
				// does.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(
							new PropertiesEditionEvent(CallPropertiesEditionPartImpl.this,
									CallchainViewsRepository.Call.Properties.out,
									PropertiesEditionEvent.CHANGE,
									PropertiesEditionEvent.SELECTION_CHANGED,
									null,
									e.item.getData())
					);
				}
			}
			
		});
		GridData outData = new GridData(GridData.FILL_HORIZONTAL);
		// Full three-column span, matching the other reference tables.
		outData.horizontalSpan = 3;
		out.setLayoutData(outData);
		out.disableMove();
		out.setID(CallchainViewsRepository.Call.Properties.out);
		out.setEEFType("eef::AdvancedReferencesTable"); //$NON-NLS-1$
		return parent;
	}
	
	/**
	 * Add dialog for out, fed by outFilters and outBusinessFilters and by the resource of current.
	 */
	protected void addOut() {
		TabElementTreeSelectionDialog dialog = new TabElementTreeSelectionDialog(out.getInput(), outFilters, outBusinessFilters,
		"out", propertiesEditionComponent.getEditingContext().getAdapterFactory(), current.eResource()) { //$NON-NLS-1$
			// One ADD COMMIT per chosen element, then a single refresh, so an empty choice just
			// refreshes.
			public void process(IStructuredSelection selection) {
				for (@SuppressWarnings("unchecked") Iterator<EObject> iter = selection.iterator(); iter.hasNext();) {
					EObject elem = iter.next();
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
						CallPropertiesEditionPartImpl.this,
						CallchainViewsRepository.Call.Properties.out,
						PropertiesEditionEvent.COMMIT,
						PropertiesEditionEvent.ADD,
						null,
						elem));
				}
				out.refresh();
			}
			
		};
		dialog.open();
	}

	/**
	 * Sends the element and its target index; the original index stays unused.
	 */
	protected void moveOut(EObject element, int oldIndex, int newIndex) {
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
			this, 
			CallchainViewsRepository.Call.Properties.out,
			PropertiesEditionEvent.COMMIT,
			PropertiesEditionEvent.MOVE,
			element,
			newIndex));
		out.refresh();
	}

	/**
	 * REMOVE COMMIT with the element as new value, followed by a refresh of the out table.
	 */
	protected void removeFromOut(EObject element) {	
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
			this,
			CallchainViewsRepository.Call.Properties.out,
			PropertiesEditionEvent.COMMIT,
			PropertiesEditionEvent.REMOVE,
			null,
			element));
		out.refresh();
	}

	/**
	 * Runs the editing policy for an out element only when both a provider and a policy are found.
	 */
	protected void editOut(EObject element) {
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(
			propertiesEditionComponent.getEditingContext(), propertiesEditionComponent, element, adapterFactory);
		PropertiesEditingProvider provider = (PropertiesEditingProvider)adapterFactory.adapt(
			element, PropertiesEditingProvider.class);
		if (provider != null) {
			PropertiesEditingPolicy policy = provider.getPolicy(context);
			if (policy != null) {
				// The refresh happens only on the path where the policy actually ran.
				policy.execute();
				out.refresh();
			}
		}
	}


	/**
	 * @param parent
	 * 
	 */
	protected Composite createArtifactFlatComboViewer(Composite parent) {
		// The artifact row follows the res layout: description, combo, help button.
		createDescription(parent, CallchainViewsRepository.Call.Properties.artifact, CallchainMessages.CallPropertiesEditionPart_ArtifactLabel);
		// True is passed only when artifact is not required according to the component.
		artifact = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(
			CallchainViewsRepository.Call.Properties.artifact, CallchainViewsRepository.SWT_KIND));
		artifact.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		artifact.addSelectionChangedListener(new ISelectionChangedListener() {
	
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				// CHANGE event with the value from getArtifact, which is null unless the first
				// selected element is an EObject.
				propertiesEditionComponent.firePropertiesChanged(
					new PropertiesEditionEvent(CallPropertiesEditionPartImpl.this, 
						CallchainViewsRepository.Call.Properties.artifact, 
						PropertiesEditionEvent.CHANGE, 
						PropertiesEditionEvent.SET, 
						null, getArtifact()));
			}
	
		});
		GridData artifactData = new GridData(GridData.FILL_HORIZONTAL);
		artifact.setLayoutData(artifactData);
		// Tags the combo with the artifact key before the row's help button is added.
		artifact.setID(CallchainViewsRepository.Call.Properties.artifact);
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(
				CallchainViewsRepository.Call.Properties.artifact,
					CallchainViewsRepository.SWT_KIND),
				null);
		return parent;
	}

	

	/**
	 * 
	 * @param parent
	 */
	protected Composite createLibarysAdvancedReferencesTable(Composite parent) {
		// The libarys table has its title from getDescription and no separate description cell.
		String label = getDescription(CallchainViewsRepository.Call.Properties.libarys, CallchainMessages.CallPropertiesEditionPart_LibarysLabel);		
		// Routes table actions to the libarys handlers below.
		libarys = new ReferencesTable(label, new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() { addLibarys(); }
			public void handleEdit(EObject element) { editLibarys(element); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { moveLibarys(element, oldIndex, newIndex); }
			public void handleRemove(EObject element) { removeFromLibarys(element); }
			public void navigateTo(EObject element) { }
		});
		libarys.setHelpText(propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Call.Properties.libarys, CallchainViewsRepository.SWT_KIND));
		libarys.createControls(parent);
		libarys.addSelectionListener(new SelectionAdapter() {
			
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				// Only rows holding an EObject produce a SELECTION_CHANGED event for libarys.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(
							new PropertiesEditionEvent(CallPropertiesEditionPartImpl.this,
									CallchainViewsRepository.Call.Properties.libarys,
									PropertiesEditionEvent.CHANGE,
									PropertiesEditionEvent.SELECTION_CHANGED,
									null,
									e.item.getData())
					);
				}
			}
			
		});
		GridData libarysData = new GridData(GridData.FILL_HORIZONTAL);
		// Spans all three group columns like the other tables.
		libarysData.horizontalSpan = 3;
		libarys.setLayoutData(libarysData);
		libarys.disableMove();
		libarys.setID(CallchainViewsRepository.Call.Properties.libarys);
		libarys.setEEFType("eef::AdvancedReferencesTable"); //$NON-NLS-1$
		return parent;
	}
	
	protected void addLibarys() {
		// Dialog over the libarys input with libarysFilters and libarysBusinessFilters, using the
		// resource of current.
		TabElementTreeSelectionDialog dialog = new TabElementTreeSelectionDialog(libarys.getInput(), libarysFilters, libarysBusinessFilters,
		"libarys", propertiesEditionComponent.getEditingContext().getAdapterFactory(), current.eResource()) { //$NON-NLS-1$
			// Commits each chosen element as a separate ADD event and refreshes the table once at
			// the end.
			public void process(IStructuredSelection selection) {
				for (@SuppressWarnings("unchecked") Iterator<EObject> iter = selection.iterator(); iter.hasNext();) {
					EObject elem = iter.next();
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
						CallPropertiesEditionPartImpl.this,
						CallchainViewsRepository.Call.Properties.libarys,
						PropertiesEditionEvent.COMMIT,
						PropertiesEditionEvent.ADD,
						null,
						elem));
				}
				libarys.refresh();
			}
			
		};
		dialog.open();
	}

	/**
	 * MOVE event with the element as old value and newIndex as new value, then a refresh.
	 */
	protected void moveLibarys(EObject element, int oldIndex, int newIndex) {
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
			this, 
			CallchainViewsRepository.Call.Properties.libarys,
			PropertiesEditionEvent.COMMIT,
			PropertiesEditionEvent.MOVE,
			element,
			newIndex));
		libarys.refresh();
	}

	/**
	 * REMOVE COMMIT for one element, then a refresh so its row disappears.
	 */
	protected void removeFromLibarys(EObject element) {	
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
			this,
			CallchainViewsRepository.Call.Properties.libarys,
			PropertiesEditionEvent.COMMIT,
			PropertiesEditionEvent.REMOVE,
			null,
			element));
		libarys.refresh();
	}

	/**
	 * Looks up a provider and a policy for the element and edits it only when both exist.
	 */
	protected void editLibarys(EObject element) {
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(
			propertiesEditionComponent.getEditingContext(), propertiesEditionComponent, element, adapterFactory);
		PropertiesEditingProvider provider = (PropertiesEditingProvider)adapterFactory.adapt(
			element, PropertiesEditingProvider.class);
		if (provider != null) {
			PropertiesEditingPolicy policy = provider.getPolicy(context);
			if (policy != null) {
				policy.execute();
				libarys.refresh();
			}
		}
	}


	/**
	 * @param parent
	 * 
	 */
	protected Composite createAllowInterModelReferencesCheckbox(Composite parent) {
		// Unlike text and combo rows, a checkbox gets no description cell; getDescription supplies
		// its label as the button text.
		allowInterModelReferences = new Button(parent, SWT.CHECK);
		allowInterModelReferences.setText(getDescription(CallchainViewsRepository.Call.Properties.allowInterModelReferences, CallchainMessages.CallPropertiesEditionPart_AllowInterModelReferencesLabel));
		allowInterModelReferences.addSelectionListener(new SelectionAdapter() {
	
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// Sends the state after the click as a Boolean COMMIT SET; a box that was just
				// checked sends TRUE.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
						CallPropertiesEditionPartImpl.this,
						CallchainViewsRepository.Call.Properties.allowInterModelReferences,
						PropertiesEditionEvent.COMMIT,
						PropertiesEditionEvent.SET,
						null,
						Boolean.valueOf(allowInterModelReferences.getSelection())));
			}
	
		});
		GridData allowInterModelReferencesData = new GridData(GridData.FILL_HORIZONTAL);
		// A span of 2 plus the help button fills the group's three columns, since 2 + 1 = 3.
		allowInterModelReferencesData.horizontalSpan = 2;
		allowInterModelReferences.setLayoutData(allowInterModelReferencesData);
		EditingUtils.setID(allowInterModelReferences, CallchainViewsRepository.Call.Properties.allowInterModelReferences);
		EditingUtils.setEEFtype(allowInterModelReferences, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(
					CallchainViewsRepository.Call.Properties.allowInterModelReferences,
					CallchainViewsRepository.SWT_KIND),
			null);
		return parent;
	}

	

	/**
	 * @param parent
	 * 
	 */
	protected Composite createContinueAfterErrorsCheckbox(Composite parent) {
		// Same checkbox pattern as allowInterModelReferences, keyed to continueAfterErrors.
		continueAfterErrors = new Button(parent, SWT.CHECK);
		continueAfterErrors.setText(getDescription(CallchainViewsRepository.Call.Properties.continueAfterErrors, CallchainMessages.CallPropertiesEditionPart_ContinueAfterErrorsLabel));
		continueAfterErrors.addSelectionListener(new SelectionAdapter() {
	
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// Commits the box state right away on each click; there is no separate apply step.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
						CallPropertiesEditionPartImpl.this,
						CallchainViewsRepository.Call.Properties.continueAfterErrors,
						PropertiesEditionEvent.COMMIT,
						PropertiesEditionEvent.SET,
						null,
						Boolean.valueOf(continueAfterErrors.getSelection())));
			}
	
		});
		GridData continueAfterErrorsData = new GridData(GridData.FILL_HORIZONTAL);
		// Two columns for the box and one for the help button.
		continueAfterErrorsData.horizontalSpan = 2;
		continueAfterErrors.setLayoutData(continueAfterErrorsData);
		EditingUtils.setID(continueAfterErrors, CallchainViewsRepository.Call.Properties.continueAfterErrors);
		EditingUtils.setEEFtype(continueAfterErrors, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(
					CallchainViewsRepository.Call.Properties.continueAfterErrors,
					CallchainViewsRepository.SWT_KIND),
			null);
		return parent;
	}

	

	/**
	 * @param parent
	 * 
	 */
	protected Composite createShowSummaryCheckbox(Composite parent) {
		// Checkbox for showSummary, labelled through getDescription.
		showSummary = new Button(parent, SWT.CHECK);
		showSummary.setText(getDescription(CallchainViewsRepository.Call.Properties.showSummary, CallchainMessages.CallPropertiesEditionPart_ShowSummaryLabel));
		showSummary.addSelectionListener(new SelectionAdapter() {
	
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// Each toggle sends the new Boolean to the component as a SET commit.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
						CallPropertiesEditionPartImpl.this,
						CallchainViewsRepository.Call.Properties.showSummary,
						PropertiesEditionEvent.COMMIT,
						PropertiesEditionEvent.SET,
						null,
						Boolean.valueOf(showSummary.getSelection())));
			}
	
		});
		GridData showSummaryData = new GridData(GridData.FILL_HORIZONTAL);
		showSummaryData.horizontalSpan = 2;
		showSummary.setLayoutData(showSummaryData);
		EditingUtils.setID(showSummary, CallchainViewsRepository.Call.Properties.showSummary);
		EditingUtils.setEEFtype(showSummary, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(
					CallchainViewsRepository.Call.Properties.showSummary,
					CallchainViewsRepository.SWT_KIND),
			null);
		return parent;
	}

	

	/**
	 * @param parent
	 * 
	 */
	protected Composite createPrintExecutionTimeCheckbox(Composite parent) {
		// Checkbox for printExecutionTime, following the same layout and event pattern.
		printExecutionTime = new Button(parent, SWT.CHECK);
		printExecutionTime.setText(getDescription(CallchainViewsRepository.Call.Properties.printExecutionTime, CallchainMessages.CallPropertiesEditionPart_PrintExecutionTimeLabel));
		printExecutionTime.addSelectionListener(new SelectionAdapter() {
	
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// The value sent is read from the widget at click time, so it always matches what
				// the user sees.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
						CallPropertiesEditionPartImpl.this,
						CallchainViewsRepository.Call.Properties.printExecutionTime,
						PropertiesEditionEvent.COMMIT,
						PropertiesEditionEvent.SET,
						null,
						Boolean.valueOf(printExecutionTime.getSelection())));
			}
	
		});
		GridData printExecutionTimeData = new GridData(GridData.FILL_HORIZONTAL);
		printExecutionTimeData.horizontalSpan = 2;
		printExecutionTime.setLayoutData(printExecutionTimeData);
		EditingUtils.setID(printExecutionTime, CallchainViewsRepository.Call.Properties.printExecutionTime);
		EditingUtils.setEEFtype(printExecutionTime, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(
					CallchainViewsRepository.Call.Properties.printExecutionTime,
					CallchainViewsRepository.SWT_KIND),
			null);
		return parent;
	}

	

	/**
	 * @param parent
	 * 
	 */
	protected Composite createDisableAttributeHelperCacheCheckbox(Composite parent) {
		// Checkbox for disableAttributeHelperCache, built like the other boolean rows.
		disableAttributeHelperCache = new Button(parent, SWT.CHECK);
		disableAttributeHelperCache.setText(getDescription(CallchainViewsRepository.Call.Properties.disableAttributeHelperCache, CallchainMessages.CallPropertiesEditionPart_DisableAttributeHelperCacheLabel));
		disableAttributeHelperCache.addSelectionListener(new SelectionAdapter() {
	
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// Commits the current selection as a Boolean each time the box is toggled.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
						CallPropertiesEditionPartImpl.this,
						CallchainViewsRepository.Call.Properties.disableAttributeHelperCache,
						PropertiesEditionEvent.COMMIT,
						PropertiesEditionEvent.SET,
						null,
						Boolean.valueOf(disableAttributeHelperCache.getSelection())));
			}
	
		});
		GridData disableAttributeHelperCacheData = new GridData(GridData.FILL_HORIZONTAL);
		disableAttributeHelperCacheData.horizontalSpan = 2;
		disableAttributeHelperCache.setLayoutData(disableAttributeHelperCacheData);
		EditingUtils.setID(disableAttributeHelperCache, CallchainViewsRepository.Call.Properties.disableAttributeHelperCache);
		EditingUtils.setEEFtype(disableAttributeHelperCache, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(
					CallchainViewsRepository.Call.Properties.disableAttributeHelperCache,
					CallchainViewsRepository.SWT_KIND),
			null);
		return parent;
	}

	

	/**
	 * @param parent
	 * 
	 */
	protected Composite createProfileCheckbox(Composite parent) {
		// Checkbox for profile; its event carries Boolean.valueOf of the box state.
		profile = new Button(parent, SWT.CHECK);
		profile.setText(getDescription(CallchainViewsRepository.Call.Properties.profile, CallchainMessages.CallPropertiesEditionPart_ProfileLabel));
		profile.addSelectionListener(new SelectionAdapter() {
	
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
						CallPropertiesEditionPartImpl.this,
						CallchainViewsRepository.Call.Properties.profile,
						PropertiesEditionEvent.COMMIT,
						PropertiesEditionEvent.SET,
						null,
						Boolean.valueOf(profile.getSelection())));
			}
	
		});
		GridData profileData = new GridData(GridData.FILL_HORIZONTAL);
		profileData.horizontalSpan = 2;
		profile.setLayoutData(profileData);
		EditingUtils.setID(profile, CallchainViewsRepository.Call.Properties.profile);
		EditingUtils.setEEFtype(profile, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(
					CallchainViewsRepository.Call.Properties.profile,
					CallchainViewsRepository.SWT_KIND),
			null);
		return parent;
	}

	

	/**
	 * @param parent
	 * 
	 */
	protected Composite createRefreshWorkspaceCheckbox(Composite parent) {
		// Checkbox for refreshWorkspace, the final row added by createControls.
		refreshWorkspace = new Button(parent, SWT.CHECK);
		refreshWorkspace.setText(getDescription(CallchainViewsRepository.Call.Properties.refreshWorkspace, CallchainMessages.CallPropertiesEditionPart_RefreshWorkspaceLabel));
		refreshWorkspace.addSelectionListener(new SelectionAdapter() {
	
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// Commits the box state as a SET event whenever it is clicked.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
						CallPropertiesEditionPartImpl.this,
						CallchainViewsRepository.Call.Properties.refreshWorkspace,
						PropertiesEditionEvent.COMMIT,
						PropertiesEditionEvent.SET,
						null,
						Boolean.valueOf(refreshWorkspace.getSelection())));
			}
	
		});
		GridData refreshWorkspaceData = new GridData(GridData.FILL_HORIZONTAL);
		refreshWorkspaceData.horizontalSpan = 2;
		refreshWorkspace.setLayoutData(refreshWorkspaceData);
		EditingUtils.setID(refreshWorkspace, CallchainViewsRepository.Call.Properties.refreshWorkspace);
		EditingUtils.setEEFtype(refreshWorkspace, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(
					CallchainViewsRepository.Call.Properties.refreshWorkspace,
					CallchainViewsRepository.SWT_KIND),
			null);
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
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns the raw text of the field, so an empty field yields an empty string.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null name is shown as an empty field rather than left at its previous text.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// isReadOnly is asked for this key on each set. The widget state only changes when it
		// differs from what is needed, so repeated calls with the same answer do nothing.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			// The read-only tooltip is set together with disabling the field.
			name.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}

	


	

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#getRes()
	 * 
	 */
	public EObject getRes() {
		// Takes the first element of a structured selection. An empty selection, a non-EObject
		// element or any other selection type all give null.
		if (res.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) res.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#initRes(EObjectFlatComboSettings)
	 */
	public void initRes(EObjectFlatComboSettings settings) {
		// The settings become the combo input first, so that the selection set next refers to a
		// value the combo can show.
		res.setInput(settings);
		if (current != null) {
			// The current value from the settings is selected only when a current element exists;
			// otherwise the combo keeps its default selection.
			res.setSelection(new StructuredSelection(settings.getValue()));
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.res);
		// Disables and explains the combo when res is read-only, and re-enables it when the
		// property becomes editable again.
		if (eefElementEditorReadOnlyState && res.isEnabled()) {
			res.setEnabled(false);
			res.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !res.isEnabled()) {
			res.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#setRes(EObject newValue)
	 * 
	 */
	public void setRes(EObject newValue) {
		if (newValue != null) {
			// Selects the given object. A null value selects nothing, so getRes returns null
			// afterwards.
			res.setSelection(new StructuredSelection(newValue));
		} else {
			res.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.res);
		if (eefElementEditorReadOnlyState && res.isEnabled()) {
			res.setEnabled(false);
			res.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !res.isEnabled()) {
			res.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#setResButtonMode(ButtonsModeEnum newValue)
	 * 
	 */
	public void setResButtonMode(ButtonsModeEnum newValue) {
		// Passes the button mode straight to the combo.
		res.setButtonMode(newValue);
	}
	

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#addFilterToRes(ViewerFilter filter)
	 * 
	 */
	public void addFilterToRes(ViewerFilter filter) {
		// Unlike the tables, the combo receives its filters directly, so they apply to the widget
		// at once.
		res.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#addBusinessFilterToRes(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToRes(ViewerFilter filter) {
		// Business-rule filters also go straight to the combo.
		res.addBusinessRuleFilter(filter);
	}

	


	

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#getPredicate()
	 * 
	 */
	public EObject getPredicate() {
		return (EObject) predicate.getInput();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#initPredicate(EObjectFlatComboSettings)
	 */
	public void initPredicate(EObjectFlatComboSettings settings) {		
		// The editor gets the adapter factory along with its settings, and then the read-only
		// state is applied.
		predicate.setAdapterFactory(adapterFactory);
		predicate.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.predicate);
		if (eefElementEditorReadOnlyState && predicate.isEnabled()) {
			predicate.setEnabled(false);
			predicate.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !predicate.isEnabled()) {
			predicate.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#setPredicate(EObject newValue)
	 * 
	 */
	public void setPredicate(EObject newValue) {
		// Refreshes the editor from the settings given in initPredicate, then reapplies the
		// read-only state.
		predicate.refresh();
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.predicate);
		if (eefElementEditorReadOnlyState && predicate.isEnabled()) {
			predicate.setEnabled(false);
			predicate.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !predicate.isEnabled()) {
			predicate.setEnabled(true);
		}
	}

	


	

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#getNext()
	 * 
	 */
	public EObject getNext() {
		// Same extraction as getRes: the first element if it is an EObject, otherwise null.
		if (next.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) next.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#initNext(EObjectFlatComboSettings)
	 */
	public void initNext(EObjectFlatComboSettings settings) {
		// Input first, then, if a current element exists, the settings' current value as the
		// selection.
		next.setInput(settings);
		if (current != null) {
			next.setSelection(new StructuredSelection(settings.getValue()));
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.next);
		if (eefElementEditorReadOnlyState && next.isEnabled()) {
			next.setEnabled(false);
			next.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !next.isEnabled()) {
			next.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#setNext(EObject newValue)
	 * 
	 */
	public void setNext(EObject newValue) {
		// Null clears the selection; any other value becomes the only selected element.
		if (newValue != null) {
			next.setSelection(new StructuredSelection(newValue));
		} else {
			next.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.next);
		if (eefElementEditorReadOnlyState && next.isEnabled()) {
			next.setEnabled(false);
			next.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !next.isEnabled()) {
			next.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#setNextButtonMode(ButtonsModeEnum newValue)
	 * 
	 */
	public void setNextButtonMode(ButtonsModeEnum newValue) {
		// Forwards the button mode to the next combo.
		next.setButtonMode(newValue);
	}
	

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#addFilterToNext(ViewerFilter filter)
	 * 
	 */
	public void addFilterToNext(ViewerFilter filter) {
		// Adds the filter directly to the next combo.
		next.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#addBusinessFilterToNext(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToNext(ViewerFilter filter) {
		next.addBusinessRuleFilter(filter);
	}

	


	

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#initIn(org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings)
	 */
	public void initIn(ReferencesTableSettings settings) {
		// Records the resource set of current in the inherited resourceSet field when current is
		// in a resource that has one; otherwise the field keeps its previous value.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A new content provider is installed on each init, so the table reads its rows from the
		// settings set as input below.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		in.setContentProvider(contentProvider);
		in.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.in);
		// The enabled check uses the inner table, while setEnabled and the tooltip are applied to
		// the whole reference table.
		if (eefElementEditorReadOnlyState && in.getTable().isEnabled()) {
			in.setEnabled(false);
			in.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !in.getTable().isEnabled()) {
			in.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#updateIn()
	 * 
	 */
	public void updateIn() {
	// Re-reads the rows from the current settings; no event is fired.
	in.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#addFilterToIn(ViewerFilter filter)
	 * 
	 */
	public void addFilterToIn(ViewerFilter filter) {
		// Appends to the list that addIn reads, so the filter takes effect the next time the add
		// dialog opens.
		inFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#addBusinessFilterToIn(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToIn(ViewerFilter filter) {
		inBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#isContainedInInTable(EObject element)
	 * 
	 */
	public boolean isContainedInInTable(EObject element) {
		// Asks the table's settings whether the element is in the list. initIn must have run
		// first, since the input is cast and used directly.
		return ((ReferencesTableSettings)in.getInput()).contains(element);
	}


	

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#initOut(org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings)
	 */
	public void initOut(ReferencesTableSettings settings) {
		// Same resource-set capture and input setup as initIn, applied to the out table.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		out.setContentProvider(contentProvider);
		out.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.out);
		// The read-only state is judged from the inner table of out.
		if (eefElementEditorReadOnlyState && out.getTable().isEnabled()) {
			out.setEnabled(false);
			out.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !out.getTable().isEnabled()) {
			out.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#updateOut()
	 * 
	 */
	public void updateOut() {
	// Refreshes the out rows from their settings.
	out.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#addFilterToOut(ViewerFilter filter)
	 * 
	 */
	public void addFilterToOut(ViewerFilter filter) {
		// Stored for the next addOut dialog rather than applied to the table.
		outFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#addBusinessFilterToOut(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToOut(ViewerFilter filter) {
		outBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#isContainedInOutTable(EObject element)
	 * 
	 */
	public boolean isContainedInOutTable(EObject element) {
		// Requires initOut to have supplied settings as the table input.
		return ((ReferencesTableSettings)out.getInput()).contains(element);
	}


	

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#getArtifact()
	 * 
	 */
	public EObject getArtifact() {
		// First-element extraction for artifact, returning null when nothing suitable is selected.
		if (artifact.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) artifact.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#initArtifact(EObjectFlatComboSettings)
	 */
	public void initArtifact(EObjectFlatComboSettings settings) {
		// Sets the input, then selects the settings' value if a current element exists, then
		// applies the read-only state.
		artifact.setInput(settings);
		if (current != null) {
			artifact.setSelection(new StructuredSelection(settings.getValue()));
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.artifact);
		if (eefElementEditorReadOnlyState && artifact.isEnabled()) {
			artifact.setEnabled(false);
			artifact.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !artifact.isEnabled()) {
			artifact.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#setArtifact(EObject newValue)
	 * 
	 */
	public void setArtifact(EObject newValue) {
		// Null clears the artifact selection; any other value is selected.
		if (newValue != null) {
			artifact.setSelection(new StructuredSelection(newValue));
		} else {
			artifact.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.artifact);
		if (eefElementEditorReadOnlyState && artifact.isEnabled()) {
			artifact.setEnabled(false);
			artifact.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !artifact.isEnabled()) {
			artifact.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#setArtifactButtonMode(ButtonsModeEnum newValue)
	 * 
	 */
	public void setArtifactButtonMode(ButtonsModeEnum newValue) {
		artifact.setButtonMode(newValue);
	}
	

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#addFilterToArtifact(ViewerFilter filter)
	 * 
	 */
	public void addFilterToArtifact(ViewerFilter filter) {
		// Filters for artifact go directly to its combo.
		artifact.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#addBusinessFilterToArtifact(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToArtifact(ViewerFilter filter) {
		artifact.addBusinessRuleFilter(filter);
	}

	


	

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#initLibarys(org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings)
	 */
	public void initLibarys(ReferencesTableSettings settings) {
		// Captures the resource set of current for the libarys table when one exists.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		libarys.setContentProvider(contentProvider);
		libarys.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.libarys);
		// Uses the inner table's enabled state to decide whether to toggle libarys.
		if (eefElementEditorReadOnlyState && libarys.getTable().isEnabled()) {
			libarys.setEnabled(false);
			libarys.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !libarys.getTable().isEnabled()) {
			libarys.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#updateLibarys()
	 * 
	 */
	public void updateLibarys() {
	libarys.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#addFilterToLibarys(ViewerFilter filter)
	 * 
	 */
	public void addFilterToLibarys(ViewerFilter filter) {
		// Kept for the next addLibarys dialog.
		libarysFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#addBusinessFilterToLibarys(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToLibarys(ViewerFilter filter) {
		libarysBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#isContainedInLibarysTable(EObject element)
	 * 
	 */
	public boolean isContainedInLibarysTable(EObject element) {
		// Needs initLibarys to have set the settings input before it is called.
		return ((ReferencesTableSettings)libarys.getInput()).contains(element);
	}


	

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#getAllowInterModelReferences()
	 * 
	 */
	public Boolean getAllowInterModelReferences() {
		// Wraps the checkbox state, so the result is never null.
		return Boolean.valueOf(allowInterModelReferences.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#setAllowInterModelReferences(Boolean newValue)
	 * 
	 */
	public void setAllowInterModelReferences(Boolean newValue) {
		// A null value is shown as unchecked, so a later get returns FALSE rather than null.
		if (newValue != null) {
			allowInterModelReferences.setSelection(newValue.booleanValue());
		} else {
			allowInterModelReferences.setSelection(false);
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.allowInterModelReferences);
		if (eefElementEditorReadOnlyState && allowInterModelReferences.isEnabled()) {
			allowInterModelReferences.setEnabled(false);
			allowInterModelReferences.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !allowInterModelReferences.isEnabled()) {
			allowInterModelReferences.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#getContinueAfterErrors()
	 * 
	 */
	public Boolean getContinueAfterErrors() {
		// Reads the live checkbox state as a Boolean.
		return Boolean.valueOf(continueAfterErrors.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#setContinueAfterErrors(Boolean newValue)
	 * 
	 */
	public void setContinueAfterErrors(Boolean newValue) {
		// Unchecked for null, otherwise the given value.
		if (newValue != null) {
			continueAfterErrors.setSelection(newValue.booleanValue());
		} else {
			continueAfterErrors.setSelection(false);
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.continueAfterErrors);
		if (eefElementEditorReadOnlyState && continueAfterErrors.isEnabled()) {
			continueAfterErrors.setEnabled(false);
			continueAfterErrors.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !continueAfterErrors.isEnabled()) {
			continueAfterErrors.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#getShowSummary()
	 * 
	 */
	public Boolean getShowSummary() {
		return Boolean.valueOf(showSummary.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#setShowSummary(Boolean newValue)
	 * 
	 */
	public void setShowSummary(Boolean newValue) {
		// Null maps to unchecked; the read-only state is reapplied after the value is set.
		if (newValue != null) {
			showSummary.setSelection(newValue.booleanValue());
		} else {
			showSummary.setSelection(false);
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.showSummary);
		if (eefElementEditorReadOnlyState && showSummary.isEnabled()) {
			showSummary.setEnabled(false);
			showSummary.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !showSummary.isEnabled()) {
			showSummary.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#getPrintExecutionTime()
	 * 
	 */
	public Boolean getPrintExecutionTime() {
		return Boolean.valueOf(printExecutionTime.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#setPrintExecutionTime(Boolean newValue)
	 * 
	 */
	public void setPrintExecutionTime(Boolean newValue) {
		// Shows the given Boolean, treating null as false.
		if (newValue != null) {
			printExecutionTime.setSelection(newValue.booleanValue());
		} else {
			printExecutionTime.setSelection(false);
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.printExecutionTime);
		if (eefElementEditorReadOnlyState && printExecutionTime.isEnabled()) {
			printExecutionTime.setEnabled(false);
			printExecutionTime.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !printExecutionTime.isEnabled()) {
			printExecutionTime.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#getDisableAttributeHelperCache()
	 * 
	 */
	public Boolean getDisableAttributeHelperCache() {
		return Boolean.valueOf(disableAttributeHelperCache.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#setDisableAttributeHelperCache(Boolean newValue)
	 * 
	 */
	public void setDisableAttributeHelperCache(Boolean newValue) {
		// Same null-as-false rule as the other checkbox setters.
		if (newValue != null) {
			disableAttributeHelperCache.setSelection(newValue.booleanValue());
		} else {
			disableAttributeHelperCache.setSelection(false);
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.disableAttributeHelperCache);
		if (eefElementEditorReadOnlyState && disableAttributeHelperCache.isEnabled()) {
			disableAttributeHelperCache.setEnabled(false);
			disableAttributeHelperCache.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !disableAttributeHelperCache.isEnabled()) {
			disableAttributeHelperCache.setEnabled(true);
		}	
		
	}


	

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#getProfile()
	 * 
	 */
	public Boolean getProfile() {
		return Boolean.valueOf(profile.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#setProfile(Boolean newValue)
	 * 
	 */
	public void setProfile(Boolean newValue) {
		// Null leaves the profile box unchecked.
		if (newValue != null) {
			profile.setSelection(newValue.booleanValue());
		} else {
			profile.setSelection(false);
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.profile);
		if (eefElementEditorReadOnlyState && profile.isEnabled()) {
			profile.setEnabled(false);
			profile.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !profile.isEnabled()) {
			profile.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#getRefreshWorkspace()
	 * 
	 */
	public Boolean getRefreshWorkspace() {
		return Boolean.valueOf(refreshWorkspace.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallPropertiesEditionPart#setRefreshWorkspace(Boolean newValue)
	 * 
	 */
	public void setRefreshWorkspace(Boolean newValue) {
		// Sets the box from the value or clears it for null, then reapplies the read-only state.
		if (newValue != null) {
			refreshWorkspace.setSelection(newValue.booleanValue());
		} else {
			refreshWorkspace.setSelection(false);
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.refreshWorkspace);
		if (eefElementEditorReadOnlyState && refreshWorkspace.isEnabled()) {
			refreshWorkspace.setEnabled(false);
			refreshWorkspace.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !refreshWorkspace.isEnabled()) {
			refreshWorkspace.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The part title comes from the message bundle.
		return CallchainMessages.Call_Part_Title;
	}

}
