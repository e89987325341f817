/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.api.notify;

import org.eclipse.emf.common.notify.Notification;

/**
 * Selects the model notifications that a component passes on to its part.
 */
public interface NotificationFilter {

	boolean select(Notification notification);
}
