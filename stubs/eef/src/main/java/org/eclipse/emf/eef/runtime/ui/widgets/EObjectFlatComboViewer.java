/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.ui.widgets;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.ListenerList;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

/**
 * The value of a single reference with a "..." button that lets the user choose another among
 * the reference's possible values that the filters select (or none, where the reference may be
 * empty). Only the user's choice notifies the listeners.
 */
public class EObjectFlatComboViewer extends Composite implements ISelectionProvider {

	private final boolean nullable;

	private final Text text;

	private final Button browse;

	private final ListenerList<ISelectionChangedListener> listeners = new ListenerList<ISelectionChangedListener>();

	private final List<ViewerFilter> filters = new ArrayList<ViewerFilter>();

	private ILabelProvider labelProvider = new LabelProvider();

	private EObjectFlatComboSettings input;

	private Object selection;

	public EObjectFlatComboViewer(Composite parent, boolean nullable) {
		super(parent, SWT.NONE);
		this.nullable = nullable;
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		setLayout(layout);
		text = new Text(this, SWT.BORDER | SWT.READ_ONLY);
		text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		browse = new Button(this, SWT.PUSH);
		browse.setText("..."); //$NON-NLS-1$
		browse.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				browse();
			}
		});
	}

	public void setInput(EObjectFlatComboSettings input) {
		this.input = input;
	}

	public void setLabelProvider(ILabelProvider labelProvider) {
		this.labelProvider = labelProvider;
		refresh();
	}

	public void addFilter(ViewerFilter filter) {
		filters.add(filter);
	}

	public void addBusinessRuleFilter(ViewerFilter filter) {
		filters.add(filter);
	}

	public void setButtonMode(ButtonsModeEnum mode) {
		browse.setVisible(mode == ButtonsModeEnum.BROWSE);
	}

	public void setID(Object key) {
		EditingUtils.setID(this, key);
	}

	public ISelection getSelection() {
		return selection == null ? StructuredSelection.EMPTY : new StructuredSelection(selection);
	}

	/** Shows the selection's first element; listeners are not notified. */
	public void setSelection(ISelection newSelection) {
		selection = newSelection instanceof IStructuredSelection ? ((IStructuredSelection) newSelection).getFirstElement() : null;
		refresh();
	}

	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.add(listener);
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.remove(listener);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		browse.setEnabled(enabled);
	}

	@Override
	public void setToolTipText(String tooltip) {
		super.setToolTipText(tooltip);
		text.setToolTipText(tooltip);
	}

	private void refresh() {
		String label = selection == null ? null : labelProvider.getText(selection);
		text.setText(label == null ? "" : label); //$NON-NLS-1$
	}

	private void browse() {
		if (input == null) {
			return;
		}
		List<Object> choices = new ArrayList<Object>();
		if (nullable) {
			choices.add(""); //$NON-NLS-1$
		}
		choices.addAll(input.choiceOfValues());
		List<Object> selectable = new ArrayList<Object>();
		for (Object choice : choices) {
			boolean select = true;
			for (ViewerFilter filter : filters) {
				select &= filter.select(null, null, choice);
			}
			if (select) {
				selectable.add(choice);
			}
		}
		ElementListSelectionDialog dialog = new ElementListSelectionDialog(getShell(), labelProvider);
		dialog.setElements(selectable.toArray());
		dialog.setMessage("Choose a value:"); //$NON-NLS-1$
		if (dialog.open() == Window.OK && dialog.getFirstResult() != null) {
			setSelection(new StructuredSelection(dialog.getFirstResult()));
			SelectionChangedEvent event = new SelectionChangedEvent(this, getSelection());
			for (ISelectionChangedListener listener : listeners) {
				listener.selectionChanged(event);
			}
		}
	}
}
