/*
 * Builds an Eclipse Forms properties panel for a Calls element and turns user edits into
 * PropertiesEditionEvent notifications sent to the owning IPropertiesEditionComponent.
 * createFigure makes a scrolled form with a three-column body and hands it to createControls,
 * where a composition sequence lists the widgets in display order and a PartComposer maps each
 * view key to one create method. Those create methods fill the widget fields that the later calls
 * rely on, so createControls must run before any init, set, get, update or containment method. The
 * component then pushes model values in through the init and set methods, which also enable or
 * disable each widget to match its read-only state.
 */
package de.dorrador.eclipse.callchain.parts.forms;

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
 * Holds one widget field per edited feature, plus two filter lists for each of the three reference
 * tables; every widget field stays null until createControls has composed the form.
 */
public class CallsPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, CallsPropertiesEditionPart {

	/**
	 * Single-line text for the name, committed both when focus leaves it and when Enter is
	 * pressed.
	 */
	protected Text name;
	/**
	 * Combo for the single defaultStartPoint reference; its filters are given straight to the
	 * widget instead of being kept in lists.
	 */
	protected EObjectFlatComboViewer defaultStartPoint;
	/**
	 * Table for the many-valued startPoints reference; new rows come only through the selection
	 * dialog opened by addStartPoints.
	 */
	protected ReferencesTable startPoints;
	/**
	 * Business-rule filters for the startPoints selection dialog, filled by
	 * addBusinessFilterToStartPoints and handed over each time addStartPoints builds a new dialog.
	 */
	protected List<ViewerFilter> startPointsBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Plain viewer filters for the same dialog, filled by addFilterToStartPoints.
	 */
	protected List<ViewerFilter> startPointsFilters = new ArrayList<ViewerFilter>();
	/**
	 * Editor for the contained properties element; its edit and clear actions are only reported to
	 * the component as events.
	 */
	protected SingleCompositionEditor properties;
	/**
	 * Table for the defaultLib references, wired the same way as startPoints.
	 */
	protected ReferencesTable defaultLib;
	/**
	 * Business-rule filters handed to the dialog that addDefaultLib opens.
	 */
	protected List<ViewerFilter> defaultLibBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Plain viewer filters for the defaultLib dialog, filled by addFilterToDefaultLib.
	 */
	protected List<ViewerFilter> defaultLibFilters = new ArrayList<ViewerFilter>();
	/**
	 * Table for the defaultSuperImposed references, wired the same way as startPoints.
	 */
	protected ReferencesTable defaultSuperImposed;
	/**
	 * Business-rule filters handed to the dialog that addDefaultSuperImposed opens.
	 */
	protected List<ViewerFilter> defaultSuperImposedBusinessFilters = new ArrayList<ViewerFilter>();
	protected List<ViewerFilter> defaultSuperImposedFilters = new ArrayList<ViewerFilter>();
	/**
	 * Checkbox whose own text is the feature description, so its row needs no separate description
	 * cell.
	 */
	protected Button logDefault;



