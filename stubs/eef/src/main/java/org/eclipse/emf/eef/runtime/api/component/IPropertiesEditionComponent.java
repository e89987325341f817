/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.api.component;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;

/**
 * Binds a semantic object to the parts that show it: fills the parts from the object and turns
 * the parts' events into changes of the object.
 */
public interface IPropertiesEditionComponent {

	/** Each event changes the model at once, as a command on the editing domain's stack. */
	String LIVE_MODE = "live"; //$NON-NLS-1$

	/** Each event changes the model at once, within a change the caller runs. */
	String BATCH_MODE = "batch"; //$NON-NLS-1$

	/** The names of the component's parts. */
	String[] partsList();

	/** The view key of the part with the given name, null for an unknown name. */
	Object translatePart(String key);

	/** The part with the given name of the given kind (0 SWT, 1 forms), created on first call. */
	IPropertiesEditionPart getPropertiesEditionPart(int kind, String key);

	/** Fills the part of the view key from the element. */
	void initPart(Object key, int kind, EObject element, ResourceSet allResource);

	PropertiesEditingContext getEditingContext();

	/** Applies a part's event to the semantic object. */
	void firePropertiesChanged(IPropertiesEditionEvent event);

	String getHelpContent(Object key, int kind);

	boolean isRequired(Object key, int kind);

	Diagnostic validateValue(IPropertiesEditionEvent event);

	/** Stops listening to the semantic object. */
	void dispose();
}
