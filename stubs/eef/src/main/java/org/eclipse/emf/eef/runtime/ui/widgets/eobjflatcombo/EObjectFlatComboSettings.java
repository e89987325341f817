/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettings;

/**
 * A single reference: its value and its change.
 */
public class EObjectFlatComboSettings extends EEFEditorSettings {

	public EObjectFlatComboSettings(EObject source, EReference[] features) {
		super(source, features);
	}

	/** The referenced element, the empty string where there is none. */
	public Object getValue() {
		EObject holder = getHolder();
		Object value = holder != null ? holder.eGet(getLastReference()) : null;
		return value != null ? value : ""; //$NON-NLS-1$
	}

	/** Sets the reference to the value; null or the empty string clear it. */
	public void setToReference(Object value) {
		EObject holder = getHolder();
		if (holder == null) {
			return;
		}
		if (value == null || "".equals(value)) { //$NON-NLS-1$
			holder.eUnset(getLastReference());
		} else {
			holder.eSet(getLastReference(), value);
		}
	}
}
