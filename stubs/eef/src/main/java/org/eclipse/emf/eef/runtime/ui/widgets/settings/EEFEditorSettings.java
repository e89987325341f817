/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.ui.widgets.settings;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;

/**
 * The reference an editor shows and changes: a path of references from the source element; the
 * last one is edited on the element the others lead to.
 */
public abstract class EEFEditorSettings {

	protected final EObject source;

	protected final EReference[] features;

	protected EEFEditorSettings(EObject source, EReference[] features) {
		this.source = source;
		this.features = features;
	}

	public EObject getSource() {
		return source;
	}

	public EReference getLastReference() {
		return features[features.length - 1];
	}

	/** The element that holds the last reference, null where the path ends early. */
	protected EObject getHolder() {
		EObject holder = source;
		for (int i = 0; i < features.length - 1 && holder != null; i++) {
			holder = (EObject) holder.eGet(features[i]);
		}
		return holder;
	}

	/** The elements that the reference may take: those of the reference's type in the source's resources. */
	public List<EObject> choiceOfValues() {
		List<EObject> result = new ArrayList<EObject>();
		for (Object value : (List<?>) EEFUtils.choiceOfValues(source, getLastReference())) {
			result.add((EObject) value);
		}
		return result;
	}
}
