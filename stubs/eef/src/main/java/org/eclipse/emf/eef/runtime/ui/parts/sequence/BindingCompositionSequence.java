/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.ui.parts.sequence;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent;

/**
 * A composition bound to a component: the steps of editors the component does not show are left out.
 */
public class BindingCompositionSequence extends CompositionSequence {

	private final IPropertiesEditionComponent component;

	public BindingCompositionSequence(IPropertiesEditionComponent component) {
		this.component = component;
	}

	/** Whether the step's key is composed. */
	public boolean isShown(Object key) {
		return !(component instanceof SinglePartPropertiesEditingComponent) || ((SinglePartPropertiesEditingComponent) component).isAccessible(key);
	}
}
