/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.ui.utils;

import org.eclipse.swt.widgets.Widget;

/**
 * Marks widgets with the key and the type of the editor they belong to.
 */
public class EditingUtils {

	/** Data key of the editor's key. */
	public static final String ID = "eef.id"; //$NON-NLS-1$

	/** Data key of the editor's type. */
	public static final String TYPE = "eef.type"; //$NON-NLS-1$

	public static void setID(Widget widget, Object key) {
		widget.setData(ID, key);
	}

	public static void setEEFtype(Widget widget, String type) {
		widget.setData(TYPE, type);
	}
}
