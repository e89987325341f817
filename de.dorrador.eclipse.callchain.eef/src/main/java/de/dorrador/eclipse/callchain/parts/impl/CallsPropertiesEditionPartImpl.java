/*
 * Builds and drives an EEF SWT form for editing one Calls element. The form has a name text, a
 * default-start-point combo, three reference tables (startPoints, defaultLib,
 * defaultSuperImposed), a single-composition editor for properties and a logDefault checkbox. User
 * actions are turned into PropertiesEditionEvents sent to the edition component. Name, checkbox
 * and table add/move/remove actions send COMMIT events; combo and table-row selection send CHANGE
 * events. The component pushes model values back through the init, set and update methods, each of
 * which also re-applies the element's read-only state. Widgets exist only after createFigure or
 * createControls has run, so those must come before any init, set, get or filter call that touches
 * a widget.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart;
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
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable.ReferencesTableListener;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.SingleCompositionEditor;
import org.eclipse.emf.eef.runtime.ui.widgets.SingleCompositionEditor.SingleCompositionListener;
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
 * Extends EEF's composite part, from which it takes the view, composer, current, adapterFactory
 * and resourceSet fields and the description and read-only helpers used throughout. It implements
 * the Calls part interface whose init, set, get and filter methods the edition component calls.
 */
public class CallsPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, CallsPropertiesEditionPart {

	/**
	 * Text editor for the name; its content reaches the component only when it loses focus or
	 * Enter is pressed.
	 */
	protected Text name;
	/**
	 * Combo for the single default start point; its settings come from initDefaultStartPoint and
	 * each selection change fires a CHANGE event.
	 */
	protected EObjectFlatComboViewer defaultStartPoint;
	/**
	 * Table of start point references; its input settings are installed by initStartPoints and
	 * read back by the add dialog and isContainedInStartPointsTable.
	 */
	protected ReferencesTable startPoints;
	/**
	 * Business-rule filters collected through addBusinessFilterToStartPoints and handed, with
	 * startPointsFilters, to each selection dialog opened by addStartPoints.
	 */
	protected List<ViewerFilter> startPointsBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Ordinary viewer filters collected through addFilterToStartPoints; like the business list
	 * they are only applied through the add dialog, not to the table itself.
	 */
	protected List<ViewerFilter> startPointsFilters = new ArrayList<ViewerFilter>();

	/**
	 * Editor for the single contained properties object; edit and clear actions are forwarded to
	 * the component as EDIT and UNSET events.
	 */
	private SingleCompositionEditor properties;
	/**
	 * Table of defaultLib references, handled exactly like startPoints but with its own two filter
	 * lists below.
	 */
	protected ReferencesTable defaultLib;
	protected List<ViewerFilter> defaultLibBusinessFilters = new ArrayList<ViewerFilter>();
	protected List<ViewerFilter> defaultLibFilters = new ArrayList<ViewerFilter>();
	/**
	 * Table of defaultSuperImposed references, again handled like startPoints with its own two
	 * filter lists.
	 */
	protected ReferencesTable defaultSuperImposed;
	protected List<ViewerFilter> defaultSuperImposedBusinessFilters = new ArrayList<ViewerFilter>();
	protected List<ViewerFilter> defaultSuperImposedFilters = new ArrayList<ViewerFilter>();
	/**
	 * Checkbox whose check state is committed as a Boolean on every toggle.
	 */
	protected Button logDefault;

