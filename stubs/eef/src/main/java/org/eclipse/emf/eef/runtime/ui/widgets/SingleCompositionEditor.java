/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.ui.widgets;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The element a single containment holds, with Edit (creates one where there is none) and Clear
 * buttons that call the listeners.
 */
public class SingleCompositionEditor extends Composite {

	/** What the editor's buttons ask for. */
	public interface SingleCompositionListener {

		void edit();

		void clear();
	}

	private final Label value;

	private final Button edit;

	private final Button clear;

	private AdapterFactory adapterFactory;

	private EObjectFlatComboSettings input;

	public SingleCompositionEditor(Composite parent, int style) {
		this(null, parent, style);
	}

	public SingleCompositionEditor(FormToolkit widgetFactory, Composite parent, int style) {
		super(parent, style);
		GridLayout layout = new GridLayout(3, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		setLayout(layout);
		if (widgetFactory != null) {
			widgetFactory.adapt(this);
		}
		value = new Label(this, SWT.NONE);
		value.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		edit = new Button(this, SWT.PUSH);
		clear = new Button(this, SWT.PUSH);
		clear.setText("Clear"); //$NON-NLS-1$
		refresh();
	}

	public void addEditorListener(final SingleCompositionListener listener) {
		edit.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				listener.edit();
			}
		});
		clear.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				listener.clear();
			}
		});
	}

	public void setAdapterFactory(AdapterFactory adapterFactory) {
		this.adapterFactory = adapterFactory;
	}

	public void setInput(EObjectFlatComboSettings input) {
		this.input = input;
		refresh();
	}

	/** The element the containment holds, null where there is none. */
	public Object getInput() {
		Object element = input != null ? input.getValue() : null;
		return element instanceof EObject ? element : null;
	}

	/** Shows the contained element again. */
	public void refresh() {
		Object element = getInput();
		String text = ""; //$NON-NLS-1$
		if (element != null) {
			text = adapterFactory != null ? new AdapterFactoryLabelProvider(adapterFactory).getText(element) : ((EObject) element).eClass().getName();
		}
		value.setText(text);
		edit.setText(element != null ? "Edit" : "Create"); //$NON-NLS-1$ //$NON-NLS-2$
		clear.setEnabled(isEnabled() && element != null);
		layout();
	}

	public void setID(Object key) {
		EditingUtils.setID(this, key);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		edit.setEnabled(enabled);
		refresh();
	}

	@Override
	public void setToolTipText(String tooltip) {
		super.setToolTipText(tooltip);
		value.setToolTipText(tooltip);
	}
}
