/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.gef.ui.figures;

import org.eclipse.draw2d.geometry.Dimension;

/** A node figure with a default size. */
public class DefaultSizeNodeFigure extends NodeFigure {
	public DefaultSizeNodeFigure(int width, int height) {
		setPreferredSize(new Dimension(width, height));
		setSize(width, height);
	}
}
