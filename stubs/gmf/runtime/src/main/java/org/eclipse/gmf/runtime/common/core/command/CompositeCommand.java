/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.core.command;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/** Runs its children in order; it can execute when all of them can. Its result is the last child's. */
public class CompositeCommand extends AbstractCommand implements ICompositeCommand {
	protected final List<IUndoableOperation> children = new ArrayList<IUndoableOperation>();

	public CompositeCommand(String label) {
		super(label);
	}

	public void add(IUndoableOperation operation) {
		if (operation != null)
			children.add(operation);
	}

	public boolean isEmpty() {
		return children.isEmpty();
	}

	@Override
	public ICommand compose(IUndoableOperation operation) {
		add(operation);
		return this;
	}

	@Override
	public boolean canExecute() {
		for (IUndoableOperation child : children)
			if (!child.canExecute())
				return false;
		return !children.isEmpty();
	}

	@Override
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		CommandResult result = CommandResult.newOKCommandResult();
		for (IUndoableOperation child : children) {
			IStatus status = child.execute(monitor, info);
			if (!status.isOK() && status.getSeverity() == IStatus.ERROR)
				return new CommandResult(status, null);
			if (child instanceof ICommand && ((ICommand) child).getCommandResult() != null)
				result = ((ICommand) child).getCommandResult();
		}
		return result;
	}
}
