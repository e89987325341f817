/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

/** A request to move one end of a link to another element. */
public abstract class ReorientRequest extends AbstractEditCommandRequest {
	public static final int REORIENT_SOURCE = 1;
	public static final int REORIENT_TARGET = 2;

	private final EObject newRelationshipEnd;
	private final int direction;

	protected ReorientRequest(TransactionalEditingDomain editingDomain, EObject newRelationshipEnd, int direction) {
		super(editingDomain);
		this.newRelationshipEnd = newRelationshipEnd;
		this.direction = direction;
	}

	public EObject getNewRelationshipEnd() {
		return newRelationshipEnd;
	}

	public int getDirection() {
		return direction;
	}

	public Object getEditHelperContext() {
		return newRelationshipEnd;
	}
}
