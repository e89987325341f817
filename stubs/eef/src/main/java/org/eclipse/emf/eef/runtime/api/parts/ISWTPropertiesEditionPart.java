/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.api.parts;

import org.eclipse.swt.widgets.Composite;

/**
 * A part of plain SWT widgets.
 */
public interface ISWTPropertiesEditionPart extends IPropertiesEditionPart {

	Composite createFigure(Composite parent);

	void createControls(Composite view);
}
