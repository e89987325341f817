/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.part.impl;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;

/**
 * The base of the forms parts (shown in a property section).
 */
public abstract class SectionPropertiesEditingPart extends CompositePropertiesEditionPart {

	public SectionPropertiesEditingPart() {
	}

	public SectionPropertiesEditingPart(IPropertiesEditionComponent propertiesEditionComponent) {
		super(propertiesEditionComponent);
	}
}
