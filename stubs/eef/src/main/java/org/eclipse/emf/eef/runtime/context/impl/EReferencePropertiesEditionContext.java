/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.context.impl;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettings;

/**
 * The edit of a reference of an element (through the editor's settings), for instance the
 * creation of a new value.
 */
public class EReferencePropertiesEditionContext implements PropertiesEditingContext {

	private final PropertiesEditingContext parentContext;

	private final IPropertiesEditionComponent parentComponent;

	private final EEFEditorSettings settings;

	private final AdapterFactory adapterFactory;

	public EReferencePropertiesEditionContext(PropertiesEditingContext parentContext, IPropertiesEditionComponent parentComponent, EEFEditorSettings settings, AdapterFactory adapterFactory) {
		this.parentContext = parentContext;
		this.parentComponent = parentComponent;
		this.settings = settings;
		this.adapterFactory = adapterFactory;
	}

	public EEFEditorSettings getSettings() {
		return settings;
	}

	public IPropertiesEditionComponent getParentComponent() {
		return parentComponent;
	}

	public EObject getEObject() {
		return settings.getSource();
	}

	public AdapterFactory getAdapterFactory() {
		return adapterFactory;
	}

	public EditingDomain getEditingDomain() {
		return parentContext != null ? parentContext.getEditingDomain() : null;
	}
}
