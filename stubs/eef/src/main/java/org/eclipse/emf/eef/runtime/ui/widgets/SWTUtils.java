/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.ui.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Widgets of the SWT parts.
 */
public class SWTUtils {

	/** A one-line text field. */
	public static Text createScrollableText(Composite parent, int style) {
		return new Text(parent, style | SWT.SINGLE);
	}

	/** A "?" whose tooltip is the help text; empty where there is no help, to keep the row's columns. */
	public static Control createHelpButton(Composite parent, String helpText, String helpID) {
		Label help = new Label(parent, SWT.NONE);
		if (helpText != null && helpText.length() > 0) {
			help.setText("?"); //$NON-NLS-1$
			help.setToolTipText(helpText);
		}
		return help;
	}
}
