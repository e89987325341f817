/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/** The diagram preference page of connections; the setting is kept in the page's preference store. */
public class ConnectionsPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {
	public ConnectionsPreferencePage() {
		super(GRID);
	}

	@Override
	protected void createFieldEditors() {
		addField(new BooleanFieldEditor("Connections.rectilinear", "&Rectilinear connections", getFieldEditorParent()));
	}

	public void init(IWorkbench workbench) {
	}
}
