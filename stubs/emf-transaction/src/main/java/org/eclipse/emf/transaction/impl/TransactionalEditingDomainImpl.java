/*
 * Stand-in for EMF Transaction (org.eclipse.emf.transaction): the build served on Maven Central (1.1.0) does not
 * load in this Eclipse (it calls Platform.getJobManager(), which the platform no longer has). Only what the
 * Callchain diagram and its property views call, written from their callers; the README lists it.
 */
package org.eclipse.emf.transaction.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.command.AbstractCommand;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.transaction.ResourceSetChangeEvent;
import org.eclipse.emf.transaction.ResourceSetListener;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

/**
 * The editing domain: the registered item providers, a resource set that names its domain, and a command
 * stack that collects the notifications of each command, runs the listeners' trigger commands as part of
 * it (until they add none) and then tells the listeners; undo and redo tell them too.
 */
public class TransactionalEditingDomainImpl extends AdapterFactoryEditingDomain implements TransactionalEditingDomain {
	private final List<ResourceSetListener> listeners = new ArrayList<ResourceSetListener>();
	private final List<Notification> notifications = new ArrayList<Notification>();
	private final List<Notification> pending = new ArrayList<Notification>();
	private final EContentAdapter recorder = new EContentAdapter() {
		@Override
		public void notifyChanged(Notification notification) {
			super.notifyChanged(notification);
			if (!notification.isTouch())
				notifications.add(notification);
		}
	};

	public TransactionalEditingDomainImpl() {
		super(new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE), new CommandStack());
		((CommandStack) commandStack).domain = this;
		this.resourceSet.eAdapters().add(recorder);
	}

	public void addResourceSetListener(ResourceSetListener listener) {
		listeners.add(listener);
	}

	public Object runExclusive(Runnable read) {
		read.run();
		return null;
	}

	public void dispose() {
		resourceSet.eAdapters().remove(recorder);
		listeners.clear();
	}

	/** A command with the trigger commands that ran as part of it: undone in reverse, redone in order. */
	private static final class TriggeredCommand extends AbstractCommand {
		private final List<Command> commands = new ArrayList<Command>();

		TriggeredCommand(Command command) {
			super(command.getLabel(), command.getDescription());
			commands.add(command);
		}

		@Override
		protected boolean prepare() {
			return commands.get(0).canExecute();
		}

		public void execute() {
			commands.get(0).execute();
		}

		void append(Command trigger) {
			commands.add(trigger);
		}

		@Override
		public boolean canUndo() {
			for (Command command : commands)
				if (!command.canUndo())
					return false;
			return true;
		}

		@Override
		public void undo() {
			for (int i = commands.size() - 1; i >= 0; i--)
				commands.get(i).undo();
		}

		public void redo() {
			for (Command command : commands)
				command.redo();
		}

		@Override
		public java.util.Collection<?> getAffectedObjects() {
			return commands.get(0).getAffectedObjects();
		}
	}

	private static final class CommandStack extends BasicCommandStack {
		private TransactionalEditingDomainImpl domain;

		@Override
		public void execute(final Command command) {
			// A command that cannot execute is dropped here without disposing it, whereas EMF's
			// BasicCommandStack disposes it.
			if (command == null || !command.canExecute())
				return;
			final TriggeredCommand whole = new TriggeredCommand(command);
			domain.notifications.clear();
			super.execute(new org.eclipse.emf.common.command.CommandWrapper(whole) {
				@Override
				public void execute() {
					whole.execute();
					for (int round = 0; round < 10 && !domain.notifications.isEmpty(); round++) {
						ResourceSetChangeEvent event = new ResourceSetChangeEvent(domain, new ArrayList<Notification>(domain.notifications));
						domain.notifications.clear();
						List<Command> triggers = new ArrayList<Command>();
						for (ResourceSetListener listener : new ArrayList<ResourceSetListener>(domain.listeners)) {
							// This listener declares no RollbackException, so unlike in EMF
							// Transaction it cannot veto and roll back the command here.
							Command trigger = listener.transactionAboutToCommit(event);
							if (trigger != null)
								triggers.add(trigger);
						}
						domain.pending.addAll(event.getNotifications());
						for (Command trigger : triggers) {
							trigger.execute();
							whole.append(trigger);
						}
					}
				}
			});
			changed();
		}

		@Override
		public void undo() {
			super.undo();
			changed();
		}

		@Override
		public void redo() {
			super.redo();
			changed();
		}

		private void changed() {
			domain.pending.addAll(domain.notifications);
			domain.notifications.clear();
			ResourceSetChangeEvent event = new ResourceSetChangeEvent(domain, new ArrayList<Notification>(domain.pending));
			domain.pending.clear();
			for (ResourceSetListener listener : new ArrayList<ResourceSetListener>(domain.listeners))
				listener.resourceSetChanged(event);
		}
	}
}
