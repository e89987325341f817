/*
 * Builds and drives an SWT form that edits five properties of one model element: a name text, a
 * uri text with a workspace file picker, an mm reference combo, and two checkboxes. createFigure
 * makes a three-column composite, and createControls lays out a composition sequence keyed by
 * CallchainViewsRepository constants, whose PartComposer hands each key to a matching create
 * method. User edits flow out as COMMIT/SET PropertiesEditionEvents sent to the inherited
 * propertiesEditionComponent. Values flow in through the set/init methods, which also enable or
 * disable each widget by its read-only state. The widget fields are assigned only while composing,
 * so createFigure or createControls must run before any getter or setter.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.ui.dialogs.WorkspaceResourceDialog;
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
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Listens for widget events and forwards them to the edition component; it does not apply model
 * changes itself.
 */
public class ModelPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, ModelPropertiesEditionPart {

	
	/**
	 * Assigned in createNameText; getName and setName dereference it without a null check.
	 */
	protected Text name;
	
	/**
	 * Text-like widget for the uri, paired with a selection event that opens the file picker.
	 */
	protected SelectionDialog uri;
	
	/**
	 * Combo over EObjects; its input and selection come from initMm and setMm, and getMm reads it
	 * back.
	 */
	protected EObjectFlatComboViewer mm;
	
