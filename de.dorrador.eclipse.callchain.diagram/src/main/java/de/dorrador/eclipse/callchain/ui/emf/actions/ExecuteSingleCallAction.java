/*
 * Runs a single transformation step for the selected Call via
 * MCcallchain.startSingleTransformation, unlike ExecuteCallAction, which starts the whole chain.
 * The icon, enablement rule and id setup otherwise match ExecuteCallAction.
 */
package de.dorrador.eclipse.callchain.ui.emf.actions;

import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.executors.MCcallchain;
import de.dorrador.eclipse.callchain.provider.CallchainEditPlugin;

import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.ui.IWorkbenchPage;

public class ExecuteSingleCallAction extends SelectionAction {
	public static final String ID = "ExecuteSingleCallAction";

	public ExecuteSingleCallAction() {
		this("Execute Single Transformation");
	}

	public ExecuteSingleCallAction(String text) {
		super(text, ExtendedImageRegistry.getInstance().getImageDescriptor(
				CallchainEditPlugin.getPlugin().getImage("build")));
	}

	public ExecuteSingleCallAction(IWorkbenchPage workbenchPage) {
		this("Execute Single Transformation");
		setWPart(workbenchPage.getActivePart());
	}

	@Override
	protected void initAction() {
		setId(ID);
		setActionDefinitionId(ID);
	}

	@Override
	public boolean isEnabled() {
		// With nothing tracked the action stays enabled; runWithEvent fills the selection before
		// run.
		if (selection==null)
			return true;
		return selection instanceof Call; 
	}

	@Override
	public void run() {
		MCcallchain ccallchain = new MCcallchain();
		ccallchain.startSingleTransformation((Call) selection);
	}
}
