/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import org.eclipse.gef.GraphicalViewer;

/** The viewer of a diagram editor's edit parts. */
public interface IDiagramGraphicalViewer extends GraphicalViewer {
}
