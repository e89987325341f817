/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.view.factories;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gmf.runtime.notation.View;

/** Base of the node view factories: the styles a new view gets. */
public class BasicNodeViewFactory {
	protected List createStyles(View view) {
		return new ArrayList();
	}
}
