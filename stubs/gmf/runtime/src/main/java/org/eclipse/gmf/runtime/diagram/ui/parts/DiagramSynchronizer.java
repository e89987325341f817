/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.tooling.runtime.update.DiagramUpdater;
import org.eclipse.gmf.tooling.runtime.update.UpdaterLinkDescriptor;
import org.eclipse.gmf.tooling.runtime.update.UpdaterNodeDescriptor;

/**
 * Keeps a diagram's nodes and links in step with the model, as GMF's canonical edit policies do: the
 * diagram updater says which nodes and links the model asks for; views for what is missing are made
 * by the view service, views of what is gone are removed. Runs inside a write transaction.
 */
public class DiagramSynchronizer {
	private final Diagram diagram;
	private final DiagramUpdater updater;

	public DiagramSynchronizer(Diagram diagram, DiagramUpdater updater) {
		this.diagram = diagram;
		this.updater = updater;
	}

	/** Whether the views differ from what the updater asks for. */
	public boolean isOutOfStep() {
		return !nodesToRemove().isEmpty() || !nodesToCreate().isEmpty() || !edgesToRemove(linkDescriptors()).isEmpty()
				|| !linksToCreate(linkDescriptors()).isEmpty();
	}

	public void synchronize() {
		for (View node : nodesToRemove())
			remove(node);
		for (UpdaterNodeDescriptor descriptor : nodesToCreate())
			ViewService.getInstance().createNode(new EObjectAdapter(descriptor.getModelElement()), diagram, String.valueOf(descriptor.getVisualID()), -1, true);
		// links can end at links, so the links whose ends exist only now are made in a later round
		for (int round = 0; round < 3; round++) {
			List<UpdaterLinkDescriptor> links = linkDescriptors();
			for (Edge edge : edgesToRemove(links))
				remove(edge);
			Map<EObject, View> views = viewsByElement();
			for (UpdaterLinkDescriptor link : linksToCreate(links)) {
				View source = views.get(link.getSource());
				View target = views.get(link.getDestination());
				if (source == null || target == null)
					continue;
				Edge edge = ViewService.getInstance().createEdge(new EObjectAdapter(link.getModelElement()), diagram, String.valueOf(link.getVisualID()), -1, true);
				if (edge != null) {
					edge.setSource(source);
					edge.setTarget(target);
					if (link.getModelElement() != null)
						views.put(link.getModelElement(), edge);
				}
			}
		}
	}

	private List<View> nodesToRemove() {
		Set<String> wanted = new HashSet<String>();
		for (UpdaterNodeDescriptor descriptor : updater.getSemanticChildren(diagram))
			wanted.add(key(descriptor.getModelElement(), descriptor.getVisualID()));
		List<View> result = new ArrayList<View>();
		for (Object child : diagram.getChildren())
			if (!wanted.contains(key(((View) child).getElement(), ((View) child).getType())))
				result.add((View) child);
		return result;
	}

	private List<UpdaterNodeDescriptor> nodesToCreate() {
		Set<String> present = new HashSet<String>();
		for (Object child : diagram.getChildren())
			present.add(key(((View) child).getElement(), ((View) child).getType()));
		List<UpdaterNodeDescriptor> result = new ArrayList<UpdaterNodeDescriptor>();
		for (UpdaterNodeDescriptor descriptor : updater.getSemanticChildren(diagram))
			if (present.add(key(descriptor.getModelElement(), descriptor.getVisualID())))
				result.add(descriptor);
		return result;
	}

	/** The links that the diagram, its nodes and its links contain or start. */
	private List<UpdaterLinkDescriptor> linkDescriptors() {
		List<View> views = new ArrayList<View>();
		views.add(diagram);
		views.addAll(diagram.getChildren());
		views.addAll(diagram.getEdges());
		Map<String, UpdaterLinkDescriptor> links = new HashMap<String, UpdaterLinkDescriptor>();
		for (View view : views) {
			if (!view.isSetElement() && view != diagram)
				continue;
			for (UpdaterLinkDescriptor link : updater.getContainedLinks(view))
				links.put(key(link), link);
			if (view != diagram)
				for (UpdaterLinkDescriptor link : updater.getOutgoingLinks(view))
					links.put(key(link), link);
		}
		return new ArrayList<UpdaterLinkDescriptor>(links.values());
	}

	private List<Edge> edgesToRemove(List<UpdaterLinkDescriptor> links) {
		Set<String> wanted = new HashSet<String>();
		for (UpdaterLinkDescriptor link : links)
			wanted.add(key(link));
		List<Edge> result = new ArrayList<Edge>();
		for (Object each : diagram.getEdges()) {
			Edge edge = (Edge) each;
			if (edge.getSource() == null || edge.getTarget() == null || !wanted.contains(key(edge)))
				result.add(edge);
		}
		return result;
	}

	private List<UpdaterLinkDescriptor> linksToCreate(List<UpdaterLinkDescriptor> links) {
		Set<String> present = new HashSet<String>();
		for (Object each : diagram.getEdges())
			present.add(key((Edge) each));
		List<UpdaterLinkDescriptor> result = new ArrayList<UpdaterLinkDescriptor>();
		for (UpdaterLinkDescriptor link : links)
			if (!present.contains(key(link)))
				result.add(link);
		return result;
	}

	private Map<EObject, View> viewsByElement() {
		Map<EObject, View> views = new HashMap<EObject, View>();
		for (Object child : diagram.getChildren())
			views.put(((View) child).getElement(), (View) child);
		for (Object edge : diagram.getEdges())
			if (((View) edge).isSetElement())
				views.put(((View) edge).getElement(), (View) edge);
		return views;
	}

	private void remove(View view) {
		List<Edge> edges = new ArrayList<Edge>(view.getSourceEdges());
		edges.addAll(view.getTargetEdges());
		for (Edge edge : edges)
			remove(edge);
		if (view instanceof Edge) {
			((Edge) view).setSource(null);
			((Edge) view).setTarget(null);
		}
		EcoreUtil.remove(view);
	}

	private static String key(EObject element, Object visualID) {
		return System.identityHashCode(element) + "/" + visualID;
	}

	private static String key(UpdaterLinkDescriptor link) {
		return key(link.getModelElement(), link.getVisualID()) + "/" + System.identityHashCode(link.getSource()) + "/" + System.identityHashCode(link.getDestination());
	}

	private static String key(Edge edge) {
		EObject source = edge.getSource() == null ? null : edge.getSource().getElement();
		EObject target = edge.getTarget() == null ? null : edge.getTarget().getElement();
		return key(edge.isSetElement() ? edge.getElement() : null, edge.getType()) + "/" + System.identityHashCode(source) + "/" + System.identityHashCode(target);
	}
}
