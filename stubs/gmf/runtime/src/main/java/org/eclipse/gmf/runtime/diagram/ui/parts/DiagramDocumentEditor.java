/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

/** The diagram editor of a diagram file. */
public abstract class DiagramDocumentEditor extends DiagramEditor {
}
