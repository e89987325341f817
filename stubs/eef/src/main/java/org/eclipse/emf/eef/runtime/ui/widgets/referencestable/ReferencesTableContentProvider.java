/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.ui.widgets.referencestable;

import org.eclipse.jface.viewers.IStructuredContentProvider;

/**
 * The rows of a references table: the values of its settings.
 */
public class ReferencesTableContentProvider implements IStructuredContentProvider {

	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof ReferencesTableSettings) {
			return ((ReferencesTableSettings) inputElement).getValue().toArray();
		}
		return new Object[0];
	}
}
