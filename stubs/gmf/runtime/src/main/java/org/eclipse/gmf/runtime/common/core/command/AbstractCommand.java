/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A command that keeps the result of its execution. Undo and redo run doUndoWithResult and
 * doRedoWithResult; commands whose changes are recorded by the editing domain need neither.
 */
public abstract class AbstractCommand extends AbstractOperation implements ICommand {
	private CommandResult commandResult;

	public AbstractCommand(String label) {
		super(label == null ? "" : label);
	}

	public CommandResult getCommandResult() {
		return commandResult;
	}

	protected void setResult(CommandResult result) {
		commandResult = result;
	}

	public ICommand compose(IUndoableOperation operation) {
		if (operation == null)
			return this;
		CompositeCommand composite = new CompositeCommand(getLabel());
		composite.add(this);
		composite.add(operation);
		return composite;
	}

	public IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		commandResult = doExecuteWithResult(monitor, info);
		return commandResult == null ? Status.OK_STATUS : commandResult.getStatus();
	}

	public IStatus undo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		commandResult = doUndoWithResult(monitor, info);
		return commandResult == null ? Status.OK_STATUS : commandResult.getStatus();
	}

	public IStatus redo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		commandResult = doRedoWithResult(monitor, info);
		return commandResult == null ? Status.OK_STATUS : commandResult.getStatus();
	}

	protected abstract CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException;

	/**
	 * GMF's AbstractCommand leaves doUndoWithResult and doRedoWithResult abstract; this stub gives
	 * an error result instead, so a subclass without them fails only on undo or redo.
	 */
	protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		return CommandResult.newErrorCommandResult(getLabel() + " cannot be undone by itself");
	}

	protected CommandResult doRedoWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		return CommandResult.newErrorCommandResult(getLabel() + " cannot be redone by itself");
	}
}
