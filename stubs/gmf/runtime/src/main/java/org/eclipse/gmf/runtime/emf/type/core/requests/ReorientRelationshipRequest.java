/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

/** Moves an end of a link that is an element of its own. */
public class ReorientRelationshipRequest extends ReorientRequest {
	private final EObject relationship;
	private final EObject oldRelationshipEnd;

	public ReorientRelationshipRequest(TransactionalEditingDomain editingDomain, EObject relationship, EObject newRelationshipEnd, EObject oldRelationshipEnd,
			int direction) {
		super(editingDomain, newRelationshipEnd, direction);
		this.relationship = relationship;
		this.oldRelationshipEnd = oldRelationshipEnd;
	}

	public EObject getRelationship() {
		return relationship;
	}

	public EObject getOldRelationshipEnd() {
		return oldRelationshipEnd;
	}
}
