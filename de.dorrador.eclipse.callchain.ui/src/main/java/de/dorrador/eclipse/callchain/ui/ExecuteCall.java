/*
 * Command handler that runs the callable-execution action on the selection of the triggering
 * event, feeding that selection into one ExecuteCallableAction and then running it.
 */
package de.dorrador.eclipse.callchain.ui;

import de.dorrador.eclipse.callchain.ui.emf.actions.ExecuteCallableAction;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class ExecuteCall extends AbstractHandler implements IHandler {

	/**
	 * One instance per handler, so its selection persists between executions until it is replaced.
	 */
	private ExecuteCallableAction executeCallableAction = new ExecuteCallableAction();

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		ISelection currentSelection = HandlerUtil.getCurrentSelection(event);
		// The action is passed as its own IAction argument, which is ignored; a selection that is
		// not structured leaves the previous one in place.
		executeCallableAction.selectionChanged(executeCallableAction, currentSelection);
		executeCallableAction.run();
		return null;
	}

}
