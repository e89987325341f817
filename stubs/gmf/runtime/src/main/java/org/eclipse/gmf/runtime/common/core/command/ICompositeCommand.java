/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.commands.operations.IUndoableOperation;

/** A command made of child operations, run in order. */
public interface ICompositeCommand extends ICommand {
	void add(IUndoableOperation operation);

	boolean isEmpty();
}
