/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.gmf.runtime.notation.View;

/** The edit part of a plain text label view, which has no edit part class of its own. */
public class TextCompartmentEditPart extends CompartmentEditPart {
	public TextCompartmentEditPart(View view) {
		super(view);
	}
}
