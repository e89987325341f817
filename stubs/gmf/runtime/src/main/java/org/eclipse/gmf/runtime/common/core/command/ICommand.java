/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.commands.operations.IUndoableOperation;

/** An operation whose execution answers a result. */
public interface ICommand extends IUndoableOperation {
	CommandResult getCommandResult();

	/** This command followed by the given one. */
	ICommand compose(IUndoableOperation operation);
}
