/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.ui.widgets;

/**
 * What the button of a reference editor does.
 */
public enum ButtonsModeEnum {
	/** Choose an existing element. */
	BROWSE
}
