package de.dorrador.eclipse.callchain.diagram.preferences;

import de.dorrador.eclipse.callchain.diagram.part.CallchainDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.RulerGridPreferencePage;

/**
 * @generated
 */
public class DiagramRulersAndGridPreferencePage extends
		RulerGridPreferencePage {

	/**
	 * @generated
	 */
	public DiagramRulersAndGridPreferencePage() {
		setPreferenceStore(CallchainDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}
}
