/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.ui.widgets;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Widgets of the forms parts.
 */
public class FormUtils {

	/** A "?" whose tooltip is the help text; empty where there is no help, to keep the row's columns. */
	public static Control createHelpButton(FormToolkit widgetFactory, Composite parent, String helpText, String helpID) {
		boolean help = helpText != null && helpText.length() > 0;
		Label label = widgetFactory.createLabel(parent, help ? "?" : ""); //$NON-NLS-1$ //$NON-NLS-2$
		if (help) {
			label.setToolTipText(helpText);
		}
		return label;
	}
}
