/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.emf.type.core.commands;

import java.util.Collection;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyReferenceRequest;

/** Removes the referenced object from the containing feature of the container (or unsets a single one). */
public class DestroyReferenceCommand extends EditElementCommand {
	public DestroyReferenceCommand(DestroyReferenceRequest request) {
		super(request.getLabel(), request.getContainer(), request);
	}

	@Override
	public boolean canExecute() {
		DestroyReferenceRequest request = (DestroyReferenceRequest) getRequest();
		return super.canExecute() && request.getContainingFeature() != null;
	}

	@Override
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		DestroyReferenceRequest request = (DestroyReferenceRequest) getRequest();
		EObject container = request.getContainer();
		EReference feature = request.getContainingFeature();
		if (feature.isMany())
			((Collection<?>) container.eGet(feature)).remove(request.getReferencedObject());
		else if (container.eGet(feature) == request.getReferencedObject())
			container.eSet(feature, null);
		return CommandResult.newOKCommandResult();
	}
}
