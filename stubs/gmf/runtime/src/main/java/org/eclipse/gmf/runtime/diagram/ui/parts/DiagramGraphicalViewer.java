/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import org.eclipse.gef.ui.parts.GraphicalViewerImpl;

/** GEF's graphical viewer, without a control: it holds the edit parts and their selection, and draws nothing. */
public class DiagramGraphicalViewer extends GraphicalViewerImpl implements IDiagramGraphicalViewer {
	/**
	 * Scrolls nothing, unlike GMF's viewer.
	 */
	@Override
	public void reveal(org.eclipse.gef.EditPart part) {
	}
}
