/*
 * Action that starts one transformation of the selected element through MCcallchain's
 * startSingleTransformation, rather than the chain run by ExecuteCallableAction.
 */
package de.dorrador.eclipse.callchain.ui.emf.actions;

import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.Callable;
import de.dorrador.eclipse.callchain.executors.MCcallchain;

import org.eclipse.ui.IWorkbenchPage;

public class ExecuteSingleCallAction extends SelectionAction {
	public final static String ID = "ExecuteSingleCallAction";

	public ExecuteSingleCallAction() {
		this("Execute Single Transformation");
	}

	public ExecuteSingleCallAction(String text) {
		super(text);

	}

	public ExecuteSingleCallAction(IWorkbenchPage workbenchPage) {
		this("Execute Single Transformation");
		// Binds to the part active on the page when the action is created.
		setWPart(workbenchPage.getActivePart());
	}

	@Override
	protected void initAction() {
		setId(ID);
		setActionDefinitionId(ID);

	}

	@Override
	public boolean isEnabled() {
		if (selection == null)
			return true;

		return selection instanceof Call;
	}

	@Override
	public void run() {
		// Returns quietly for a null selection or one that is not a Callable.
		if (!(selection instanceof Callable))
			return;
		MCcallchain ccallchain = new MCcallchain();
		ccallchain.startSingleTransformation((Callable) selection);
	}
}