	/**
	 * Both checkboxes are created by their own factories and hold plain booleans, surfaced as
	 * Boolean by the getters.
	 */
	protected Button derived;
	protected Button isTemporary;


	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public ModelPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		// The superclass keeps the component as propertiesEditionComponent, which every listener
		// and help lookup below uses.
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
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns match the checkbox rows, where the box spans two cells and its help button
		// takes the third.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * createControls(Composite view)
	 *
	 */
	public void createControls(Composite view) { 
		// The order of addStep calls fixes the on-screen order: the group first, then name, uri,
		// mm, derived, isTemporary.
		CompositionSequence modelStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = modelStep.addStep(CallchainViewsRepository.Model.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.Model.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.Model.Properties.uri);
		propertiesStep.addStep(CallchainViewsRepository.Model.Properties.mm);
		propertiesStep.addStep(CallchainViewsRepository.Model.Properties.derived);
		propertiesStep.addStep(CallchainViewsRepository.Model.Properties.isTemporary);
		
		
		// Keys are compared by identity (==), so only these exact constants match; any other key
		// adds nothing and returns parent unchanged.
		composer = new PartComposer(modelStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == CallchainViewsRepository.Model.Properties.class) {
					// Only this branch returns a new composite (the group); every field factory
					// returns the parent it was given.
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.Model.Properties.name) {
					return createNameText(parent);
				}
				if (key == CallchainViewsRepository.Model.Properties.uri) {
					return createUriSelectionDialog(parent);
				}
				if (key == CallchainViewsRepository.Model.Properties.mm) {
					return createMmFlatComboViewer(parent);
				}
				if (key == CallchainViewsRepository.Model.Properties.derived) {
					return createDerivedCheckbox(parent);
				}
				if (key == CallchainViewsRepository.Model.Properties.isTemporary) {
					return createIsTemporaryCheckbox(parent);
				}
				return parent;
			}
			
		};
		// Walks the sequence and calls addToPart once per step, filling the fields above.
		composer.compose(view);
	}

	 	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.ModelPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// The group spans all three columns of the outer view and has its own three-column grid so
		// the rows inside align.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	 	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createNameText(Composite parent) {
		// Each text row adds a description for the key, then the editor, then a help button.
		createDescription(parent, CallchainViewsRepository.Model.Properties.name, CallchainMessages.ModelPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER); 
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Losing focus commits the current text as the new value, with null as the old value.
		name.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 *
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelPropertiesEditionPartImpl.this, CallchainViewsRepository.Model.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
			}

		});
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 *
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter sends the same commit as focus loss, so pressing Enter and then leaving
				// the field sends two commits with the same text.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelPropertiesEditionPartImpl.this, CallchainViewsRepository.Model.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// Tags the widget with its property key and editor type through EditingUtils.
		EditingUtils.setID(name, CallchainViewsRepository.Model.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button fills the last cell; help content is looked up for this key at index 0.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Model.Properties.name, 0), null);
		return parent;
	}

	 	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createUriSelectionDialog(Composite parent) {
		createDescription(parent, CallchainViewsRepository.Model.Properties.uri, CallchainMessages.ModelPropertiesEditionPart_UriLabel);
		uri = new SelectionDialog(parent, SWT.NONE);
		// The layout data only stretches the widget across its cell.
		GridData generatorData = new GridData(GridData.FILL_HORIZONTAL);
		uri.setLayoutData(generatorData);
		// A selection event on the uri widget opens the workspace file dialog through
		// uriSelectionDialog.
		uri.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				uriSelectionDialog();
			}

		});
		uri.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 *
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Same commit pattern as the name field: focus loss and Enter each send the widget
				// text as the new uri.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelPropertiesEditionPartImpl.this, CallchainViewsRepository.Model.Properties.uri, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, uri.getText()));
			}

		});
		uri.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 *
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelPropertiesEditionPartImpl.this, CallchainViewsRepository.Model.Properties.uri, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, uri.getText()));
				}
			}

		});
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Model.Properties.uri, 0), null);
		return parent;
	}

	 	/**
	 * Open a {@link IFile} selection dialog
	 */
	protected void uriSelectionDialog() {
		// With no workbench or no active window the method does nothing: no dialog, no text
		// change, no event.
		if (PlatformUI.getWorkbench() != null && PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null) {
			Shell theShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			// Opens a single-selection file dialog (the false argument) with no extra filters,
			// parented on the active window's shell.
			IFile[] file = WorkspaceResourceDialog.openFileSelection(theShell, "File Selection", "", false, null, null); //$NON-NLS-1$ //$NON-NLS-2$
			// The text is changed only when exactly one file comes back.
			if (file.length == 1) {
				// Builds project name, a slash, then the project-relative path; for project demo
				// and file models/a.xmi the text becomes demo/models/a.xmi, with no leading slash.
				uri.setText(file[0].getProject().getName()+"/"+file[0].getProjectRelativePath().toString()); //$NON-NLS-1$
				// Commits right away, so a picked file does not wait for focus loss or Enter.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelPropertiesEditionPartImpl.this, CallchainViewsRepository.Model.Properties.uri, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, uri.getText()));
			}
		}
	}

	 	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createMmFlatComboViewer(Composite parent) {
		createDescription(parent, CallchainViewsRepository.Model.Properties.mm, CallchainMessages.ModelPropertiesEditionPart_MmLabel);
		// The second argument is true exactly when the mm feature is not required for index 0.
		mm = new EObjectFlatComboViewer(parent, !propertiesEditionComponent.isRequired(CallchainViewsRepository.Model.Properties.mm, 0));
		// Items are labelled through the inherited adapterFactory.
		mm.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		mm.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 *
			 */
			@SuppressWarnings("synthetic-access")
			public void selectionChanged(SelectionChangedEvent event) {
				// The new value is whatever getMm resolves, which is null when nothing, or
				// something other than an EObject, is selected.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelPropertiesEditionPartImpl.this, CallchainViewsRepository.Model.Properties.mm, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, getMm()));
			}

		});
		GridData mmData = new GridData(GridData.FILL_HORIZONTAL);
		mm.setLayoutData(mmData);
		// Registers the key on the viewer itself instead of through EditingUtils as the other
		// widgets do.
		mm.setID(CallchainViewsRepository.Model.Properties.mm);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Model.Properties.mm, 0), null);
		return parent;
	}

	 	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createDerivedCheckbox(Composite parent) {
		// The checkbox text is its own label, so no separate description cell is made.
		derived = new Button(parent, SWT.CHECK);
		// getDescription is given the key and the default message text for the label.
		derived.setText(getDescription(CallchainViewsRepository.Model.Properties.derived, CallchainMessages.ModelPropertiesEditionPart_DerivedLabel));
		derived.addSelectionListener(new SelectionAdapter() {

			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// Each toggle commits the new checked state as a boolean at once; there is no
				// focus or Enter step.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelPropertiesEditionPartImpl.this, CallchainViewsRepository.Model.Properties.derived, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, derived.getSelection()));
			}

		});
		GridData derivedData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning two columns plus the help button fills the three-column row.
		derivedData.horizontalSpan = 2;
		derived.setLayoutData(derivedData);
		EditingUtils.setID(derived, CallchainViewsRepository.Model.Properties.derived);
		EditingUtils.setEEFtype(derived, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Model.Properties.derived, 0), null);
		return parent;
	}

	 	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createIsTemporaryCheckbox(Composite parent) {
		isTemporary = new Button(parent, SWT.CHECK);
		isTemporary.setText(getDescription(CallchainViewsRepository.Model.Properties.isTemporary, CallchainMessages.ModelPropertiesEditionPart_IsTemporaryLabel));
		// Works like the derived checkbox, with its own key and message.
		isTemporary.addSelectionListener(new SelectionAdapter() {

			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ModelPropertiesEditionPartImpl.this, CallchainViewsRepository.Model.Properties.isTemporary, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, isTemporary.getSelection()));
			}

		});
		GridData isTemporaryData = new GridData(GridData.FILL_HORIZONTAL);
		// Two columns here as well, so the help button lands in the third.
		isTemporaryData.horizontalSpan = 2;
		isTemporary.setLayoutData(isTemporaryData);
		EditingUtils.setID(isTemporary, CallchainViewsRepository.Model.Properties.isTemporary);
		EditingUtils.setEEFtype(isTemporary, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Model.Properties.isTemporary, 0), null);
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
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns what the widget shows, which may be text the user typed but has not committed
		// yet.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value shows as an empty string, so the widget text is never null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Enabled state is changed only when it differs from the read-only state; a read-only
		// field is disabled and gets the read-only tooltip.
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
	 *
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#getUri()
	 * 
	 */
	public String getUri() {
		// Like getName, this is the current widget text, committed or not.
		return uri.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#setUri(String newValue)
	 * 
	 */
	public void setUri(String newValue) {
		// Null clears the widget, matching setName.
		if (newValue != null) {
			uri.setText(newValue);
		} else {
			uri.setText(""); //$NON-NLS-1$
		}
		// Same enable/disable rule as setName, keyed on the uri property.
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
	 *
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#getMm()
	 * 
	 */
	public EObject getMm() {
		// Returns the first selected element only when the selection is structured and that
		// element is an EObject; otherwise null.
		if (mm.getSelection() instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) mm.getSelection()).getFirstElement();
			if (firstElement instanceof EObject)
				return (EObject) firstElement;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#initMm(EObjectFlatComboSettings)
	 */
	public void initMm(EObjectFlatComboSettings settings) {
		// Setting the input first gives the combo its choices before a selection is applied.
		mm.setInput(settings);
		// The stored value is selected only when the inherited current element is set; otherwise
		// the combo keeps its input with no chosen value.
		if (current != null) {
			mm.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Re-applies the read-only rule, since initMm may be the first call that touches this
		// widget's state.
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
	 *
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#setMmButtonMode(ButtonsModeEnum newValue)
	 */
	public void setMmButtonMode(ButtonsModeEnum newValue) {
		// Passes the mode straight to the viewer, which decides which buttons it shows.
		mm.setButtonMode(newValue);
	}
	
	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#setMm(EObject newValue)
	 * 
	 */
	public void setMm(EObject newValue) {
		// Null becomes an empty selection, which clears the combo instead of leaving the old
		// choice.
		if (newValue != null) {
			mm.setSelection(new StructuredSelection(newValue));
		} else {
			mm.setSelection(new StructuredSelection());
		}
		// Same read-only rule as initMm, keyed on the mm property.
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
	 *
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#addFilterToMm(ViewerFilter filter)
	 * 
	 */
	public void addFilterToMm(ViewerFilter filter) {
		// Filters added here go to the viewer's regular filter list.
		mm.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#addBusinessFilterToMm(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToMm(ViewerFilter filter) {
		// These go to the viewer's separate business-rule filter list instead.
		mm.addBusinessRuleFilter(filter);
	}




	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#getDerived()
	 * 
	 */
	public Boolean getDerived() {
		// Never returns null; an unchecked box gives Boolean.FALSE.
		return Boolean.valueOf(derived.getSelection());
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#setDerived(Boolean newValue)
	 * 
	 */
	public void setDerived(Boolean newValue) {
		// Null is shown as unchecked, so getDerived then reports false, not null.
		if (newValue != null) {
			derived.setSelection(newValue.booleanValue());
		} else {
			derived.setSelection(false);
		}
		// A read-only derived property disables the box and sets the read-only tooltip.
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
	 *
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#getIsTemporary()
	 * 
	 */
	public Boolean getIsTemporary() {
		// Never null; the box state is boxed as a Boolean.
		return Boolean.valueOf(isTemporary.getSelection());
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#setIsTemporary(Boolean newValue)
	 * 
	 */
	public void setIsTemporary(Boolean newValue) {
		// Null maps to unchecked, as in setDerived.
		if (newValue != null) {
			isTemporary.setSelection(newValue.booleanValue());
		} else {
			isTemporary.setSelection(false);
		}
		// Same read-only rule as the other setters, keyed on isTemporary.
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
	 *
	 * @see de.dorrador.eclipse.callchain.parts.ModelPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is a fixed message and does not depend on the edited element.
		return CallchainMessages.Model_Part_Title;
	}

}
