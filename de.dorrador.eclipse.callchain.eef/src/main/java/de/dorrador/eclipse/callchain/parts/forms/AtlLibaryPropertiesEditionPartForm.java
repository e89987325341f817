/*
 * Builds an Eclipse Forms panel for editing a name and a uri, where the uri can be typed or picked
 * from the workspace with a file chooser, and passes every user edit to propertiesEditionComponent
 * as a PropertiesEditionEvent. createFigure makes a scrolled form and hands its body to
 * createControls. createControls declares a composition sequence: a properties group holding a
 * name step and a uri step. The PartComposer then builds the widget for each step key through
 * addToPart. The component writes model values back through setName and setUri, which also enable
 * or disable each widget by its read-only state. The name and uri fields stay null until
 * createControls has run, so the getters and setters need the controls built first.
 */
package de.dorrador.eclipse.callchain.parts.forms;

import de.dorrador.eclipse.callchain.parts.AtlLibaryPropertiesEditionPart;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;


import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.ui.dialogs.WorkspaceResourceDialog;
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
import org.eclipse.emf.eef.runtime.ui.widgets.SelectionDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Form part for an AtlLibary element: a name text and a uri chosen from the workspace. Edits reach
 * the model only as events sent to propertiesEditionComponent.
 */
public class AtlLibaryPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, AtlLibaryPropertiesEditionPart {

	/**
	 * Text widget for the name, assigned in createNameText; the listeners and getName read its
	 * current text.
	 */
	protected Text name;
	/**
	 * Widget holding the uri text, assigned in createUriSelectionDialog; it is filled by setUri,
	 * by typing, or by the workspace file chooser.
	 */
	protected SelectionDialog uri;


