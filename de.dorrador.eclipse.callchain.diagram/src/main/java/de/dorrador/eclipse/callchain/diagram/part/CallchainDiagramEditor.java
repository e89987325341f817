package de.dorrador.eclipse.callchain.diagram.part;

import de.dorrador.eclipse.callchain.diagram.edit.parts.CallchainEditPartFactory;

import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramDocumentEditor;
import org.eclipse.gmf.tooling.runtime.update.DiagramUpdater;

/**
 * The editor of Callchain diagrams (*.callchain_diagram).
 * 
 * @generated
 */
public class CallchainDiagramEditor extends DiagramDocumentEditor {

	/**
	 * @generated
	 */
	public static final String ID = "de.dorrador.eclipse.callchain.diagram.part.CallchainDiagramEditorID"; //$NON-NLS-1$

	/**
	 * @generated
	 */
	public String getContributorId() {
		return CallchainDiagramEditorPlugin.ID;
	}

	/**
	 * @generated
	 */
	protected PaletteRoot createPaletteRoot(PaletteRoot existingPaletteRoot) {
		PaletteRoot root = super.createPaletteRoot(existingPaletteRoot);
		new CallchainPaletteFactory().fillPalette(root);
		return root;
	}

	/**
	 * @generated NOT
	 */
	protected EditPartFactory getEditPartFactory() {
		return new CallchainEditPartFactory();
	}

	/**
	 * @generated NOT
	 */
	protected DiagramUpdater getDiagramUpdater() {
		return CallchainDiagramUpdater.TYPED_INSTANCE;
	}

}
