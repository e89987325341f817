/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.api.providers;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;

/**
 * Creates the parts of the views of a views repository.
 */
public interface IPropertiesEditionPartProvider {

	/** Whether the provider creates the parts of the given repository key. */
	boolean provides(Object key);

	/** The part of the view key of the given kind (0 SWT, 1 forms), driven by the component. */
	IPropertiesEditionPart getPropertiesEditionPart(Object key, int kind, IPropertiesEditionComponent component);
}
