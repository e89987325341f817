/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.SemanticEditPolicy;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.IMapMode;
import org.eclipse.gmf.runtime.notation.View;

/** A GEF edit part over a notation view: its children are the view's visible children. */
public abstract class GraphicalEditPart extends AbstractGraphicalEditPart implements IGraphicalEditPart {
	public GraphicalEditPart(EObject view) {
		setModel(view);
	}

	public View getNotationView() {
		return (View) getModel();
	}

	public EObject resolveSemanticElement() {
		return getNotationView().getElement();
	}

	public TransactionalEditingDomain getEditingDomain() {
		return TransactionUtil.getEditingDomain(getNotationView());
	}

	@Override
	protected List getModelChildren() {
		return getNotationView().getVisibleChildren();
	}

	@Override
	protected void createEditPolicies() {
		createDefaultEditPolicies();
	}

	/**
	 * Installs only the semantic policy; GMF's edit part also installs others, such as its
	 * decoration policy.
	 */
	protected void createDefaultEditPolicies() {
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new SemanticEditPolicy());
	}

	@Override
	protected IFigure createFigure() {
		return new Figure();
	}

	/**
	 * Always identity here; GMF takes the map mode from the root edit part, which can scale
	 * coordinates.
	 */
	protected IMapMode getMapMode() {
		return IMapMode.IDENTITY;
	}

	public EditPart getChildBySemanticHint(String semanticHint) {
		return childBySemanticHint(this, semanticHint);
	}

	static EditPart childBySemanticHint(EditPart parent, String semanticHint) {
		for (Object child : parent.getChildren())
			if (((EditPart) child).getModel() instanceof View && semanticHint.equals(((View) ((EditPart) child).getModel()).getType()))
				return (EditPart) child;
		return null;
	}

	@Override
	public Object getAdapter(Class key) {
		return adapt(this, key);
	}

	static Object adapt(IGraphicalEditPart part, Class key) {
		if (key.isInstance(part))
			return part;
		if (key.isInstance(part.getNotationView()))
			return part.getNotationView();
		EObject element = part.resolveSemanticElement();
		return key.isInstance(element) ? element : null;
	}
}
