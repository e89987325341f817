/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.emf.commands.core.commands;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;

/**
 * Copies the elements (with their contents and the references among them) into the containment
 * features that hold the originals; the map receives each original with its copy.
 */
public class DuplicateEObjectsCommand extends AbstractTransactionalCommand {
	private final List<EObject> objectsToBeDuplicated;
	private final Map allDuplicatedObjectsMap;

	public DuplicateEObjectsCommand(TransactionalEditingDomain editingDomain, String label, List objectsToBeDuplicated, Map allDuplicatedObjectsMap) {
		super(editingDomain, label, null);
		this.objectsToBeDuplicated = new ArrayList<EObject>(objectsToBeDuplicated);
		this.allDuplicatedObjectsMap = allDuplicatedObjectsMap;
	}

	@Override
	public boolean canExecute() {
		for (EObject object : objectsToBeDuplicated)
			if (object.eContainmentFeature() == null || !object.eContainmentFeature().isMany())
				return false;
		return !objectsToBeDuplicated.isEmpty();
	}

	@Override
	@SuppressWarnings("unchecked")
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		EcoreUtil.Copier copier = new EcoreUtil.Copier();
		Collection<EObject> copies = copier.copyAll(objectsToBeDuplicated);
		copier.copyReferences();
		for (EObject original : objectsToBeDuplicated)
			((EList<EObject>) original.eContainer().eGet(original.eContainmentFeature())).add(copier.get(original));
		allDuplicatedObjectsMap.putAll(copier);
		return CommandResult.newOKCommandResult(new ArrayList<EObject>(copies));
	}
}
