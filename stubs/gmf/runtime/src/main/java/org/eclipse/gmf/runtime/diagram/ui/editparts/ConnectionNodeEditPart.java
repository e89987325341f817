/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.editparts.AbstractConnectionEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.SemanticEditPolicy;
import org.eclipse.gmf.runtime.notation.View;

/** The edit part of an edge view; an edge may itself be the source or target of edges. */
public class ConnectionNodeEditPart extends AbstractConnectionEditPart implements IGraphicalEditPart {
	public ConnectionNodeEditPart(View view) {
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

	public EditPart getChildBySemanticHint(String semanticHint) {
		return GraphicalEditPart.childBySemanticHint(this, semanticHint);
	}

	@Override
	protected List getModelChildren() {
		return getNotationView().getVisibleChildren();
	}

	@Override
	protected List getModelSourceConnections() {
		return getNotationView().getSourceEdges();
	}

	@Override
	protected List getModelTargetConnections() {
		return getNotationView().getTargetEdges();
	}

	@Override
	protected void createEditPolicies() {
		createDefaultEditPolicies();
	}

	protected void createDefaultEditPolicies() {
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new SemanticEditPolicy());
	}

	@Override
	protected IFigure createFigure() {
		return new PolylineConnection();
	}

	@Override
	public Object getAdapter(Class key) {
		return GraphicalEditPart.adapt(this, key);
	}
}
