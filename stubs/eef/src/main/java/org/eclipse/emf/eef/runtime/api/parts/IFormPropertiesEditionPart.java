/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.api.parts;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * A part of UI Forms widgets.
 */
public interface IFormPropertiesEditionPart extends IPropertiesEditionPart {

	Composite createFigure(Composite parent, FormToolkit widgetFactory);

	void createControls(FormToolkit widgetFactory, Composite view);
}
