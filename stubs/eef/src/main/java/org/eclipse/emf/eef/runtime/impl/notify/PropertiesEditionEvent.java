/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.impl.notify;

import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;

/**
 * The event a part sends to its component.
 */
public class PropertiesEditionEvent implements IPropertiesEditionEvent {

	private final Object source;

	private final Object affectedEditor;

	private final int state;

	private final int kind;

	private final Object oldValue;

	private final Object newValue;

	private int newIndex = -1;

	/**
	 * A MOVE event is made with the moved value and its new index as the two values: the value is
	 * then the new value and the index the new index.
	 */
	public PropertiesEditionEvent(Object source, Object affectedEditor, int state, int kind, Object oldValue, Object newValue) {
		this.source = source;
		this.affectedEditor = affectedEditor;
		this.state = state;
		this.kind = kind;
		if (kind == MOVE && newValue instanceof Integer) {
			this.newIndex = (Integer) newValue;
			this.oldValue = null;
			this.newValue = oldValue;
		} else {
			this.oldValue = oldValue;
			this.newValue = newValue;
		}
	}

	public Object getSource() {
		return source;
	}

	public Object getAffectedEditor() {
		return affectedEditor;
	}

	public int getState() {
		return state;
	}

	public int getKind() {
		return kind;
	}

	public Object getOldValue() {
		return oldValue;
	}

	public Object getNewValue() {
		return newValue;
	}

	public int getNewIndex() {
		return newIndex;
	}
}
