/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.ui.widgets;

import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * A read-only combo of values; a selection the model makes (modelUpdating) notifies no listener.
 */
public class EMFComboViewer extends ComboViewer {

	private boolean updating;

	public EMFComboViewer(Composite parent) {
		super(parent, SWT.READ_ONLY | SWT.DROP_DOWN);
	}

	/** Selects the model's value without notifying the listeners. */
	public void modelUpdating(ISelection selection) {
		updating = true;
		try {
			setSelection(selection);
		} finally {
			updating = false;
		}
	}

	@Override
	protected void fireSelectionChanged(SelectionChangedEvent event) {
		if (!updating) {
			super.fireSelectionChanged(event);
		}
	}

	public void setID(Object key) {
		EditingUtils.setID(getCombo(), key);
	}

	public boolean isEnabled() {
		return getCombo().isEnabled();
	}

	public void setEnabled(boolean enabled) {
		getCombo().setEnabled(enabled);
	}

	public void setToolTipText(String tooltip) {
		getCombo().setToolTipText(tooltip);
	}
}
