/*
 * Stand-in for EMF Transaction (org.eclipse.emf.transaction): the build served on Maven Central (1.1.0) does not
 * load in this Eclipse (it calls Platform.getJobManager(), which the platform no longer has). Only what the
 * Callchain diagram and its property views call, written from their callers; the README lists it.
 */
package org.eclipse.emf.transaction;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;

/**
 * An editing domain whose changes run as commands on its command stack; listeners see the changes of
 * each command, and may add trigger commands to it before it ends.
 */
public interface TransactionalEditingDomain extends EditingDomain {
	/** Makes editing domains. */
	interface Factory {
		Factory INSTANCE = new Factory() {
			public TransactionalEditingDomain createEditingDomain() {
				return new TransactionalEditingDomainImpl();
			}
		};

		TransactionalEditingDomain createEditingDomain();
	}

	void addResourceSetListener(ResourceSetListener listener);

	/** Runs the reading code (the stand-in has no read transactions: it runs at once) and answers null. */
	Object runExclusive(Runnable read) throws InterruptedException;

	void dispose();
}