	/**
	 * Only hands the edition component to the superclass; no widget is created here, so every
	 * widget field stays null until createFigure or createControls runs.
	 */
	public CallsPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * Creates the root composite with a three-column grid. The columns match the description
	 * label, editor and help button that each single-value row adds; the group and the tables span
	 * all three.
	 */
	public Composite createFigure(final Composite parent) {
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	/**
	 * Registers the Properties group step and its seven child steps in display order, then lets a
	 * PartComposer create one widget per key. Reordering the addStep calls reorders the form, and
	 * a key registered here without a matching branch in addToPart gets no widget.
	 */
	public void createControls(Composite view) {
		CompositionSequence callsStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The class key identifies the group; the steps added to propertiesStep are nested inside
		// it, so their widgets are placed in the group created for this key.
		CompositionStep propertiesStep = callsStep.addStep(CallchainViewsRepository.Calls.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.Calls.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.Calls.Properties.defaultStartPoint);
		propertiesStep.addStep(CallchainViewsRepository.Calls.Properties.startPoints);
		propertiesStep.addStep(CallchainViewsRepository.Calls.Properties.properties_);
		propertiesStep.addStep(CallchainViewsRepository.Calls.Properties.defaultLib);
		propertiesStep.addStep(CallchainViewsRepository.Calls.Properties.defaultSuperImposed);
		propertiesStep.addStep(CallchainViewsRepository.Calls.Properties.logDefault);
		

		composer = new PartComposer(callsStep) {

			// Compares keys by identity, which works because they are the same constants
			// registered above. A key with no branch returns parent unchanged, so it adds nothing
			// and does not change the composite later steps use.
			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == CallchainViewsRepository.Calls.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.Calls.Properties.name) {
					return createNameText(parent);
				}
				if (key == CallchainViewsRepository.Calls.Properties.defaultStartPoint) {
					return createDefaultStartPointFlatComboViewer(parent);
				}
				if (key == CallchainViewsRepository.Calls.Properties.startPoints) {
					return createStartPointsAdvancedReferencesTable(parent);
				}
				if (key == CallchainViewsRepository.Calls.Properties.properties_) {
					return createPropertiesSingleCompositionEditor(parent);
				}
				if (key == CallchainViewsRepository.Calls.Properties.defaultLib) {
					return createDefaultLibAdvancedReferencesTable(parent);
				}
				if (key == CallchainViewsRepository.Calls.Properties.defaultSuperImposed) {
					return createDefaultSuperImposedAdvancedReferencesTable(parent);
				}
				if (key == CallchainViewsRepository.Calls.Properties.logDefault) {
					return createLogDefaultCheckbox(parent);
				}
				return parent;
			}
		};
		// Composition runs here, so every widget field is assigned by the time createControls
		// returns.
		composer.compose(view);
	}

	/**
	 * The group spans the root's three columns and uses its own three-column grid, so the child
	 * rows keep the same label, editor and help arrangement inside it.
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.CallsPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	/**
	 * Adds the name row: description, bordered scrollable text filling the middle column, and a
	 * help button. Edits are not sent per keystroke. Only focus loss or Enter commits, each as a
	 * SET COMMIT event carrying the whole current text. For example, typing "abc" and tabbing away
	 * sends one event whose new value is "abc".
	 */
	protected Composite createNameText(Composite parent) {
		createDescription(parent, CallchainViewsRepository.Calls.Properties.name, CallchainMessages.CallsPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				// Without an edition component the focus loss is ignored and the text stays local.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartImpl.this, CallchainViewsRepository.Calls.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET,
							null, name.getText()));
			}

		});
		name.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@Override
			public void keyPressed(KeyEvent e) {
				// Only carriage return commits; other keys edit locally. Pressing Enter and then
				// leaving the field sends the same value twice, once from each listener.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartImpl.this, CallchainViewsRepository.Calls.Properties.name, PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		EditingUtils.setID(name, CallchainViewsRepository.Calls.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third grid column; its content is looked up for the name key
		// and the SWT kind.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Calls.Properties.name, CallchainViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * Adds the combo row. The combo's second constructor argument is the negation of isRequired
	 * for this feature. Every selection change sends a CHANGE SET event whose new value is
	 * getDefaultStartPoint(), so clearing the selection sends null.
	 */
	protected Composite createDefaultStartPointFlatComboViewer(Composite parent) {
		createDescription(parent, CallchainViewsRepository.Calls.Properties.defaultStartPoint, CallchainMessages.CallsPropertiesEditionPart_DefaultStartPointLabel);
		defaultStartPoint = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.Calls.Properties.defaultStartPoint, CallchainViewsRepository.SWT_KIND));
		defaultStartPoint.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		defaultStartPoint.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartImpl.this, CallchainViewsRepository.Calls.Properties.defaultStartPoint, PropertiesEditionEvent.CHANGE,
						PropertiesEditionEvent.SET, null, getDefaultStartPoint()));
			}

		});
		GridData defaultStartPointData = new GridData(GridData.FILL_HORIZONTAL);
		defaultStartPoint.setLayoutData(defaultStartPointData);
		defaultStartPoint.setID(CallchainViewsRepository.Calls.Properties.defaultStartPoint);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Calls.Properties.defaultStartPoint, CallchainViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * Builds the startPoints table, labelled with the description text, and routes its add, edit,
	 * move and remove actions to the methods below. Selecting a row sends a SELECTION_CHANGED
	 * CHANGE event carrying that row's EObject. A missing item or non-EObject row data sends
	 * nothing. The table spans all three columns because it has no separate label or help cell.
	 */
	protected Composite createStartPointsAdvancedReferencesTable(Composite parent) {
		String label = getDescription(CallchainViewsRepository.Calls.Properties.startPoints, CallchainMessages.CallsPropertiesEditionPart_StartPointsLabel);		
		startPoints = new ReferencesTable(label, new ReferencesTableListener() {
			public void handleAdd() { addStartPoints(); }
			public void handleEdit(EObject element) { editStartPoints(element); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { moveStartPoints(element, oldIndex, newIndex); }
			public void handleRemove(EObject element) { removeFromStartPoints(element); }
			public void navigateTo(EObject element) { }
		});
		startPoints.setHelpText(propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Calls.Properties.startPoints, CallchainViewsRepository.SWT_KIND));
		// Controls are created first; the selection listener, layout data and ID that follow are
		// attached to them.
		startPoints.createControls(parent);
		startPoints.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartImpl.this, CallchainViewsRepository.Calls.Properties.startPoints,	PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData startPointsData = new GridData(GridData.FILL_HORIZONTAL);
		startPointsData.horizontalSpan = 3;
		startPoints.setLayoutData(startPointsData);
		startPoints.disableMove();
		startPoints.setID(CallchainViewsRepository.Calls.Properties.startPoints);
		startPoints.setEEFType("eef::AdvancedReferencesTable"); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Opens a tree selection dialog over the table's current settings, with both start point
	 * filter lists, the "startPoints" key, the editing context's adapter factory and the resource
	 * of current. current must therefore be set before Add is used. In process, each selected item
	 * is cast to EObject and sent as its own ADD COMMIT event. Picking three elements yields three
	 * events followed by a single refresh.
	 */
	protected void addStartPoints() {	
		TabElementTreeSelectionDialog dialog = new TabElementTreeSelectionDialog(startPoints.getInput(), startPointsFilters, startPointsBusinessFilters,
				"startPoints", propertiesEditionComponent.getEditingContext().getAdapterFactory(), current.eResource()) { //$NON-NLS-1$
			public void process(IStructuredSelection selection) {
				for (Iterator<?> iter = selection.iterator(); iter.hasNext();) {
					EObject elem = (EObject) iter.next();
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartImpl.this, CallchainViewsRepository.Calls.Properties.startPoints,
							PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, elem));
				}
				startPoints.refresh();
			}
		};
		dialog.open();
	}

	/**
	 * Sends a MOVE COMMIT event with the element as old value and newIndex as new value, then
	 * refreshes so the rows show the model's order. For example, dragging the first row to the
	 * third position sends (element, 2).
	 */
	protected void moveStartPoints(EObject element, int oldIndex, int newIndex) {
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.Calls.Properties.startPoints, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
		startPoints.refresh();
	}

	/**
	 * Sends a REMOVE COMMIT event with the element as new value; the refresh then re-reads the
	 * rows from the settings input.
	 */
	protected void removeFromStartPoints(EObject element) {
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.Calls.Properties.startPoints, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
		startPoints.refresh();
	}

	/**
	 * Edits one referenced element with its own EEF policy. It builds a context for the element
	 * under this component's editing context, adapts the element to a PropertiesEditingProvider
	 * and executes that provider's policy. With no provider or no policy nothing runs and the
	 * table is not refreshed.
	 */
	protected void editStartPoints(EObject element) {
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(propertiesEditionComponent.getEditingContext(), propertiesEditionComponent, element, adapterFactory);
		PropertiesEditingProvider provider = (PropertiesEditingProvider) adapterFactory.adapt(element, PropertiesEditingProvider.class);
		if (provider != null) {
			PropertiesEditingPolicy policy = provider.getPolicy(context);
			if (policy != null) {
				policy.execute();
				startPoints.refresh();
			}
		}
	}

	/**
	 * Adds the properties row: description, single-composition editor and help button. Edit and
	 * clear become EDIT and UNSET COMMIT events with null old and new values, so the component
	 * itself decides what to create, edit or unset. The editor is refreshed after each event.
	 */
	protected Composite createPropertiesSingleCompositionEditor(Composite parent) {
		createDescription(parent, CallchainViewsRepository.Calls.Properties.properties_, CallchainMessages.CallsPropertiesEditionPart_PropertiesLabel);
		properties = new SingleCompositionEditor(parent, SWT.NONE);
		GridData propertiesData = new GridData(GridData.FILL_HORIZONTAL);
		properties.setLayoutData(propertiesData);
		properties.addEditorListener(new SingleCompositionListener() {

			public void edit() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartImpl.this, CallchainViewsRepository.Calls.Properties.properties_, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, null));
				properties.refresh();					
			}

			public void clear() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartImpl.this, CallchainViewsRepository.Calls.Properties.properties_, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.UNSET, null, null));
				properties.refresh();
			}

		});
		properties.setID(CallchainViewsRepository.Calls.Properties.properties_);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Calls.Properties.properties_, CallchainViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * Builds the defaultLib table the same way as the startPoints table, differing only in its
	 * feature key, label and add, edit, move and remove handlers. Row selection sends a
	 * SELECTION_CHANGED CHANGE event for EObject rows only.
	 */
	protected Composite createDefaultLibAdvancedReferencesTable(Composite parent) {
		String label = getDescription(CallchainViewsRepository.Calls.Properties.defaultLib, CallchainMessages.CallsPropertiesEditionPart_DefaultLibLabel);		
		defaultLib = new ReferencesTable(label, new ReferencesTableListener() {
			public void handleAdd() { addDefaultLib(); }
			public void handleEdit(EObject element) { editDefaultLib(element); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { moveDefaultLib(element, oldIndex, newIndex); }
			public void handleRemove(EObject element) { removeFromDefaultLib(element); }
			public void navigateTo(EObject element) { }
		});
		defaultLib.setHelpText(propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Calls.Properties.defaultLib, CallchainViewsRepository.SWT_KIND));
		defaultLib.createControls(parent);
		defaultLib.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartImpl.this, CallchainViewsRepository.Calls.Properties.defaultLib,	PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData defaultLibData = new GridData(GridData.FILL_HORIZONTAL);
		defaultLibData.horizontalSpan = 3;
		defaultLib.setLayoutData(defaultLibData);
		defaultLib.disableMove();
		defaultLib.setID(CallchainViewsRepository.Calls.Properties.defaultLib);
		defaultLib.setEEFType("eef::AdvancedReferencesTable"); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Same flow as addStartPoints but with the defaultLib filter lists and the "defaultLib" key.
	 * It sends one ADD COMMIT event per selected element, then refreshes once; current must be set
	 * because its resource is read.
	 */
	protected void addDefaultLib() {	
		TabElementTreeSelectionDialog dialog = new TabElementTreeSelectionDialog(defaultLib.getInput(), defaultLibFilters, defaultLibBusinessFilters,
				"defaultLib", propertiesEditionComponent.getEditingContext().getAdapterFactory(), current.eResource()) { //$NON-NLS-1$
			public void process(IStructuredSelection selection) {
				for (Iterator<?> iter = selection.iterator(); iter.hasNext();) {
					EObject elem = (EObject) iter.next();
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartImpl.this, CallchainViewsRepository.Calls.Properties.defaultLib,
							PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, elem));
				}
				defaultLib.refresh();
			}
		};
		dialog.open();
	}

	/**
	 * Sends a MOVE COMMIT event for defaultLib with the element as old value and the target index
	 * as new value, then refreshes.
	 */
	protected void moveDefaultLib(EObject element, int oldIndex, int newIndex) {
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.Calls.Properties.defaultLib, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
		defaultLib.refresh();
	}

	/**
	 * Sends a REMOVE COMMIT event for defaultLib carrying the element, then refreshes the rows
	 * from the settings.
	 */
	protected void removeFromDefaultLib(EObject element) {
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.Calls.Properties.defaultLib, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
		defaultLib.refresh();
	}

	/**
	 * Runs the element's own editing policy, looked up through the adapter factory. Without a
	 * provider or policy nothing happens and no refresh occurs.
	 */
	protected void editDefaultLib(EObject element) {
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(propertiesEditionComponent.getEditingContext(), propertiesEditionComponent, element, adapterFactory);
		PropertiesEditingProvider provider = (PropertiesEditingProvider) adapterFactory.adapt(element, PropertiesEditingProvider.class);
		if (provider != null) {
			PropertiesEditingPolicy policy = provider.getPolicy(context);
			if (policy != null) {
				policy.execute();
				defaultLib.refresh();
			}
		}
	}

	/**
	 * Builds the defaultSuperImposed table with the same wiring as the other two tables: its own
	 * handlers, SELECTION_CHANGED events for EObject rows, and a full three-column span.
	 */
	protected Composite createDefaultSuperImposedAdvancedReferencesTable(Composite parent) {
		String label = getDescription(CallchainViewsRepository.Calls.Properties.defaultSuperImposed, CallchainMessages.CallsPropertiesEditionPart_DefaultSuperImposedLabel);		
		defaultSuperImposed = new ReferencesTable(label, new ReferencesTableListener() {
			public void handleAdd() { addDefaultSuperImposed(); }
			public void handleEdit(EObject element) { editDefaultSuperImposed(element); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { moveDefaultSuperImposed(element, oldIndex, newIndex); }
			public void handleRemove(EObject element) { removeFromDefaultSuperImposed(element); }
			public void navigateTo(EObject element) { }
		});
		defaultSuperImposed.setHelpText(propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Calls.Properties.defaultSuperImposed, CallchainViewsRepository.SWT_KIND));
		defaultSuperImposed.createControls(parent);
		defaultSuperImposed.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartImpl.this, CallchainViewsRepository.Calls.Properties.defaultSuperImposed,	PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData defaultSuperImposedData = new GridData(GridData.FILL_HORIZONTAL);
		defaultSuperImposedData.horizontalSpan = 3;
		defaultSuperImposed.setLayoutData(defaultSuperImposedData);
		defaultSuperImposed.disableMove();
		defaultSuperImposed.setID(CallchainViewsRepository.Calls.Properties.defaultSuperImposed);
		defaultSuperImposed.setEEFType("eef::AdvancedReferencesTable"); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Opens the selection dialog with the defaultSuperImposed filter lists and key. Each chosen
	 * element becomes one ADD COMMIT event, followed by a single refresh.
	 */
	protected void addDefaultSuperImposed() {	
		TabElementTreeSelectionDialog dialog = new TabElementTreeSelectionDialog(defaultSuperImposed.getInput(), defaultSuperImposedFilters, defaultSuperImposedBusinessFilters,
				"defaultSuperImposed", propertiesEditionComponent.getEditingContext().getAdapterFactory(), current.eResource()) { //$NON-NLS-1$
			public void process(IStructuredSelection selection) {
				for (Iterator<?> iter = selection.iterator(); iter.hasNext();) {
					EObject elem = (EObject) iter.next();
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartImpl.this, CallchainViewsRepository.Calls.Properties.defaultSuperImposed,
							PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, elem));
				}
				defaultSuperImposed.refresh();
			}
		};
		dialog.open();
	}

	/**
	 * Sends a MOVE COMMIT event for defaultSuperImposed with the element and new index, then
	 * refreshes.
	 */
	protected void moveDefaultSuperImposed(EObject element, int oldIndex, int newIndex) {
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.Calls.Properties.defaultSuperImposed, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
		defaultSuperImposed.refresh();
	}

	/**
	 * Sends a REMOVE COMMIT event for defaultSuperImposed carrying the element, then refreshes.
	 */
	protected void removeFromDefaultSuperImposed(EObject element) {
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.Calls.Properties.defaultSuperImposed, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
		defaultSuperImposed.refresh();
	}

	/**
	 * Executes the element's own editing policy when the adapter factory yields a provider and
	 * that provider returns a policy; the table refreshes only in that case.
	 */
	protected void editDefaultSuperImposed(EObject element) {
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(propertiesEditionComponent.getEditingContext(), propertiesEditionComponent, element, adapterFactory);
		PropertiesEditingProvider provider = (PropertiesEditingProvider) adapterFactory.adapt(element, PropertiesEditingProvider.class);
		if (provider != null) {
			PropertiesEditingPolicy policy = provider.getPolicy(context);
			if (policy != null) {
				policy.execute();
				defaultSuperImposed.refresh();
			}
		}
	}

	/**
	 * Adds the checkbox row. The button's own text carries the description, so no separate label
	 * cell is created. Each toggle commits a SET event whose new value is a Boolean of the new
	 * check state.
	 */
	protected Composite createLogDefaultCheckbox(Composite parent) {
		logDefault = new Button(parent, SWT.CHECK);
		logDefault.setText(getDescription(CallchainViewsRepository.Calls.Properties.logDefault, CallchainMessages.CallsPropertiesEditionPart_LogDefaultLabel));
		logDefault.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Without an edition component the toggle changes only the widget.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartImpl.this, CallchainViewsRepository.Calls.Properties.logDefault, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET,
							null, new Boolean(logDefault.getSelection())));
			}

		});
		GridData logDefaultData = new GridData(GridData.FILL_HORIZONTAL);
		// Two columns for the checkbox plus one for the help button fill the three-column row that
		// other rows fill with label, editor and help.
		logDefaultData.horizontalSpan = 2;
		logDefault.setLayoutData(logDefaultData);
		EditingUtils.setID(logDefault, CallchainViewsRepository.Calls.Properties.logDefault);
		EditingUtils.setEEFtype(logDefault, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Calls.Properties.logDefault, CallchainViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}

	/**
	 * @return the name
	 * 
	 */
	public String getName() {
		// Returns the raw widget text, which can differ from the model while an edit has not yet
		// been committed.
		return name.getText();
	}

	/**
	 * @param newValue the name to set
	 * 
	 */
	public void setName(String newValue) {
		// A null value is shown as empty text, so getName afterwards returns "" rather than null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The read-only state is re-evaluated on every set. The enabled flag changes only when it
		// disagrees with isReadOnly, and the read-only tooltip is set when disabling and left in
		// place when re-enabling.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Calls.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(CallchainMessages.Calls_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}
	}


	
	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#getDefaultStartPoint()
	 */
	public EObject getDefaultStartPoint() {
		// Gives the first selected element when the selection is structured and that element is an
		// EObject. An empty selection, a non-EObject element or a non-structured selection gives
		// null.
		if (defaultStartPoint.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) defaultStartPoint.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#initDefaultStartPoint(EObjectFlatComboSettings settings)
	 */
	public void initDefaultStartPoint(EObjectFlatComboSettings settings) {
		// Installs the settings as the combo's input; the initial selection from
		// settings.getValue() is applied only when current is set.
		defaultStartPoint.setInput(settings);
		if (current != null) {
			defaultStartPoint.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Same read-only toggle as in setName, applied to the combo.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Calls.Properties.defaultStartPoint);
		if (eefElementEditorReadOnlyState && defaultStartPoint.isEnabled()) {
			defaultStartPoint.setEnabled(false);
			defaultStartPoint.setToolTipText(CallchainMessages.Calls_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !defaultStartPoint.isEnabled()) {
			defaultStartPoint.setEnabled(true);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#setDefaultStartPoint(EObject newValue)
	 */
	public void setDefaultStartPoint(EObject newValue) {
		// A null value clears the combo with an empty StructuredSelection instead of selecting
		// null.
		if (newValue != null) {
			defaultStartPoint.setSelection(new StructuredSelection(newValue));
		} else {
			defaultStartPoint.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Calls.Properties.defaultStartPoint);
		if (eefElementEditorReadOnlyState && defaultStartPoint.isEnabled()) {
			defaultStartPoint.setEnabled(false);
			defaultStartPoint.setToolTipText(CallchainMessages.Calls_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !defaultStartPoint.isEnabled()) {
			defaultStartPoint.setEnabled(true);
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#setDefaultStartPointButtonMode(ButtonsModeEnum newValue)
	 */
	public void setDefaultStartPointButtonMode(ButtonsModeEnum newValue) {
		// Passed straight to the combo, which decides which buttons it shows.
		defaultStartPoint.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#addFilterToDefaultStartPoint(ViewerFilter filter)
	 */
	public void addFilterToDefaultStartPoint(ViewerFilter filter) {
		// Unlike the table filters, which are stored for the add dialog, combo filters go straight
		// to the combo.
		defaultStartPoint.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#addBusinessFilterToDefaultStartPoint(ViewerFilter filter)
	 */
	public void addBusinessFilterToDefaultStartPoint(ViewerFilter filter) {
		// Business-rule filters are also handed directly to the combo, kept separate from the
		// ordinary filters.
		defaultStartPoint.addBusinessRuleFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#initStartPoints(ReferencesTableSettings settings)
	 */
	public void initStartPoints(ReferencesTableSettings settings) {
		// Takes the resource set from current's resource when both exist; otherwise the previous
		// resourceSet value is kept. current must be non-null here because eResource() is called
		// on it.
		if (current.eResource() != null && current.eResource().getResourceSet() != null) {
			this.resourceSet = current.eResource().getResourceSet();
		} 		
		// A new content provider is set on each init. The settings become the input that the add
		// dialog, refresh and isContainedInStartPointsTable all read.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		startPoints.setContentProvider(contentProvider);
		startPoints.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Calls.Properties.startPoints);
		// The enabled check reads the inner table widget, while enabling, disabling and setting
		// the tooltip go through the ReferencesTable.
		if (eefElementEditorReadOnlyState && startPoints.getTable().isEnabled()) {
			startPoints.setEnabled(false);
			startPoints.setToolTipText(CallchainMessages.Calls_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !startPoints.getTable().isEnabled()) {
			startPoints.setEnabled(true);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#updateStartPoints()
	 * 
	 */
	public void updateStartPoints() {
	// Re-reads the rows from the installed settings without replacing them.
	startPoints.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#addFilterToStartPoints(ViewerFilter filter)
	 * 
	 */
	public void addFilterToStartPoints(ViewerFilter filter) {
		// Filters are only appended, so duplicates are kept. A filter takes effect when an add
		// dialog is constructed, since addStartPoints passes this list to each new dialog.
		startPointsFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#addBusinessFilterToStartPoints(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToStartPoints(ViewerFilter filter) {
		// Appends to the business filter list passed to every start point add dialog.
		startPointsBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#isContainedInStartPointsTable(EObject element)
	 * 
	 */
	public boolean isContainedInStartPointsTable(EObject element) {
		// Casts the table input to ReferencesTableSettings and asks it, so it relies on
		// initStartPoints having installed those settings.
		return ((ReferencesTableSettings)startPoints.getInput()).contains(element);
	}


	
	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#getProperties()
	 * 
	 */
	public EObject getProperties() {
		return (EObject) properties.getInput();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#initProperties(EObjectFlatComboSettings settings)
	 */
	public void initProperties(EObjectFlatComboSettings settings) {
		properties.setAdapterFactory(adapterFactory);
		properties.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Calls.Properties.properties_);
		if (eefElementEditorReadOnlyState && properties.isEnabled()) {
			properties.setEnabled(false);
			properties.setToolTipText(CallchainMessages.Calls_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !properties.isEnabled()) {
			properties.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#setProperties(EObject newValue)
	 */
	public void setProperties(EObject newValue) {
		// newValue is not applied directly; the editor refreshes from its existing input settings,
		// and then the read-only state is re-applied.
		properties.refresh();
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Calls.Properties.properties_);
		if (eefElementEditorReadOnlyState && properties.isEnabled()) {
			properties.setEnabled(false);
			properties.setToolTipText(CallchainMessages.Calls_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !properties.isEnabled()) {
			properties.setEnabled(true);
		}			
	}


	
	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#initDefaultLib(ReferencesTableSettings settings)
	 */
	public void initDefaultLib(ReferencesTableSettings settings) {
		// Same as initStartPoints for defaultLib: takes the resource set from current's resource
		// when available, then installs a fresh content provider and the settings and applies the
		// read-only state.
		if (current.eResource() != null && current.eResource().getResourceSet() != null) {
			this.resourceSet = current.eResource().getResourceSet();
		} 		
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		defaultLib.setContentProvider(contentProvider);
		defaultLib.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Calls.Properties.defaultLib);
		if (eefElementEditorReadOnlyState && defaultLib.getTable().isEnabled()) {
			defaultLib.setEnabled(false);
			defaultLib.setToolTipText(CallchainMessages.Calls_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !defaultLib.getTable().isEnabled()) {
			defaultLib.setEnabled(true);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#updateDefaultLib()
	 * 
	 */
	public void updateDefaultLib() {
	// Refreshes the defaultLib rows from the settings installed by initDefaultLib.
	defaultLib.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#addFilterToDefaultLib(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDefaultLib(ViewerFilter filter) {
		// Appended for later defaultLib add dialogs; duplicates are kept.
		defaultLibFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#addBusinessFilterToDefaultLib(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDefaultLib(ViewerFilter filter) {
		// Appended to the business filters passed to later defaultLib add dialogs.
		defaultLibBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#isContainedInDefaultLibTable(EObject element)
	 * 
	 */
	public boolean isContainedInDefaultLibTable(EObject element) {
		// Relies on initDefaultLib having set ReferencesTableSettings as the table input.
		return ((ReferencesTableSettings)defaultLib.getInput()).contains(element);
	}


	
	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#initDefaultSuperImposed(ReferencesTableSettings settings)
	 */
	public void initDefaultSuperImposed(ReferencesTableSettings settings) {
		// Same setup as the other tables: keeps current's resource set when present, installs a
		// fresh content provider and the settings, then toggles read-only.
		if (current.eResource() != null && current.eResource().getResourceSet() != null) {
			this.resourceSet = current.eResource().getResourceSet();
		} 		
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		defaultSuperImposed.setContentProvider(contentProvider);
		defaultSuperImposed.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Calls.Properties.defaultSuperImposed);
		if (eefElementEditorReadOnlyState && defaultSuperImposed.getTable().isEnabled()) {
			defaultSuperImposed.setEnabled(false);
			defaultSuperImposed.setToolTipText(CallchainMessages.Calls_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !defaultSuperImposed.getTable().isEnabled()) {
			defaultSuperImposed.setEnabled(true);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#updateDefaultSuperImposed()
	 * 
	 */
	public void updateDefaultSuperImposed() {
	// Refreshes the defaultSuperImposed rows from their installed settings.
	defaultSuperImposed.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#addFilterToDefaultSuperImposed(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDefaultSuperImposed(ViewerFilter filter) {
		// Appended for later defaultSuperImposed add dialogs; nothing removes entries.
		defaultSuperImposedFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#addBusinessFilterToDefaultSuperImposed(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDefaultSuperImposed(ViewerFilter filter) {
		// Appended to the business filters passed to later defaultSuperImposed add dialogs.
		defaultSuperImposedBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#isContainedInDefaultSuperImposedTable(EObject element)
	 * 
	 */
	public boolean isContainedInDefaultSuperImposedTable(EObject element) {
		// Membership check delegated to the settings installed by initDefaultSuperImposed.
		return ((ReferencesTableSettings)defaultSuperImposed.getInput()).contains(element);
	}




	/**
	 * @return the logDefault
	 * 
	 */
	public Boolean getLogDefault() {
		// Wraps the current check state, so the result is never null even if the model value was.
		return Boolean.valueOf(logDefault.getSelection());
	}

	/**
	 * @param newValue the logDefault to set
	 * 
	 */
	public void setLogDefault(Boolean newValue) {
		// A null value leaves the box unchecked, so getLogDefault then reports false.
		if (newValue != null) {
			logDefault.setSelection(newValue.booleanValue());
		} else {
			logDefault.setSelection(false);
		}
		// Same read-only toggle as the other setters, applied to the checkbox.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Calls.Properties.logDefault);
		if (eefElementEditorReadOnlyState && logDefault.isEnabled()) {
			logDefault.setEnabled(false);
			logDefault.setToolTipText(CallchainMessages.Calls_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !logDefault.isEnabled()) {
			logDefault.setEnabled(true);
		}	
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see CallsPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title comes from the message bundle, not from the edited element.
		return CallchainMessages.Calls_Part_Title;
	}

}
