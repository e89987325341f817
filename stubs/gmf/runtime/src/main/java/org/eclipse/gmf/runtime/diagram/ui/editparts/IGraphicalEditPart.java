/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;

/** An edit part over a notation view; it adapts to the view and to the view's element. */
public interface IGraphicalEditPart extends GraphicalEditPart, IAdaptable {
	View getNotationView();

	EObject resolveSemanticElement();

	TransactionalEditingDomain getEditingDomain();

	EditPart getChildBySemanticHint(String semanticHint);
}
