/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.core.services;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.core.service.IProvider;
import org.eclipse.gmf.runtime.common.core.service.Service;
import org.eclipse.gmf.runtime.diagram.core.providers.IViewProvider;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

/** Creates views through the view providers that plugin.xml registers. */
public final class ViewService extends Service {
	private static final ViewService INSTANCE = new ViewService();

	/** The operation of creating a view: a provider provides it when it knows the view type. */
	public static final class CreateViewOperation implements IOperation {
		private final IAdaptable semanticAdapter;
		private final View containerView;
		private final String semanticHint;
		private final boolean edge;

		CreateViewOperation(IAdaptable semanticAdapter, View containerView, String semanticHint, boolean edge) {
			this.semanticAdapter = semanticAdapter;
			this.containerView = containerView;
			this.semanticHint = semanticHint;
			this.edge = edge;
		}

		public IAdaptable getSemanticAdapter() {
			return semanticAdapter;
		}

		public View getContainerView() {
			return containerView;
		}

		public String getSemanticHint() {
			return semanticHint;
		}

		public boolean isEdge() {
			return edge;
		}

		public Object execute(IProvider provider) {
			IViewProvider viewProvider = (IViewProvider) provider;
			return edge ? viewProvider.createEdge(semanticAdapter, containerView, semanticHint, -1, true)
					: viewProvider.createNode(semanticAdapter, containerView, semanticHint, -1, true);
		}
	}

	private ViewService() {
	}

	public static ViewService getInstance() {
		return INSTANCE;
	}

	@Override
	protected String getExtensionPoint() {
		return "org.eclipse.gmf.runtime.diagram.core.viewProviders";
	}

	/**
	 * index and persisted are ignored: providers always get -1 and true, unlike GMF, whose view
	 * service passes both on.
	 */
	public Node createNode(IAdaptable semanticAdapter, View containerView, String semanticHint, int index, boolean persisted) {
		return (Node) executeFirst(new CreateViewOperation(semanticAdapter, containerView, semanticHint, false));
	}

	public Edge createEdge(IAdaptable semanticAdapter, View containerView, String semanticHint, int index, boolean persisted) {
		return (Edge) executeFirst(new CreateViewOperation(semanticAdapter, containerView, semanticHint, true));
	}
}
