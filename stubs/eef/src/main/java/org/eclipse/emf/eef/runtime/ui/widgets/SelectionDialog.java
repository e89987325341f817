/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.ui.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * A text field with a "..." button that opens a selection: selection listeners hear the button,
 * focus and key listeners the text.
 */
public class SelectionDialog extends Composite {

	private final Text text;

	private final Button button;

	public SelectionDialog(Composite parent, int style) {
		this(parent, style, null);
	}

	public SelectionDialog(Composite parent, int style, FormToolkit widgetFactory) {
		super(parent, style);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		setLayout(layout);
		if (widgetFactory != null) {
			widgetFactory.adapt(this);
			text = widgetFactory.createText(this, ""); //$NON-NLS-1$
			button = widgetFactory.createButton(this, "...", SWT.PUSH); //$NON-NLS-1$
			widgetFactory.paintBordersFor(this);
		} else {
			text = new Text(this, SWT.BORDER | SWT.SINGLE);
			button = new Button(this, SWT.PUSH);
			button.setText("..."); //$NON-NLS-1$
		}
		text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	public void addSelectionListener(SelectionListener listener) {
		button.addSelectionListener(listener);
	}

	@Override
	public void addFocusListener(FocusListener listener) {
		text.addFocusListener(listener);
	}

	@Override
	public void addKeyListener(KeyListener listener) {
		text.addKeyListener(listener);
	}

	public String getText() {
		return text.getText();
	}

	public void setText(String value) {
		text.setText(value);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		text.setEnabled(enabled);
		button.setEnabled(enabled);
	}

	@Override
	public void setToolTipText(String tooltip) {
		super.setToolTipText(tooltip);
		text.setToolTipText(tooltip);
	}
}
