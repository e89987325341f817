package de.dorrador.eclipse.callchain.diagram.preferences;

import de.dorrador.eclipse.callchain.diagram.part.CallchainDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.AppearancePreferencePage;

/**
 * @generated
 */
public class DiagramAppearancePreferencePage extends AppearancePreferencePage {

	/**
	 * @generated
	 */
	public DiagramAppearancePreferencePage() {
		setPreferenceStore(CallchainDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}
}
