/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.context;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * What an edit works on: the element, the adapter factory and the editing domain whose command
 * stack takes the changes.
 */
public interface PropertiesEditingContext {

	EObject getEObject();

	AdapterFactory getAdapterFactory();

	/** The domain of the edit; null where there is none (changes then apply directly). */
	EditingDomain getEditingDomain();
}
