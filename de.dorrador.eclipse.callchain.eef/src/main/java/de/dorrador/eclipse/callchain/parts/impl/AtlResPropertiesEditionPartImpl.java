/*
 * Builds the SWT property form for an AtlRes element, with a name text field, a uri field filled
 * from a workspace file picker, and a superimpose references table. createFigure makes a
 * three-column composite and calls createControls, which declares the widget order as a
 * composition sequence and lets a PartComposer map each sequence key to one of the create methods.
 * Widget listeners never change the model themselves: they wrap each edit in a
 * PropertiesEditionEvent and pass it to the edition component. The component pushes model values
 * back through setName, setUri and initSuperimpose, which also apply the read-only state. Because
 * these setters and the getters use the widget fields, createFigure must run before them.
 */
package de.dorrador.eclipse.callchain.parts.impl;

import de.dorrador.eclipse.callchain.parts.AtlResPropertiesEditionPart;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.providers.CallchainMessages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.ui.dialogs.WorkspaceResourceDialog;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.SelectionDialog;
import org.eclipse.emf.eef.runtime.ui.widgets.TabElementTreeSelectionDialog;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableContentProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.IStructuredSelection;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class AtlResPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, AtlResPropertiesEditionPart {
	/**
	 * Widget fields stay null until the matching create method runs during composition.
	 */
	protected Text name;
	protected SelectionDialog uri;
	protected ReferencesTable superimpose;
	/**
	 * Filters passed to the add dialog in addSuperimpose, together with superimposeFilters below;
	 * both lists are filled through the addFilter methods near the end of the class.
	 */
	protected List<ViewerFilter> superimposeBusinessFilters = new ArrayList<ViewerFilter>();
	protected List<ViewerFilter> superimposeFilters = new ArrayList<ViewerFilter>();



	/**
	 * Creates the part for the given edition component.
	 * 
	 */
	public AtlResPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) { 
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
		// Three columns hold one row per feature: description label, editor and help button.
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
		// The steps added here, group first and then name, uri and superimpose nested under it,
		// fix the order in which addToPart is called and so the order of the widgets on screen.
		CompositionSequence atlResStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = atlResStep.addStep(CallchainViewsRepository.AtlRes.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.AtlRes.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.AtlRes.Properties.uri);
		propertiesStep.addStep(CallchainViewsRepository.AtlRes.Properties.superimpose);
		
		
		// addToPart returns the composite that the following nested steps are added to. The group
		// key returns the new Group, so the three editors are created inside it, while the editor
		// keys return the parent unchanged.
		composer = new PartComposer(atlResStep) {
			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == CallchainViewsRepository.AtlRes.Properties.class) {
					return createPropertiesGroup(parent);
				}
				if (key == CallchainViewsRepository.AtlRes.Properties.name) {
					return createNameText(parent);
				}
				if (key == CallchainViewsRepository.AtlRes.Properties.uri) {
					return createUriSelectionDialog(parent);
				}
				if (key == CallchainViewsRepository.AtlRes.Properties.superimpose) {
					return createSuperimposeAdvancedReferencesTable(parent);
				}
				// Keys not listed add nothing and leave later steps in the same parent.
				return parent;
			}
		};
		composer.compose(view);
	}

	
	
	
	protected Composite createPropertiesGroup(Composite parent) {
		Group propertiesGroup = new Group(parent, SWT.NONE);
		propertiesGroup.setText(CallchainMessages.AtlResPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesGroupData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning three columns lets the group take a full row of the outer three-column layout.
		propertiesGroupData.horizontalSpan = 3;
		propertiesGroup.setLayoutData(propertiesGroupData);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		return propertiesGroup;
	}

	
	protected Composite createNameText(Composite parent) {
		createDescription(parent, CallchainViewsRepository.AtlRes.Properties.name, CallchainMessages.AtlResPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Losing focus sends the current text as a CHANGE/SET event. It is sent whether or not the
		// text changed, and the component decides what to do with it.
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AtlResPropertiesEditionPartImpl.this, CallchainViewsRepository.AtlRes.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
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
				// Pressing Enter sends the same SET event as losing focus, so the value can be
				// applied without leaving the field.
				if (e.character == SWT.CR)
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AtlResPropertiesEditionPartImpl.this, CallchainViewsRepository.AtlRes.Properties.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
			}
			
		});
		// Tags the text widget with its view key and EEF widget type through EditingUtils.
		EditingUtils.setID(name, CallchainViewsRepository.AtlRes.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text");
		// The help button fills the third column of the row.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.AtlRes.Properties.name, CallchainViewsRepository.SWT_KIND), null); //$NON-NLS-1$
		return parent;
	}

	
	protected Composite createUriSelectionDialog(Composite parent) {
		createDescription(parent, CallchainViewsRepository.AtlRes.Properties.uri, CallchainMessages.AtlResPropertiesEditionPart_UriLabel);	
		// The SelectionDialog widget shows the uri text, and its selection event opens the
		// workspace file picker in uriSelectionDialog.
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
		// Focus loss and Enter send the uri text as a SET event, as for the name field.
		uri.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AtlResPropertiesEditionPartImpl.this, CallchainViewsRepository.AtlRes.Properties.uri, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, uri.getText()));				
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
				if (e.character == SWT.CR)
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AtlResPropertiesEditionPartImpl.this, CallchainViewsRepository.AtlRes.Properties.uri, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, uri.getText()));

			}
			
		});
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.AtlRes.Properties.uri, CallchainViewsRepository.SWT_KIND), null); //$NON-NLS-1$ 
		return parent;
	}

	
	protected void uriSelectionDialog() {
		// The picker opens only when a workbench with an active window exists, since its shell is
		// the dialog parent; otherwise nothing happens.
		if (PlatformUI.getWorkbench() != null && PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null) {
					Shell theShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
					// Multiple selection is off, so at most one file comes back.
					final IFile[] file = WorkspaceResourceDialog.openFileSelection(theShell, "File Selection", "", false, null, null);
					// Only a result of exactly one file is applied; any other count leaves the
					// field unchanged.
					if(file.length == 1) {
						// Stores the path as project name, a slash and the project-relative path.
						// For example, project "demo" with file "transf/a.atl" gives
						// "demo/transf/a.atl".
						uri.setText(file[0].getProject().getName()+"/"+file[0].getProjectRelativePath().toString());
						// setText does not trigger the focus or key listeners, so the SET event is
						// sent here explicitly.
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.AtlRes.Properties.uri, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, uri.getText()));
					}
		}

	}
	
	
	protected Composite createSuperimposeAdvancedReferencesTable(Composite parent) {
		String label = getDescription(CallchainViewsRepository.AtlRes.Properties.superimpose, CallchainMessages.AtlResPropertiesEditionPart_SuperimposeLabel); 
		// Table actions are forwarded to the add, edit, move and remove methods below, and
		// navigation does nothing.
		this.superimpose = new ReferencesTable(label, new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() { addSuperimpose(); }
			public void handleEdit(EObject element) { editSuperimpose(element); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { moveSuperimpose(element, oldIndex, newIndex); }
			public void handleRemove(EObject element) { removeFromSuperimpose(element); }
			public void navigateTo(EObject element) { }
		});
		this.superimpose.setHelpText(propertiesEditionComponent.getHelpContent(CallchainViewsRepository.AtlRes.Properties.superimpose, CallchainViewsRepository.SWT_KIND));
		this.superimpose.createControls(parent);
	// Selecting a row sends a COMMIT/SELECTION_CHANGED event carrying the row's EObject. Rows
	// whose data is not an EObject are ignored.
	this.superimpose.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AtlResPropertiesEditionPartImpl.this, CallchainViewsRepository.AtlRes.Properties.superimpose, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}
		});
		GridData superimposeData = new GridData(GridData.FILL_HORIZONTAL);
		superimposeData.horizontalSpan = 3;
		this.superimpose.setLayoutData(superimposeData);
		// Reordering is switched off for this table.
		this.superimpose.disableMove();
		superimpose.setID(CallchainViewsRepository.AtlRes.Properties.superimpose);
		superimpose.setEEFType("eef::AdvancedReferencesTable"); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Opens a selection dialog and adds every chosen element to superimpose.
	 */
	protected void addSuperimpose() {
		// The dialog is built from the table's current input and both filter lists, scoped by the
		// current element's resource. The filter lists are passed at this point, so filters added
		// later only affect the next opening of the dialog.
		TabElementTreeSelectionDialog dialog = new TabElementTreeSelectionDialog(superimpose.getInput(), superimposeFilters, superimposeBusinessFilters,
		"superimpose", propertiesEditionComponent.getEditingContext().getAdapterFactory(), current.eResource()) {
			public void process(IStructuredSelection selection) {
				// Each selected element gets its own ADD event, and the table is refreshed once
				// after all of them have been sent.
				for (Iterator<?> iter = selection.iterator(); iter.hasNext();) {
					EObject elem = (EObject) iter.next();
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AtlResPropertiesEditionPartImpl.this, CallchainViewsRepository.AtlRes.Properties.superimpose,
						PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.ADD, null, elem));
				}
				superimpose.refresh();
			}
		};
		dialog.open();
	}

	protected void moveSuperimpose(EObject element, int oldIndex, int newIndex) {
		// The event carries the element as the old value and only newIndex as the new value;
		// oldIndex is not passed on.
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AtlResPropertiesEditionPartImpl.this, CallchainViewsRepository.AtlRes.Properties.superimpose, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.MOVE, element, newIndex));
		superimpose.refresh();
	}

	protected void removeFromSuperimpose(EObject element) {
		// The removed element travels as the event's new value, with no old value.
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AtlResPropertiesEditionPartImpl.this, CallchainViewsRepository.AtlRes.Properties.superimpose, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.REMOVE, null, element));
		superimpose.refresh();
	}

	/**
	 * Runs the editing policy of the element's provider, if there is one.
	 */
	protected void editSuperimpose(EObject element) {
		// The context ties the element to this part's editing context and component, and the
		// provider looked up for the element supplies the policy to run. When there is no provider
		// or no policy, nothing runs and the table is not refreshed.
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(propertiesEditionComponent.getEditingContext(), propertiesEditionComponent, element, adapterFactory);
		PropertiesEditingProvider provider = (PropertiesEditingProvider)adapterFactory.adapt(element, PropertiesEditingProvider.class);
		if (provider != null) {
			PropertiesEditingPolicy policy = provider.getPolicy(context);
			if (policy != null) {
				policy.execute();
				superimpose.refresh();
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
	 * @see de.dorrador.eclipse.callchain.parts.AtlResPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Reads the widget directly, so it reflects unsent typing as well as the model value.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.AtlResPropertiesEditionPart#setName(String newValue)
	 */
	public void setName(String newValue) {
		// A null value is shown as an empty field.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText("");
		}
		// The enabled state changes only when it differs from the read-only flag. The read-only
		// tooltip is set when the field is disabled but is not cleared when it is enabled again.
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.AtlRes.Properties.name);
		if (eefElementEditorReadOnlyState && name.isEnabled()) {
			name.setEnabled(false);
			name.setToolTipText(CallchainMessages.AtlRes_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !name.isEnabled()) {
			name.setEnabled(true);
		}	
		
	}


	
	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.AtlResPropertiesEditionPart#getUri()
	 * 
	 */
	public String getUri() {
		return uri.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.AtlResPropertiesEditionPart#setUri(String newValue)
	 */
	public void setUri(String newValue) {
		// Same null handling and read-only toggling as setName.
		if (newValue != null) {
			uri.setText(newValue);
		} else {
			uri.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.AtlRes.Properties.uri);
		if (eefElementEditorReadOnlyState && uri.isEnabled()) {
			uri.setEnabled(false);
			uri.setToolTipText(CallchainMessages.AtlRes_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !uri.isEnabled()) {
			uri.setEnabled(true);
		}	
		
	}


	
	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.AtlResPropertiesEditionPart#initSuperimpose(ReferencesTableSettings settings) 
	 */
	public void initSuperimpose(ReferencesTableSettings settings) {
		// Takes the resource set from the current element's resource when both exist; otherwise
		// the previously held resourceSet is kept.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		superimpose.setContentProvider(contentProvider);
		// The settings become the table input. isContainedInSuperimposeTable casts this input back
		// to settings, so initSuperimpose has to run before it.
		superimpose.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.AtlRes.Properties.superimpose);
		// Read-only state is checked against the inner table's enabled flag, while the whole
		// ReferencesTable is enabled or disabled.
		if (eefElementEditorReadOnlyState && superimpose.getTable().isEnabled()) {
			superimpose.setEnabled(false);
			superimpose.setToolTipText(CallchainMessages.AtlRes_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !superimpose.getTable().isEnabled()) {
			superimpose.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.AtlResPropertiesEditionPart#updateSuperimpose()
	 * 
	 */
	public void updateSuperimpose() {
	// The table re-reads its rows from the settings given in initSuperimpose.
	superimpose.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.AtlResPropertiesEditionPart#addFilterToSuperimpose(ViewerFilter filter)
	 * 
	 */
	public void addFilterToSuperimpose(ViewerFilter filter) {
		superimposeFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.AtlResPropertiesEditionPart#addBusinessFilterToSuperimpose(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToSuperimpose(ViewerFilter filter) {
		superimposeBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.AtlResPropertiesEditionPart#isContainedInSuperimposeTable(EObject element)
	 * 
	 */
	public boolean isContainedInSuperimposeTable(EObject element) {
		// Membership is answered by the settings, not by the visible table rows.
		return ((ReferencesTableSettings)superimpose.getInput()).contains(element);
	}






	@Override
	public String getTitle() {
		// Title shown for this part, taken from the message bundle.
		return CallchainMessages.AtlRes_Part_Title;
	}

}
