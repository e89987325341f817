/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.printing.render.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/** Print preview: a renderer, which the stand-in does not rebuild; the action says so. */
public class RenderedPrintPreviewAction extends Action {
	public RenderedPrintPreviewAction(EnhancedPrintActionHelper helper) {
		super("Print Preview");
		setId("printPreviewAction");
	}

	/**
	 * Shows no preview, unlike GMF's, which renders one.
	 */
	@Override
	public void run() {
		MessageDialog.openInformation(Display.getCurrent().getActiveShell(), getText(), "The diagram stand-in draws no diagram, so there is no print preview.");
	}
}