	/**
	 * Creates a part with no edition component; the create methods read help content and required
	 * state from propertiesEditionComponent without a null check, so a component must be in place
	 * before createControls runs.
	 */
	public CallsPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public CallsPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) { 
		// Hands the component to the superclass; the listeners below send their events to
		// propertiesEditionComponent.
		super(editionComponent); 
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(Composite parent, FormToolkit widgetFactory) {
		// The scrolled form lets the body scroll when its content is taller than the view; the
		// ScrolledForm, not the body, is what this method returns.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// view is the inherited container that createControls fills.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns hold description, widget and help button for single-valued rows; the
		// section and the tables span all three, and the checkbox spans two beside its help
		// button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * Declares the layout as a step tree and lets a PartComposer build each step; widgetFactory is
	 * final because the anonymous composer below uses it.
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) { 
 
		// Each addStep under propertiesStep adds one widget, in the order the widgets appear
		// inside the section.
		CompositionSequence callsStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = callsStep.addStep(CallchainViewsRepository.Calls.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.Calls.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.Calls.Properties.defaultStartPoint);
		propertiesStep.addStep(CallchainViewsRepository.Calls.Properties.startPoints);
		propertiesStep.addStep(CallchainViewsRepository.Calls.Properties.properties_);
		propertiesStep.addStep(CallchainViewsRepository.Calls.Properties.defaultLib);
		propertiesStep.addStep(CallchainViewsRepository.Calls.Properties.defaultSuperImposed);
		propertiesStep.addStep(CallchainViewsRepository.Calls.Properties.logDefault);
		
		
		// composer is an inherited field; addToPart is called with each key of the sequence, and
		// the section client returned for the group key is the container for the widgets nested
		// under it.
		composer = new PartComposer(callsStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, so only the exact constants from
				// CallchainViewsRepository match a branch.
				if (key == CallchainViewsRepository.Calls.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Calls.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Calls.Properties.defaultStartPoint) {
					return createDefaultStartPointFlatComboViewer(parent, widgetFactory);
				}
				if (key == CallchainViewsRepository.Calls.Properties.startPoints) {
					return createStartPointsReferencesTable(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Calls.Properties.properties_) {
					return createPropertiesSingleCompositionEditor(parent, widgetFactory);
				}
				if (key == CallchainViewsRepository.Calls.Properties.defaultLib) {
					return createDefaultLibReferencesTable(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Calls.Properties.defaultSuperImposed) {
					return createDefaultSuperImposedReferencesTable(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Calls.Properties.logDefault) {
					return createLogDefaultCheckbox(widgetFactory, parent);
				}
				// A key with no matching branch creates nothing and leaves the parent as it is.
				return parent;
			}
		};
		// Composition fills the widget fields; before this line they are all null.
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE makes the section collapsible and EXPANDED opens it at first.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.CallsPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning three columns gives the section a full row of the outer body.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The inner composite repeats the three-column layout so the rows inside line up like rows
		// in the body.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes the composite the content that collapses with the twistie; it is
		// returned so the nested widgets are created in it.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		// The description takes the first column; the text and the help button take the other two.
		createDescription(parent, CallchainViewsRepository.Calls.Properties.name, CallchainMessages.CallsPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, "");
		// The drawBorder key lets paintBordersFor on the next line draw a form border around the
		// text.
		name.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Leaving the field commits the text with SET, then sends FOCUS_LOST with the same text;
		// gaining focus only signals the focus change, with no feature and no value.
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartForm.this, CallchainViewsRepository.Calls.Properties.name, PropertiesEditionEvent.SET, PropertiesEditionEvent.COMMIT, null, name.getText()));
					// Start of user code for name modifiers
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartForm.this, CallchainViewsRepository.Calls.Properties.name, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, name.getText()));
					// End of user code
				}				
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
				}
			}

		});
		// Enter commits at once. Typing main, pressing Enter and then tabbing away fires SET with
		// main twice, once here and once from focusLost, followed by FOCUS_LOST.
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only the carriage return commits; other keys change the text locally until focus
				// leaves.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartForm.this, CallchainViewsRepository.Calls.Properties.name, PropertiesEditionEvent.SET, PropertiesEditionEvent.COMMIT, null, name.getText()));
				}
			}

		});
		// Tags the text with its view key and the EEF widget type name.
		EditingUtils.setID(name, CallchainViewsRepository.Calls.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text");
		// The help button fills the third column; FORM_KIND selects the help content for this form
		// kind of view.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Calls.Properties.name, CallchainViewsRepository.FORM_KIND), null);
		return parent;
	}

	protected Composite createDefaultStartPointFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, CallchainViewsRepository.Calls.Properties.defaultStartPoint, CallchainMessages.CallsPropertiesEditionPart_DefaultStartPointLabel);
		// The flag passed to the combo is the negation of isRequired, so it is true only when the
		// reference is optional.
		defaultStartPoint = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.Calls.Properties.defaultStartPoint, CallchainViewsRepository.FORM_KIND));
		widgetFactory.adapt(defaultStartPoint);
		// Labels for the choices come from the inherited adapterFactory.
		defaultStartPoint.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData defaultStartPointData = new GridData(GridData.FILL_HORIZONTAL);
		defaultStartPoint.setLayoutData(defaultStartPointData);
		// When a component is set, each selection change commits getDefaultStartPoint(), which is
		// null when the selection is empty or its first element is not an EObject.
		defaultStartPoint.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartForm.this, CallchainViewsRepository.Calls.Properties.defaultStartPoint, PropertiesEditionEvent.SET, PropertiesEditionEvent.COMMIT, null, getDefaultStartPoint()));
				}				
			}

		});
		// The combo takes its view key through its own setter rather than EditingUtils.
		defaultStartPoint.setID(CallchainViewsRepository.Calls.Properties.defaultStartPoint);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Calls.Properties.defaultStartPoint, CallchainViewsRepository.FORM_KIND), null);
		return parent;
	}

	protected Composite createStartPointsReferencesTable(FormToolkit widgetFactory, Composite parent) {
		// The listener routes the table's add, edit, move and remove actions to the methods below;
		// navigateTo does nothing.
		this.startPoints = new ReferencesTable(getDescription(CallchainViewsRepository.Calls.Properties.startPoints, CallchainMessages.CallsPropertiesEditionPart_StartPointsLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() { addStartPoints(); }
			public void handleEdit(EObject element) { editStartPoints(element); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { moveStartPoints(element, oldIndex, newIndex); }
			public void handleRemove(EObject element) { removeFromStartPoints(element); }
			public void navigateTo(EObject element) { }
		});
		// Help text is given before createControls builds the table's controls.
		this.startPoints.setHelpText(propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Calls.Properties.startPoints, CallchainViewsRepository.FORM_KIND));
		this.startPoints.createControls(parent, widgetFactory);
		// Clicking a row whose data is an EObject reports that object as CHANGE with
		// SELECTION_CHANGED; rows with other data are ignored.
		this.startPoints.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                    if (e.item != null && e.item.getData() instanceof EObject) {
                            propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartForm.this, CallchainViewsRepository.Calls.Properties.startPoints, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
                    }
            }
    });
		GridData startPointsData = new GridData(GridData.FILL_HORIZONTAL);
		// A span of three gives the table the whole row, with no description or help column beside
		// it.
		startPointsData.horizontalSpan = 3;
		this.startPoints.setLayoutData(startPointsData);
		// Reordering is turned off for this table.
		this.startPoints.disableMove();
		startPoints.setID(CallchainViewsRepository.Calls.Properties.startPoints);
		startPoints.setEEFType("eef::AdvancedReferencesTable"); //$NON-NLS-1$
		return parent;
	}

	protected void addStartPoints() {
		// The dialog gets the table's current input, both filter lists, the editing context's
		// adapter factory and the resource of the current element, so current must not be null
		// when Add is pressed.
		TabElementTreeSelectionDialog dialog = new TabElementTreeSelectionDialog(startPoints.getInput(), startPointsFilters, startPointsBusinessFilters,
		"startPoints", propertiesEditionComponent.getEditingContext().getAdapterFactory(), current.eResource()) {
			@Override
			public void process(IStructuredSelection selection) {
				// One ADD event per chosen element, then a single refresh: choosing three elements
				// fires three events and one refresh, while an empty selection fires none and
				// still refreshes.
				for (Iterator<?> iter = selection.iterator(); iter.hasNext();) {
					// The cast assumes the dialog returns only EObjects; any other element throws
					// ClassCastException and ends the loop.
					EObject elem = (EObject) iter.next();
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartForm.this, CallchainViewsRepository.Calls.Properties.startPoints, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, elem));
				}
				startPoints.refresh();
			}
		};
		dialog.open();
	}

	protected void moveStartPoints(EObject element, int oldIndex, int newIndex) {
		// The element goes in the old-value slot and newIndex in the new-value slot; oldIndex is
		// not sent.
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.Calls.Properties.startPoints, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
		startPoints.refresh();
	}

	protected void removeFromStartPoints(EObject element) {
		// The removed element travels as the event's new value; the refresh then re-reads the
		// input so the table shows the outcome.
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.Calls.Properties.startPoints, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
		startPoints.refresh();
	}

	protected void editStartPoints(EObject element) {
		// The context ties the element to this part's editing context and component, and the
		// provider the element adapts to chooses the policy for it.
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(propertiesEditionComponent.getEditingContext(), propertiesEditionComponent, element, adapterFactory);
		PropertiesEditingProvider provider = (PropertiesEditingProvider)adapterFactory.adapt(element, PropertiesEditingProvider.class);
		// With no provider, or a provider that returns no policy, nothing runs and the table is
		// not refreshed.
		if (provider != null) {
			PropertiesEditingPolicy policy = provider.getPolicy(context);
			if (policy != null) {
				// The refresh follows execute so the row shows any change the policy made.
				policy.execute();
				startPoints.refresh();
			}
		}
	}



	protected Composite createPropertiesSingleCompositionEditor(Composite parent, FormToolkit widgetFactory) {
		// Description, editor and help button fill the three columns.
		createDescription(parent, CallchainViewsRepository.Calls.Properties.properties_, CallchainMessages.CallsPropertiesEditionPart_PropertiesLabel);
		properties = new SingleCompositionEditor(widgetFactory, parent, SWT.NONE);
		GridData propertiesData = new GridData(GridData.FILL_HORIZONTAL);
		properties.setLayoutData(propertiesData);
		// Both actions fire a COMMIT for properties_ with null values and then refresh the editor;
		// what the edit or clear does to the model is left to the component.
		properties.addEditorListener(new SingleCompositionEditor.SingleCompositionListener() {
			public void edit() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartForm.this, CallchainViewsRepository.Calls.Properties.properties_, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, null));
				properties.refresh();
			}
			public void clear() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartForm.this, CallchainViewsRepository.Calls.Properties.properties_, PropertiesEditionEvent.COMMIT, 2, null, null));
				properties.refresh();
			}
		});
		properties.setID(CallchainViewsRepository.Calls.Properties.properties_);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Calls.Properties.properties_, CallchainViewsRepository.FORM_KIND), null);

		return parent;
	}

	protected Composite createDefaultLibReferencesTable(FormToolkit widgetFactory, Composite parent) {
		// Wired like the startPoints table, with the defaultLib key, label, help and filter lists.
		this.defaultLib = new ReferencesTable(getDescription(CallchainViewsRepository.Calls.Properties.defaultLib, CallchainMessages.CallsPropertiesEditionPart_DefaultLibLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() { addDefaultLib(); }
			public void handleEdit(EObject element) { editDefaultLib(element); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { moveDefaultLib(element, oldIndex, newIndex); }
			public void handleRemove(EObject element) { removeFromDefaultLib(element); }
			public void navigateTo(EObject element) { }
		});
		this.defaultLib.setHelpText(propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Calls.Properties.defaultLib, CallchainViewsRepository.FORM_KIND));
		this.defaultLib.createControls(parent, widgetFactory);
		// Row selection is reported only when the row data is an EObject, as for startPoints.
		this.defaultLib.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                    if (e.item != null && e.item.getData() instanceof EObject) {
                            propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartForm.this, CallchainViewsRepository.Calls.Properties.defaultLib, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
                    }
            }
    });
		GridData defaultLibData = new GridData(GridData.FILL_HORIZONTAL);
		// The table takes the whole three-column row.
		defaultLibData.horizontalSpan = 3;
		this.defaultLib.setLayoutData(defaultLibData);
		// Reordering is turned off here too.
		this.defaultLib.disableMove();
		defaultLib.setID(CallchainViewsRepository.Calls.Properties.defaultLib);
		defaultLib.setEEFType("eef::AdvancedReferencesTable"); //$NON-NLS-1$
		return parent;
	}

	protected void addDefaultLib() {
		// A new dialog is built on each Add, so it takes whatever the two defaultLib filter lists
		// hold at that moment.
		TabElementTreeSelectionDialog dialog = new TabElementTreeSelectionDialog(defaultLib.getInput(), defaultLibFilters, defaultLibBusinessFilters,
		"defaultLib", propertiesEditionComponent.getEditingContext().getAdapterFactory(), current.eResource()) {
			@Override
			public void process(IStructuredSelection selection) {
				// Fires one ADD per chosen element, then refreshes once; a non-EObject element
				// throws ClassCastException.
				for (Iterator<?> iter = selection.iterator(); iter.hasNext();) {
					EObject elem = (EObject) iter.next();
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartForm.this, CallchainViewsRepository.Calls.Properties.defaultLib, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, elem));
				}
				defaultLib.refresh();
			}
		};
		dialog.open();
	}

	protected void moveDefaultLib(EObject element, int oldIndex, int newIndex) {
		// Same event layout as moveStartPoints: the element as old value and newIndex as new
		// value, with oldIndex unused.
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.Calls.Properties.defaultLib, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
		defaultLib.refresh();
	}

	protected void removeFromDefaultLib(EObject element) {
		// The removed element is the event's new value; the refresh shows the result.
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.Calls.Properties.defaultLib, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
		defaultLib.refresh();
	}

	protected void editDefaultLib(EObject element) {
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(propertiesEditionComponent.getEditingContext(), propertiesEditionComponent, element, adapterFactory);
		// Nothing happens when the element adapts to no provider or the provider gives no policy.
		PropertiesEditingProvider provider = (PropertiesEditingProvider)adapterFactory.adapt(element, PropertiesEditingProvider.class);
		if (provider != null) {
			PropertiesEditingPolicy policy = provider.getPolicy(context);
			if (policy != null) {
				// The refresh follows execute so the row shows the policy's change.
				policy.execute();
				defaultLib.refresh();
			}
		}
	}

	protected Composite createDefaultSuperImposedReferencesTable(FormToolkit widgetFactory, Composite parent) {
		// Wired like the startPoints table, with the defaultSuperImposed key, label, help and
		// filter lists.
		this.defaultSuperImposed = new ReferencesTable(getDescription(CallchainViewsRepository.Calls.Properties.defaultSuperImposed, CallchainMessages.CallsPropertiesEditionPart_DefaultSuperImposedLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() { addDefaultSuperImposed(); }
			public void handleEdit(EObject element) { editDefaultSuperImposed(element); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { moveDefaultSuperImposed(element, oldIndex, newIndex); }
			public void handleRemove(EObject element) { removeFromDefaultSuperImposed(element); }
			public void navigateTo(EObject element) { }
		});
		this.defaultSuperImposed.setHelpText(propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Calls.Properties.defaultSuperImposed, CallchainViewsRepository.FORM_KIND));
		this.defaultSuperImposed.createControls(parent, widgetFactory);
		// Row clicks are reported only for EObject row data.
		this.defaultSuperImposed.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                    if (e.item != null && e.item.getData() instanceof EObject) {
                            propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartForm.this, CallchainViewsRepository.Calls.Properties.defaultSuperImposed, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
                    }
            }
    });
		GridData defaultSuperImposedData = new GridData(GridData.FILL_HORIZONTAL);
		// The table takes the whole three-column row.
		defaultSuperImposedData.horizontalSpan = 3;
		this.defaultSuperImposed.setLayoutData(defaultSuperImposedData);
		// Reordering is turned off for this table as well.
		this.defaultSuperImposed.disableMove();
		defaultSuperImposed.setID(CallchainViewsRepository.Calls.Properties.defaultSuperImposed);
		defaultSuperImposed.setEEFType("eef::AdvancedReferencesTable"); //$NON-NLS-1$
		return parent;
	}

	protected void addDefaultSuperImposed() {
		// A new dialog is built on each Add from the two defaultSuperImposed filter lists and the
		// current element's resource.
		TabElementTreeSelectionDialog dialog = new TabElementTreeSelectionDialog(defaultSuperImposed.getInput(), defaultSuperImposedFilters, defaultSuperImposedBusinessFilters,
		"defaultSuperImposed", propertiesEditionComponent.getEditingContext().getAdapterFactory(), current.eResource()) {
			@Override
			public void process(IStructuredSelection selection) {
				// One ADD per chosen element and one refresh at the end, as in addStartPoints.
				for (Iterator<?> iter = selection.iterator(); iter.hasNext();) {
					EObject elem = (EObject) iter.next();
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartForm.this, CallchainViewsRepository.Calls.Properties.defaultSuperImposed, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, elem));
				}
				defaultSuperImposed.refresh();
			}
		};
		dialog.open();
	}

	protected void moveDefaultSuperImposed(EObject element, int oldIndex, int newIndex) {
		// The element is the old value and newIndex the new value of the MOVE event.
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.Calls.Properties.defaultSuperImposed, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
		defaultSuperImposed.refresh();
	}

	protected void removeFromDefaultSuperImposed(EObject element) {
		// The removed element is sent as the new value, then the table is refreshed.
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.Calls.Properties.defaultSuperImposed, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
		defaultSuperImposed.refresh();
	}

	protected void editDefaultSuperImposed(EObject element) {
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(propertiesEditionComponent.getEditingContext(), propertiesEditionComponent, element, adapterFactory);
		PropertiesEditingProvider provider = (PropertiesEditingProvider)adapterFactory.adapt(element, PropertiesEditingProvider.class);
		// Without a provider or policy the edit is skipped and the table is left as it is.
		if (provider != null) {
			PropertiesEditingPolicy policy = provider.getPolicy(context);
			if (policy != null) {
				policy.execute();
				defaultSuperImposed.refresh();
			}
		}
	}

	protected Composite createLogDefaultCheckbox(FormToolkit widgetFactory, Composite parent) {
		// The check button carries the description as its own text, so no separate description
		// label is created.
		logDefault = widgetFactory.createButton(parent, getDescription(CallchainViewsRepository.Calls.Properties.logDefault, CallchainMessages.CallsPropertiesEditionPart_LogDefaultLabel), SWT.CHECK);
		// When a component is set, each toggle commits the new checked state as a Boolean.
		logDefault.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 *   
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(CallsPropertiesEditionPartForm.this, CallchainViewsRepository.Calls.Properties.logDefault, PropertiesEditionEvent.SET, PropertiesEditionEvent.COMMIT, null, Boolean.valueOf(logDefault.getSelection())));
			}

		});
		GridData logDefaultData = new GridData(GridData.FILL_HORIZONTAL);
		// A span of two plus the help button fills the three columns.
		logDefaultData.horizontalSpan = 2;
		logDefault.setLayoutData(logDefaultData);
		// Tags the checkbox with its view key and the EEF widget type name.
		EditingUtils.setID(logDefault, CallchainViewsRepository.Calls.Properties.logDefault);
		EditingUtils.setEEFtype(logDefault, "eef::Checkbox");
		// The help button takes the last column of the row.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Calls.Properties.logDefault, CallchainViewsRepository.FORM_KIND), null);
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
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// The result is never null; setName writes an empty string when given null.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value clears the field to an empty string.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Read-only state is applied after the value; enabled is flipped only when it disagrees
		// with that state, and disabling also sets the read-only tooltip.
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
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#getDefaultStartPoint()
	 * 
	 */
	public EObject getDefaultStartPoint() {
		// Only a StructuredSelection is read, and only its first element; anything else yields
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
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#initDefaultStartPoint(EObjectFlatComboSettings)
	 */
	public void initDefaultStartPoint(EObjectFlatComboSettings settings) {
		// The settings become the input before the selection is taken from settings.getValue().
		defaultStartPoint.setInput(settings);
		// The selection is restored only when a current element exists.
		if (current != null) {
			defaultStartPoint.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Same read-only toggle as for the name: disable with tooltip, or re-enable, only on a
		// mismatch.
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
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#setDefaultStartPoint(EObject newValue)
	 * 
	 */
	public void setDefaultStartPoint(EObject newValue) {
		// A null value clears the selection with an empty StructuredSelection.
		if (newValue != null) {
			defaultStartPoint.setSelection(new StructuredSelection(newValue));
		} else {
			defaultStartPoint.setSelection(new StructuredSelection());
		}
		// The read-only check runs after the selection is set.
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
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#setDefaultStartPointButtonMode(ButtonsModeEnum newValue)
	 */
	public void setDefaultStartPointButtonMode(ButtonsModeEnum newValue) {
		// Passes the button mode straight to the combo.
		defaultStartPoint.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#addFilterToDefaultStartPoint(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDefaultStartPoint(ViewerFilter filter) {
		// The filter goes straight onto the combo, unlike the table filters, which wait in lists
		// for the next dialog.
		defaultStartPoint.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#addBusinessFilterToDefaultStartPoint(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDefaultStartPoint(ViewerFilter filter) {
		// Business-rule filters also go straight onto the combo.
		defaultStartPoint.addBusinessRuleFilter(filter);
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#initStartPoints(ReferencesTableSettings)
	 */
	public void initStartPoints(ReferencesTableSettings settings) {
		// Takes the resource set of the current element when it sits in a resource inside a set;
		// otherwise the inherited resourceSet keeps its old value. current must not be null.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A fresh content provider is set on each init, before the new settings become the input.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		startPoints.setContentProvider(contentProvider);
		startPoints.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Calls.Properties.startPoints);
		// Enabled state is read from the inner table widget, while setEnabled and the tooltip go
		// to the whole ReferencesTable.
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
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#updateStartPoints()
	 * 
	 */
	public void updateStartPoints() {
	// Re-reads the current input without replacing it.
	startPoints.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#addFilterToStartPoints(ViewerFilter filter)
	 * 
	 */
	public void addFilterToStartPoints(ViewerFilter filter) {
		// Only addStartPoints reads this list, when it builds its dialog; rows already shown are
		// not affected.
		startPointsFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#addBusinessFilterToStartPoints(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToStartPoints(ViewerFilter filter) {
		// Read by the next dialog that addStartPoints builds.
		startPointsBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#isContainedInStartPointsTable(EObject element)
	 * 
	 */
	public boolean isContainedInStartPointsTable(EObject element) {
		// Expects the input set by initStartPoints; the cast needs a ReferencesTableSettings
		// there.
		return ((ReferencesTableSettings)startPoints.getInput()).contains(element);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#getProperties()
	 * 
	 */
	public EObject getProperties() {
		return (EObject) properties.getInput();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#initProperties(EObjectFlatComboSettings)
	 */
	public void initProperties(EObjectFlatComboSettings settings) {
		// The adapter factory is given to the editor before its input.
		properties.setAdapterFactory(adapterFactory);
		properties.setInput(settings);
		// The read-only check runs after the input is set.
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
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#setProperties(EObject newValue)
	 * 
	 */
	public void setProperties(EObject newValue) {
		// Refreshes from the editor's own input; newValue is not read, and only the read-only
		// state is updated.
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
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#initDefaultLib(ReferencesTableSettings)
	 */
	public void initDefaultLib(ReferencesTableSettings settings) {
		// Picks up the current element's resource set when there is one, as initStartPoints does.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A new content provider is set before the settings become the input.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		defaultLib.setContentProvider(contentProvider);
		defaultLib.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Calls.Properties.defaultLib);
		// Enabled state is read from the inner table widget.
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
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#updateDefaultLib()
	 * 
	 */
	public void updateDefaultLib() {
	// Re-reads the current input without replacing it.
	defaultLib.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#addFilterToDefaultLib(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDefaultLib(ViewerFilter filter) {
		// Read by the next dialog that addDefaultLib builds.
		defaultLibFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#addBusinessFilterToDefaultLib(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDefaultLib(ViewerFilter filter) {
		// Read by the next dialog that addDefaultLib builds.
		defaultLibBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#isContainedInDefaultLibTable(EObject element)
	 * 
	 */
	public boolean isContainedInDefaultLibTable(EObject element) {
		// Expects the ReferencesTableSettings input set by initDefaultLib.
		return ((ReferencesTableSettings)defaultLib.getInput()).contains(element);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#initDefaultSuperImposed(ReferencesTableSettings)
	 */
	public void initDefaultSuperImposed(ReferencesTableSettings settings) {
		// Picks up the current element's resource set when there is one.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A new content provider is set before the settings become the input.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		defaultSuperImposed.setContentProvider(contentProvider);
		defaultSuperImposed.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Calls.Properties.defaultSuperImposed);
		// Enabled state is read from the inner table widget.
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
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#updateDefaultSuperImposed()
	 * 
	 */
	public void updateDefaultSuperImposed() {
	// Re-reads the current input without replacing it.
	defaultSuperImposed.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#addFilterToDefaultSuperImposed(ViewerFilter filter)
	 * 
	 */
	public void addFilterToDefaultSuperImposed(ViewerFilter filter) {
		// Read by the next dialog that addDefaultSuperImposed builds.
		defaultSuperImposedFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#addBusinessFilterToDefaultSuperImposed(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToDefaultSuperImposed(ViewerFilter filter) {
		// Read by the next dialog that addDefaultSuperImposed builds.
		defaultSuperImposedBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#isContainedInDefaultSuperImposedTable(EObject element)
	 * 
	 */
	public boolean isContainedInDefaultSuperImposedTable(EObject element) {
		// Expects the ReferencesTableSettings input set by initDefaultSuperImposed.
		return ((ReferencesTableSettings)defaultSuperImposed.getInput()).contains(element);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#getLogDefault()
	 * 
	 */
	public Boolean getLogDefault() {
		// Reads the checkbox directly, so the result is never null.
		return Boolean.valueOf(logDefault.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.CallsPropertiesEditionPart#setLogDefault(Boolean newValue)
	 * 
	 */
	public void setLogDefault(Boolean newValue) {
		// A null value leaves the box unchecked.
		if (newValue != null) {
			logDefault.setSelection(newValue.booleanValue());
		} else {
			logDefault.setSelection(false);
		}
		// The read-only check runs after the value is set, with the same toggle as the other
		// widgets.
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
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is a fixed message, the same for each Calls element.
		return CallchainMessages.Calls_Part_Title;
	}

}
