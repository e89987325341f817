/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.api.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * The widgets of a view.
 */
public interface IPropertiesEditionPart {

	String getTitle();

	/** The element the part shows and the resources its choices come from. */
	void setContext(EObject eObject, ResourceSet allResources);

	boolean isVisible();
}
