/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.printing.render.actions;

/** Helps the print preview action; the stand-in renders nothing, so it holds nothing. */
public class EnhancedPrintActionHelper {
}
