/*
 * Supplies a GMF node view factory whose createStyles override returns a new empty list, so the
 * factory attaches no style objects to the views it creates.
 */
package de.dorrador.eclipse.callchain.diagram.view.factories;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gmf.runtime.diagram.ui.view.factories.BasicNodeViewFactory;
import org.eclipse.gmf.runtime.notation.View;

public class EMF_GeneratorNameViewFactory extends BasicNodeViewFactory {

	protected List createStyles(View view) {
		List styles = new ArrayList();
		return styles;
	}
}
