/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.api.notify;

/**
 * The event states and kinds, under the name some components read them from.
 */
public interface PropertiesEditionEvent extends IPropertiesEditionEvent {
}
