package de.dorrador.eclipse.callchain.diagram.preferences;

import de.dorrador.eclipse.callchain.diagram.part.CallchainDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.ConnectionsPreferencePage;

/**
 * @generated
 */
public class DiagramConnectionsPreferencePage extends
		ConnectionsPreferencePage {
	/**
	 * @generated
	 */
	public DiagramConnectionsPreferencePage() {
		setPreferenceStore(CallchainDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}
}
