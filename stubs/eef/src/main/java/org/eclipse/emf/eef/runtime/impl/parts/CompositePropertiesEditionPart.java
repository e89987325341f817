/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.impl.parts;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * The base of the parts: the component that drives the part, the view the part builds, the
 * element it shows and the labels of its editors.
 */
public abstract class CompositePropertiesEditionPart implements IPropertiesEditionPart {

	protected IPropertiesEditionComponent propertiesEditionComponent;

	/** The composite the part's widgets are in. */
	protected Composite view;

	protected PartComposer composer;

	/** The element the part shows. */
	protected EObject current;

	protected ResourceSet resourceSet;

	protected AdapterFactory adapterFactory;

	public CompositePropertiesEditionPart() {
	}

	public CompositePropertiesEditionPart(IPropertiesEditionComponent propertiesEditionComponent) {
		this.propertiesEditionComponent = propertiesEditionComponent;
		if (propertiesEditionComponent != null && propertiesEditionComponent.getEditingContext() != null) {
			adapterFactory = propertiesEditionComponent.getEditingContext().getAdapterFactory();
		}
	}

	public void setContext(EObject eObject, ResourceSet allResources) {
		current = eObject;
		resourceSet = allResources;
	}

	public boolean isVisible() {
		return view != null && !view.isDisposed() && view.isVisible();
	}

	/** The label of an editor, marked with * where the editor is required. */
	public Label createDescription(Composite parent, Object key, String alternate) {
		Label label = new Label(parent, SWT.NONE);
		label.setBackground(parent.getBackground());
		String text = getDescription(key, alternate);
		if (propertiesEditionComponent != null && propertiesEditionComponent.isRequired(key, 0)) {
			text += "*"; //$NON-NLS-1$
		}
		label.setText(text);
		return label;
	}

	/** The text of an editor's label: the given one. */
	public String getDescription(Object key, String alternate) {
		return alternate;
	}

	public boolean isReadOnly(Object key) {
		return propertiesEditionComponent instanceof SinglePartPropertiesEditingComponent
				&& ((SinglePartPropertiesEditingComponent) propertiesEditionComponent).isReadOnly(key);
	}
}
