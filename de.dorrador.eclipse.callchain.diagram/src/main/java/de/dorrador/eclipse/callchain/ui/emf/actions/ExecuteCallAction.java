/*
 * Runs the whole transformation chain for a selected Call through MCcallchain.startTransformation,
 * as a JFace action and as an object contribution. SelectionAction tracks the selection. isEnabled
 * limits the action to Call selections and leaves it enabled while nothing is tracked yet.
 */
package de.dorrador.eclipse.callchain.ui.emf.actions;

import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.executors.MCcallchain;
import de.dorrador.eclipse.callchain.provider.CallchainEditPlugin;

import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;

public class ExecuteCallAction extends SelectionAction implements IObjectActionDelegate {
	public static final String ID = "ExecuteCallAction";

	public ExecuteCallAction() {
		this("Execute Transformation");
	}

	/**
	 * Uses the plugin's "build" image as the icon; the superclass constructor then calls
	 * initAction, which sets the id.
	 */
	public ExecuteCallAction(String text) {
		super(text, ExtendedImageRegistry.getInstance().getImageDescriptor(
				CallchainEditPlugin.getPlugin().getImage("build")));
	}

	public ExecuteCallAction(IWorkbenchPage workbenchPage) {
		this("Execute Transformation");
		setWPart(workbenchPage.getActivePart());
	}

	@Override
	protected void initAction() {
		setId(ID);
		setActionDefinitionId(ID);
	}

	/**
	 * A null selection counts as enabled, so the action stays available before any selection event
	 * arrives; runWithEvent fetches the selection later.
	 */
	@Override
	public boolean isEnabled() {
		if (selection == null) {
			return true;
		}

		if (selection != null && selection instanceof Call) {
			return true;
		}
		return false;
	}

	@Override
	public void run() {
		MCcallchain ccallchain = new MCcallchain();
		// The cast relies on isEnabled having admitted only Call selections.
		ccallchain.startTransformation((Call) selection);
	}
	
	
	public void setActivePart(IAction action, IWorkbenchPart part) {
		setWPart(part);
	}

}
