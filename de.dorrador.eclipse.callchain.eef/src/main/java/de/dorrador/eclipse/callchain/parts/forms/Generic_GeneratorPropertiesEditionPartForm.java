/*
 * Builds the form-based SWT editor for a generic generator's properties: name, generator type,
 * predicate, a refresh-workspace checkbox and an id, all inside a collapsible section laid out on
 * a three-column grid. createFigure makes the scrolled form and hands its body to createControls,
 * which lists the five property keys in a composition sequence and lets a PartComposer call back
 * into one create method per key. Each widget reports user edits to the inherited
 * propertiesEditionComponent as PropertiesEditionEvent objects. The model side pushes values back
 * through the set and init methods, which also enable or disable each widget by its read-only
 * state. The widget fields stay null until createControls has run, so the getters and setters that
 * touch widgets must only be called after it.
 */
package de.dorrador.eclipse.callchain.parts.forms;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.Generic_GeneratorPropertiesEditionPart;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import org.eclipse.emf.ecore.EObject;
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
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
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
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class Generic_GeneratorPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, Generic_GeneratorPropertiesEditionPart {

	/**
	 * Widget fields, each assigned by its create method when the composer reaches that property's
	 * step; before that they are null.
	 */
	protected Text name;
	protected Text generatorType;
	protected SingleCompositionEditor predicate;
	protected Button refreshWorkspace;
	protected Text id;



	/**
	 * Leaves the editing component unset, which is why the widget listeners check
	 * propertiesEditionComponent for null before firing.
	 */
	public Generic_GeneratorPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public Generic_GeneratorPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The scrolled form lets the section scroll when the editor area is smaller than the
		// widgets need.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// The form body becomes the inherited view, the container that createControls fills.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match each property row: description label, editing widget, help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		// Returns the scrolled form rather than its body, so the caller places the scrolling
		// wrapper.
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart#createControls(org.eclipse.ui.forms.widgets.FormToolkit,
	 *      org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// The sequence is bound to the editing component and describes which widgets to build and
		// in what order.
		CompositionSequence generic_GeneratorStep = new BindingCompositionSequence(propertiesEditionComponent);
		// One group step with five child steps; the order they are added here is the order the
		// rows appear, top to bottom.
		CompositionStep propertiesStep = generic_GeneratorStep.addStep(CallchainViewsRepository.Generic_Generator.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.Generic_Generator.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.Generic_Generator.Properties.generatorType);
		propertiesStep.addStep(CallchainViewsRepository.Generic_Generator.Properties.predicate);
		propertiesStep.addStep(CallchainViewsRepository.Generic_Generator.Properties.refreshWorkspace);
		propertiesStep.addStep(CallchainViewsRepository.Generic_Generator.Properties.id);
		
		
		// The composer asks addToPart for each key in the sequence and builds the widget that
		// matches it.
		composer = new PartComposer(generic_GeneratorStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, which works because each key is the same constant
				// object from CallchainViewsRepository that was passed to addStep above.
				if (key == CallchainViewsRepository.Generic_Generator.Properties.class) {
					// The group returns the inner composite of the section rather than parent, so
					// the property widgets can be placed inside the section.
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Generic_Generator.Properties.name) {
					// Widget methods return parent unchanged, so the following rows stay in the
					// same three-column grid.
					return createNameText(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Generic_Generator.Properties.generatorType) {
					return createGeneratorTypeText(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Generic_Generator.Properties.predicate) {
					return createPredicateSingleCompositionEditor(parent, widgetFactory);
				}
				if (key == CallchainViewsRepository.Generic_Generator.Properties.refreshWorkspace) {
					return createRefreshWorkspaceCheckbox(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Generic_Generator.Properties.id) {
					return createIdText(widgetFactory, parent);
				}
				// A key with no matching branch adds nothing and keeps the current container.
				return parent;
			}
		};
		// Building happens here; before this call every widget field is still null.
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE gives the title bar a toggle that collapses the section, and EXPANDED makes it
		// start open.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.Generic_GeneratorPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns of the body grid lets the section take a full row.
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		// The inner grid repeats the three-column layout so the label, widget and help button line
		// up inside the section.
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// Setting the composite as the section's client is what makes collapsing hide the property
		// rows.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	
	
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		// First column: a description label for this property, keyed by the property constant.
		createDescription(parent, CallchainViewsRepository.Generic_Generator.Properties.name, CallchainMessages.Generic_GeneratorPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// The border flag plus paintBordersFor on the parent draws the flat form-style border
		// around the text box.
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);		
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Text edits are not sent on every keystroke; they are sent when focus leaves the box or
		// Enter is pressed.
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Commit comes first, so the model holds the new text before the focus-change
					// event is sent with the same text.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartForm.this, CallchainViewsRepository.Generic_Generator.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartForm.this, CallchainViewsRepository.Generic_Generator.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.FOCUS_CHANGED, null, name.getText()));
				}
			}
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				// The focus-gained event carries no property key and no value; its kind is given
				// as a bare number rather than a named constant.
				if (propertiesEditionComponent != null)
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartForm.this, null, PropertiesEditionEvent.CHANGE, 12, null, null));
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
				// Enter commits without a focus-change event, so pressing Enter and then tabbing
				// away sends the same text twice, once from each listener.
				if (e.character == SWT.CR && propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartForm.this, CallchainViewsRepository.Generic_Generator.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// The ID and type tags attach the property key and widget kind to the SWT control itself.
		EditingUtils.setID(name, CallchainViewsRepository.Generic_Generator.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Third column: the help button, with help text looked up from the editing component for
		// this property key.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Generic_Generator.Properties.name, 1), null);
		return parent;
	}

	
	
	protected Composite createGeneratorTypeText(FormToolkit widgetFactory, Composite parent) {
		// Follows the same pattern as the name row: label, bordered text, commit on focus loss or
		// Enter, then a help button.
		createDescription(parent, CallchainViewsRepository.Generic_Generator.Properties.generatorType, CallchainMessages.Generic_GeneratorPropertiesEditionPart_GeneratorTypeLabel);
		generatorType = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		generatorType.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);		
		GridData generatorTypeData = new GridData(GridData.FILL_HORIZONTAL);
		generatorType.setLayoutData(generatorTypeData);
		generatorType.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartForm.this, CallchainViewsRepository.Generic_Generator.Properties.generatorType, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, generatorType.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartForm.this, CallchainViewsRepository.Generic_Generator.Properties.generatorType, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.FOCUS_CHANGED, null, generatorType.getText()));
				}
			}
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartForm.this, null, PropertiesEditionEvent.CHANGE, 12, null, null));
			}
		});
		generatorType.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR && propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartForm.this, CallchainViewsRepository.Generic_Generator.Properties.generatorType, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, generatorType.getText()));
				}
			}

		});
		EditingUtils.setID(generatorType, CallchainViewsRepository.Generic_Generator.Properties.generatorType);
		EditingUtils.setEEFtype(generatorType, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Generic_Generator.Properties.generatorType, 1), null);
		return parent;
	}

	
	
	/**
	 * Unlike the other create methods, this one takes parent first and widgetFactory second.
	 */
	protected Composite createPredicateSingleCompositionEditor(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, CallchainViewsRepository.Generic_Generator.Properties.predicate, CallchainMessages.Generic_GeneratorPropertiesEditionPart_PredicateLabel);
		// The composition editor shows a single contained object and offers edit and clear actions
		// instead of free text.
		predicate = new SingleCompositionEditor(widgetFactory, parent,SWT.NONE);
		GridData predicateData = new GridData(GridData.FILL_HORIZONTAL);
		predicate.setLayoutData(predicateData);
		predicate.addEditorListener(new SingleCompositionEditor.SingleCompositionListener() {

			// An edit sends a commit with no value, so the editing component decides what to do
			// with the predicate; the refresh then shows the result in the editor.
			public void edit() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartForm.this, CallchainViewsRepository.Generic_Generator.Properties.predicate, PropertiesEditionEvent.COMMIT, 9, null, null));
				predicate.refresh();
			}

			// Clear follows the same path as edit, with a different kind number and again no
			// value, followed by a refresh.
			public void clear() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartForm.this, CallchainViewsRepository.Generic_Generator.Properties.predicate, PropertiesEditionEvent.COMMIT, 2, null, null));
				predicate.refresh();
			}
			
		});
		// The ID is set through the editor's own method rather than EditingUtils, since it is a
		// composite widget rather than a single control.
		predicate.setID(CallchainViewsRepository.Generic_Generator.Properties.predicate);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Generic_Generator.Properties.predicate, 1), null);
		return parent;
	}

	
	protected Composite createRefreshWorkspaceCheckbox(FormToolkit widgetFactory, Composite parent) {
		// The checkbox carries its label as button text, so this row has no separate description
		// label.
		refreshWorkspace = widgetFactory.createButton(parent, getDescription(CallchainViewsRepository.Generic_Generator.Properties.refreshWorkspace, CallchainMessages.Generic_GeneratorPropertiesEditionPart_RefreshWorkspaceLabel), SWT.CHECK);
		refreshWorkspace.addSelectionListener(new SelectionAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null) 
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartForm.this, CallchainViewsRepository.Generic_Generator.Properties.refreshWorkspace, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, new Boolean(refreshWorkspace.getSelection())));
			}

		});
		GridData refreshWorkspaceData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning two columns takes the place of both label and widget, leaving the third column
		// for the help button.
		refreshWorkspaceData.horizontalSpan = 2;
		refreshWorkspace.setLayoutData(refreshWorkspaceData);
		EditingUtils.setID(refreshWorkspace, CallchainViewsRepository.Generic_Generator.Properties.refreshWorkspace);
		EditingUtils.setEEFtype(refreshWorkspace, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Generic_Generator.Properties.refreshWorkspace, 1), null);
		return parent;
	}

	
	
	protected Composite createIdText(FormToolkit widgetFactory, Composite parent) {
		// Follows the same pattern as the name row for the id property.
		createDescription(parent, CallchainViewsRepository.Generic_Generator.Properties.id, CallchainMessages.Generic_GeneratorPropertiesEditionPart_IdLabel);
		id = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		id.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);		
		GridData idData = new GridData(GridData.FILL_HORIZONTAL);
		id.setLayoutData(idData);
		id.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartForm.this, CallchainViewsRepository.Generic_Generator.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartForm.this, CallchainViewsRepository.Generic_Generator.Properties.id, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.FOCUS_CHANGED, null, id.getText()));
				}
			}
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartForm.this, null, PropertiesEditionEvent.CHANGE, 12, null, null));
			}
		});
		id.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR && propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Generic_GeneratorPropertiesEditionPartForm.this, CallchainViewsRepository.Generic_Generator.Properties.id, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, id.getText()));
				}
			}

		});
		EditingUtils.setID(id, CallchainViewsRepository.Generic_Generator.Properties.id);
		EditingUtils.setEEFtype(id, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Generic_Generator.Properties.id, 1), null);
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
	 * @see de.dorrador.eclipse.callchain.parts.Generic_GeneratorPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Reads the live widget text, not a cached model value; it fails if the widget has not
		// been created.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.Generic_GeneratorPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value shows as an empty box, so setName(null) followed by getName() returns ""
		// rather than null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The read-only state is checked on every set, so a property can become editable or
		// read-only between updates.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Generic_Generator.Properties.name);
		// The enabled state changes only when it differs from the read-only state, so repeated
		// calls with the same state do nothing; disabling also sets the read-only tooltip.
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
		// Reads the live widget text; the field is null until the composer has built it.
		return generatorType.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.Generic_GeneratorPropertiesEditionPart#setGeneratorType(String newValue)
	 * 
	 */
	public void setGeneratorType(String newValue) {
		// Null maps to an empty box, the same as in setName.
		if (newValue != null) {
			generatorType.setText(newValue);
		} else {
			generatorType.setText(""); //$NON-NLS-1$
		}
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
		// Returns the editor's current input cast to EObject.
		return (EObject) predicate.getInput();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.Generic_GeneratorPropertiesEditionPart#initPredicate(EObjectFlatComboSettings settings)
	 * 
	 */
	public void initPredicate(EObjectFlatComboSettings settings) {
		// The adapter factory is set before the input, so the editor can render the settings it is
		// then given.
		predicate.setAdapterFactory(adapterFactory);
		predicate.setInput(settings);
		// Same enable and disable rule as for the text widgets, applied to the composition editor.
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
		// Refreshes the editor from the input given to initPredicate, then reapplies the read-only
		// state.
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
		// Converts the checkbox's primitive selection to a Boolean for the interface.
		return Boolean.valueOf(refreshWorkspace.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.Generic_GeneratorPropertiesEditionPart#setRefreshWorkspace(Boolean newValue)
	 * 
	 */
	public void setRefreshWorkspace(Boolean newValue) {
		// A null value shows as unchecked, so a later getRefreshWorkspace() returns false rather
		// than null.
		if (newValue != null) {
			refreshWorkspace.setSelection(newValue.booleanValue());
		} else {
			refreshWorkspace.setSelection(false);
		}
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
		// Reads the live widget text; the field is null until the composer has built it.
		return id.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.Generic_GeneratorPropertiesEditionPart#setId(String newValue)
	 * 
	 */
	public void setId(String newValue) {
		// Null maps to an empty box, the same as for the other text properties.
		if (newValue != null) {
			id.setText(newValue);
		} else {
			id.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Generic_Generator.Properties.id);
		if (eefElementEditorReadOnlyState && id.isEnabled()) {
			id.setEnabled(false);
			id.setToolTipText(CallchainMessages.Generic_Generator_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !id.isEnabled()) {
			id.setEnabled(true);
		}	
		
	}






	public String getTitle() {
		// The title is a fixed message from CallchainMessages and does not depend on the edited
		// object.
		return CallchainMessages.Generic_Generator_Part_Title;
	}

}
