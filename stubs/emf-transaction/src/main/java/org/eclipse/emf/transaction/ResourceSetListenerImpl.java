/*
 * Stand-in for EMF Transaction (org.eclipse.emf.transaction): the build served on Maven Central (1.1.0) does not
 * load in this Eclipse (it calls Platform.getJobManager(), which the platform no longer has). Only what the
 * Callchain diagram and its property views call, written from their callers; the README lists it.
 */
package org.eclipse.emf.transaction;

import org.eclipse.emf.common.command.Command;

/** A listener that does nothing; subclasses override what they need. */
public class ResourceSetListenerImpl implements ResourceSetListener {
	public Command transactionAboutToCommit(ResourceSetChangeEvent event) {
		return null;
	}

	public void resourceSetChanged(ResourceSetChangeEvent event) {
	}
}
