/*
 * A form-based properties section that edits five properties of an external callable: a name text,
 * a delegated-callable combo, a predicate composition editor, a mappers table and a
 * refresh-workspace checkbox. createFigure builds a scrolled form body and hands it to
 * createControls, which declares a composition sequence of one properties group followed by five
 * widget steps; the anonymous PartComposer maps each step key to one of the create methods. User
 * edits leave the part as PropertiesEditionEvent objects fired to propertiesEditionComponent.
 * Model values come back in through the init and set methods, which also enable or disable each
 * widget according to isReadOnly. The widget fields stay null until their create methods have run,
 * so the getters, setters and init methods require createControls to have been called first.
 */
package de.dorrador.eclipse.callchain.parts.forms;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart;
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
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

// Start of user code for imports

// End of user code

public class ExternalCallablePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, ExternalCallablePropertiesEditionPart {

	/**
	 * Single-line editor for the name; it is committed on focus loss and on Enter.
	 */
	protected Text name;
	/**
	 * Combo for the delegated callable reference; each selection change is committed at once.
	 */
	protected EObjectFlatComboViewer delegatedCallable;
	/**
	 * Editor for the single contained predicate; the listener turns its edit and clear actions
	 * into EDIT and UNSET events.
	 */
	protected SingleCompositionEditor predicate;
	/**
	 * Table for the multi-valued mappers reference; it is created in createMappersTableComposition
	 * and filled by initMappers.
	 */
	protected ReferencesTable mappers;
	/**
	 * Business-rule filters collected by addBusinessFilterToMappers.
	 */
	protected List<ViewerFilter> mappersBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Viewer filters for the mappers table, kept so that filters registered before the table
	 * exists are still applied when createMappersTableComposition builds it.
	 */
	protected List<ViewerFilter> mappersFilters = new ArrayList<ViewerFilter>();
	/**
	 * Checkbox for the boolean refreshWorkspace property.
	 */
	protected Button refreshWorkspace;

	
	/**
	 * For {@link ISection} use only.
	 */
	public ExternalCallablePropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public ExternalCallablePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) { 
		// The inherited propertiesEditionComponent is the target of every event fired by the
		// listeners below, and it supplies the help and required-state lookups.
		super(editionComponent); 
	}

	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 			createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The scrolled form gives the section scrollbars when its content outgrows the available
		// space; the form body becomes the view that the controls are placed into.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match the row pattern used by most create methods: description label,
		// editing widget, help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	public void createControls(final FormToolkit widgetFactory, Composite view) { 
		// The binding sequence is tied to the component, so the component can decide which steps
		// are shown.
		CompositionSequence externalCallableStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The Properties class itself serves as the key of the group step; the five field keys
		// below are nested under it and are composed in this order.
		CompositionStep propertiesStep = externalCallableStep.addStep(CallchainViewsRepository.ExternalCallable.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.ExternalCallable.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable);
		propertiesStep.addStep(CallchainViewsRepository.ExternalCallable.Properties.predicate);
		propertiesStep.addStep(CallchainViewsRepository.ExternalCallable.Properties.mappers);
		propertiesStep.addStep(CallchainViewsRepository.ExternalCallable.Properties.refreshWorkspace);
		
		
		// Each step key is dispatched to its create method; the composite returned for the group
		// step becomes the parent of the nested steps.
		composer = new PartComposer(externalCallableStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, which works because each key is a single shared
				// constant from CallchainViewsRepository.
				if (key == CallchainViewsRepository.ExternalCallable.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.ExternalCallable.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable) {
					return createDelegatedCallableFlatComboViewer(parent, widgetFactory);
				}
				if (key == CallchainViewsRepository.ExternalCallable.Properties.predicate) {
					return createPredicateSingleCompositionEditor(parent, widgetFactory);
				}
				if (key == CallchainViewsRepository.ExternalCallable.Properties.mappers) {
					return createMappersTableComposition(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.ExternalCallable.Properties.refreshWorkspace) {
					return createRefreshWorkspaceCheckbox(widgetFactory, parent);
				}
				// An unknown key adds nothing and leaves the current parent unchanged.
				return parent;
			}
		};
		// Composing walks the sequence declared above, so removing a step there removes its widget
		// even though its create method still exists.
		composer.compose(view);
	}

	 	
	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// The twistie lets the user collapse the group, and EXPANDED makes it open when first
		// shown.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.ExternalCallablePropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// A span of 3 makes the section cover the full width of the three-column form body.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The inner group repeats the three-column grid so that label, widget and help button line
		// up inside the section.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// Making the group the section's client is what lets the twistie hide and show it.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, CallchainViewsRepository.ExternalCallable.Properties.name, CallchainMessages.ExternalCallablePropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// This marker, together with paintBordersFor on the parent, makes the form toolkit draw a
		// border around the text.
		name.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Focus events report both commits and focus changes to the component.
		name.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// On focus loss the text is committed first as a SET, and only then is FOCUS_LOST
				// reported, both carrying the current text.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartForm.this, CallchainViewsRepository.ExternalCallable.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartForm.this, CallchainViewsRepository.ExternalCallable.Properties.name, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, name.getText()));
			}
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				// Focus gain carries no key and no value; it only signals the focus change.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));

			}
		});
		name.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter commits without leaving the field, so pressing Enter and then tabbing away
				// fires the SET twice with the same text.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartForm.this, CallchainViewsRepository.ExternalCallable.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// The ID and EEF type tag the widget with its property key and kind.
		EditingUtils.setID(name, CallchainViewsRepository.ExternalCallable.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Start of user code for createNameText
		
		// End of user code
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.ExternalCallable.Properties.name, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		// The parent is returned rather than the text, so the next step adds its widgets to the
		// same grid row sequence.
		return parent;
	}

	protected Composite createDelegatedCallableFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable, CallchainMessages.ExternalCallablePropertiesEditionPart_DelegatedCallableLabel);
		// The second constructor argument is true exactly when the component reports the
		// delegatedCallable feature as not required.
		delegatedCallable = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable, CallchainViewsRepository.FORM_KIND));
		widgetFactory.adapt(delegatedCallable);
		// Labels for the combo entries come from the inherited EMF adapter factory.
		delegatedCallable.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData delegatedCallableData = new GridData(GridData.FILL_HORIZONTAL);
		delegatedCallable.setLayoutData(delegatedCallableData);
		delegatedCallable.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null) {
					// The committed value is read back through getDelegatedCallable, so an empty
					// selection commits null.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartForm.this, CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getDelegatedCallable()));
				}
			}

		});
		delegatedCallable.setID(CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable);
		// Start of user code for createDelegatedCallableFlatComboViewer
		
		// End of user code
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.ExternalCallable.Properties.delegatedCallable, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Like the name row, this produces a description, the editor spanning one column, and a help
	 * button.
	 */
	protected Composite createPredicateSingleCompositionEditor(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, CallchainViewsRepository.ExternalCallable.Properties.predicate, CallchainMessages.ExternalCallablePropertiesEditionPart_PredicateLabel);
		predicate = new SingleCompositionEditor(widgetFactory, parent, SWT.NONE);
		GridData predicateData = new GridData(GridData.FILL_HORIZONTAL);
		predicate.setLayoutData(predicateData);
		predicate.addEditorListener(new SingleCompositionEditor.SingleCompositionListener() {
			
			public void edit() {
				// EDIT carries no value, so the component decides how to edit the predicate;
				// refreshing afterwards shows whatever the component changed.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartForm.this, CallchainViewsRepository.ExternalCallable.Properties.predicate, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, null));
				predicate.refresh();
			}
			
			public void clear() {
				// Clearing sends UNSET for the predicate and then refreshes the editor.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartForm.this, CallchainViewsRepository.ExternalCallable.Properties.predicate, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.UNSET, null, null));
				predicate.refresh();
			}

		});
		predicate.setID(CallchainViewsRepository.ExternalCallable.Properties.predicate);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.ExternalCallable.Properties.predicate, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createMappersTableComposition(FormToolkit widgetFactory, Composite parent) {
		// The table builds its own label from getDescription instead of using createDescription,
		// and the listener turns each table action into one COMMIT event.
		this.mappers = new ReferencesTable(getDescription(CallchainViewsRepository.ExternalCallable.Properties.mappers, CallchainMessages.ExternalCallablePropertiesEditionPart_MappersLabel), new ReferencesTable.ReferencesTableListener() {

			public void handleAdd() {
				// ADD carries no element; the component is expected to create or choose it, and
				// the refresh then shows the result.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartForm.this, CallchainViewsRepository.ExternalCallable.Properties.mappers, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				mappers.refresh();
			}

			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartForm.this, CallchainViewsRepository.ExternalCallable.Properties.mappers, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
				mappers.refresh();
			}

			public void handleMove(EObject element, int oldIndex, int newIndex) {
				// MOVE puts the moved element in the old-value slot and newIndex in the new-value
				// slot; oldIndex is not passed on.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartForm.this, CallchainViewsRepository.ExternalCallable.Properties.mappers, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
				mappers.refresh();
			}

			public void handleRemove(EObject element) {
				// REMOVE passes the element as the new value, mirroring EDIT.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartForm.this, CallchainViewsRepository.ExternalCallable.Properties.mappers, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
				mappers.refresh();
			}

			// Navigation from a table row is ignored.
			public void navigateTo(EObject element) { /* Do nothing*/ }

		});
		// Filters registered earlier through addFilterToMappers are attached here, before
		// createControls builds the viewer.
		for (ViewerFilter filter : this.mappersFilters) {
			this.mappers.addFilter(filter);
		}
		this.mappers.setHelpText(propertiesEditionComponent.getHelpContent(CallchainViewsRepository.ExternalCallable.Properties.mappers, CallchainViewsRepository.FORM_KIND));
		// Controls must be created before the selection listener and layout data below can be
		// attached.
		this.mappers.createControls(parent, widgetFactory);
		this.mappers.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Only rows whose data is an EObject are reported; the selection is sent as a
				// CHANGE, not a COMMIT.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartForm.this, CallchainViewsRepository.ExternalCallable.Properties.mappers, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData mappersData = new GridData(GridData.FILL_HORIZONTAL);
		// The table spans all 3 columns because it carries its own label and help text instead of
		// using separate cells.
		mappersData.horizontalSpan = 3;
		this.mappers.setLayoutData(mappersData);
		// A lower bound of 0 and an upper bound of -1 mean that any number of mappers, including
		// none, is allowed.
		this.mappers.setLowerBound(0);
		this.mappers.setUpperBound(-1);
		mappers.setID(CallchainViewsRepository.ExternalCallable.Properties.mappers);
		mappers.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		// Start of user code for createMappersTableComposition
		
		// End of user code
		return parent;
	}

	protected Composite createRefreshWorkspaceCheckbox(FormToolkit widgetFactory, Composite parent) {
		// The checkbox carries its own label text, so this row has no separate description cell.
		refreshWorkspace = widgetFactory.createButton(parent, getDescription(CallchainViewsRepository.ExternalCallable.Properties.refreshWorkspace, CallchainMessages.ExternalCallablePropertiesEditionPart_RefreshWorkspaceLabel), SWT.CHECK);
		refreshWorkspace.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ExternalCallablePropertiesEditionPartForm.this, CallchainViewsRepository.ExternalCallable.Properties.refreshWorkspace, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, new Boolean(refreshWorkspace.getSelection())));
			}

		});
		GridData refreshWorkspaceData = new GridData(GridData.FILL_HORIZONTAL);
		// A span of 2 plus the help button fills the 3 columns, for example checkbox in columns
		// 1–2 and help in column 3.
		refreshWorkspaceData.horizontalSpan = 2;
		refreshWorkspace.setLayoutData(refreshWorkspaceData);
		EditingUtils.setID(refreshWorkspace, CallchainViewsRepository.ExternalCallable.Properties.refreshWorkspace);
		EditingUtils.setEEFtype(refreshWorkspace, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.ExternalCallable.Properties.refreshWorkspace, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}



	/**
	 * {@inheritDoc}
	 * 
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
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns the widget text as it is, so an empty field yields an empty string, not null.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value is shown as an empty string, because the text widget cannot hold null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The enabled state is changed only when it disagrees with the read-only state; the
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
		// Returns the first selected element if it is an EObject, otherwise null; an empty
		// selection therefore gives null.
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
		// The settings become the combo's input, which supplies the choices.
		delegatedCallable.setInput(settings);
		// The stored value is selected only when the inherited current object is set.
		if (current != null) {
			delegatedCallable.setSelection(new StructuredSelection(settings.getValue()));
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
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#setDelegatedCallable(EObject newValue)
	 */
	public void setDelegatedCallable(EObject newValue) {
		// Null is shown as an empty selection, not as a selection that contains null.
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
		// This and the two filter methods below forward directly to the combo, so they require it
		// to have been created already.
		delegatedCallable.setButtonMode(newValue);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#addFilterToDelegatedCallable(ViewerFilter filter)
	 */
	public void addFilterToDelegatedCallable(ViewerFilter filter) {
		delegatedCallable.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#addBusinessFilterToDelegatedCallable(ViewerFilter filter)
	 */
	public void addBusinessFilterToDelegatedCallable(ViewerFilter filter) {
		// Business-rule filters are handed to the combo separately from plain viewer filters.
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
		// The adapter factory is handed over before the input, so the editor already has it when
		// the input arrives.
		predicate.setAdapterFactory(adapterFactory);
		predicate.setInput(settings);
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
	 */
	public void setPredicate(EObject newValue) {
		// Redisplays the editor from the settings given to initPredicate, then brings the enabled
		// state in line with isReadOnly.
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
		// The resource set is taken from the edited object's resource only when both exist;
		// otherwise the previous resourceSet value is kept.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// Each initialization installs a new content provider, which reads the rows from the
		// settings passed as input.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		mappers.setContentProvider(contentProvider);
		mappers.setInput(settings);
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
	// Re-reads the rows from the current settings input.
	mappers.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#addFilterToMappers(ViewerFilter filter)
	 * 
	 */
	public void addFilterToMappers(ViewerFilter filter) {
		// Every filter is stored; if the table already exists it is also applied at once. A filter
		// added before the table exists is applied later by the loop in
		// createMappersTableComposition.
		mappersFilters.add(filter);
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
		// Business filters for the mappers are only recorded in the list here and are not passed
		// to the table.
		mappersBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#isContainedInMappersTable(EObject element)
	 * 
	 */
	public boolean isContainedInMappersTable(EObject element) {
		// Asks the table's settings input, so this requires initMappers to have set a
		// ReferencesTableSettings input first.
		return ((ReferencesTableSettings)mappers.getInput()).contains(element);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#getRefreshWorkspace()
	 * 
	 */
	public Boolean getRefreshWorkspace() {
		// The checkbox state is boxed as a Boolean.
		return Boolean.valueOf(refreshWorkspace.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ExternalCallablePropertiesEditionPart#setRefreshWorkspace(Boolean newValue)
	 * 
	 */
	public void setRefreshWorkspace(Boolean newValue) {
		// A null value is shown as an unchecked box.
		if (newValue != null) {
			refreshWorkspace.setSelection(newValue.booleanValue());
		} else {
			refreshWorkspace.setSelection(false);
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.ExternalCallable.Properties.refreshWorkspace);
		if (eefElementEditorReadOnlyState && refreshWorkspace.isEnabled()) {
			refreshWorkspace.setEnabled(false);
			refreshWorkspace.setToolTipText(CallchainMessages.ExternalCallable_ReadOnly);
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
		// The title is a fixed localized message and does not depend on the edited object.
		return CallchainMessages.ExternalCallable_Part_Title;
	}

	// Start of user code additional methods
	
	// End of user code


}
