/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.api.notify;

/**
 * An edit made in a part: the editor (its view key), the state (a committed value or a change
 * under way), the kind of change and its values.
 */
public interface IPropertiesEditionEvent {

	/** State: the value is in progress. */
	int CHANGE = 0;

	/** State: the value is committed. */
	int COMMIT = 1;

	/** State: the editor gained or lost the focus. */
	int FOCUS_CHANGED = 10;

	int SET = 1;

	int UNSET = 2;

	int ADD = 3;

	int REMOVE = 4;

	int MOVE = 7;

	int SELECTION_CHANGED = 8;

	int EDIT = 9;

	int FOCUS_LOST = 11;

	int FOCUS_GAINED = 12;

	Object getSource();

	Object getAffectedEditor();

	int getState();

	int getKind();

	Object getOldValue();

	Object getNewValue();

	/** For MOVE: the index the value moves to. */
	int getNewIndex();
}
