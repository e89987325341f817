/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */

package org.eclipse.gmf.runtime.emf.commands.core.command;

import java.util.List;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.AbstractCommand;

/**
 * A command that changes the model of an editing domain. It runs as part of the command that the
 * domain's command stack executes (the diagram editor runs edit policy commands so, recording their
 * changes for undo).
 */
public abstract class AbstractTransactionalCommand extends AbstractCommand {
	private final TransactionalEditingDomain editingDomain;

	/**
	 * affectedFiles is dropped, unlike GMF, which keeps them.
	 */
	public AbstractTransactionalCommand(TransactionalEditingDomain domain, String label, List affectedFiles) {
		super(label);
		this.editingDomain = domain;
	}

	public TransactionalEditingDomain getEditingDomain() {
		return editingDomain;
	}
}
