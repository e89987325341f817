/*
 * Action that runs the transformations of a selected Callable through MCcallchain. It works both
 * as a plain JFace action and as an object contribution delegate, where the workbench binds the
 * part through setActivePart.
 */
package de.dorrador.eclipse.callchain.ui.emf.actions;

import de.dorrador.eclipse.callchain.Callable;
import de.dorrador.eclipse.callchain.executors.MCcallchain;

import java.util.ArrayList;

import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;

public class ExecuteCallableAction extends SelectionAction implements IObjectActionDelegate{
	public final static String ID = "ExecuteCallableAction";

	public ExecuteCallableAction() {
		this("Execute Transformation");
	}

	public ExecuteCallableAction(String text) {
		super(text);

	}
	/**
	 * Binds to whatever part is active on the page at construction time.
	 */
	public ExecuteCallableAction(IWorkbenchPage workbenchPage) {
		this("Execute Transformation");
		setWPart(workbenchPage.getActivePart());

	}

	@Override
	protected void initAction() {
		setId(ID);
		setActionDefinitionId(ID);
	}
	
	

	@Override
	public boolean isEnabled() {
		// With no selection yet the action reports enabled; runWithEvent can then read the bound
		// part's selection before run.
		if (selection == null)
			return true;

		if (selection != null && selection instanceof Callable)
			return true;
		return false;
	}

	@Override
	public void run() {
		// Also covers the null selection that isEnabled lets through.
		if (!(selection instanceof Callable))
			return;
		MCcallchain ccallchain = new MCcallchain();
		// Starts with an empty list: no callable is skipped.
		ccallchain.executeTransformations((Callable) selection,new ArrayList<>() );
	}

	@Override
	public void setActivePart(IAction action, IWorkbenchPart part) {
		setWPart(part);
	}

}
