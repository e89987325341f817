/*
 * Builds an EEF form page that edits a call element and keeps it in step with the model. The page
 * is one collapsible section holding a name text field, three single-reference combos (res, next,
 * artifact), a predicate composition editor, three reference tables (in, out, libarys) and seven
 * checkboxes. createFigure prepares the scrolled form, createControls lists the steps, and a
 * PartComposer calls one builder per step key in that order. User edits leave as
 * PropertiesEditionEvent objects sent to propertiesEditionComponent. The component pushes values
 * back through the init, set and update methods, which also apply the read-only state, so the
 * widgets must be built before any of those run.
 */
package de.dorrador.eclipse.callchain.parts.forms;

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
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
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
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * The widget fields below stay null until createControls has composed the form. The getters,
 * setters and init methods all dereference them, so they depend on that call having run first.
 */
public class CallPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, CallPropertiesEditionPart {

	/**
	 * Plain text field for the name. Its content reaches the model only when focus leaves the
	 * field or Enter is pressed, not on each keystroke.
	 */
	protected Text name;
	/**
	 * Single-reference combo for res, built by createResFlatComboViewer. Next and artifact follow
	 * the same pattern: each selection change is sent to the model at once, and initRes or setRes
	 * push model values back.
	 */
	protected EObjectFlatComboViewer res;
	/**
	 * Composition editor for the predicate. It has no selection of its own; it only reports edit
	 * and clear requests and redraws from its input.
	 */
	protected SingleCompositionEditor predicate;
	protected EObjectFlatComboViewer next;
	/**
	 * Reference table for in. Its input is the ReferencesTableSettings given by initIn, which
	 * isContainedInInTable and the add dialog both read.
	 */
	protected ReferencesTable in;
	/**
	 * Business-rule filters for the dialog that addIn opens. addBusinessFilterToIn fills this
	 * list, and the list is passed to the dialog when the dialog is built.
	 */
	protected List<ViewerFilter> inBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * General filters for the same dialog, filled by addFilterToIn. The combos take filters
	 * directly on the widget, but the tables keep them here until a dialog is created.
	 */
	protected List<ViewerFilter> inFilters = new ArrayList<ViewerFilter>();
	/**
	 * Reference table for out, with the same role as in and its own two filter lists below.
	 */
	protected ReferencesTable out;
	protected List<ViewerFilter> outBusinessFilters = new ArrayList<ViewerFilter>();
	protected List<ViewerFilter> outFilters = new ArrayList<ViewerFilter>();
	protected EObjectFlatComboViewer artifact;
	/**
	 * Reference table for libarys, with the same role as in and its own two filter lists below.
	 */
	protected ReferencesTable libarys;
	protected List<ViewerFilter> libarysBusinessFilters = new ArrayList<ViewerFilter>();
	protected List<ViewerFilter> libarysFilters = new ArrayList<ViewerFilter>();
	/**
	 * Checkboxes for the boolean options. Each sends Boolean.valueOf(getSelection()) on every
	 * click, and the matching getter reads the same checked state back.
	 */
	protected Button allowInterModelReferences;
	protected Button continueAfterErrors;
	protected Button showSummary;
	protected Button printExecutionTime;
	protected Button disableAttributeHelperCache;
	protected Button profile;
	protected Button refreshWorkspace;



	/**
	 * No component is passed here. The widget builders read help text and required flags from
	 * propertiesEditionComponent without a null check, so a component has to be available before
	 * createControls runs.
	 */
	public CallPropertiesEditionPartForm() { super(); }

