/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.policies;

/**
 * An edit a view starts: the creation of a value or the edit of an element.
 */
public interface PropertiesEditingPolicy {

	void execute();
}
