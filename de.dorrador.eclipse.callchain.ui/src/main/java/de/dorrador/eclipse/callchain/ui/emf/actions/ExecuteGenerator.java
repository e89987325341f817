/*
 * Runs code generation for a selected Generator as a background workspace job. run captures the
 * selected Generator and schedules a user job that walks it with CallchainDoGenerationSwitch,
 * handing over the job's progress monitor. Selection and part binding come from SelectionAction.
 */
package de.dorrador.eclipse.callchain.ui.emf.actions;

import de.dorrador.eclipse.callchain.Generator;

import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;

/**
 * This action will call the codegeneration.
 * 
 */
@Deprecated
public class ExecuteGenerator extends SelectionAction {



	public final static String ID = "ExecuteGenerator";

	public ExecuteGenerator(IWorkbenchPart page) {
		super(page);
	}

	public ExecuteGenerator(String text, ImageDescriptor image) {
		super(text, image);
	}


	public ExecuteGenerator(String text, int style) {
		super(text, style);
	}


	public ExecuteGenerator(String text) {
		super(text);
		initAction();
	}

	@Override
	protected void initAction() {
		setId(ID);
		setActionDefinitionId("executeGenerator");

	}
	
	public ExecuteGenerator() {
		this("generate");
	}
	
	/**
	 * Uses the text constructor for label and ids, then binds the page's active part.
	 */
	public ExecuteGenerator(IWorkbenchPage workbenchPage) {
		this();
		setWPart(workbenchPage.getActivePart());
	}

	@Override
	public boolean isEnabled() {
		// A null selection counts as enabled, as in the sibling actions; run still checks the
		// type.
		if (selection == null)
			return true;

		if (selection instanceof Generator) {
			return true;
		}
		return false;
	}

	@Override
	public void run() {
		if (!(selection instanceof Generator))
			return;
		// Held in a final local so the job's anonymous class reads this Generator even if the
		// selection field changes before the job runs.
		final Generator gen = (Generator) selection;

		Job job = new WorkspaceJob("execute generator: " + gen.getName()) {

			public IStatus runInWorkspace(IProgressMonitor monitor) {
				CallchainDoGenerationSwitch generationSwitch = new CallchainDoGenerationSwitch();
				generationSwitch.setMonitor(monitor);
				generationSwitch.doSwitch(gen);
				// The status is OK whenever doSwitch returns; an exception thrown by it is not
				// caught here.
				return new Status(Status.OK, "de.dorrador.eclipse.callchain.ui", "executed ok");
			}
		};
		// Marks the job as started by the user, so the workbench may show its progress.
		job.setUser(true);
		// Returns at once; generation runs later on a job thread.
		job.schedule();
	}

}
