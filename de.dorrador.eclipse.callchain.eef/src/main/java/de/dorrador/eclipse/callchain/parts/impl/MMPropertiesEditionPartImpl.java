/*
 * Builds an SWT form for editing three properties of an MM element: a name text field, a uri field
 * that can be filled from a workspace file chooser, and a handler combo of Enumerator values. User
 * edits are reported to the owning properties edition component as COMMIT/SET events. createFigure
 * makes a three-column grid composite and passes it to createControls, which declares a
 * composition sequence: a group, then name, uri and handler. A PartComposer then calls back into
 * the matching create method for each key, in that order. The widget fields are assigned only
 * during composition, so every getter, setter and init method needs createFigure to have run
 * first.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.MMPropertiesEditionPart;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.ui.dialogs.WorkspaceResourceDialog;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.EEFRuntimePlugin;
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
import org.eclipse.emf.eef.runtime.ui.widgets.EMFComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.SelectionDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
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

public class MMPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, MMPropertiesEditionPart {

	/**
	 * Widgets created by the create methods during composition; each stays null until then, so
	 * getName, setUri, getHandler and the others throw NullPointerException if called earlier.
	 */
	protected Text name;
	protected SelectionDialog uri;
	protected EMFComboViewer handler;

	/**
	 * Default constructor
	 * 
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public MMPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns fit each row the create methods add: the description from
		// createDescription, the editing widget, then the help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	public void createControls(Composite view) {
		// The step order decides the on-screen order; name, uri and handler are added under
		// propertiesStep so they are composed inside the properties group.
		CompositionSequence mMStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = mMStep.addStep(CallchainViewsRepository.MM.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.MM.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.MM.Properties.uri);
		propertiesStep.addStep(CallchainViewsRepository.MM.Properties.handler);
		
		
		composer = new PartComposer(mMStep) {

			// The composite returned for a key becomes the parent of its nested steps: the group
			// is returned so the three fields land inside it, while the field creators return the
			// parent they were given so siblings share it. Keys are compared by identity against
			// the repository constants; an unknown key returns parent unchanged and adds nothing.
			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == CallchainViewsRepository.MM.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.MM.Properties.name) {
					return createNameText(parent);
				}
				if (key == CallchainViewsRepository.MM.Properties.uri) {
					return createUriSelectionDialog(parent);
				}
				if (key == CallchainViewsRepository.MM.Properties.handler) {
					return createHandlerEMFComboViewer(parent);
				}
				return parent;
			}
		};
		// Composition runs here, which is what finally assigns the name, uri and handler fields.
		composer.compose(view);
	}

	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.MMPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all three columns lets the group take a whole row of the outer grid; its own
		// three-column layout then holds the field rows.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	protected Composite createNameText(Composite parent) {
		createDescription(parent,	CallchainViewsRepository.MM.Properties.name, CallchainMessages.MMPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Leaving the field commits its whole text as the new value, with null as the old value.
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMPropertiesEditionPartImpl.this, CallchainViewsRepository.MM.Properties.name, IPropertiesEditionEvent.COMMIT, IPropertiesEditionEvent.SET, null, name.getText()));
				}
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
				// Enter commits as well, so pressing Enter and then leaving the field sends the
				// component two identical commits.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMPropertiesEditionPartImpl.this, CallchainViewsRepository.MM.Properties.name, IPropertiesEditionEvent.COMMIT, IPropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		EditingUtils.setID(name, CallchainViewsRepository.MM.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Unlike the listeners, this call uses propertiesEditionComponent without a null check, so
		// composing requires a non-null component.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.MM.Properties.name, CallchainViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		// Start of user code for createNameText

		// End of user code

		return parent;
	}

	protected Composite createUriSelectionDialog(Composite parent) {
		createDescription(parent,	CallchainViewsRepository.MM.Properties.uri, CallchainMessages.MMPropertiesEditionPart_UriLabel);
		uri = new SelectionDialog(parent, SWT.NONE);
		GridData generatorData = new GridData(GridData.FILL_HORIZONTAL);
		uri.setLayoutData(generatorData);
		// Selecting the widget opens the workspace file chooser rather than committing directly;
		// the commit then happens inside uriSelectionDialog.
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
		// Typed or pasted text is committed on focus loss and on Enter, in the same way as the
		// name field.
		uri.addFocusListener(new FocusAdapter() {
	
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMPropertiesEditionPartImpl.this,CallchainViewsRepository.MM.Properties.uri, IPropertiesEditionEvent.COMMIT, IPropertiesEditionEvent.SET, null, uri.getText()));
				}
			}

		});
		uri.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMPropertiesEditionPartImpl.this, CallchainViewsRepository.MM.Properties.uri, IPropertiesEditionEvent.COMMIT, IPropertiesEditionEvent.SET, null, uri.getText()));
				}
			}

		});

		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.MM.Properties.uri, CallchainViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		// Start of user code for createUriSelectionDialog

		// End of user code

		return parent;
	}


	protected void uriSelectionDialog() {
		// Without a workbench or an active window the method does nothing, and the uri field keeps
		// its text.
		if(PlatformUI.getWorkbench() != null && 
			PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null) {
			Shell theShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			// The false argument asks for single selection; only a result of exactly one file
			// updates the field, and any other length leaves it unchanged.
			IFile[] file = WorkspaceResourceDialog.openFileSelection(theShell, "File Selection", "", false, null, null);
			if (file.length == 1) {
				// The stored value is the project name, a slash, then the project-relative path;
				// for example, model/a.ecore in project demo becomes "demo/model/a.ecore".
				uri.setText(file[0].getProject().getName()+"/"+file[0].getProjectRelativePath().toString());
				// This commit uses the component without a null check, unlike the listener-driven
				// commits.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.MM.Properties.uri, IPropertiesEditionEvent.COMMIT, IPropertiesEditionEvent.SET, null, uri.getText()));
			}
		}
	}

	protected Composite createHandlerEMFComboViewer(Composite parent) {
		createDescription(parent,	CallchainViewsRepository.MM.Properties.handler, CallchainMessages.MMPropertiesEditionPart_HandlerLabel);
		handler = new EMFComboViewer(parent);
		// The input passed to initHandler is shown as an array or collection, and each value is
		// labelled through the EEF runtime adapter factory.
		handler.setContentProvider(new ArrayContentProvider());
		handler.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData handlerData = new GridData(GridData.FILL_HORIZONTAL);
		handler.getCombo().setLayoutData(handlerData);
		handler.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// The committed value is whatever getHandler reads back, which may be null when
				// the selection is empty.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMPropertiesEditionPartImpl.this, CallchainViewsRepository.MM.Properties.handler, IPropertiesEditionEvent.COMMIT, IPropertiesEditionEvent.SET, null, getHandler()));
			}

		});
		handler.setID(CallchainViewsRepository.MM.Properties.handler);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.MM.Properties.handler, CallchainViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		// Start of user code for createHandlerEMFComboViewer

		// End of user code

		return parent;
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
		// Start of user code for tab synchronization

		// End of user code
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.MMPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns the live widget text, not the model value, so unsaved typing is included.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.MMPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// Null from the model is shown as an empty field, because SWT Text rejects a null string.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Enablement is touched only when it disagrees with the read-only state; the read-only
		// tooltip is set only on the switch to disabled.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.MM.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(CallchainMessages.MM_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.MMPropertiesEditionPart#getUri()
	 * 
	 */
	public String getUri() {
		// Returns the current widget text, whether it was typed or set by the file chooser.
		return uri.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.MMPropertiesEditionPart#setUri(String newValue)
	 * 
	 */
	public void setUri(String newValue) {
		// Null is mapped to an empty string, as in setName.
		if (newValue != null) {
			uri.setText(newValue);
		} else {
			uri.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.MM.Properties.uri);
		if (eefElementEditorReadOnlyState && uri.isEnabled()) {
			uri.setEnabled(false);
			uri.setToolTipText(CallchainMessages.MM_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !uri.isEnabled()) {
			uri.setEnabled(true);
		}	
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.MMPropertiesEditionPart#getHandler()
	 * 
	 */
	public Enumerator getHandler() {
		// Yields the first selected element, or null when nothing is selected; a non-Enumerator
		// element in the input would fail this cast with ClassCastException.
		Enumerator selection = (Enumerator) ((StructuredSelection)handler.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.MMPropertiesEditionPart#initHandler(Object input, Enumerator current)
	 */
	public void initHandler(Object input, Enumerator current) {
		// The input must be set before the current value is selected, so that the value exists
		// among the combo entries.
		handler.setInput(input);
		handler.modelUpdating(new StructuredSelection(current));
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.MM.Properties.handler);
		// Same read-only toggle as in setName, applied to the combo.
		if (eefElementEditorReadOnlyState && handler.isEnabled()) {
			handler.setEnabled(false);
			handler.setToolTipText(CallchainMessages.MM_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !handler.isEnabled()) {
			handler.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.MMPropertiesEditionPart#setHandler(Enumerator newValue)
	 */
	public void setHandler(Enumerator newValue) {
		// Changes only the selection and keeps the existing input, so initHandler must have
		// supplied the value list first.
		handler.modelUpdating(new StructuredSelection(newValue));
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.MM.Properties.handler);
		if (eefElementEditorReadOnlyState && handler.isEnabled()) {
			handler.setEnabled(false);
			handler.setToolTipText(CallchainMessages.MM_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !handler.isEnabled()) {
			handler.setEnabled(true);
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
		return CallchainMessages.MM_Part_Title;
	}

	// Start of user code additional methods

	// End of user code

}
