/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.requests;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;

/** A creation tool's request for an element of one of several types. */
public class CreateUnspecifiedTypeRequest extends CreateRequest {
	private final List elementTypes;
	private final List<CreateElementRequest> semanticRequests = new ArrayList<CreateElementRequest>();

	public CreateUnspecifiedTypeRequest(List elementTypes) {
		this.elementTypes = elementTypes;
	}

	public List getElementTypes() {
		return elementTypes;
	}

	/** The semantic request whose command was given for this request; it holds the new element. */
	public List<CreateElementRequest> getSemanticRequests() {
		return semanticRequests;
	}
}
