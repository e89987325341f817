/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

/** Moves an end of a link that is a reference of its source (the reference owner). */
public class ReorientReferenceRelationshipRequest extends ReorientRequest {
	private final EObject referenceOwner;
	private final EObject oldRelationshipEnd;

	public ReorientReferenceRelationshipRequest(TransactionalEditingDomain editingDomain, EObject referenceOwner, EObject newRelationshipEnd,
			EObject oldRelationshipEnd, int direction) {
		super(editingDomain, newRelationshipEnd, direction);
		this.referenceOwner = referenceOwner;
		this.oldRelationshipEnd = oldRelationshipEnd;
	}

	public EObject getReferenceOwner() {
		return referenceOwner;
	}

	public EObject getOldRelationshipEnd() {
		return oldRelationshipEnd;
	}
}
