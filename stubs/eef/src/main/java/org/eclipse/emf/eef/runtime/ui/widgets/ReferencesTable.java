/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.ui.widgets;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.EEFRuntimePlugin;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The values of a many-valued reference in a table, with Add, Remove, Up and Down buttons that
 * call the listener (double-click edits); the bounds enable Add and Remove.
 */
public class ReferencesTable {

	/** What the table's buttons ask for. */
	public interface ReferencesTableListener {

		void handleAdd();

		void handleEdit(EObject element);

		void handleMove(EObject element, int oldIndex, int newIndex);

		void handleRemove(EObject element);

		void navigateTo(EObject element);
	}

	private final String label;

	private final ReferencesTableListener listener;

	private String helpText;

	private int lowerBound;

	private int upperBound = -1;

	private Composite composite;

	private Label title;

	private TableViewer viewer;

	private Button add;

	private Button remove;

	private Button up;

	private Button down;

	public ReferencesTable(String label, ReferencesTableListener listener) {
		this.label = label;
		this.listener = listener;
	}

	public void createControls(Composite parent) {
		createControls(parent, null);
	}

	public void createControls(Composite parent, FormToolkit widgetFactory) {
		composite = widgetFactory != null ? widgetFactory.createComposite(parent) : new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		title = widgetFactory != null ? widgetFactory.createLabel(composite, label) : new Label(composite, SWT.NONE);
		title.setText(label);
		title.setToolTipText(helpText);
		title.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		Table table = widgetFactory != null ? widgetFactory.createTable(composite, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER)
				: new Table(composite, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
		GridData tableData = new GridData(GridData.FILL_BOTH);
		tableData.heightHint = 80;
		table.setLayoutData(tableData);
		viewer = new TableViewer(table);
		viewer.setLabelProvider(new AdapterFactoryLabelProvider(EEFRuntimePlugin.getDefault() != null ? EEFRuntimePlugin.getDefault().getAdapterFactory()
				: EEFRuntimePlugin.createAdapterFactory()));
		viewer.addDoubleClickListener(event -> {
			EObject element = selected();
			if (element != null) {
				listener.handleEdit(element);
			}
		});
		table.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				updateButtons();
			}
		});
		Composite buttons = widgetFactory != null ? widgetFactory.createComposite(composite) : new Composite(composite, SWT.NONE);
		buttons.setLayout(new GridLayout(1, true));
		buttons.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		add = button(buttons, widgetFactory, "Add"); //$NON-NLS-1$
		remove = button(buttons, widgetFactory, "Remove"); //$NON-NLS-1$
		up = button(buttons, widgetFactory, "Up"); //$NON-NLS-1$
		down = button(buttons, widgetFactory, "Down"); //$NON-NLS-1$
		add.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				listener.handleAdd();
			}
		});
		remove.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				for (Object element : ((IStructuredSelection) viewer.getSelection()).toArray()) {
					listener.handleRemove((EObject) element);
				}
			}
		});
		up.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				move(-1);
			}
		});
		down.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				move(1);
			}
		});
		updateButtons();
	}

	private static Button button(Composite parent, FormToolkit widgetFactory, String text) {
		Button button = widgetFactory != null ? widgetFactory.createButton(parent, text, SWT.PUSH) : new Button(parent, SWT.PUSH);
		button.setText(text);
		button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		return button;
	}

	private EObject selected() {
		Object element = ((IStructuredSelection) viewer.getSelection()).getFirstElement();
		return element instanceof EObject ? (EObject) element : null;
	}

	private void move(int offset) {
		EObject element = selected();
		int index = viewer.getTable().getSelectionIndex();
		int newIndex = index + offset;
		if (element != null && newIndex >= 0 && newIndex < viewer.getTable().getItemCount()) {
			listener.handleMove(element, index, newIndex);
		}
	}

	private void updateButtons() {
		if (viewer == null) {
			return;
		}
		boolean enabled = viewer.getTable().isEnabled();
		int count = viewer.getTable().getItemCount();
		add.setEnabled(enabled && (upperBound < 0 || count < upperBound));
		remove.setEnabled(enabled && count > lowerBound && viewer.getTable().getSelectionCount() > 0);
		up.setEnabled(enabled && viewer.getTable().getSelectionCount() > 0);
		down.setEnabled(enabled && viewer.getTable().getSelectionCount() > 0);
	}

	public void setContentProvider(IStructuredContentProvider contentProvider) {
		viewer.setContentProvider(contentProvider);
	}

	public void setInput(Object input) {
		viewer.setInput(input);
		updateButtons();
	}

	public Object getInput() {
		return viewer.getInput();
	}

	public void refresh() {
		viewer.refresh();
		updateButtons();
	}

	public Table getTable() {
		return viewer.getTable();
	}

	public void addSelectionListener(SelectionListener selectionListener) {
		viewer.getTable().addSelectionListener(selectionListener);
	}

	public void addFilter(ViewerFilter filter) {
		viewer.addFilter(filter);
	}

	public void setLayoutData(Object layoutData) {
		composite.setLayoutData(layoutData);
	}

	public void setHelpText(String helpText) {
		this.helpText = helpText;
		if (title != null) {
			title.setToolTipText(helpText);
		}
	}

	public void setID(Object key) {
		EditingUtils.setID(viewer.getTable(), key);
	}

	public void setEEFType(String type) {
		EditingUtils.setEEFtype(viewer.getTable(), type);
	}

	public void setLowerBound(int lowerBound) {
		this.lowerBound = lowerBound;
		updateButtons();
	}

	/** -1: no upper bound. */
	public void setUpperBound(int upperBound) {
		this.upperBound = upperBound;
		updateButtons();
	}

	/** Hides Up and Down. */
	public void disableMove() {
		up.setVisible(false);
		down.setVisible(false);
		((GridData) up.getLayoutData()).exclude = true;
		((GridData) down.getLayoutData()).exclude = true;
	}

	public boolean isEnabled() {
		return viewer.getTable().isEnabled();
	}

	public void setEnabled(boolean enabled) {
		viewer.getTable().setEnabled(enabled);
		updateButtons();
	}

	public void setToolTipText(String tooltip) {
		viewer.getTable().setToolTipText(tooltip);
	}
}
