/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import java.util.List;

import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.gef.ui.figures.DefaultSizeNodeFigure;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.graphics.Color;

/** The edit part of a node view: its connections are the view's source and target edges. */
public abstract class ShapeNodeEditPart extends GraphicalEditPart implements NodeEditPart {
	public ShapeNodeEditPart(View view) {
		super(view);
	}

	@Override
	protected IFigure createFigure() {
		return createNodeFigure();
	}

	protected NodeFigure createNodeFigure() {
		return createNodePlate();
	}

	protected NodeFigure createNodePlate() {
		return new DefaultSizeNodeFigure(40, 40);
	}

	protected IFigure getContentPaneFor(IGraphicalEditPart editPart) {
		return getContentPane();
	}

	protected void setForegroundColor(Color color) {
		getFigure().setForegroundColor(color);
	}

	protected void setBackgroundColor(Color color) {
		getFigure().setBackgroundColor(color);
	}

	/**
	 * Width here and type below are ignored; GMF's shape edit part passes both to its node figure.
	 */
	protected void setLineWidth(int width) {
	}

	protected void setLineType(int lineType) {
	}

	@Override
	protected List getModelSourceConnections() {
		return getNotationView().getSourceEdges();
	}

	@Override
	protected List getModelTargetConnections() {
		return getNotationView().getTargetEdges();
	}

	/**
	 * Always a fresh chopbox anchor here; GMF's asks the node figure, whose default anchor slides.
	 */
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
		return new ChopboxAnchor(getFigure());
	}

	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		return new ChopboxAnchor(getFigure());
	}

	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection) {
		return new ChopboxAnchor(getFigure());
	}

	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		return new ChopboxAnchor(getFigure());
	}
}
