/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.providers;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;

/**
 * Creates the editing components of the elements it provides, and the policies of edits.
 */
public interface PropertiesEditingProvider {

	boolean provides(PropertiesEditingContext editingContext);

	boolean provides(PropertiesEditingContext editingContext, String part);

	@SuppressWarnings("rawtypes")
	boolean provides(PropertiesEditingContext editingContext, Class refinement);

	@SuppressWarnings("rawtypes")
	boolean provides(PropertiesEditingContext editingContext, String part, Class refinement);

	IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode);

	IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part);

	@SuppressWarnings("rawtypes")
	IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement);

	/** The policy of the edit the context describes: creating a reference's value or editing an element. */
	PropertiesEditingPolicy getPolicy(PropertiesEditingContext context);
}
