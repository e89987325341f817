/*
 * Builds an Eclipse Forms property section that edits five properties of one model element: a name
 * text, a uri text with a workspace file chooser, an mm reference combo, and derived and
 * isTemporary checkboxes. createFigure wraps a scrolled form around createControls, which lists
 * the property keys in a composition sequence; the PartComposer then calls addToPart once per key,
 * and each create method fills one row of a three-column grid with a label, the widget and a help
 * button. User edits go out to propertiesEditionComponent as PropertiesEditionEvents, while the
 * component pushes model values back through the set and init methods, which also enable or
 * disable each widget by its read-only state. The widget fields stay null until createControls has
 * run, so every getter and setter must be called after it.
 */
package de.dorrador.eclipse.callchain.parts.forms;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.ui.dialogs.WorkspaceResourceDialog;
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
import org.eclipse.emf.eef.runtime.ui.widgets.SelectionDialog;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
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
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Both the form-specific part contract and the model-specific getter and setter contract are met
 * by one class, so the edition component can drive the same instance that renders the widgets.
 */
public class ModelPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, ModelPropertiesEditionPart {

	/**
	 * Widget fields assigned by the create methods below; the getters and setters read them
	 * directly and have no null checks.
	 */
	protected Text name;
	protected SelectionDialog uri;
	protected EObjectFlatComboViewer mm;
	protected Button derived;
	protected Button isTemporary;


	/**
	 * Default constructor
	 */
	public ModelPropertiesEditionPartForm() { super(); }

