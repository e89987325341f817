/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.core.providers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.service.IProvider;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Creates the views of a diagram (plugin.xml, org.eclipse.gmf.runtime.diagram.core.viewProviders):
 * the semantic hint is the view type, the semantic adapter adapts to the element (EObject).
 */
public interface IViewProvider extends IProvider {
	Node createNode(IAdaptable semanticAdapter, View containerView, String semanticHint, int index, boolean persisted);

	Edge createEdge(IAdaptable semanticAdapter, View containerView, String semanticHint, int index, boolean persisted);
}
