/*
 * Builds and drives an Eclipse Forms editing part for three properties: a name text, a uri picked
 * from the workspace, and a handler chosen from a combo of enumerator literals. createFigure makes
 * a scrolled form and passes its body to createControls, which declares one properties group
 * holding the three fields; the anonymous PartComposer maps each declared key to its create
 * method. Widget listeners report user edits to propertiesEditionComponent as
 * PropertiesEditionEvents, and values come back through setName, setUri, initHandler and
 * setHandler, which also switch each widget's enabled state from isReadOnly. The widget fields are
 * only assigned during composition, so getters and setters must run after createFigure.
 */
package de.dorrador.eclipse.callchain.parts.forms;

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
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.EMFComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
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
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class MMPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, MMPropertiesEditionPart {

	/**
	 * The three field widgets are assigned by their create methods during composition and are read
	 * by the listeners, getters and setters; before that they are null.
	 */
	protected Text name;
	protected SelectionDialog uri;
	protected EMFComboViewer handler;


	/**
	 * Leaves propertiesEditionComponent to the superclass; the create methods ask it for help
	 * content without a null check, so it must be set before composing.
	 */
	public MMPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public MMPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *  createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The scrolled form is what the caller receives, but the controls go into the inner form
		// body, which is stored in the inherited view field.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns fit the three cells each field row adds: the description from
		// createDescription, the widget itself, and the help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	public void createControls(final FormToolkit widgetFactory, Composite view) { 
			// The order of the steps fixes the order of the widgets on screen: one group step,
			// then name, uri and handler nested inside it.
			CompositionSequence mMStep = new BindingCompositionSequence(propertiesEditionComponent);
			CompositionStep propertiesStep = mMStep.addStep(CallchainViewsRepository.MM.Properties.class);
			propertiesStep.addStep(CallchainViewsRepository.MM.Properties.name);
			propertiesStep.addStep(CallchainViewsRepository.MM.Properties.uri);
			propertiesStep.addStep(CallchainViewsRepository.MM.Properties.handler);
			
			
			composer = new PartComposer(mMStep) {

				@Override
				public Composite addToPart(Composite parent, Object key) {
					// Keys are compared by identity; the group key is the Properties class object
					// and the field keys are its constants. The group creator returns its new
					// inner composite, while each field creator returns the parent it was given.
					if (key == CallchainViewsRepository.MM.Properties.class) {
						return createPropertiesGroup(widgetFactory, parent);
					}
					if (key == CallchainViewsRepository.MM.Properties.name) {
						return createNameText(widgetFactory, parent);
					}
					if (key == CallchainViewsRepository.MM.Properties.uri) {
						return createUriSelectionDialog(widgetFactory, parent);
					}
					if (key == CallchainViewsRepository.MM.Properties.handler) {
						return createHandlerEMFComboViewer(widgetFactory, parent);
					}
					// A key matching none of the four adds no widgets and hands the parent back
					// unchanged.
					return parent;
				}
			};
			composer.compose(view);
	}

	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// The section is expanded at first and spans all three columns of the outer grid; its
		// inner composite gets its own three-column grid for the field rows.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.MMPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// Setting the inner composite as the section client is what lets the twistie collapse and
		// expand the fields.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, CallchainViewsRepository.MM.Properties.name, CallchainMessages.MMPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// The border flag only takes effect through paintBordersFor on the parent, which draws
		// borders around flagged children.
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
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
				// Leaving the field fires two events in order: a CHANGE/SET carrying the current
				// text, even if it did not change, then a FOCUS_CHANGED/FOCUS_LOST with the same
				// text.
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMPropertiesEditionPartForm.this, CallchainViewsRepository.MM.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMPropertiesEditionPartForm.this, CallchainViewsRepository.MM.Properties.name, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, name.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// The focus-gained event carries no property key and no values, only the fact
					// that focus arrived.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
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
				// Enter commits the text without leaving the field, so a later focus loss sends
				// the same value a second time.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null) {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMPropertiesEditionPartForm.this, CallchainViewsRepository.MM.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
					}
				}
			}

		});
		// Tags the widget with its property key and an EEF widget type, which other code can use
		// to look it up.
		EditingUtils.setID(name, CallchainViewsRepository.MM.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button is the third cell of the row; this call dereferences
		// propertiesEditionComponent with no null check, unlike the listeners above.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.MM.Properties.name, 1), null);
		return parent;
	}

	protected Composite createUriSelectionDialog(FormToolkit widgetFactory, final Composite parent) {
		createDescription(parent, CallchainViewsRepository.MM.Properties.uri, CallchainMessages.MMPropertiesEditionPart_UriLabel);
		uri = new SelectionDialog(parent, SWT.NONE, widgetFactory);
		GridData generatorData = new GridData(GridData.FILL_HORIZONTAL);
		uri.setLayoutData(generatorData);
		uri.addSelectionListener(new SelectionAdapter() {
		
		    public void widgetSelected(SelectionEvent e) {
		        // Any selection event from the widget opens the workspace file chooser rather than
		        // committing a value directly.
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
				if (propertiesEditionComponent != null) {
					// Unlike the name field, losing focus here sends only the CHANGE/SET event and
					// no FOCUS_CHANGED events.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMPropertiesEditionPartForm.this, CallchainViewsRepository.MM.Properties.uri, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, uri.getText()));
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
					if (propertiesEditionComponent != null) {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMPropertiesEditionPartForm.this, CallchainViewsRepository.MM.Properties.uri, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, uri.getText()));
					}
				}
			}

		});
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.MM.Properties.uri, 1), null);
		return parent;
	}

	protected void uriSelectionDialog() {
		// With no workbench or no active window there is no shell to parent the dialog, so the
		// method does nothing.
		if (PlatformUI.getWorkbench() != null && PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null) {
			// Opens a single-selection file chooser with no filters, titled with a fixed,
			// untranslated label.
			Shell theShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();IFile[] file = WorkspaceResourceDialog.openFileSelection(theShell,
			    "File Selection", "", false, null, null); //$NON-NLS-1$ //$NON-NLS-2$
			// Any result other than exactly one file leaves the text unchanged and fires nothing.
			if (file.length == 1) {
				// Builds a project-qualified path with no leading slash; for example file
				// model/a.ecore in project demo gives demo/model/a.ecore.
				uri.setText(file[0].getProject().getName()+"/"+file[0].getProjectRelativePath().toString()); //$NON-NLS-1$
				// Fires the SET at once so a dialog pick is committed without waiting for focus
				// loss; this call has no null check on the component.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMPropertiesEditionPartForm.this, CallchainViewsRepository.MM.Properties.uri, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, uri.getText()));
			}
		}
	}

	protected Composite createHandlerEMFComboViewer(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, CallchainViewsRepository.MM.Properties.handler, CallchainMessages.MMPropertiesEditionPart_HandlerLabel);
		handler = new EMFComboViewer(parent);
		// ArrayContentProvider means the input given to initHandler must be an array or a
		// collection of the selectable literals.
		handler.setContentProvider(new ArrayContentProvider());
		// Labels come from the runtime plugin's adapter factory rather than from the enumerators
		// directly.
		handler.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault().getAdapterFactory()));
		GridData handlerData = new GridData(GridData.FILL_HORIZONTAL);
		handler.getCombo().setLayoutData(handlerData);
		handler.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 *
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				if (propertiesEditionComponent != null) {
					// The new value sent is getHandler(), the first element of the current combo
					// selection.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(MMPropertiesEditionPartForm.this, CallchainViewsRepository.MM.Properties.handler, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, getHandler()));
				}
			}

		});
		handler.setID(CallchainViewsRepository.MM.Properties.handler);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.MM.Properties.handler, 1), null);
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
	 * @see de.dorrador.eclipse.callchain.parts.MMPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns what the widget shows right now, which may not have been committed yet by focus
		// loss or Enter.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 *  
	 * @see de.dorrador.eclipse.callchain.parts.MMPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// Null is shown as an empty string, so getName afterwards returns an empty string, not
		// null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Enabled state changes only when it disagrees with the read-only state; for example
		// read-only true on an enabled widget disables it and sets the read-only tooltip, while
		// read-only true on a disabled widget leaves it untouched.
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
		// Returns the widget's current text, whether typed or set by the file chooser.
		return uri.getText();
	}

	/**
	 * {@inheritDoc}
	 *  
	 * @see de.dorrador.eclipse.callchain.parts.MMPropertiesEditionPart#setUri(String newValue)
	 * 
	 */
	public void setUri(String newValue) {
		// Null becomes an empty string, as in setName.
		if (newValue != null) {
			uri.setText(newValue);
		} else {
			uri.setText(""); //$NON-NLS-1$
		}
		// Same read-only toggling as for name, applied to the uri widget.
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
		// Casts the viewer selection to StructuredSelection; with nothing selected getFirstElement
		// yields null, so null is returned.
		Enumerator selection = (Enumerator) ((StructuredSelection) handler.getSelection()).getFirstElement();
		return selection;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.MMPropertiesEditionPart#initHandler(Object input, Enumerator current)
	 */
	public void initHandler(Object input, Enumerator current) {
		// Replaces the available literals first and only then selects current, so the selection
		// refers to an element of the new input.
		handler.setInput(input);
		handler.modelUpdating(new StructuredSelection(current));
		// Read-only toggling matches the text fields, applied to the combo.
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
	 * @see de.dorrador.eclipse.callchain.parts.MMPropertiesEditionPart#setHandler(Enumerator newValue)
	 */
	public void setHandler(Enumerator newValue) {
		// Changes only the selection within the literals already loaded by initHandler; the
		// choices themselves stay the same.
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
	 *  
	 */
	public String getTitle() {
		// The title is a fixed message string and does not depend on the edited values.
		return CallchainMessages.MM_Part_Title;
	}

	

}
