/*
 * Builds a plain SWT properties view for an ATL library element, with two rows inside a titled
 * group: a text for name and a selection field for uri. createFigure creates a three-column
 * composite, and createControls hands a two-step sequence to a PartComposer, which calls addToPart
 * per key to build the group and then each row inside it. User edits leave through focus-lost,
 * Enter-key and file-dialog handlers as CHANGE events that carry the raw widget text. The
 * component pushes values in through setName and setUri, which also match each widget's enabled
 * state to its read-only status. Both widget fields stay null until createControls has run.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.AtlLibaryPropertiesEditionPart;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Editing part for an AtlLibary element: a name text and a uri field filled from a workspace file
 * dialog. Each editor reports user edits to the edition component as PropertiesEditionEvent objects.
 */
public class AtlLibaryPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, AtlLibaryPropertiesEditionPart {
	/**
	 * Name editor; its text is sent to the component when focus is lost or Enter is pressed.
	 */
	protected Text name;
	/**
	 * Uri editor; besides typed text, its selection event opens a workspace file chooser that
	 * writes a project-qualified path into it.
	 */
	protected SelectionDialog uri;


	/**
	 * Creates the part for the given edition component.
	 * 
	 */
	public AtlLibaryPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) { 
		// The superclass keeps the component, which the handlers below read as
		// propertiesEditionComponent.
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
		// The view composite itself is returned, with no scrolling wrapper around it.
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
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *      createControls(org.eclipse.swt.widgets.Composite)
	 */
	public void createControls(Composite view) { 
		// Both steps are nested under the group step and added name first, then uri, which sets
		// the order of the two rows inside the group.
		CompositionSequence atlLibaryStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = atlLibaryStep.addStep(CallchainViewsRepository.AtlLibary.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.AtlLibary.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.AtlLibary.Properties.uri);
		
		
		composer = new PartComposer(atlLibaryStep) {
			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are matched by identity; an unmatched key adds nothing and returns the
				// parent as it is.
				if (key == CallchainViewsRepository.AtlLibary.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.AtlLibary.Properties.name) {
					return createNameText(parent);
				}
				if (key == CallchainViewsRepository.AtlLibary.Properties.uri) {
					return createUriSelectionDialog(parent);
				}
				return parent;
			}
		};
		composer.compose(view);
	}


	protected Composite createPropertiesGroup(Composite parent) {
		// A plain SWT group, not a collapsible section, that spans the three parent columns and
		// lays out its own rows in three columns.
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.AtlLibaryPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	
	protected Composite createNameText(Composite parent) {
		createDescription(parent, CallchainViewsRepository.AtlLibary.Properties.name, CallchainMessages.AtlLibaryPropertiesEditionPart_NameLabel);
		// A bordered scrollable text in the middle column, between the description label and the
		// help button.
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				// Leaving the field sends the current text as a CHANGE even if it was not edited;
				// with a null component no event is sent.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AtlLibaryPropertiesEditionPartImpl.this, CallchainViewsRepository.AtlLibary.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
			}
			
		});
		name.addKeyListener(new KeyAdapter() {
		
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Only Enter sends the text; other keys just edit the widget, so the model sees
				// typing only after Enter or focus loss.
				if (e.character == SWT.CR)
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AtlLibaryPropertiesEditionPartImpl.this, CallchainViewsRepository.AtlLibary.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
			}
			
		});
		// The id and the eef::Text type are attached to the widget through EditingUtils, keyed to
		// the name property.
		EditingUtils.setID(name, CallchainViewsRepository.AtlLibary.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text");
		// The help button fills the third column, with content looked up for the name key and the
		// SWT kind.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.AtlLibary.Properties.name, CallchainViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	
	protected Composite createUriSelectionDialog(Composite parent) {
		createDescription(parent, CallchainViewsRepository.AtlLibary.Properties.uri, CallchainMessages.AtlLibaryPropertiesEditionPart_UriLabel);	
		// A compound widget that both holds text and raises a selection event, placed in the
		// middle column of the uri row.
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
				// Selecting the widget opens the file chooser rather than changing the value
				// directly.
				uriSelectionDialog();				
			}
		});
		uri.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				// As for name, leaving the field sends the uri text as a CHANGE whether or not it
				// was edited.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AtlLibaryPropertiesEditionPartImpl.this, CallchainViewsRepository.AtlLibary.Properties.uri, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, uri.getText()));				
			}
			
		});
		uri.addKeyListener(new KeyAdapter() {
		
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Only Enter sends the uri text; other keys just edit it.
				if (e.character == SWT.CR)
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AtlLibaryPropertiesEditionPartImpl.this, CallchainViewsRepository.AtlLibary.Properties.uri, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, uri.getText()));

			}
			
		});
		// The help button fills the third column of the uri row.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.AtlLibary.Properties.uri, CallchainViewsRepository.SWT_KIND), null); //$NON-NLS-1$ 
		return parent;
	}

	
	protected void uriSelectionDialog() {
		// Without a workbench or an active window there is no shell to parent the dialog, so
		// nothing happens.
		if (PlatformUI.getWorkbench() != null && PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null) {
					Shell theShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
					// Single-file selection: the multi flag is false, and there is no initial
					// selection and no viewer filter.
					final IFile[] file = WorkspaceResourceDialog.openFileSelection(theShell, "File Selection", "", false, null, null);
					// Only exactly one chosen file updates the field, and any other count leaves
					// the text as it was; a file src/lib.atl in project demo becomes
					// demo/src/lib.atl, with no leading slash.
					if(file.length == 1) {
						uri.setText(file[0].getProject().getName()+"/"+file[0].getProjectRelativePath().toString());
						// The new text is sent as a CHANGE at once, so the choice reaches the
						// component without waiting for focus loss.
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.AtlLibary.Properties.uri, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, uri.getText()));
					}
		}

	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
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
	 */
	public void setName(String newValue) {
		// A null value is shown as an empty text.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText("");
		}
		// The widget changes only when its enabled state disagrees with the read-only state: a
		// read-only property disables the text and sets the read-only tooltip, and an editable one
		// re-enables it.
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
		return uri.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.AtlLibaryPropertiesEditionPart#setUri(String newValue)
	 */
	public void setUri(String newValue) {
		// A null value is shown as an empty text.
		if (newValue != null) {
			uri.setText(newValue);
		} else {
			uri.setText(""); //$NON-NLS-1$
		}
		// The same read-only sync as in setName, applied to the uri widget.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.AtlLibary.Properties.uri);
		if (eefElementEditorReadOnlyState && uri.isEnabled()) {
			uri.setEnabled(false);
			uri.setToolTipText(CallchainMessages.AtlLibary_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !uri.isEnabled()) {
			uri.setEnabled(true);
		}	
		
	}


	@Override
	public String getTitle() {
		return CallchainMessages.AtlLibary_Part_Title;
	}

}
