package de.dorrador.eclipse.callchain.diagram.providers;

import de.dorrador.eclipse.callchain.diagram.part.CallchainDiagramEditorPlugin;

/**
 * @generated
 */
public class ElementInitializers {

	/**
	 * @generated
	 */
	protected ElementInitializers() {
		// use #getInstance to access cached instance
	}

	/**
	 * @generated
	 */
	public static ElementInitializers getInstance() {
		ElementInitializers cached = CallchainDiagramEditorPlugin.getInstance()
				.getElementInitializers();
		if (cached == null) {
			CallchainDiagramEditorPlugin.getInstance()
					.setElementInitializers(
							cached = new de.dorrador.eclipse.callchain.diagram.providers.ElementInitializers());
		}
		return cached;
	}

}
