/*
 * Stand-in for EMF Transaction (org.eclipse.emf.transaction): the build served on Maven Central (1.1.0) does not
 * load in this Eclipse (it calls Platform.getJobManager(), which the platform no longer has). Only what the
 * Callchain diagram and its property views call, written from their callers; the README lists it.
 */
package org.eclipse.emf.transaction;

import org.eclipse.emf.common.command.AbstractCommand;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.change.util.ChangeRecorder;

/**
 * A command whose doExecute changes the model freely: the changes to the domain's resource set are
 * recorded, and undo and redo apply the recorded change description.
 */
public abstract class RecordingCommand extends AbstractCommand {
	private final TransactionalEditingDomain domain;
	private ChangeDescription change;

	public RecordingCommand(TransactionalEditingDomain domain) {
		this(domain, null);
	}

	public RecordingCommand(TransactionalEditingDomain domain, String label) {
		super(label);
		this.domain = domain;
	}

	@Override
	protected boolean prepare() {
		return true;
	}

	public final void execute() {
		ChangeRecorder recorder = new ChangeRecorder(domain.getResourceSet());
		try {
			doExecute();
		} finally {
			change = recorder.endRecording();
			recorder.dispose();
		}
	}

	protected abstract void doExecute();

	@Override
	public boolean canUndo() {
		return change != null;
	}

	@Override
	public void undo() {
		change.applyAndReverse();
	}

	public void redo() {
		change.applyAndReverse();
	}
}
