/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.core.commands;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;

/** Deletes a view, its child views and the edges that start or end at any of them. */
public class DeleteCommand extends AbstractTransactionalCommand {
	private final View view;

	public DeleteCommand(TransactionalEditingDomain editingDomain, View view) {
		super(editingDomain, "Delete", null);
		this.view = view;
	}

	@Override
	public boolean canExecute() {
		return view != null;
	}

	@Override
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		if (view.eContainer() == null)
			return CommandResult.newOKCommandResult();
		List<Edge> edges = new ArrayList<Edge>();
		List<EObject> views = new ArrayList<EObject>();
		views.add(view);
		view.eAllContents().forEachRemaining(views::add);
		for (EObject each : views)
			if (each instanceof View) {
				edges.addAll(((View) each).getSourceEdges());
				edges.addAll(((View) each).getTargetEdges());
			}
		for (Edge edge : edges)
			if (edge.eContainer() != null)
				new DeleteCommand(getEditingDomain(), edge).doExecuteWithResult(monitor, info);
		if (view instanceof Edge) {
			((Edge) view).setSource(null);
			((Edge) view).setTarget(null);
		}
		EcoreUtil.remove(view);
		return CommandResult.newOKCommandResult();
	}
}