	/**
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public CallPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// Passes the managing component to the superclass. The listeners built later send every
		// user edit through propertiesEditionComponent.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
		createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The scrolled form lets a long list of rows scroll instead of being clipped. The form
		// body becomes the inherited view that createControls fills.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		// Three columns match the row pattern used throughout: description, editor, help button.
		// For example, the name row takes one column each for label, text and help, so 1 + 1 + 1 =
		// 3.
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		// The scrolled form is returned, not the body, because the scrolled form is the top
		// control created under parent.
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
		createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */	
	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// The sequence declares which controls exist and in what order, using the keys from
		// CallchainViewsRepository. The composer later turns each key into widgets, so removing a
		// step here leaves the matching widget field null, and the getters and setters for it
		// would then fail.
		CompositionSequence callStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The Properties class key is a group step. The property keys added under it end up inside
		// the section that createPropertiesGroup builds.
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
		
		
		// The anonymous composer maps each step key to its builder. The group builder returns a
		// new composite for the nested rows, while every property builder returns the parent it
		// was given, so all rows share the section's three-column grid.
		composer = new PartComposer(callStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared with ==. This matches because the same constant from the views
				// repository is used both when the step is added and here.
				if (key == CallchainViewsRepository.Call.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.res) {
					return createResFlatComboViewer(parent, widgetFactory);
				}
				if (key == CallchainViewsRepository.Call.Properties.predicate) {
					return createPredicateSingleCompositionEditor(parent, widgetFactory);
				}
				if (key == CallchainViewsRepository.Call.Properties.next) {
					return createNextFlatComboViewer(parent, widgetFactory);
				}
				if (key == CallchainViewsRepository.Call.Properties.in) {
					return createInReferencesTable(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.out) {
					return createOutReferencesTable(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.artifact) {
					return createArtifactFlatComboViewer(parent, widgetFactory);
				}
				if (key == CallchainViewsRepository.Call.Properties.libarys) {
					return createLibarysReferencesTable(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.allowInterModelReferences) {
					return createAllowInterModelReferencesCheckbox(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.continueAfterErrors) {
					return createContinueAfterErrorsCheckbox(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.showSummary) {
					return createShowSummaryCheckbox(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.printExecutionTime) {
					return createPrintExecutionTimeCheckbox(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.disableAttributeHelperCache) {
					return createDisableAttributeHelperCacheCheckbox(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.profile) {
					return createProfileCheckbox(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Call.Properties.refreshWorkspace) {
					return createRefreshWorkspaceCheckbox(widgetFactory, parent);
				}
				// A key with no builder adds nothing and leaves the parent unchanged for later
				// steps.
				return parent;
			}
		};
		// Composing walks the steps in the declared order, so every builder runs here and assigns
		// its widget field during this call.
		composer.compose(view);
	}




	/**
	 * Builds the collapsible titled section that holds all property rows. It returns the inner
	 * composite, not the section, so the nested rows are placed inside the section body.
	 */
	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE together with EXPANDED makes the section start open while still letting the user
		// fold it away.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.CallPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// The section spans all three columns of the form body, so it occupies a full row of its
		// own.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The inner grid repeats the three-column layout, so rows inside the section line up the
		// same way as the outer grid.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes this composite the section body that hides when the section collapses.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	/**
	 * Builds the name row: description label, bordered text and help button. The text is committed
	 * as a SET on focus loss or on Enter, and focus changes are reported separately.
	 */
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, CallchainViewsRepository.Call.Properties.name, CallchainMessages.CallPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// Form text widgets get their border from the toolkit. This data key, together with
		// paintBordersFor on the parent, makes the toolkit draw one around the field.
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);		
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				// The commit is fired before the FOCUS_LOST notice, so the component already has
				// the new text when it learns that focus left. Both calls skip silently when there
				// is no component.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this, CallchainViewsRepository.Call.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this, CallchainViewsRepository.Call.Properties.name, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, name.getText()));
			}
			// Focus gain carries no property key and no value; it only tells the component that
			// editing moved into this part.
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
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
				// Only Enter (SWT.CR) commits here; other keys leave the model untouched until
				// focus is lost. Pressing Enter and then tabbing away sends the same SET twice,
				// once from each path.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this, CallchainViewsRepository.Call.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}
		});
		EditingUtils.setID(name, CallchainViewsRepository.Call.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Help content is fetched for FORM_KIND. Unlike the listeners above, this call has no null
		// guard, so the component must exist when the row is built.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Call.Properties.name, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Builds the res combo row. The second constructor argument is true when isRequired reports
	 * the property as not required, which the viewer takes as permission to hold no value.
	 */
	protected Composite createResFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, CallchainViewsRepository.Call.Properties.res, CallchainMessages.CallPropertiesEditionPart_ResLabel);
		res = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.Call.Properties.res, CallchainViewsRepository.FORM_KIND));
		widgetFactory.adapt(res);
		// Item labels come from the EMF item providers reached through the inherited
		// adapterFactory.
		res.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData resData = new GridData(GridData.FILL_HORIZONTAL);
		res.setLayoutData(resData);
		// Every selection change commits at once. The value sent is getRes(), which is null when
		// the selection is empty or holds no EObject.
		res.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this, CallchainViewsRepository.Call.Properties.res, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getRes()));
			}

		});
		res.setID(CallchainViewsRepository.Call.Properties.res);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Call.Properties.res, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Builds the predicate row around a SingleCompositionEditor. The editor's edit and clear
	 * actions become EDIT and UNSET events that carry no values. The component decides what to
	 * create or remove, and the editor is refreshed afterwards to show the result.
	 */
	protected Composite createPredicateSingleCompositionEditor(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, CallchainViewsRepository.Call.Properties.predicate, CallchainMessages.CallPropertiesEditionPart_PredicateLabel);
		predicate = new SingleCompositionEditor(widgetFactory, parent, 0);
		GridData predicateData = new GridData(GridData.FILL_HORIZONTAL);
		predicate.setLayoutData(predicateData);
		predicate.addEditorListener(new SingleCompositionEditor.SingleCompositionListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.SingleCompositionEditor.SingleCompositionListener#edit()
			 * 
			 */
			public void edit() {
				// Old and new value are both null: the event names only the property and the kind
				// of change. Unlike the other listeners, this one fires without checking the
				// component for null.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this, CallchainViewsRepository.Call.Properties.predicate, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, null));
				// Refreshing after the event lets the editor redraw from its input once the
				// component has changed the model.
				predicate.refresh();
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.SingleCompositionEditor.SingleCompositionListener#clear()
			 * 
			 */
			public void clear() {
				// UNSET asks the component to remove the contained predicate; the refresh that
				// follows shows the editor empty once that is done.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this, CallchainViewsRepository.Call.Properties.predicate, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.UNSET, null, null));					
				predicate.refresh();
			}
			
		});
		predicate.setID(CallchainViewsRepository.Call.Properties.predicate);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Call.Properties.predicate, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Builds the next combo row in the same way as res. It allows no value when the property is
	 * not required and commits each selection through getNext().
	 */
	protected Composite createNextFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, CallchainViewsRepository.Call.Properties.next, CallchainMessages.CallPropertiesEditionPart_NextLabel);
		next = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.Call.Properties.next, CallchainViewsRepository.FORM_KIND));
		widgetFactory.adapt(next);
		next.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData nextData = new GridData(GridData.FILL_HORIZONTAL);
		next.setLayoutData(nextData);
		next.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this, CallchainViewsRepository.Call.Properties.next, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getNext()));
			}

		});
		next.setID(CallchainViewsRepository.Call.Properties.next);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Call.Properties.next, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Builds the in table. The listener routes the table's add, edit, move and remove actions to
	 * addIn, editIn, moveIn and removeFromIn, and navigateTo does nothing. The table draws its own
	 * label from getDescription and takes help text through setHelpText, so this row has no
	 * separate help button.
	 */
	protected Composite createInReferencesTable(FormToolkit widgetFactory, Composite parent) {
		this.in = new ReferencesTable(getDescription(CallchainViewsRepository.Call.Properties.in, CallchainMessages.CallPropertiesEditionPart_InLabel), new ReferencesTable.ReferencesTableListener	() {
			public void handleAdd() {addIn();}
			public void handleEdit(EObject element) {editIn(element);}
			public void handleMove(EObject element, int oldIndex, int newIndex) {moveIn(element, oldIndex, newIndex);}
			public void handleRemove(EObject element) {removeFromIn(element);}
			public void navigateTo(EObject element) { }
		});
		this.in.setHelpText(propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Call.Properties.in, CallchainViewsRepository.FORM_KIND));
		this.in.createControls(parent, widgetFactory);
		// Selecting a row only reports a CHANGE with SELECTION_CHANGED and the row's element. The
		// event is skipped when there is no item or its data is not an EObject.
		this.in.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this, CallchainViewsRepository.Call.Properties.in, PropertiesEditionEvent.CHANGE,  PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));	
				}
			}
		});
		GridData inData = new GridData(GridData.FILL_HORIZONTAL);
		// A span of 3 gives the table the whole row, because its own label replaces the
		// description column.
		inData.horizontalSpan = 3;
		this.in.setLayoutData(inData);
		this.in.disableMove();
		in.setID(CallchainViewsRepository.Call.Properties.in);
		in.setEEFType("eef::AdvancedReferencesTable"); //$NON-NLS-1$
		return parent;
	}










	/**
	 * Opens a tree selection dialog over the table's current settings. The dialog gets both filter
	 * lists, the label "in", the editing context's adapter factory and the resource of the edited
	 * element. When the dialog reports a selection, each element becomes one ADD commit, and the
	 * table is refreshed once at the end.
	 */
	protected void addIn() {
		TabElementTreeSelectionDialog dialog = new TabElementTreeSelectionDialog(in.getInput(), inFilters, inBusinessFilters,
		"in", propertiesEditionComponent.getEditingContext().getAdapterFactory(), current.eResource()) {
			
			@Override
			public void process(IStructuredSelection selection) {
				// Each selected item is cast to EObject before it is sent. A selection of two
				// elements produces two separate ADD events, in selection order.
				for (Iterator<?> iter = selection.iterator(); iter.hasNext();) {
					EObject elem = (EObject) iter.next();
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this,
						CallchainViewsRepository.Call.Properties.in,
						PropertiesEditionEvent.COMMIT,
						PropertiesEditionEvent.ADD,
						null,
						elem));
				}
				// One refresh after the loop redraws the table with all the additions at once.
				in.refresh();
			}
			
		};
		dialog.open();
	}

	/**
	 * Sends a MOVE with the element as old value and newIndex as new value. Only the target index
	 * travels in the event. Example: dragging the element at index 3 to index 1 sends the element
	 * with 1.
	 */
	protected void moveIn(EObject element, int oldIndex, int newIndex) {
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.Call.Properties.in, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
		in.refresh();
	}

	/**
	 * Sends a REMOVE carrying the element as new value, then refreshes so the row disappears once
	 * the model has changed.
	 */
	protected void removeFromIn(EObject element) {
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.Call.Properties.in, PropertiesEditionEvent.COMMIT,	PropertiesEditionEvent.REMOVE, null, element));
		in.refresh();
	}

	/**
	 * Edits a referenced element through its own properties-editing policy. A context is built for
	 * the element, the adapter factory supplies a PropertiesEditingProvider, and the policy it
	 * returns is executed. If the element has no provider, or the provider returns no policy,
	 * nothing runs and the table is not refreshed.
	 */
	protected void editIn(EObject element) {
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(propertiesEditionComponent.getEditingContext(), propertiesEditionComponent, element, adapterFactory);
		PropertiesEditingProvider provider = (PropertiesEditingProvider)adapterFactory.adapt(element, PropertiesEditingProvider.class);
		if (provider != null) {
			PropertiesEditingPolicy policy = provider.getPolicy(context);
			if (policy != null) {
				policy.execute();
				in.refresh();
			}
		}
	}




	/**
	 * Builds the out table with the same layout and wiring as the in table, bound to the out
	 * property and to the out handlers and filter lists.
	 */
	protected Composite createOutReferencesTable(FormToolkit widgetFactory, Composite parent) {
		this.out = new ReferencesTable(getDescription(CallchainViewsRepository.Call.Properties.out, CallchainMessages.CallPropertiesEditionPart_OutLabel), new ReferencesTable.ReferencesTableListener	() {
			public void handleAdd() {addOut();}
			public void handleEdit(EObject element) {editOut(element);}
			public void handleMove(EObject element, int oldIndex, int newIndex) {moveOut(element, oldIndex, newIndex);}
			public void handleRemove(EObject element) {removeFromOut(element);}
			public void navigateTo(EObject element) { }
		});
		this.out.setHelpText(propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Call.Properties.out, CallchainViewsRepository.FORM_KIND));
		this.out.createControls(parent, widgetFactory);
		this.out.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this, CallchainViewsRepository.Call.Properties.out, PropertiesEditionEvent.CHANGE,  PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));	
				}
			}
		});
		GridData outData = new GridData(GridData.FILL_HORIZONTAL);
		outData.horizontalSpan = 3;
		this.out.setLayoutData(outData);
		this.out.disableMove();
		out.setID(CallchainViewsRepository.Call.Properties.out);
		out.setEEFType("eef::AdvancedReferencesTable"); //$NON-NLS-1$
		return parent;
	}










	/**
	 * Same flow as addIn, for out: the dialog uses the out filter lists and the label "out", and
	 * each confirmed element becomes one ADD event before a single refresh.
	 */
	protected void addOut() {
		TabElementTreeSelectionDialog dialog = new TabElementTreeSelectionDialog(out.getInput(), outFilters, outBusinessFilters,
		"out", propertiesEditionComponent.getEditingContext().getAdapterFactory(), current.eResource()) {
			
			@Override
			public void process(IStructuredSelection selection) {
				for (Iterator<?> iter = selection.iterator(); iter.hasNext();) {
					EObject elem = (EObject) iter.next();
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this,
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
	 * Sends a MOVE for out with the element and the new index only, then refreshes the table.
	 */
	protected void moveOut(EObject element, int oldIndex, int newIndex) {
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.Call.Properties.out, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
		out.refresh();
	}

	/**
	 * Sends a REMOVE for out with the element as new value, then refreshes the table.
	 */
	protected void removeFromOut(EObject element) {
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.Call.Properties.out, PropertiesEditionEvent.COMMIT,	PropertiesEditionEvent.REMOVE, null, element));
		out.refresh();
	}

	/**
	 * Same as editIn, for an element of the out table. Without a provider or a policy nothing
	 * happens and no refresh takes place.
	 */
	protected void editOut(EObject element) {
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(propertiesEditionComponent.getEditingContext(), propertiesEditionComponent, element, adapterFactory);
		PropertiesEditingProvider provider = (PropertiesEditingProvider)adapterFactory.adapt(element, PropertiesEditingProvider.class);
		if (provider != null) {
			PropertiesEditingPolicy policy = provider.getPolicy(context);
			if (policy != null) {
				policy.execute();
				out.refresh();
			}
		}
	}




	/**
	 * Builds the artifact combo row in the same way as res. It allows no value when the property
	 * is not required and commits each selection through getArtifact().
	 */
	protected Composite createArtifactFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, CallchainViewsRepository.Call.Properties.artifact, CallchainMessages.CallPropertiesEditionPart_ArtifactLabel);
		artifact = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.Call.Properties.artifact, CallchainViewsRepository.FORM_KIND));
		widgetFactory.adapt(artifact);
		artifact.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));		
		GridData artifactData = new GridData(GridData.FILL_HORIZONTAL);
		artifact.setLayoutData(artifactData);
		artifact.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this, CallchainViewsRepository.Call.Properties.artifact, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getArtifact()));
			}

		});
		artifact.setID(CallchainViewsRepository.Call.Properties.artifact);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Call.Properties.artifact, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Builds the libarys table with the same layout and wiring as the in table, bound to the
	 * libarys property, handlers and filter lists.
	 */
	protected Composite createLibarysReferencesTable(FormToolkit widgetFactory, Composite parent) {
		this.libarys = new ReferencesTable(getDescription(CallchainViewsRepository.Call.Properties.libarys, CallchainMessages.CallPropertiesEditionPart_LibarysLabel), new ReferencesTable.ReferencesTableListener	() {
			public void handleAdd() {addLibarys();}
			public void handleEdit(EObject element) {editLibarys(element);}
			public void handleMove(EObject element, int oldIndex, int newIndex) {moveLibarys(element, oldIndex, newIndex);}
			public void handleRemove(EObject element) {removeFromLibarys(element);}
			public void navigateTo(EObject element) { }
		});
		this.libarys.setHelpText(propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Call.Properties.libarys, CallchainViewsRepository.FORM_KIND));
		this.libarys.createControls(parent, widgetFactory);
		this.libarys.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this, CallchainViewsRepository.Call.Properties.libarys, PropertiesEditionEvent.CHANGE,  PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));	
				}
			}
		});
		GridData libarysData = new GridData(GridData.FILL_HORIZONTAL);
		libarysData.horizontalSpan = 3;
		this.libarys.setLayoutData(libarysData);
		this.libarys.disableMove();
		libarys.setID(CallchainViewsRepository.Call.Properties.libarys);
		libarys.setEEFType("eef::AdvancedReferencesTable"); //$NON-NLS-1$
		return parent;
	}










	/**
	 * Same flow as addIn, for libarys: the dialog uses the libarys filter lists and label, and
	 * each confirmed element becomes one ADD event before a single refresh.
	 */
	protected void addLibarys() {
		TabElementTreeSelectionDialog dialog = new TabElementTreeSelectionDialog(libarys.getInput(), libarysFilters, libarysBusinessFilters,
		"libarys", propertiesEditionComponent.getEditingContext().getAdapterFactory(), current.eResource()) {
			
			@Override
			public void process(IStructuredSelection selection) {
				for (Iterator<?> iter = selection.iterator(); iter.hasNext();) {
					EObject elem = (EObject) iter.next();
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this,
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
	 * Sends a MOVE for libarys with the element and the new index only, then refreshes the table.
	 */
	protected void moveLibarys(EObject element, int oldIndex, int newIndex) {
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.Call.Properties.libarys, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
		libarys.refresh();
	}

	/**
	 * Sends a REMOVE for libarys with the element as new value, then refreshes the table.
	 */
	protected void removeFromLibarys(EObject element) {
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.Call.Properties.libarys, PropertiesEditionEvent.COMMIT,	PropertiesEditionEvent.REMOVE, null, element));
		libarys.refresh();
	}

	/**
	 * Same as editIn, for an element of the libarys table. Without a provider or a policy nothing
	 * happens and no refresh takes place.
	 */
	protected void editLibarys(EObject element) {
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(propertiesEditionComponent.getEditingContext(), propertiesEditionComponent, element, adapterFactory);
		PropertiesEditingProvider provider = (PropertiesEditingProvider)adapterFactory.adapt(element, PropertiesEditingProvider.class);
		if (provider != null) {
			PropertiesEditingPolicy policy = provider.getPolicy(context);
			if (policy != null) {
				policy.execute();
				libarys.refresh();
			}
		}
	}




	/**
	 * Builds a checkbox row. The button carries its own label from getDescription, so there is no
	 * description cell. The button spans two columns and the help button fills the third: 2 + 1 =
	 * 3.
	 */
	protected Composite createAllowInterModelReferencesCheckbox(FormToolkit widgetFactory, Composite parent) {
		allowInterModelReferences = widgetFactory.createButton(parent, getDescription(CallchainViewsRepository.Call.Properties.allowInterModelReferences, CallchainMessages.CallPropertiesEditionPart_AllowInterModelReferencesLabel), SWT.CHECK);
		allowInterModelReferences.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				// The value is read from the button inside the listener, so it is the checked
				// state after the click. Unchecking sends Boolean.FALSE, never null.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this, CallchainViewsRepository.Call.Properties.allowInterModelReferences, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(allowInterModelReferences.getSelection())));
			}

		});
		GridData allowInterModelReferencesData = new GridData(GridData.FILL_HORIZONTAL);
		// Span 2 takes the place of the separate description column used by text and combo rows.
		allowInterModelReferencesData.horizontalSpan = 2;
		allowInterModelReferences.setLayoutData(allowInterModelReferencesData);
		EditingUtils.setID(allowInterModelReferences, CallchainViewsRepository.Call.Properties.allowInterModelReferences);
		EditingUtils.setEEFtype(allowInterModelReferences, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Call.Properties.allowInterModelReferences, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Checkbox row for continueAfterErrors, built like allowInterModelReferences: two columns for
	 * the button, one for help, and a SET with the new checked state on every click.
	 */
	protected Composite createContinueAfterErrorsCheckbox(FormToolkit widgetFactory, Composite parent) {
		continueAfterErrors = widgetFactory.createButton(parent, getDescription(CallchainViewsRepository.Call.Properties.continueAfterErrors, CallchainMessages.CallPropertiesEditionPart_ContinueAfterErrorsLabel), SWT.CHECK);
		continueAfterErrors.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this, CallchainViewsRepository.Call.Properties.continueAfterErrors, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(continueAfterErrors.getSelection())));
			}

		});
		GridData continueAfterErrorsData = new GridData(GridData.FILL_HORIZONTAL);
		continueAfterErrorsData.horizontalSpan = 2;
		continueAfterErrors.setLayoutData(continueAfterErrorsData);
		EditingUtils.setID(continueAfterErrors, CallchainViewsRepository.Call.Properties.continueAfterErrors);
		EditingUtils.setEEFtype(continueAfterErrors, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Call.Properties.continueAfterErrors, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Checkbox row for showSummary with the same layout and commit behaviour as the other
	 * checkboxes.
	 */
	protected Composite createShowSummaryCheckbox(FormToolkit widgetFactory, Composite parent) {
		showSummary = widgetFactory.createButton(parent, getDescription(CallchainViewsRepository.Call.Properties.showSummary, CallchainMessages.CallPropertiesEditionPart_ShowSummaryLabel), SWT.CHECK);
		showSummary.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this, CallchainViewsRepository.Call.Properties.showSummary, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(showSummary.getSelection())));
			}

		});
		GridData showSummaryData = new GridData(GridData.FILL_HORIZONTAL);
		showSummaryData.horizontalSpan = 2;
		showSummary.setLayoutData(showSummaryData);
		EditingUtils.setID(showSummary, CallchainViewsRepository.Call.Properties.showSummary);
		EditingUtils.setEEFtype(showSummary, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Call.Properties.showSummary, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Checkbox row for printExecutionTime with the same layout and commit behaviour as the other
	 * checkboxes.
	 */
	protected Composite createPrintExecutionTimeCheckbox(FormToolkit widgetFactory, Composite parent) {
		printExecutionTime = widgetFactory.createButton(parent, getDescription(CallchainViewsRepository.Call.Properties.printExecutionTime, CallchainMessages.CallPropertiesEditionPart_PrintExecutionTimeLabel), SWT.CHECK);
		printExecutionTime.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this, CallchainViewsRepository.Call.Properties.printExecutionTime, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(printExecutionTime.getSelection())));
			}

		});
		GridData printExecutionTimeData = new GridData(GridData.FILL_HORIZONTAL);
		printExecutionTimeData.horizontalSpan = 2;
		printExecutionTime.setLayoutData(printExecutionTimeData);
		EditingUtils.setID(printExecutionTime, CallchainViewsRepository.Call.Properties.printExecutionTime);
		EditingUtils.setEEFtype(printExecutionTime, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Call.Properties.printExecutionTime, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Checkbox row for disableAttributeHelperCache with the same layout and commit behaviour as
	 * the other checkboxes.
	 */
	protected Composite createDisableAttributeHelperCacheCheckbox(FormToolkit widgetFactory, Composite parent) {
		disableAttributeHelperCache = widgetFactory.createButton(parent, getDescription(CallchainViewsRepository.Call.Properties.disableAttributeHelperCache, CallchainMessages.CallPropertiesEditionPart_DisableAttributeHelperCacheLabel), SWT.CHECK);
		disableAttributeHelperCache.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this, CallchainViewsRepository.Call.Properties.disableAttributeHelperCache, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(disableAttributeHelperCache.getSelection())));
			}

		});
		GridData disableAttributeHelperCacheData = new GridData(GridData.FILL_HORIZONTAL);
		disableAttributeHelperCacheData.horizontalSpan = 2;
		disableAttributeHelperCache.setLayoutData(disableAttributeHelperCacheData);
		EditingUtils.setID(disableAttributeHelperCache, CallchainViewsRepository.Call.Properties.disableAttributeHelperCache);
		EditingUtils.setEEFtype(disableAttributeHelperCache, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Call.Properties.disableAttributeHelperCache, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Checkbox row for profile with the same layout and commit behaviour as the other checkboxes.
	 */
	protected Composite createProfileCheckbox(FormToolkit widgetFactory, Composite parent) {
		profile = widgetFactory.createButton(parent, getDescription(CallchainViewsRepository.Call.Properties.profile, CallchainMessages.CallPropertiesEditionPart_ProfileLabel), SWT.CHECK);
		profile.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this, CallchainViewsRepository.Call.Properties.profile, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(profile.getSelection())));
			}

		});
		GridData profileData = new GridData(GridData.FILL_HORIZONTAL);
		profileData.horizontalSpan = 2;
		profile.setLayoutData(profileData);
		EditingUtils.setID(profile, CallchainViewsRepository.Call.Properties.profile);
		EditingUtils.setEEFtype(profile, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Call.Properties.profile, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Checkbox row for refreshWorkspace with the same layout and commit behaviour as the other
	 * checkboxes.
	 */
	protected Composite createRefreshWorkspaceCheckbox(FormToolkit widgetFactory, Composite parent) {
		refreshWorkspace = widgetFactory.createButton(parent, getDescription(CallchainViewsRepository.Call.Properties.refreshWorkspace, CallchainMessages.CallPropertiesEditionPart_RefreshWorkspaceLabel), SWT.CHECK);
		refreshWorkspace.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallPropertiesEditionPartForm.this, CallchainViewsRepository.Call.Properties.refreshWorkspace, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(refreshWorkspace.getSelection())));
			}

		});
		GridData refreshWorkspaceData = new GridData(GridData.FILL_HORIZONTAL);
		refreshWorkspaceData.horizontalSpan = 2;
		refreshWorkspace.setLayoutData(refreshWorkspaceData);
		EditingUtils.setID(refreshWorkspace, CallchainViewsRepository.Call.Properties.refreshWorkspace);
		EditingUtils.setEEFtype(refreshWorkspace, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Call.Properties.refreshWorkspace, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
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
	 * Returns the text as currently shown. This may be ahead of the model when the user has typed
	 * but neither pressed Enter nor left the field.
	 */
	public String getName() {
		return name.getText();
	}

	/**
	 * Shows the model value, with null shown as an empty field. It then brings the enabled state
	 * in line with isReadOnly for the name property.
	 */
	public void setName(String newValue) {
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.name);
		// The enabled state changes only when it differs from what isReadOnly asks for. A
		// read-only property disables an enabled field and sets the read-only tooltip; an editable
		// property re-enables a disabled field. A second call with the same state changes nothing.
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}


	/**
	 * Returns the first selected element when it is an EObject. An empty selection, a selection of
	 * another kind or a non-EObject first element all give null.
	 */
	public EObject getRes() {
		if (res.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) res.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * Gives the combo its settings as input, selects the settings' current value when an element
	 * is being edited, and then applies the read-only state.
	 */
	public void initRes(EObjectFlatComboSettings settings) {
		res.setInput(settings);
		// With no current element there is no value to select, so the combo keeps whatever
		// selection it had.
		if (current != null) {
			res.setSelection(new StructuredSelection(settings.getValue()));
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
	 * A null value clears the combo with an empty StructuredSelection, so getRes() then returns
	 * null.
	 */
	public void setRes(EObject newValue) {
		if (newValue != null) {
			res.setSelection(new StructuredSelection(newValue));
		} else {
			res.setSelection(new StructuredSelection()); //$NON-NLS-1$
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
	 * @see  org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer#setButtonMode(ButtonsModeEnum newValue)
	 * 
	 */
	public void setResButtonMode(ButtonsModeEnum newValue) {
		// The combo applies the mode itself; this part keeps no copy of it.
		res.setButtonMode(newValue);		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer#addFilter(ViewerFilter filter)
	 * 
	 */
	public void addFilterToRes(ViewerFilter filter) {
		// Combo filters go straight onto the widget and apply from this call on. Table filters, by
		// contrast, wait in lists until the next add dialog is built.
		res.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer#addBusinessRuleFilter(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToRes(ViewerFilter filter) {
		// Business-rule filters reach the combo through its own business-rule method, apart from
		// the plain filters added by addFilterToRes.
		res.addBusinessRuleFilter(filter);
	}



	/**
	 * The composition editor has no selection, so its input is returned as the predicate value.
	 */
	public EObject getPredicate() {
		return (EObject) predicate.getInput();
	}

	/**
	 * Sets the adapter factory and then the settings as input, and applies the read-only state.
	 * Unlike the combos, there is no selection step here.
	 */
	public void initPredicate(EObjectFlatComboSettings settings) {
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
	 * Refreshes the editor so it redraws from the input given to initPredicate, then applies the
	 * read-only state.
	 */
	public void setPredicate(EObject newValue) {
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
	 * Same rule as getRes: the first selected EObject, or null for an empty or non-EObject
	 * selection.
	 */
	public EObject getNext() {
		if (next.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) next.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * Same steps as initRes for next: set input, select the settings value when an element is
	 * being edited, then apply the read-only state.
	 */
	public void initNext(EObjectFlatComboSettings settings) {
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
	 * A null value clears the selection, after which getNext() returns null. The read-only state
	 * is applied afterwards as in setRes.
	 */
	public void setNext(EObject newValue) {
		if (newValue != null) {
			next.setSelection(new StructuredSelection(newValue));
		} else {
			next.setSelection(new StructuredSelection()); //$NON-NLS-1$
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
	 * @see  org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer#setButtonMode(ButtonsModeEnum newValue)
	 * 
	 */
	public void setNextButtonMode(ButtonsModeEnum newValue) {
		// The combo applies the mode itself; this part keeps no copy of it.
		next.setButtonMode(newValue);		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer#addFilter(ViewerFilter filter)
	 * 
	 */
	public void addFilterToNext(ViewerFilter filter) {
		// Applies the filter to the next combo right away, as for res.
		next.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer#addBusinessRuleFilter(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToNext(ViewerFilter filter) {
		// Passes the business-rule filter to the next combo through its business-rule method.
		next.addBusinessRuleFilter(filter);
	}



	/**
	 * Prepares the in table: it records the edited element's resource set when there is one,
	 * installs a new content provider, sets the settings as input and applies the read-only state.
	 * current.eResource() is read without checking current, so current must be set before this
	 * call.
	 */
	public void initIn(ReferencesTableSettings settings) {
		// resourceSet keeps its previous value when the element is not in a resource or the
		// resource has no resource set.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		in.setContentProvider(contentProvider);
		in.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.in);
		// The current enabled state is read from the inner table widget, while the change itself
		// goes through the ReferencesTable.
		if (eefElementEditorReadOnlyState && in.getTable().isEnabled()) {
			in.setEnabled(false);
			in.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !in.getTable().isEnabled()) {
			in.setEnabled(true);
		}	
	}

	/**
	 * Redraws the rows from the settings input after the model has changed outside this table's
	 * own handlers.
	 */
	public void updateIn() {
	in.refresh();
	}

	/**
	 * The filter is only stored; it affects the dialogs that addIn opens after this call.
	 */
	public void addFilterToIn(ViewerFilter filter) {
		this.inFilters.add(filter);
	}

	/**
	 * The filter is only stored; it is handed to the next dialog that addIn opens.
	 */
	public void addBusinessFilterToIn(ViewerFilter filter) {
		this.inBusinessFilters.add(filter);
	}

	/**
	 * Asks the settings set by initIn whether the element is referenced. Before initIn there is no
	 * settings input to ask.
	 */
	public boolean isContainedInInTable(EObject element) {
		return ((ReferencesTableSettings)in.getInput()).contains(element);
	}




	/**
	 * Same preparation as initIn for the out table, and it likewise needs current to be set.
	 */
	public void initOut(ReferencesTableSettings settings) {
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		out.setContentProvider(contentProvider);
		out.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.out);
		if (eefElementEditorReadOnlyState && out.getTable().isEnabled()) {
			out.setEnabled(false);
			out.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !out.getTable().isEnabled()) {
			out.setEnabled(true);
		}	
	}

	/**
	 * Redraws the out rows from their settings input.
	 */
	public void updateOut() {
	out.refresh();
	}

	/**
	 * Stored for the dialogs that addOut opens after this call.
	 */
	public void addFilterToOut(ViewerFilter filter) {
		this.outFilters.add(filter);
	}

	/**
	 * Stored for the dialogs that addOut opens after this call.
	 */
	public void addBusinessFilterToOut(ViewerFilter filter) {
		this.outBusinessFilters.add(filter);
	}

	/**
	 * Asks the settings set by initOut whether the element is referenced; this needs initOut to
	 * have run.
	 */
	public boolean isContainedInOutTable(EObject element) {
		return ((ReferencesTableSettings)out.getInput()).contains(element);
	}




	/**
	 * Same rule as getRes: the first selected EObject, or null otherwise.
	 */
	public EObject getArtifact() {
		if (artifact.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) artifact.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * Same steps as initRes for artifact: set input, select the settings value when an element is
	 * being edited, then apply the read-only state.
	 */
	public void initArtifact(EObjectFlatComboSettings settings) {
		artifact.setInput(settings);
		if (current != null){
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
	 * A null value clears the selection, after which getArtifact() returns null. The read-only
	 * state is applied afterwards.
	 */
	public void setArtifact(EObject newValue) {
		if (newValue != null) {
			artifact.setSelection(new StructuredSelection(newValue));
		} else {
			artifact.setSelection(new StructuredSelection()); //$NON-NLS-1$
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
	 * @see  org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer#setButtonMode(ButtonsModeEnum newValue)
	 * 
	 */
	public void setArtifactButtonMode(ButtonsModeEnum newValue) {
		// The combo applies the mode itself; this part keeps no copy of it.
		artifact.setButtonMode(newValue);		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer#addFilter(ViewerFilter filter)
	 * 
	 */
	public void addFilterToArtifact(ViewerFilter filter) {
		// Applies the filter to the artifact combo right away.
		artifact.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.ui.widgets.EObjectFlatComboViewer#addBusinessRuleFilter(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToArtifact(ViewerFilter filter) {
		// Passes the business-rule filter to the artifact combo through its business-rule method.
		artifact.addBusinessRuleFilter(filter);
	}



	/**
	 * Same preparation as initIn for the libarys table, and it likewise needs current to be set.
	 */
	public void initLibarys(ReferencesTableSettings settings) {
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		libarys.setContentProvider(contentProvider);
		libarys.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Call.Properties.libarys);
		if (eefElementEditorReadOnlyState && libarys.getTable().isEnabled()) {
			libarys.setEnabled(false);
			libarys.setToolTipText(CallchainMessages.Call_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !libarys.getTable().isEnabled()) {
			libarys.setEnabled(true);
		}	
	}

	/**
	 * Redraws the libarys rows from their settings input.
	 */
	public void updateLibarys() {
	libarys.refresh();
	}

	/**
	 * Stored for the dialogs that addLibarys opens after this call.
	 */
	public void addFilterToLibarys(ViewerFilter filter) {
		this.libarysFilters.add(filter);
	}

	/**
	 * Stored for the dialogs that addLibarys opens after this call.
	 */
	public void addBusinessFilterToLibarys(ViewerFilter filter) {
		this.libarysBusinessFilters.add(filter);
	}

	/**
	 * Asks the settings set by initLibarys whether the element is referenced; this needs
	 * initLibarys to have run.
	 */
	public boolean isContainedInLibarysTable(EObject element) {
		return ((ReferencesTableSettings)libarys.getInput()).contains(element);
	}




	/**
	 * Boolean.valueOf on the checked state, so this getter returns TRUE or FALSE and never null.
	 */
	public Boolean getAllowInterModelReferences() {
		return Boolean.valueOf(allowInterModelReferences.getSelection());
	}

	/**
	 * A null value is shown as unchecked, so after setAllowInterModelReferences(null) the getter
	 * returns false, not null. The read-only state is applied afterwards.
	 */
	public void setAllowInterModelReferences(Boolean newValue) {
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
	 * Returns the checked state as a non-null Boolean.
	 */
	public Boolean getContinueAfterErrors() {
		return Boolean.valueOf(continueAfterErrors.getSelection());
	}

	/**
	 * Null is shown as unchecked, then the read-only state is applied, as for the other
	 * checkboxes.
	 */
	public void setContinueAfterErrors(Boolean newValue) {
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
	 * Returns the checked state as a non-null Boolean.
	 */
	public Boolean getShowSummary() {
		return Boolean.valueOf(showSummary.getSelection());
	}

	/**
	 * Null is shown as unchecked, then the read-only state is applied.
	 */
	public void setShowSummary(Boolean newValue) {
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
	 * Returns the checked state as a non-null Boolean.
	 */
	public Boolean getPrintExecutionTime() {
		return Boolean.valueOf(printExecutionTime.getSelection());
	}

	/**
	 * Null is shown as unchecked, then the read-only state is applied.
	 */
	public void setPrintExecutionTime(Boolean newValue) {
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
	 * Returns the checked state as a non-null Boolean.
	 */
	public Boolean getDisableAttributeHelperCache() {
		return Boolean.valueOf(disableAttributeHelperCache.getSelection());
	}

	/**
	 * Null is shown as unchecked, then the read-only state is applied.
	 */
	public void setDisableAttributeHelperCache(Boolean newValue) {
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
	 * Returns the checked state as a non-null Boolean.
	 */
	public Boolean getProfile() {
		return Boolean.valueOf(profile.getSelection());
	}

	/**
	 * Null is shown as unchecked, then the read-only state is applied.
	 */
	public void setProfile(Boolean newValue) {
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
	 * Returns the checked state as a non-null Boolean.
	 */
	public Boolean getRefreshWorkspace() {
		return Boolean.valueOf(refreshWorkspace.getSelection());
	}

	/**
	 * Null is shown as unchecked, then the read-only state is applied.
	 */
	public void setRefreshWorkspace(Boolean newValue) {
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
	 * The title comes from the message bundle and is the same for every edited element.
	 */
	public String getTitle() {
		return CallchainMessages.Call_Part_Title;
	}

}
