/*
 * Command handler that runs the single-transformation action on the selection of the triggering
 * event, feeding that selection into one ExecuteSingleCallAction and then running it.
 */
package de.dorrador.eclipse.callchain.ui;

import de.dorrador.eclipse.callchain.ui.emf.actions.ExecuteSingleCallAction;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class ExecuteSingleCall extends AbstractHandler implements IHandler {

	/**
	 * Kept for the handler's lifetime, so a selection set by one execution is still there at the
	 * next if not replaced.
	 */
	private ExecuteSingleCallAction executeSingleCallAction = new ExecuteSingleCallAction();

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		ISelection currentSelection = HandlerUtil.getCurrentSelection(event);
		// Only the selection argument is used; a selection that is not structured keeps the old
		// one.
		executeSingleCallAction.selectionChanged(executeSingleCallAction, currentSelection);
		executeSingleCallAction.run();
		return null;
	}

}
