/*
 * Shows the properties list of a Calls object in a two-column editable tree (name and default
 * value), with add and remove buttons beside it. createWidgets builds the tree and buttons, and
 * refresh sets the Calls object's property list as tree input; ViewerContentProvider turns that
 * list into rows. Cell edits and button clicks change the model through EMFRecordingChangeCommand
 * on the editing domain's command stack, then update the row or reset the tree input. The
 * selection listener keeps currentProperty on the selected Property, which the remove button
 * deletes. createWidgets must run before refresh, and refresh and the buttons need the edited
 * object to be a Calls.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainFactory;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.Property;
import de.dorrador.eclipse.callchain.provider.CallchainItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.AbstractTabbedPropertySheetPage;
import org.eclipse.emf.ecoretools.tabbedproperties.EMFRecordingChangeCommand;
import org.eclipse.emf.ecoretools.tabbedproperties.providers.TabbedPropertiesLabelProvider;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractTabbedPropertySection;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.FocusCellOwnerDrawHighlighter;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.TreeViewerEditor;
import org.eclipse.jface.viewers.TreeViewerFocusCellManager;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetWidgetFactory;

/**
 * Multi value reference editor.
 */
public class CallsPropertySection extends AbstractTabbedPropertySection {

	/**
	 * Outer composite holding the tree and the buttons; setSectionData lays it out, so
	 * createWidgets must have created it first.
	 */
	private Composite groupProperties;
	/**
	 * Tree with one row per Property. It is created in createEAnnotationViewer and then used by
	 * the editing supports, the buttons and refresh.
	 */
	private TreeViewer propertiesViewer;

	/**
	 * default content provider for trees
	 */
	private class ViewerContentProvider implements ITreeContentProvider {

