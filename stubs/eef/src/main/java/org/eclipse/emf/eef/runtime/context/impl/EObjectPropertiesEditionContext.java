/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.context.impl;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;

/**
 * The edit of an element, within the edit of its parent context where there is one; without one
 * the domain is the element's own (that of its resource set).
 */
public class EObjectPropertiesEditionContext implements PropertiesEditingContext {

	protected final PropertiesEditingContext parentContext;

	protected final IPropertiesEditionComponent parentComponent;

	private final EObject eObject;

	private final AdapterFactory adapterFactory;

	public EObjectPropertiesEditionContext(PropertiesEditingContext parentContext, IPropertiesEditionComponent parentComponent, EObject eObject, AdapterFactory adapterFactory) {
		this.parentContext = parentContext;
		this.parentComponent = parentComponent;
		this.eObject = eObject;
		this.adapterFactory = adapterFactory;
	}

	public EObject getEObject() {
		return eObject;
	}

	public AdapterFactory getAdapterFactory() {
		return adapterFactory;
	}

	public EditingDomain getEditingDomain() {
		if (parentContext != null) {
			return parentContext.getEditingDomain();
		}
		return AdapterFactoryEditingDomain.getEditingDomainFor(eObject);
	}
}
