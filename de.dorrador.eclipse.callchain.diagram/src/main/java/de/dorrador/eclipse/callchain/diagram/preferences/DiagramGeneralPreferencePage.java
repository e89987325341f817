package de.dorrador.eclipse.callchain.diagram.preferences;

import de.dorrador.eclipse.callchain.diagram.part.CallchainDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.DiagramsPreferencePage;

/**
 * @generated
 */
public class DiagramGeneralPreferencePage extends DiagramsPreferencePage {

	/**
	 * @generated
	 */
	public DiagramGeneralPreferencePage() {
		setPreferenceStore(CallchainDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}

}