	/**
	 * Leaves the component unset, but createNameText and createUriSelectionDialog call
	 * propertiesEditionComponent.getHelpContent without a null check, so a component must be in
	 * place before the controls are built.
	 */
	public AtlLibaryPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public AtlLibaryPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) { 
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite,
	 *      org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// The inherited view field becomes the form body, and createControls adds every widget to
		// it.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns because each field row adds three controls in turn: its description, its
		// editor and its help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	public void createControls(final FormToolkit widgetFactory, Composite view) { 
		// The order of these steps sets the layout. name and uri are sub-steps of the properties
		// step, so their widgets go into the Composite that createPropertiesGroup returns.
		CompositionSequence atlLibaryStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = atlLibaryStep.addStep(CallchainViewsRepository.AtlLibary.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.AtlLibary.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.AtlLibary.Properties.uri);
		
		
		composer = new PartComposer(atlLibaryStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared with ==, so they must be the same constants passed to addStep
				// above.
				if (key == CallchainViewsRepository.AtlLibary.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.AtlLibary.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.AtlLibary.Properties.uri) {
					return createUriSelectionDialog(widgetFactory, parent);
				}
				// An unrecognised key adds nothing and returns the parent unchanged.
				return parent;
			}
		};
		composer.compose(view);
	}


	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// A collapsible section that starts expanded; the horizontalSpan of 3 below makes it cover
		// all three columns of the outer layout.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.AtlLibaryPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// setClient makes the grid composite the section's body; it is returned so the name and
		// uri rows are built inside it.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}


	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, CallchainViewsRepository.AtlLibary.Properties.name, CallchainMessages.AtlLibaryPropertiesEditionPart_NameLabel);
		// Starts empty; the component fills it later through setName.
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusLost(FocusEvent e) {
				// On focus loss the current text is sent twice. First it goes as a standard
				// CHANGE/SET event, then as a second event with kind 10 and detail 11. The null
				// check covers a part built without a component.
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
						AtlLibaryPropertiesEditionPartForm.this,
							CallchainViewsRepository.AtlLibary.Properties.name,
							PropertiesEditionEvent.CHANGE, 
							PropertiesEditionEvent.SET,
							null,
							name.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
						AtlLibaryPropertiesEditionPartForm.this, 
							CallchainViewsRepository.AtlLibary.Properties.name, 
							10,
							11, 
							null, 
						name.getText()));
				}

			}

			
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusGained(FocusEvent e) {
				// On focus gain it sends an event with no affected editor, kind 10, detail 12 and
				// no values.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
						AtlLibaryPropertiesEditionPartForm.this, 
						null, 
						10, 
						12, 
						null, 
						null));

			}

		});
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			public void keyPressed(KeyEvent e) {
				// Pressing Enter commits the text as a SET without waiting for focus loss; other
				// keys send nothing.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
							AtlLibaryPropertiesEditionPartForm.this,
							CallchainViewsRepository.AtlLibary.Properties.name,
							PropertiesEditionEvent.CHANGE, 
							PropertiesEditionEvent.SET, 
							null,
							name.getText()));
				}
			}
		});
		// Tags the widget with its view key and EEF widget type, so it can be looked up by them.
		EditingUtils.setID(name, CallchainViewsRepository.AtlLibary.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Adds the help button as the third column of the row; this calls the component without a
		// null check.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.AtlLibary.Properties.name, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createUriSelectionDialog(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, CallchainViewsRepository.AtlLibary.Properties.uri, CallchainMessages.AtlLibaryPropertiesEditionPart_UriLabel);
		// The widget's selection event opens the workspace file chooser in uriSelectionDialog.
		uri = new SelectionDialog(parent, SWT.NONE, widgetFactory);
		GridData generatorData = new GridData(GridData.FILL_HORIZONTAL);
		uri.setLayoutData(generatorData);
		uri.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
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
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				// Unlike the name field, focus loss on the uri sends a single SET event carrying
				// the text as it stands, even if it was typed by hand.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
						AtlLibaryPropertiesEditionPartForm.this, 
						CallchainViewsRepository.AtlLibary.Properties.uri, 
						PropertiesEditionEvent.CHANGE, 
						PropertiesEditionEvent.SET, 
						null, 
						uri.getText()));
			}

		});
		uri.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
							AtlLibaryPropertiesEditionPartForm.this,
							CallchainViewsRepository.AtlLibary.Properties.uri,
							PropertiesEditionEvent.CHANGE, 
							PropertiesEditionEvent.SET, 
							null,
							uri.getText()));
				}
			}
		});
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.AtlLibary.Properties.uri, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Open a dialog to select resource.
	 */
	protected void uriSelectionDialog() {
		// Runs only when a workbench with an active window exists; otherwise the click does
		// nothing.
		if (PlatformUI.getWorkbench() != null && PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null) {
			Shell theShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			// Opens a single-file chooser (multiple selection false) titled "File Selection", with
			// no initial selection and no filters.
			IFile[] file  = WorkspaceResourceDialog.openFileSelection(theShell, "File Selection", "", false, null, null); //$NON-NLS-1$ //$NON-NLS-2$
			// Any result other than exactly one file leaves the uri and the model unchanged.
			if (file.length == 1) {
				// Builds the uri from the project name and the project-relative path. For example,
				// file src/lib.atl in project demo gives "demo/src/lib.atl".
				uri.setText(file[0].getProject().getName()+ "/" + file[0].getProjectRelativePath().toString()); //$NON-NLS-1$
				// Sends the new value at once as a SET, so the choice takes effect without the
				// widget losing focus; there is no null check on the component here.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
					AtlLibaryPropertiesEditionPartForm.this, 
					CallchainViewsRepository.AtlLibary.Properties.uri, 
					PropertiesEditionEvent.CHANGE, 
					PropertiesEditionEvent.SET, 
					null, 
					uri.getText()));
			}
		}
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
	 * @see de.dorrador.eclipse.callchain.parts.AtlLibaryPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.AtlLibaryPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null model value is shown as an empty string, so the widget never holds null text.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Keeps the widget in line with the read-only state: it is disabled with a read-only
		// tooltip when read-only, and re-enabled when not. It is changed only when its current
		// state differs.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.AtlLibary.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(CallchainMessages.AtlLibary_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.AtlLibaryPropertiesEditionPart#getUri()
	 * 
	 */
	public String getUri() {
		// Returns whatever the widget shows, which may have been typed rather than chosen, so it
		// need not name an existing file.
		return uri.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.AtlLibaryPropertiesEditionPart#setUri(String newValue)
	 * 
	 */
	public void setUri(String newValue) {
		if (newValue != null) {
			uri.setText(newValue);
		} else {
			uri.setText(""); //$NON-NLS-1$
		}
		// Same read-only handling as setName, applied to the uri widget with its own view key.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.AtlLibary.Properties.uri);
		if (eefElementEditorReadOnlyState && uri.isEnabled()) {
			uri.setEnabled(false);
			uri.setToolTipText(CallchainMessages.AtlLibary_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !uri.isEnabled()) {
			uri.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title comes from the message bundle, not from the edited element.
		return CallchainMessages.AtlLibary_Part_Title;
	}

}
