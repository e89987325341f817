/*
 * Builds an Eclipse Forms editing section with a name text field, a uri field that can be filled
 * from a workspace file picker, and a "superimpose" reference table. createFigure makes a scrolled
 * form and passes its body to createControls. createControls declares the composition steps, and
 * PartComposer calls addToPart once per key, which dispatches to the matching create method. The
 * widgets never change the model directly: each listener sends a PropertiesEditionEvent to
 * propertiesEditionComponent. Values come back through setName, setUri and initSuperimpose, which
 * also enable or disable each widget from isReadOnly. These setters use the widget fields, so the
 * controls must be composed before they are called.
 */
package de.dorrador.eclipse.callchain.parts.forms;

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
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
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
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class AtlResPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, AtlResPropertiesEditionPart {

	/**
	 * Text widget for the name feature; it is assigned only in createNameText, so it stays null
	 * until the part is composed.
	 */
	protected Text name;
	/**
	 * Composite uri widget: its text holds the path, and selecting it opens the workspace file
	 * dialog; assigned in createUriSelectionDialog.
	 */
	protected SelectionDialog uri;
	/**
	 * Reference table for the superimpose feature; its input is the ReferencesTableSettings handed
	 * over by initSuperimpose.
	 */
	protected ReferencesTable superimpose;
	/**
	 * Business filters added through addBusinessFilterToSuperimpose; they are read only when
	 * addSuperimpose builds its dialog, so filters added later still apply to the next dialog.
	 */
	protected List<ViewerFilter> superimposeBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Plain viewer filters added through addFilterToSuperimpose and passed, together with the
	 * business filters, to the add dialog.
	 */
	protected List<ViewerFilter> superimposeFilters = new ArrayList<ViewerFilter>();



	/**
	 * The create methods call getHelpContent on propertiesEditionComponent without a null check,
	 * so that component must be available before createControls runs.
	 */
	public AtlResPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public AtlResPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) { 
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
		// The scrolled form is what gets returned, but the inherited view field is set to the
		// inner body, so every control ends up inside the scrolling area.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns give each field row a label, an editor and a help button; the group
		// section and the table span all three.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	public void createControls(final FormToolkit widgetFactory, Composite view) { 
		// The steps fix what is built and in what order: the properties group first, then name,
		// uri and superimpose nested inside it.
		CompositionSequence atlResStep = new BindingCompositionSequence(propertiesEditionComponent);
		CompositionStep propertiesStep = atlResStep.addStep(CallchainViewsRepository.AtlRes.Properties.class);
		propertiesStep.addStep(CallchainViewsRepository.AtlRes.Properties.name);
		propertiesStep.addStep(CallchainViewsRepository.AtlRes.Properties.uri);
		propertiesStep.addStep(CallchainViewsRepository.AtlRes.Properties.superimpose);
		
		
		composer = new PartComposer(atlResStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity. Returning the new group composite makes the
				// nested steps build inside the section, and an unknown key returns parent
				// unchanged, so nothing is added for it.
				if (key == CallchainViewsRepository.AtlRes.Properties.class) {
					return createPropertiesGroup(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.AtlRes.Properties.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.AtlRes.Properties.uri) {
					return createUriSelectionDialog(widgetFactory, parent);
				}
				if (key == CallchainViewsRepository.AtlRes.Properties.superimpose) {
					return createSuperimposeReferencesTable(widgetFactory, parent);
				}
				return parent;
			}
		};
		composer.compose(view);
	}

	


	protected Composite createPropertiesGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE together with EXPANDED makes the section collapsible and open at first display.
		Section propertiesSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		propertiesSection.setText(CallchainMessages.AtlResPropertiesEditionPart_PropertiesGroupLabel);
		GridData propertiesSectionData = new GridData(GridData.FILL_HORIZONTAL);
		propertiesSectionData.horizontalSpan = 3;
		propertiesSection.setLayoutData(propertiesSectionData);
		Composite propertiesGroup = widgetFactory.createComposite(propertiesSection);
		GridLayout propertiesGroupLayout = new GridLayout();
		propertiesGroupLayout.numColumns = 3;
		propertiesGroup.setLayout(propertiesGroupLayout);
		// The composite must be registered as the section client; without it, expanding and
		// collapsing would not show or hide the fields.
		propertiesSection.setClient(propertiesGroup);
		return propertiesGroup;
	}

	

	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, CallchainViewsRepository.AtlRes.Properties.name, CallchainMessages.AtlResPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// The border flag only takes effect once paintBordersFor runs on the parent, which draws
		// the flat form-style border around the text.
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Leaving the field commits the text. One focus listener handles both directions and all
		// its events go through the null-checked component.
		name.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// First comes a standard SET change carrying the current text.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
						AtlResPropertiesEditionPartForm.this,
							CallchainViewsRepository.AtlRes.Properties.name,
							PropertiesEditionEvent.CHANGE, 
							PropertiesEditionEvent.SET,
							null,
							name.getText()));
					// A second event carries the same text under the raw codes 10 and 11, so
					// listeners receive two events for each focus loss.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
						AtlResPropertiesEditionPartForm.this, 
							CallchainViewsRepository.AtlRes.Properties.name, 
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
				// Gaining focus sends an event with raw codes 10 and 12, no affected feature and
				// no values.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
						AtlResPropertiesEditionPartForm.this, 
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
				// Enter commits without leaving the field. Pressing Enter and then tabbing away
				// sends the same SET value again through focusLost.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
							AtlResPropertiesEditionPartForm.this,
							CallchainViewsRepository.AtlRes.Properties.name,
							PropertiesEditionEvent.CHANGE, 
							PropertiesEditionEvent.SET, 
							null,
							name.getText()));
				}
			}
		});
		// Attaches the feature key and the widget kind string to the control through the EEF
		// utilities.
		EditingUtils.setID(name, CallchainViewsRepository.AtlRes.Properties.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third grid column of this row.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.AtlRes.Properties.name, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createUriSelectionDialog(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, CallchainViewsRepository.AtlRes.Properties.uri, CallchainMessages.AtlResPropertiesEditionPart_UriLabel);
		// The local named generatorData below only holds the layout for the uri widget.
		uri = new SelectionDialog(parent, SWT.NONE, widgetFactory);
		GridData generatorData = new GridData(GridData.FILL_HORIZONTAL);
		uri.setLayoutData(generatorData);
		// A selection on the uri widget opens the workspace file picker instead of changing the
		// value directly.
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
		// Unlike the name field, losing focus here sends only the single SET event with the typed
		// text.
		uri.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
						AtlResPropertiesEditionPartForm.this, 
						CallchainViewsRepository.AtlRes.Properties.uri, 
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
				// Enter commits the typed uri text with the same SET event as a focus loss.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
							AtlResPropertiesEditionPartForm.this,
							CallchainViewsRepository.AtlRes.Properties.uri,
							PropertiesEditionEvent.CHANGE, 
							PropertiesEditionEvent.SET, 
							null,
							uri.getText()));
				}
			}
		});
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(CallchainViewsRepository.AtlRes.Properties.uri, CallchainViewsRepository.FORM_KIND), null); //$NON-NLS-1$
		return parent;
	}

	/**
	 * Open a dialog to select resource.
	 */
	protected void uriSelectionDialog() {
		// The picker needs an active workbench window for its shell; without one the method does
		// nothing.
		if (PlatformUI.getWorkbench() != null && PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null) {
			Shell theShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			// Single selection with no filters. A cancelled dialog gives no single file, so the
			// length check below leaves the current uri untouched.
			IFile[] file  = WorkspaceResourceDialog.openFileSelection(theShell, "File Selection", "", false, null, null); //$NON-NLS-1$ //$NON-NLS-2$
			if (file.length == 1) {
				// The stored value is the project name and the project-relative path joined by a
				// slash; for example, project "demo" and file "models/a.atl" give
				// "demo/models/a.atl".
				uri.setText(file[0].getProject().getName()+ "/" + file[0].getProjectRelativePath().toString()); //$NON-NLS-1$
				// The event is sent right after the text is set, so the model receives exactly the
				// string now shown.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
					AtlResPropertiesEditionPartForm.this, 
					CallchainViewsRepository.AtlRes.Properties.uri, 
					PropertiesEditionEvent.CHANGE, 
					PropertiesEditionEvent.SET, 
					null, 
					uri.getText()));
			}
		}
	}



	protected Composite createSuperimposeReferencesTable(FormToolkit widgetFactory, final Composite parent) {
		// The label comes from getDescription. The listener sends add, edit, move and remove to
		// the methods below, and navigateTo does nothing.
		this.superimpose = new ReferencesTable(getDescription(CallchainViewsRepository.AtlRes.Properties.superimpose, CallchainMessages.AtlResPropertiesEditionPart_SuperimposeLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() { addSuperimpose(); }
			public void handleEdit(EObject element) { editSuperimpose(element); }
			public void handleMove(EObject element, int oldIndex, int newIndex) { moveSuperimpose(element, oldIndex, newIndex); }
			public void handleRemove(EObject element) { removeFromSuperimpose(element); }
			public void navigateTo(EObject element) { }
		});
		this.superimpose.setHelpText(propertiesEditionComponent.getHelpContent(CallchainViewsRepository.AtlRes.Properties.superimpose, CallchainViewsRepository.FORM_KIND));
		this.superimpose.createControls(parent, widgetFactory);
		this.superimpose.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Selection is forwarded only when the clicked item carries an EObject; clicks on
				// other items are ignored.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AtlResPropertiesEditionPartForm.this, CallchainViewsRepository.AtlRes.Properties.superimpose, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}
		});
		GridData superimposeData = new GridData(GridData.FILL_HORIZONTAL);
		superimposeData.horizontalSpan = 3;
		this.superimpose.setLayoutData(superimposeData);
		// Reordering is switched off in the table widget.
		superimpose.disableMove();
		superimpose.setID(CallchainViewsRepository.AtlRes.Properties.superimpose);
		superimpose.setEEFType("eef::AdvancedReferencesTable"); //$NON-NLS-1$
		return parent;
	}

	protected void addSuperimpose() {
		// The dialog gets the table's current input, both filter lists, the feature name and the
		// edited object's resource; current is inherited from the superclass.
		TabElementTreeSelectionDialog dialog = new TabElementTreeSelectionDialog(superimpose.getInput(), superimposeFilters, superimposeBusinessFilters,
		"superimpose", propertiesEditionComponent.getEditingContext().getAdapterFactory(), current.eResource()) { //$NON-NLS-1$
			public void process(IStructuredSelection selection) {
				// One ADD event is sent for each selected element, in selection order; each
				// element is cast to EObject.
				for (Iterator<?> iter = selection.iterator(); iter.hasNext();) {
					EObject elem = (EObject) iter.next();
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(AtlResPropertiesEditionPartForm.this, CallchainViewsRepository.AtlRes.Properties.superimpose, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.ADD, null, elem));
				}
				// The table is refreshed once, after all add events have been sent.
				superimpose.refresh();
			}
		};
		dialog.open();
	}

	protected void moveSuperimpose(EObject element, int oldIndex, int newIndex) {
		// The event carries the element and newIndex; oldIndex is not sent.
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.AtlRes.Properties.superimpose, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.MOVE, element, newIndex));
		superimpose.refresh();
	}

	protected void removeFromSuperimpose(EObject element) {
		// Removal is requested through the component, and the refresh shows the result once the
		// model has changed.
		propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(this, CallchainViewsRepository.AtlRes.Properties.superimpose, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.REMOVE, null, element));
		superimpose.refresh();
	}

	protected void editSuperimpose(EObject element) {
		// Editing runs through the element's own editing provider and policy, using a context that
		// wraps the element under the parent component; adapterFactory is inherited.
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(propertiesEditionComponent.getEditingContext(), propertiesEditionComponent, element, adapterFactory);
		PropertiesEditingProvider provider = (PropertiesEditingProvider)adapterFactory.adapt(element, PropertiesEditingProvider.class);
		// When there is no provider or no policy, nothing runs and the table is not refreshed.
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
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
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
		// Reads the widget, not the model, so after setName(null) this returns an empty string.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.AtlResPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// SWT Text.setText rejects null, so null is shown as an empty field.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The read-only state is checked again on every set, and the enabled flag changes only
		// when it differs. The read-only tooltip is set when disabling but is not cleared when
		// enabling again.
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
	 * 
	 */
	public void setUri(String newValue) {
		// Same null handling as setName: null becomes an empty string.
		if (newValue != null) {
			uri.setText(newValue);
		} else {
			uri.setText(""); //$NON-NLS-1$
		}
		// Enable and disable follow the same rule as for name, keyed on the uri feature.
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
		// The resource set is taken only when the edited object sits in a resource that belongs to
		// a set; otherwise the previous value is kept.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A new content provider is installed on every initialisation, before the settings are set
		// as input.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider(); 
		superimpose.setContentProvider(contentProvider);
		superimpose.setInput(settings);
		boolean eefElementEditorReadOnlyState = isReadOnly(CallchainViewsRepository.AtlRes.Properties.superimpose);
		// The state check reads the inner SWT table, while enabling and disabling go through the
		// ReferencesTable wrapper.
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
	// Redraws the table from its current settings input; no new input is set.
	superimpose.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.AtlResPropertiesEditionPart#addFilterToSuperimpose(ViewerFilter filter)
	 * 
	 */
	public void addFilterToSuperimpose(ViewerFilter filter) {
		// Stored for later: the list is read only when addSuperimpose opens its dialog.
		superimposeFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.AtlResPropertiesEditionPart#addBusinessFilterToSuperimpose(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToSuperimpose(ViewerFilter filter) {
		// Like addFilterToSuperimpose, this takes effect on the next add dialog.
		superimposeBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.dorrador.eclipse.callchain.parts.AtlResPropertiesEditionPart#isContainedInSuperimposeTable(EObject element)
	 * 
	 */
	public boolean isContainedInSuperimposeTable(EObject element) {
		// Casts the table input, so initSuperimpose must have set ReferencesTableSettings before
		// this is called.
		return ((ReferencesTableSettings)superimpose.getInput())
			.contains(element);
	}






	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The section title comes from the message bundle rather than from the edited object.
		return CallchainMessages.AtlRes_Part_Title;
	}

}
