/*
 * Builds the SWT editing form for an Artifact's name, uri and derived flag and sends each user
 * edit to the edition component as a COMMIT/SET event. createFigure makes a three-column grid and
 * calls createControls, where a composition sequence nests the three field steps under a
 * properties group and a PartComposer maps each key to its create method. The text fields commit
 * on focus loss or on Enter, the uri field can also be filled from a workspace file dialog, and
 * the checkbox commits on every toggle. The set methods push model values into the widgets and
 * sync each widget's enabled state with read-only mode, while the get methods read the widgets
 * back, so both need createControls to have run.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.ArtifactPropertiesEditionPart;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.ui.dialogs.WorkspaceResourceDialog;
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
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class ArtifactPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, ArtifactPropertiesEditionPart {

	/**
	 * Text field for the name; it stays null until createNameText runs.
	 */
	protected Text name;
	/**
	 * Uri field, whose selection event opens the workspace file dialog in uriSelectionDialog.
	 */
	protected SelectionDialog uri;
	protected Button derived;



	/**
	 * Default constructor
	 * 
	 */
	public ArtifactPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) { 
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
		// Three columns give each field one row of label, widget and help button; the checkbox row
		// is 2 spanned columns plus the help button, which also makes 3.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view); 
		return view;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#createControls(org.eclipse.swt.widgets.Composite)
	 */
	public void createControls(Composite view) { 
		CompositionSequence artifactStep = new BindingCompositionSequence(propertiesEditionComponent);
		// The three field steps are added to the group step, so their widgets are created inside
		// the group in the order name, uri, derived.
		CompositionStep propertiesStep = artifactStep.addStep(CallchainViewsRepository.Artifact.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.Artifact.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.Artifact.Properties.uri);
		propertiesStep.addStep(CallchainViewsRepository.Artifact.Properties.derived);
		
		
		composer = new PartComposer(artifactStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == CallchainViewsRepository.Artifact.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.Artifact.Properties.name) {
					return createNameText(parent);
				}
				if (key == CallchainViewsRepository.Artifact.Properties.uri) {
					return createUriSelectionDialog(parent);
				}
				if (key == CallchainViewsRepository.Artifact.Properties.derived) {
					return createDerivedCheckbox(parent);
				}
				// Keys with no matching widget add nothing and return the same parent.
				return parent;
			}
		};
		composer.compose(view);
	}

	/**
	 * The group spans the whole row and uses its own three-column grid so the field rows inside it
	 * line up.
	 */
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.ArtifactPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	
	/**
	 * Fills one row with a description label, a scrollable text and a help button. Both listeners
	 * below send the full current text as a SET, so pressing Enter and then leaving the field
	 * sends the same value twice.
	 */
	protected Composite createNameText(Composite parent) {
		createDescription(parent, CallchainViewsRepository.Artifact.Properties.name, CallchainMessages.ArtifactPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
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
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ArtifactPropertiesEditionPartImpl.this, CallchainViewsRepository.Artifact.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null,  name.getText()));
			}

		});
		name.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(KeyEvent e)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Only Enter (SWT.CR) commits; other keys just edit the text until focus is lost.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ArtifactPropertiesEditionPartImpl.this, CallchainViewsRepository.Artifact.Properties.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// Tags the widget with its view key and EEF widget type so the framework can identify it.
		EditingUtils.setID(name, CallchainViewsRepository.Artifact.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text");
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Artifact.Properties.name, CallchainViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	
	/**
	 * Builds a row like the name row, but selecting the widget opens the file dialog instead of
	 * committing directly.
	 */
	protected Composite createUriSelectionDialog(Composite parent) {
		createDescription(parent, CallchainViewsRepository.Artifact.Properties.uri, CallchainMessages.ArtifactPropertiesEditionPart_UriLabel);
		uri = new SelectionDialog(parent, SWT.NONE);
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
			public void focusLost(FocusEvent e) {
				// A typed uri is committed on focus loss or Enter in the same way as the name.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ArtifactPropertiesEditionPartImpl.this, CallchainViewsRepository.Artifact.Properties.uri, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null,  uri.getText()));
			}

		});
		uri.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(KeyEvent e)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ArtifactPropertiesEditionPartImpl.this, CallchainViewsRepository.Artifact.Properties.uri, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, uri.getText()));
				}
			}

		});
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Artifact.Properties.uri, CallchainViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Lets the user pick a workspace file and stores its project-relative path in the uri field.
	 */
	protected void uriSelectionDialog() {
		// Without a workbench or an active window there is no shell to parent the dialog, so
		// nothing happens.
		if (PlatformUI.getWorkbench() == null)
			return;
		if (PlatformUI.getWorkbench().getActiveWorkbenchWindow() == null)
			return;
		Shell theShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		// The false argument turns off multiple selection, so at most one file comes back.
		IFile[] file = WorkspaceResourceDialog.openFileSelection(theShell, "File Selection", "", false, null, null);
		// Only exactly one chosen file updates the field; any other result leaves uri unchanged.
		if (file.length == 1) {
			// Builds "project/relative path", e.g. file src/model.xml in project demo gives
			// "demo/src/model.xml", and commits it right away without waiting for focus loss.
			uri.setText(file[0].getProject().getName() + "/" + file[0].getProjectRelativePath().toString());
			propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.Artifact.Properties.uri, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, uri.getText()));
		}
	}

	
	/**
	 * The checkbox carries its own label, so it spans 2 columns and the help button fills the
	 * third.
	 */
	protected Composite createDerivedCheckbox(Composite parent) {
		derived = new Button(parent, SWT.CHECK);
		derived.setText(getDescription(CallchainViewsRepository.Artifact.Properties.derived, CallchainMessages.ArtifactPropertiesEditionPart_DerivedLabel));
		derived.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				// Every toggle commits the current checked state as the new value.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(ArtifactPropertiesEditionPartImpl.this, CallchainViewsRepository.Artifact.Properties.derived, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, derived.getSelection()));
			}

		});
		GridData derivedData = new GridData(GridData.FILL_HORIZONTAL);
		derivedData.horizontalSpan = 2;
		derived.setLayoutData(derivedData);
		EditingUtils.setID(derived, CallchainViewsRepository.Artifact.Properties.derived);
		EditingUtils.setEEFtype(derived, "eef::Checkbox");
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.Artifact.Properties.derived, CallchainViewsRepository.SWT_KIND), null); //$NON-NLS-1$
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
	public String getName() {
		// Reads the widget, not the model, so it returns whatever the user has typed, even text
		// not yet committed.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.ArtifactPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// Null is shown as an empty field, so getName then returns "" rather than null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$ 
		}
		// Enabled state and tooltip change only on a transition between read-only and editable, as
		// in the other set methods.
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
	public String getUri() {
		return uri.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.ArtifactPropertiesEditionPart#setUri(String newValue)
	 * 
	 */
	public void setUri(String newValue) {
		// Null becomes an empty string here too, so getUri never returns null after setUri.
		if (newValue != null) {
			uri.setText(newValue);
		} else {
			uri.setText(""); //$NON-NLS-1$ 
		}
		// Same read-only sync as for the name, keyed on the uri property.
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
		// Wraps the checkbox state, so the result is never null.
		return Boolean.valueOf(derived.getSelection());
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see de.dorrador.eclipse.callchain.parts.ArtifactPropertiesEditionPart#setDerived(Boolean newValue)
	 * 
	 */
	public void setDerived(Boolean newValue) {
		// A null value unchecks the box, so getDerived afterwards returns false.
		if (newValue != null) {
			derived.setSelection(newValue);
		} else {
			derived.setSelection(false);
		}
		// Same read-only sync, keyed on the derived property.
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
	 * @see de.dorrador.eclipse.callchain.parts.ArtifactPropertiesEditionPart#getTitle()
	 *
	 */
	public String getTitle() {
		return CallchainMessages.Artifact_Part_Title;
	}

}