	/**
	 * Creates the part for the given edition component.
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public ModelPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *   createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The returned control is the scrolled form, but the inherited view field is set to the
		// form body, which is where the controls are composed.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match the row pattern every create method follows: a description label or
		// checkbox, the editor, and a help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *   createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// The order of addStep calls fixes the order of the rows on screen; the group key comes
		// first so the five property keys are nested inside it.
		CompositionSequence modelStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = modelStep.addStep(CallchainViewsRepository.Model.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.Model.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.Model.Properties.uri);
		propertiesStep.addStep(CallchainViewsRepository.Model.Properties.mm);
		propertiesStep.addStep(CallchainViewsRepository.Model.Properties.derived);
		propertiesStep.addStep(CallchainViewsRepository.Model.Properties.isTemporary);
		
		
		// addToPart matches each key by identity (==), so a key must be the exact constant from
		// CallchainViewsRepository and not an equal copy.
		composer = new PartComposer(modelStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == CallchainViewsRepository.Model.Properties.class) {
					// Returning the new group composite makes the nested steps (name through
					// isTemporary) build their widgets inside the section rather than in the outer
					// view.
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Model.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Model.Properties.uri) {
					return createUriSelectionDialog(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Model.Properties.mm) {
					return createMmFlatComboViewer(parent, widgetFactory);
				}
				if (key == CallchainViewsRepository.Model.Properties.derived) {
					return createDerivedCheckbox(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Model.Properties.isTemporary) {
					return createIsTemporaryCheckbox(widgetFactory, parent);
				}
				// An unrecognised key adds nothing and hands back the same parent, so later keys
				// still land in the right place.
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// The section starts expanded with a collapsible twistie; the row data spans all three
		// outer columns so the section takes the full width.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.ModelPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		// The inner composite also uses three columns and becomes the section client, so the rows
		// keep the same label, editor, help layout inside the section.
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		// createDescription supplies the first-column label for the name row.
		createDescription(parent, CallchainViewsRepository.Model.Properties.name, CallchainMessages.ModelPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// The border flag has to be on the widget before paintBordersFor(parent) runs, because
		// that call paints borders for the parent's children that carry the flag.
		name.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Leaving the field sends two events with the current text: a COMMIT/SET that
					// writes the value, then a CHANGE event with kind 11 that carries the same
					// text.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelPropertiesEditionPartForm.this, CallchainViewsRepository.Model.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelPropertiesEditionPartForm.this, CallchainViewsRepository.Model.Properties.name, PropertiesEditionEvent.CHANGE, 11, null, name.getText()));
				}
			}
			
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusGained(FocusEvent e) {
				// Gaining focus sends a CHANGE event with kind 12, no property key and no value.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelPropertiesEditionPartForm.this, null, PropertiesEditionEvent.CHANGE, 12, null, null));
			}
			
		});
		name.addKeyListener(new KeyAdapter() {
			
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Enter commits at once, without waiting for focus to leave; it sends only the
				// COMMIT/SET event, not the second CHANGE event that focusLost adds.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelPropertiesEditionPartForm.this, CallchainViewsRepository.Model.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}
			
		});
		// The ID and EEF type are stored on the widget itself, which tags it as the text editor
		// for the name property.
		EditingUtils.setID(name, CallchainViewsRepository.Model.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third column, using help text for the name key in the form
		// kind.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Model.Properties.name, CallchainViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	protected Composite createUriSelectionDialog(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, CallchainViewsRepository.Model.Properties.uri, CallchainMessages.ModelPropertiesEditionPart_UriLabel);
		// The uri row is a single SelectionDialog widget; its text value is what getUri and setUri
		// read and write.
		uri = new SelectionDialog(parent, SWT.NONE, widgetFactory); 
		GridData generatorData = new GridData(GridData.FILL_HORIZONTAL);
		uri.setLayoutData(generatorData);
		// A selection event from the widget opens the workspace file chooser through
		// uriSelectionDialog.
		uri.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				uriSelectionDialog();
			}
			
		});
		uri.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				// Unlike name, losing focus here sends only the COMMIT/SET event with the typed
				// text, with no extra CHANGE event.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelPropertiesEditionPartForm.this, CallchainViewsRepository.Model.Properties.uri, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, uri.getText()));
			}
			
		});
		uri.addKeyListener(new KeyAdapter() {
			
			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelPropertiesEditionPartForm.this, CallchainViewsRepository.Model.Properties.uri, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, uri.getText()));
				}
			}
			
		});
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Model.Properties.uri, CallchainViewsRepository.FORM_KIND), null);
		return parent;
	}

	/**
	 * Lets the user pick a workspace file and stores its "project/relative/path" as the uri.
	 */
	protected void uriSelectionDialog() {
		// With no workbench or no active window there is no shell to parent the dialog to, so the
		// method does nothing.
		if (PlatformUI.getWorkbench() != null) {
			if (PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null) {
				Shell theShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				// The chooser allows a single file and is given no initial selection and no viewer
				// filters.
				IFile[] file = WorkspaceResourceDialog.openFileSelection(theShell,
						"File Selection", //$NON-NLS-1$
						"", false, null, //$NON-NLS-1$
						null);
				// Only one chosen file updates the field; an empty result from a cancelled dialog
				// leaves the text and the model unchanged.
				if (file.length == 1) {
					// The text is the project name, a slash, then the project-relative path: a
					// file "models/a.xmi" in project "demo" gives "demo/models/a.xmi".
					uri.setText(file[0].getProject().getName() + "/" + file[0].getProjectRelativePath().toString());//$NON-NLS-1$
					// The event source is this form, and the value is read back from the field
					// just set, so the model receives exactly the displayed text.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
							this, CallchainViewsRepository.Model.Properties.uri, PropertiesEditionEvent.COMMIT,
							PropertiesEditionEvent.SET, null, uri.getText()));
				}
			}
		}
		
	}

	protected Composite createMmFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, CallchainViewsRepository.Model.Properties.mm, CallchainMessages.ModelPropertiesEditionPart_MmLabel);
		// The second constructor argument is the negation of isRequired, so the value passed is
		// true only when mm is optional for the form kind.
		mm = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.Model.Properties.mm, CallchainViewsRepository.FORM_KIND));
		widgetFactory.adapt(mm);
		// Entries are labelled through the inherited adapterFactory, so the combo shows the same
		// labels as the EMF item providers.
		mm.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		GridData mmData = new GridData(GridData.FILL_HORIZONTAL);
		mm.setLayoutData(mmData);
				// Every selection change commits at once, and the value sent is whatever getMm()
				// resolves from the new selection, which may be null.
				mm.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 * 
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelPropertiesEditionPartForm.this, CallchainViewsRepository.Model.Properties.mm, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getMm()));
			}

		});
		// The viewer carries its own ID setter, so the mm key is set on it directly rather than
		// through EditingUtils.
		mm.setID(CallchainViewsRepository.Model.Properties.mm);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Model.Properties.mm, CallchainViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	protected Composite createDerivedCheckbox(FormToolkit widgetFactory, Composite parent) {
		// The checkbox text is the description itself, so this row has no separate label; the
		// button spans two columns and the help button takes the third.
		derived = widgetFactory.createButton(parent, getDescription(CallchainViewsRepository.Model.Properties.derived, CallchainMessages.ModelPropertiesEditionPart_DerivedLabel), SWT.CHECK);
		derived.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelPropertiesEditionPartForm.this, CallchainViewsRepository.Model.Properties.derived, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(derived.getSelection())));
			}

		});
		GridData derivedData = new GridData(GridData.FILL_HORIZONTAL);
		// Two columns here plus the help button keep the row at the grid's three columns.
		derivedData.horizontalSpan = 2;
		derived.setLayoutData(derivedData);
		EditingUtils.setID(derived, CallchainViewsRepository.Model.Properties.derived);
		EditingUtils.setEEFtype(derived, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Model.Properties.derived, CallchainViewsRepository.FORM_KIND), null);
		return parent;
	}

	
	protected Composite createIsTemporaryCheckbox(FormToolkit widgetFactory, Composite parent) {
		isTemporary = widgetFactory.createButton(parent, getDescription(CallchainViewsRepository.Model.Properties.isTemporary, CallchainMessages.ModelPropertiesEditionPart_IsTemporaryLabel), SWT.CHECK);
		isTemporary.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelPropertiesEditionPartForm.this, CallchainViewsRepository.Model.Properties.isTemporary, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(isTemporary.getSelection())));
			}

		});
		GridData isTemporaryData = new GridData(GridData.FILL_HORIZONTAL);
		isTemporaryData.horizontalSpan = 2;
		// The spanning layout data must be set on the button, since the checkbox replaces both the
		// label and the editor columns.
		isTemporary.setLayoutData(isTemporaryData);
		EditingUtils.setID(isTemporary, CallchainViewsRepository.Model.Properties.isTemporary);
		EditingUtils.setEEFtype(isTemporary, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Model.Properties.isTemporary, CallchainViewsRepository.FORM_KIND), null);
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
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Reads straight from the Text, so the result reflects any typing not yet committed.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value shows an empty field; SWT's setText sends no focus or key events, so this
		// does not echo a commit back to the component.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The enabled state only changes when it disagrees with isReadOnly: a read-only key
		// disables the field and sets the read-only tooltip, and an editable key re-enables it
		// without touching the tooltip.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Model.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(CallchainMessages.Model_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#getUri()
	 * 
	 */
	public String getUri() {
		// Returns the displayed text, whether it came from typing, setUri or the file chooser.
		return uri.getText();
	}

	/**
	 * {@inheritDoc}
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#setUri(String newValue)
	 * 
	 */
	public void setUri(String newValue) {
		// A null uri clears the field to an empty string.
		if (newValue != null) {
			uri.setText(newValue);
		} else {
			uri.setText(""); //$NON-NLS-1$
		}
		// The same enable and disable pattern as setName, keyed on the uri property.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Model.Properties.uri);
		if (eefElementEditorReadOnlyState && uri.isEnabled()) {
			uri.setEnabled(false);
			uri.setToolTipText(CallchainMessages.Model_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !uri.isEnabled()) {
			uri.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#getMm()
	 * 
	 */
	public EObject getMm() {
		// Only a StructuredSelection whose first element is an EObject yields a value; an empty
		// selection, or a first element of any other type, gives null.
		if (mm.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) mm.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#initMm(EObjectFlatComboSettings)
	 */
	public void initMm(EObjectFlatComboSettings settings) {
		// The settings become the viewer input and so set the choices; the selection is then taken
		// from settings.getValue() only when the inherited current element is non-null.
		mm.setInput(settings);
		if (current != null) {
			mm.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Read-only handling mirrors setMm, so a combo set up through initMm gets the same enabled
		// state as one updated later.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Model.Properties.mm);
		if (eefElementEditorReadOnlyState && mm.isEnabled()) {
			mm.setEnabled(false);
			mm.setToolTipText(CallchainMessages.Model_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !mm.isEnabled()) {
			mm.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#setMm(EObject newValue)
	 * 
	 */
	public void setMm(EObject newValue) {
		// A null value is shown as an empty StructuredSelection, which getMm in turn reports as
		// null.
		if (newValue != null) {
			mm.setSelection(new StructuredSelection(newValue));
		} else {
			mm.setSelection(new StructuredSelection());
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Model.Properties.mm);
		if (eefElementEditorReadOnlyState && mm.isEnabled()) {
			mm.setEnabled(false);
			mm.setToolTipText(CallchainMessages.Model_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !mm.isEnabled()) {
			mm.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#setMmButtonMode(ButtonsModeEnum newValue)
	 */
	public void setMmButtonMode(ButtonsModeEnum newValue) {
		// Passed straight to the viewer; this class keeps no copy of the mode.
		mm.setButtonMode(newValue);
	}


	/**
	 * {@inheritDoc}
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#addFilterToMm(ViewerFilter filter)
	 * 
	 */
	public void addFilterToMm(ViewerFilter filter) {
		// Both filter kinds are handed to the viewer unchanged; adding the same filter twice is
		// left to the viewer to handle.
		mm.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#addBusinessFilterToMm(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToMm(ViewerFilter filter) {
		mm.addBusinessRuleFilter(filter);
	}


	/**
	 * {@inheritDoc}
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#getDerived()
	 * 
	 */
	public Boolean getDerived() {
		// Never returns null: an unchecked box gives Boolean.FALSE.
		return Boolean.valueOf(derived.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#setDerived(Boolean newValue)
	 * 
	 */
	public void setDerived(Boolean newValue) {
		// Null is treated as unchecked; SWT's Button.setSelection sends no Selection event, so the
		// listener above does not send a commit for this change.
		if (newValue != null) {
			derived.setSelection(newValue.booleanValue());
		} else {
			derived.setSelection(false);
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Model.Properties.derived);
		if (eefElementEditorReadOnlyState && derived.isEnabled()) {
			derived.setEnabled(false);
			derived.setToolTipText(CallchainMessages.Model_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !derived.isEnabled()) {
			derived.setEnabled(true);
		}	
		
	}

	/**
	 * {@inheritDoc}
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#getIsTemporary()
	 * 
	 */
	public Boolean getIsTemporary() {
		// Like getDerived, always a non-null Boolean taken from the checkbox state.
		return Boolean.valueOf(isTemporary.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#setIsTemporary(Boolean newValue)
	 * 
	 */
	public void setIsTemporary(Boolean newValue) {
		// A null value leaves the checkbox unchecked, and the read-only check that follows uses
		// the isTemporary key.
		if (newValue != null) {
			isTemporary.setSelection(newValue.booleanValue());
		} else {
			isTemporary.setSelection(false);
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Model.Properties.isTemporary);
		if (eefElementEditorReadOnlyState && isTemporary.isEnabled()) {
			isTemporary.setEnabled(false);
			isTemporary.setToolTipText(CallchainMessages.Model_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !isTemporary.isEnabled()) {
			isTemporary.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// A fixed message constant, so the title does not depend on the edited element.
		return CallchainMessages.Model_Part_Title;
	}


}
