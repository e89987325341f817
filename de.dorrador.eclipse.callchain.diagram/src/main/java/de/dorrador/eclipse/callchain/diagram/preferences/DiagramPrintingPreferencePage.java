package de.dorrador.eclipse.callchain.diagram.preferences;

import de.dorrador.eclipse.callchain.diagram.part.CallchainDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.PrintingPreferencePage;

/**
 * @generated
 */
public class DiagramPrintingPreferencePage extends PrintingPreferencePage {

	/**
	 * @generated
	 */
	public DiagramPrintingPreferencePage() {
		setPreferenceStore(CallchainDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}
}
