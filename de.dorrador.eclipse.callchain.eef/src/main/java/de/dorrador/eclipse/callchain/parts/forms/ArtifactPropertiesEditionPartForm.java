/*
 * Builds an Eclipse Forms properties section for an Artifact with three editors: a name text
 * field, a uri field backed by a workspace file picker, and a derived checkbox. createFigure makes
 * a scrolled form with a three-column grid, and createControls registers a Properties step holding
 * the name, uri and derived steps in that order; a PartComposer calls addToPart for each key to
 * build the section and then each editor inside it. Edits go back to the owning edition component
 * as COMMIT SET events: name and uri on focus loss or Enter, uri also when a file is picked, and
 * derived on every toggle. The component pushes model values in through setName, setUri and
 * setDerived, which also enable or disable each widget according to its read-only state. The
 * getters and setters read the widgets directly, so the controls must be built before any of them
 * is called.
 */
package de.dorrador.eclipse.callchain.parts.forms;

import de.dorrador.eclipse.callchain.parts.ArtifactPropertiesEditionPart;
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
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class ArtifactPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, ArtifactPropertiesEditionPart {

	/**
	 * The editors created by the create methods; each is null until createControls has built it.
	 */
	protected Text name;
	protected SelectionDialog uri;
	protected Button derived;



	/**
	 * Default constructor
	 */
	public ArtifactPropertiesEditionPartForm() {
	}

	/**
	 * Creates the part for the given edition component
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public ArtifactPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// The superclass keeps this component, which receives every event fired below and supplies
		// help text and read-only checks.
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
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Each row has three columns: a description label, the editor and a help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *      createControls(org.eclipse.ui.forms.widgets.FormToolkit,
	 *      org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) {
		CompositionSequence artifactStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The three field steps are children of the Properties step, so they are built inside the
		// section in this order, which is their order on screen.
		CompositionStep propertiesStep = artifactStep.addStep(CallchainViewsRepository.Artifact.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.Artifact.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.Artifact.Properties.uri);
		propertiesStep.addStep(CallchainViewsRepository.Artifact.Properties.derived);
		
		
		composer = new PartComposer(artifactStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity with the repository's class literal and constants;
				// an unknown key returns the parent unchanged.
				if (key == CallchainViewsRepository.Artifact.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Artifact.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Artifact.Properties.uri) {
					return createUriSelectionDialog(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.Artifact.Properties.derived) {
					return createDerivedCheckbox(widgetFactory, parent);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// The TWISTIE style makes the section collapsible, and EXPANDED makes it start open;
		// setClient below makes the returned group its body, so the fields land inside it.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.ArtifactPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		// The description label fills the first column of the row.
		createDescription(parent, CallchainViewsRepository.Artifact.Properties.name, CallchainMessages.ArtifactPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// FormToolkit's border painting looks for this data key and value on child widgets to
		// decide which of them get a text border.
		name.setData("FormWidgetFactory.drawBorder", "textBorder");
		// Adds the border painting to the parent, which draws it around the children flagged like
		// name.
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see
			 * org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt
			 * .events.FocusEvent)
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Focus loss first commits the current text as a SET and then reports FOCUS_LOST
				// with the same text; both are skipped when no component is attached.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ArtifactPropertiesEditionPartForm.this, CallchainViewsRepository.Artifact.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ArtifactPropertiesEditionPartForm.this, CallchainViewsRepository.Artifact.Properties.name, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, name.getText()));
			}
	
			/**
			 * {@inheritDoc}
			 * 
			 * @see
			 * org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt
			 * .events.FocusEvent)
			 */
			@Override
			public void focusGained(FocusEvent e) {
				// Focus gain is reported with no property key and no value.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ArtifactPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
			}
	
		});
		name.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter commits the same SET as focus loss, so one edit can be committed twice:
				// once on Enter and again when focus leaves.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ArtifactPropertiesEditionPartForm.this, CallchainViewsRepository.Artifact.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}				
			}
	
		});
		// The ID and EEF type tag the widget so the EEF runtime can find it.
		EditingUtils.setID(name, CallchainViewsRepository.Artifact.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third column, and its content comes from the edition component
		// for the name key.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Artifact.Properties.name, 1), null); //$NON-NLS-1$
		return parent;
	}



	protected Composite createUriSelectionDialog(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, CallchainViewsRepository.Artifact.Properties.uri, CallchainMessages.ArtifactPropertiesEditionPart_UriLabel);
		// Selection events from this widget open the workspace file picker through
		// uriSelectionDialog.
		uri = new SelectionDialog(parent, SWT.NONE, widgetFactory);
		GridData generatorData = new GridData(GridData.FILL_HORIZONTAL);
		uri.setLayoutData(generatorData);
		uri.addSelectionListener(new SelectionAdapter() {

			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				uriSelectionDialog();
			}

		});
		// Unlike name, focus loss here only commits the text; no FOCUS_LOST or FOCUS_GAINED events
		// are fired.
		uri.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see
			 * org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt
			 * .events.FocusEvent)
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ArtifactPropertiesEditionPartForm.this, CallchainViewsRepository.Artifact.Properties.uri, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, uri.getText()));
			}
	
		});
		// Enter commits the typed uri in the same way as focus loss.
		uri.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ArtifactPropertiesEditionPartForm.this, CallchainViewsRepository.Artifact.Properties.uri, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, uri.getText()));
				}				
			}
	
		});
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Artifact.Properties.uri, 1), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Lets the user pick a workspace file and stores it as "project/relative path".
	 */
	protected void uriSelectionDialog() {
		// The dialog needs the active workbench window's shell; without a workbench or an active
		// window, nothing happens.
		if (PlatformUI.getWorkbench() != null
			&& PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null) {
			Shell theShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			// Asks for a single file (allowMultiple is false), with no initial selection and no
			// viewer filters.
			IFile[] file = WorkspaceResourceDialog.openFileSelection(theShell, "File Selection", "", false, null, null);
			// Any result other than exactly one file leaves the field and the model unchanged.
			if (file.length == 1) {
				// Joins the project name and the project-relative path with a slash; for example,
				// file src/a.txt in project demo becomes "demo/src/a.txt".
				uri.setText(file[0].getProject().getName()+"/"+ file[0].getProjectRelativePath().toString());
				// Commits the picked value at once, without waiting for focus loss or Enter.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ArtifactPropertiesEditionPartForm.this, CallchainViewsRepository.Artifact.Properties.uri, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, uri.getText()));
			}
		}
	}

	protected Composite createDerivedCheckbox(FormToolkit widgetFactory, Composite parent) {
		// The checkbox shows its own description text, so the row has no separate label column.
		derived = widgetFactory.createButton(parent, getDescription(CallchainViewsRepository.Artifact.Properties.derived, CallchainMessages.ArtifactPropertiesEditionPart_DerivedLabel), SWT.CHECK);
		derived.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// Each toggle commits the new checked state, wrapped as a Boolean.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ArtifactPropertiesEditionPartForm.this, CallchainViewsRepository.Artifact.Properties.derived, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, new Boolean(derived.getSelection())));
			}

		});
		GridData derivedData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning two columns lets the checkbox take the label and editor columns, leaving the
		// third for the help button.
		derivedData.horizontalSpan = 2;
		derived.setLayoutData(derivedData);
		EditingUtils.setID(derived, CallchainViewsRepository.Artifact.Properties.derived);
		EditingUtils.setEEFtype(derived, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Artifact.Properties.derived, 1), null); //$NON-NLS-1$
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
	 * @see de.dorrador.eclipse.callchain.parts.ArtifactPropertiesEditionPart#getName()
	 * 
	 */
	public String  getName() {
		// Reads the widget text, not the model value.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ArtifactPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value is shown as an empty field. setText fires no focus or key events, so it
		// does not trigger a commit back to the model.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText("");
		}
		// The enabled state changes only when it differs from the read-only state; becoming
		// read-only also sets the read-only tooltip.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Artifact.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(CallchainMessages.Artifact_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);	
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ArtifactPropertiesEditionPart#getUri()
	 * 
	 */
	public String  getUri() {
		// Reads the widget text, which may be a typed value that has not yet been committed.
		return uri.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ArtifactPropertiesEditionPart#setUri(String newValue)
	 * 
	 */
	public void setUri(String newValue) {
		// A null value is shown as an empty field. Setting the text programmatically fires no
		// focus or key events, so nothing is committed.
		if (newValue != null) {
			uri.setText(newValue);
		} else {
			uri.setText("");
		}
		// Read-only handling works the same way as in setName, using the uri key.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Artifact.Properties.uri);
		if (eefElementEditorReadOnlyState && uri.isEnabled()) {
			uri.setEnabled(false);
			uri.setToolTipText(CallchainMessages.Artifact_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !uri.isEnabled()) {
			uri.setEnabled(true);	
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ArtifactPropertiesEditionPart#getDerived()
	 * 
	 */
	public Boolean getDerived() {
		// The result is never null; an unchecked box gives FALSE.
		return Boolean.valueOf(derived.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.ArtifactPropertiesEditionPart#setDerived(Boolean newValue)
	 * 
	 */
	public void setDerived(Boolean newValue) {
		// A null value leaves the box unchecked. SWT's setSelection fires no selection event, so
		// this does not commit a value back.
		if (newValue != null) {
			derived.setSelection(newValue.booleanValue());
		} else {
			derived.setSelection(false);
		}
		// Read-only handling works the same way as in setName, using the derived key.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.Artifact.Properties.derived);
		if (eefElementEditorReadOnlyState && derived.isEnabled()) {
			derived.setEnabled(false);
			derived.setToolTipText(CallchainMessages.Artifact_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !derived.isEnabled()) {
			derived.setEnabled(true);	
		}
		
	}




	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is a fixed message and does not depend on the edited artifact.
		return CallchainMessages.Artifact_Part_Title;
	}

}
