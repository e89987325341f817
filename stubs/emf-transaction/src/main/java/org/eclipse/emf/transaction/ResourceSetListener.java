/*
 * Stand-in for EMF Transaction (org.eclipse.emf.transaction): the build served on Maven Central (1.1.0) does not
 * load in this Eclipse (it calls Platform.getJobManager(), which the platform no longer has). Only what the
 * Callchain diagram and its property views call, written from their callers; the README lists it.
 */
package org.eclipse.emf.transaction;

import org.eclipse.emf.common.command.Command;

/** Sees the changes of each command of an editing domain. */
public interface ResourceSetListener {
	/** Before the command ends: a trigger command to run as part of it, or null. */
	Command transactionAboutToCommit(ResourceSetChangeEvent event);

	/** After the command (or its undo or redo) ended. */
	void resourceSetChanged(ResourceSetChangeEvent event);
}
