/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/** The diagram preference page of printing; the setting is kept in the page's preference store. */
public class PrintingPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {
	public PrintingPreferencePage() {
		super(GRID);
	}

	/**
	 * One checkbox; GMF's page also sets paper and margins.
	 */
	@Override
	protected void createFieldEditors() {
		addField(new BooleanFieldEditor("Printing.landscape", "&Landscape", getFieldEditorParent()));
	}

	public void init(IWorkbench workbench) {
	}
}
