/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.ui.widgets.referencestable;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettings;

/**
 * A many-valued reference: its values and their changes.
 */
public class ReferencesTableSettings extends EEFEditorSettings {

	public ReferencesTableSettings(EObject source, EReference[] features) {
		super(source, features);
	}

	@SuppressWarnings("unchecked")
	private EList<EObject> values() {
		EObject holder = getHolder();
		return holder != null ? (EList<EObject>) holder.eGet(getLastReference()) : null;
	}

	/** The referenced elements, in order. */
	public List<EObject> getValue() {
		EList<EObject> values = values();
		return values != null ? Collections.unmodifiableList(values) : Collections.<EObject> emptyList();
	}

	public void addToReference(EObject value) {
		values().add(value);
	}

	public void removeFromReference(EObject value) {
		values().remove(value);
	}

	public void move(int newIndex, EObject value) {
		values().move(newIndex, value);
	}

	public boolean contains(EObject value) {
		return getValue().contains(value);
	}
}
