/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.ui.services.action.global;

import org.eclipse.gmf.runtime.common.core.command.ICommand;

/** Handles a global action in place of the part's own handling. */
public interface IGlobalActionHandler {
	boolean canHandle(IGlobalActionHandlerContext context);

	ICommand getCommand(IGlobalActionHandlerContext context);
}
