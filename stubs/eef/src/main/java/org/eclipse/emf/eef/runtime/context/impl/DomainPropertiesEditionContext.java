/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.context.impl;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * The edit of an element in a given editing domain (an editor's).
 */
public class DomainPropertiesEditionContext extends EObjectPropertiesEditionContext {

	private final EditingDomain domain;

	public DomainPropertiesEditionContext(EditingDomain domain, AdapterFactory adapterFactory, EObject eObject) {
		super(null, null, eObject, adapterFactory);
		this.domain = domain;
	}

	@Override
	public EditingDomain getEditingDomain() {
		return domain;
	}
}