		/**
		 * A list yields its elements and a map yields its entries; any other input, including
		 * null, yields an empty array and so no rows.
		 */
		@Override
		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof List<?>) {
				return ((List<?>) parentElement).toArray();
			} else if (parentElement instanceof Map<?, ?>) {
				return ((Map<?, ?>) parentElement).entrySet().toArray();
			}
			return Collections.EMPTY_LIST.toArray();
		}

		@Override
		public void dispose() {
			// do nothing
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			// do nothing
		}

		/**
		 * Top-level rows are computed the same way as children, so the input list's elements
		 * become the rows.
		 */
		@Override
		public Object[] getElements(Object inputElement) {
			return getChildren(inputElement);
		}

		/**
		 * Rows are never mapped back to a parent.
		 */
		@Override
		public Object getParent(Object element) {
			return null;
		}

		/**
		 * Only lists and maps are examined; every other element, including each Property row,
		 * reports false and shows no expand arrow.
		 */
		@Override
		public boolean hasChildren(Object element) {
			if (element instanceof List<?>) {
				return ((List<?>) element).isEmpty();
			} else if (element instanceof Map<?, ?>) {
				return ((Map<?, ?>) element).isEmpty();
			}
			return false;
		}
	};

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getLabelText() {
		return "Properties:";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected EStructuralFeature getFeature() {
	    // Uses the generated Literals constant; the other sections reach their features through
	    // eINSTANCE getters.
	    return CallchainPackage.Literals.CALLS__PROPERTIES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void createWidgets(Composite composite) {
		createGroupEAnnotationContents(composite);
	}

	/**
	 * Lays out a two-column grid with the tree on the left and the button column on the right. The
	 * viewer must be created before the buttons, because propertiesViewer is passed to them and
	 * their handlers use it.
	 */
	private void createGroupEAnnotationContents(Composite parent) {
		TabbedPropertySheetWidgetFactory widgetFactory = getWidgetFactory();

		groupProperties = widgetFactory.createComposite(parent);
		groupProperties.setLayout(new GridLayout(2, false));

		GridData featureViewerData2 = new GridData(GridData.FILL_BOTH);
		featureViewerData2.grabExcessHorizontalSpace = true;
		featureViewerData2.grabExcessVerticalSpace = true;
		// FILL_BOTH with grab flags lets the tree grow, and heightHint 80 sets its preferred
		// height to 80 pixels.
		featureViewerData2.verticalSpan = 2;
		featureViewerData2.heightHint = 80;
		createEAnnotationViewer(groupProperties, featureViewerData2);
		addRemoveButtonEAnnotationComposite(groupProperties, propertiesViewer);
	}

	/**
	 * Label provider for the properties
	 */
	private class PropertiesLabelProvider extends ColumnLabelProvider {

		/**
		 * Used for row images only; the text comes from getText.
		 */
		private ILabelProvider labelProvider;

		public PropertiesLabelProvider() {
			super();
			labelProvider = getLabelProvider();
		}

		@Override
		public String getText(Object element) {
			// Rows that are not a Property, such as map entries, show "---".
			if (element instanceof Property)
				return ((Property) element).getName();
			else
				return "---";
		}

		@Override
		public Image getImage(Object element) {
			return labelProvider.getImage(element);
		}

		@Override
		public void dispose() {
			labelProvider.dispose();
			super.dispose();
		}

	}

	/**
	 * Editing possibility for properties
	 */
	private class PropertiesEditingSupport extends EditingSupport {
		/**
		 * One text editor serves every row of this column. It is parented on the tree, so
		 * propertiesViewer must be assigned before this constructor runs.
		 */
		final TextCellEditor textCellEditor;

		public PropertiesEditingSupport(ColumnViewer viewer) {
			super(viewer);
			textCellEditor = new TextCellEditor(propertiesViewer.getTree());
		}

		/**
		 * Only Property rows can be edited.
		 */
		@Override
		protected boolean canEdit(Object element) {
			if (!(element instanceof Property)) {
				return false;
			}
			return true;
		}

		@Override
		protected CellEditor getCellEditor(Object element) {
			return textCellEditor;
		}

		@Override
		protected Object getValue(Object element) {
			if (!(element instanceof Property)) {
				return "";
			}
			// A null name is shown as an empty string, so the text editor never receives null.
			return ((Property) element).getName() == null ? ""
					: ((Property) element).getName();
		}

		@Override
		protected void setValue(Object element, Object value) {
			if (!(element instanceof Property)) {
				return;
			}
			// The editor value is converted with toString before it is written as the name.
			final String text = value.toString();
			final Property property = (Property) element;

			// The rename runs inside a recording command on the editing domain's command stack
			// rather than as a direct set.
			getEditingDomain().getCommandStack().execute(
					new EMFRecordingChangeCommand(getEObject().eResource()){

						@Override
						protected void doExecute() {
							property.setName(text);
						}

					});
			// Refreshes only this row; passing null as the properties argument makes all of its
			// labels update.
			propertiesViewer.update(element, null);
		}
	}

	/**
	 * default value label provider
	 */
	private class PropertiesEDefaultValueLabelProvider extends
			ColumnLabelProvider {

		private ILabelProvider labelProvider;

		public PropertiesEDefaultValueLabelProvider() {
			super();
			labelProvider = getLabelProvider();
		}

		@Override
		public String getText(Object element) {
			if (!(element instanceof Property)) {
				return "";
			}
			// A Property whose default value is null returns null here; the matching editor's
			// getValue maps that to "".
			return ((Property) element).getDefaultValue();

		}

		@Override
		public void dispose() {
			labelProvider.dispose();
			super.dispose();
		}

	}

	/**
	 * editing possibility for default value
	 */
	private class PropertiesEDefaultValueEditingSupport extends EditingSupport {
		final TextCellEditor textCellEditor;

		public PropertiesEDefaultValueEditingSupport(ColumnViewer viewer) {
			super(viewer);
			textCellEditor = new TextCellEditor(propertiesViewer.getTree());
		}

		@Override
		protected boolean canEdit(Object element) {
			if (!(element instanceof Property)) {
				return false;
			}
			return true;
		}

		@Override
		protected CellEditor getCellEditor(Object element) {
			return textCellEditor;
		}

		@Override
		protected Object getValue(Object element) {
			if (!(element instanceof Property)) {
				return "";
			}
			return ((Property) element).getDefaultValue() == null ? "" : ((Property) element).getDefaultValue();
		}

		@Override
		protected void setValue(Object element, final Object value) {
			// Non-Property rows and null values are ignored, so the default value stays as it was.
			if (!(element instanceof Property) || value == null) {
				return;
			}
			final Property property = (Property) element;
			getEditingDomain().getCommandStack().execute(
					new EMFRecordingChangeCommand(getEObject().eResource()) {
						@Override
						protected void doExecute() {
							// The cast relies on the text cell editor returning a String.
							property.setDefaultValue((String) value);
						}
					});
			propertiesViewer.update(element, null);
		}
	}

	/**
	 * Creates the tree and two resizable, movable 200-pixel columns: "Name", paired with
	 * PropertiesLabelProvider and PropertiesEditingSupport, and "default value", paired with the
	 * default-value providers. The editing supports are built after propertiesViewer is assigned,
	 * because their constructors parent their cell editors on its tree.
	 */
	private void createEAnnotationViewer(Composite parent, GridData layoutData) {

		propertiesViewer = createTreeViewer(parent, layoutData);

		TreeViewerColumn columnName = new TreeViewerColumn(propertiesViewer,
				SWT.NONE);
		columnName.getColumn().setResizable(true);
		columnName.getColumn().setMoveable(true);
		columnName.getColumn().setWidth(200);
		columnName.getColumn().setText("Name");
		columnName.setLabelProvider(new PropertiesLabelProvider());
		columnName.setEditingSupport(new PropertiesEditingSupport(
				propertiesViewer));

		TreeViewerColumn columnEReference = new TreeViewerColumn(
				propertiesViewer, SWT.NONE);
		columnEReference.getColumn().setResizable(true);
		columnEReference.getColumn().setMoveable(true);
		columnEReference.getColumn().setWidth(200);
		columnEReference.getColumn().setText("default value");
		columnEReference
				.setLabelProvider(new PropertiesEDefaultValueLabelProvider());
		columnEReference
				.setEditingSupport(new PropertiesEDefaultValueEditingSupport(
						propertiesViewer));

		// Only the content provider is set here; the input comes later from refresh or the
		// buttons.
		propertiesViewer.setContentProvider(new ViewerContentProvider());
		propertiesViewer
				.addSelectionChangedListener(new ISelectionChangedListener() {

					@Override
					public void selectionChanged(SelectionChangedEvent event) {
						// A selection that is not structured, or whose first element is not a
						// Property, clears currentProperty; an empty selection therefore leaves it
						// null.
						if (!(event.getSelection() instanceof IStructuredSelection)) {
							currentProperty = null;
							return;
						}
						Object selection = ((IStructuredSelection) event
								.getSelection()).getFirstElement();
						if (!(selection instanceof Property)) {
							currentProperty = null;
							return;
						}
						currentProperty = (Property) selection;

					}

				});
	}

	/**
	 * Builds the vertical add and remove button column. Both handlers return without doing
	 * anything unless the edited object is a Calls.
	 */
	private void addRemoveButtonEAnnotationComposite(Composite parent,
			TreeViewer viewer) {
		TabbedPropertySheetWidgetFactory widgetFactory = getWidgetFactory();

		Composite comp = widgetFactory.createComposite(parent);
		comp.setLayout(new GridLayout());

		Button add = widgetFactory.createButton(comp, "add", SWT.NONE);
		add.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		add.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (!(getEObject() instanceof Calls)) {
					return;
				}
				// The new Property is created outside the command; only adding it to the list runs
				// inside the command.
				final Property property = CallchainFactory.eINSTANCE
						.createProperty();
				getEditingDomain().getCommandStack().execute(
						new EMFRecordingChangeCommand(getEObject().eResource()) {
							@Override
							protected void doExecute() {
								((Calls) getEObject()).getProperties().add(property);
							}
						});
				// Resetting the input rebuilds every row, so the added Property appears.
				propertiesViewer.setInput(((Calls) getEObject()).getProperties());

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// nothing to do
			}
		});

		Button remove = widgetFactory.createButton(comp, "remove", SWT.NONE);
		remove.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		remove.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (!(getEObject() instanceof Calls)) {
					return;
				}
				// Removes the Property most recently reported by the selection listener.
				getEditingDomain().getCommandStack().execute(
						new EMFRecordingChangeCommand(getEObject().eResource()) {
							@Override
							protected void doExecute() {
								((Calls) getEObject()).getProperties().remove(currentProperty);
							}
						});
				// Resetting the input rebuilds the rows after the removal.
				propertiesViewer.setInput(((Calls) getEObject()).getProperties());
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// nothing to do
			}
		});
	}

	/**
	 * Single-selection, full-row tree with visible grid lines and headers, plus keyboard cell
	 * navigation and editing.
	 */
	private TreeViewer createTreeViewer(Composite parent, GridData layoutData) {
		TreeViewer treeViewer = new TreeViewer(parent, SWT.BORDER | SWT.SINGLE
				| SWT.V_SCROLL | SWT.FULL_SELECTION);
		treeViewer.getTree().setLinesVisible(true);
		treeViewer.getTree().setHeaderVisible(true);
		treeViewer.getTree().setLayoutData(layoutData);

		// The focus-cell manager tracks and highlights the focused cell, which keyboard activation
		// and tabbing start from.
		TreeViewerFocusCellManager focusCellManager = new TreeViewerFocusCellManager(
				treeViewer, new FocusCellOwnerDrawHighlighter(treeViewer));
		ColumnViewerEditorActivationStrategy actSupport = new ColumnViewerEditorActivationStrategy(
				treeViewer) {
			// Editing starts for four raw event types, one of which counts only when the key
			// pressed is Enter (SWT.CR); every other event is refused.
			@Override
			protected boolean isEditorActivationEvent(
					ColumnViewerEditorActivationEvent event) {
				// activation event types as raw values
				if (event.eventType == 5
						|| event.eventType == 2
						|| (event.eventType == 1 && event.keyCode == SWT.CR)
						|| event.eventType == 4) {
					return true;
				}
				return false;
			}

		};

		// Tabbing moves across columns and on to neighbouring rows, vertical movement is allowed,
		// and the keyboard can open editors.
		TreeViewerEditor
				.create(treeViewer, focusCellManager, actSupport,
						ColumnViewerEditor.TABBING_HORIZONTAL
								| ColumnViewerEditor.TABBING_MOVE_TO_ROW_NEIGHBOR
								| ColumnViewerEditor.TABBING_VERTICAL
								| ColumnViewerEditor.KEYBOARD_ACTIVATION);

		return treeViewer;

	}

	/**
	 * Re-reads the property list on every refresh; this needs createWidgets to have run and the
	 * edited object to be a Calls.
	 */
	@Override
	public void refresh() {
		super.refresh();
		propertiesViewer.setInput(((Calls) getEObject()).getProperties());
	}

	/**
	 * Stretches the group across the full form width, 4 pixels below the top.
	 */
	@Override
	protected void setSectionData(Composite composite) {
		super.setSectionData(composite);
		FormData data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(0, 4);
		groupProperties.setLayoutData(data);
	}

	/**
	 * Returns null when getFeature is not an EReference; otherwise it puts the call-chain factory
	 * first. Each call makes a new provider, and each column label provider gets its own and
	 * disposes it.
	 */
	protected ILabelProvider getLabelProvider() {
		if (getFeature() instanceof EReference) {
			List f = new ArrayList();
			f.add(new CallchainItemProviderAdapterFactory());
			f.addAll(AbstractTabbedPropertySheetPage
					.getPrincipalAdapterFactories());
			return new TabbedPropertiesLabelProvider(new ComposedAdapterFactory(
					f));
		}
		return null;
	}

	/**
	 * Property last selected in the tree, or null; set by the selection listener and read by the
	 * remove button.
	 */
	protected Property currentProperty;

}
