/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.requests;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

/** A GEF request that carries a semantic request to an edit part's semantic edit policy. */
public class EditCommandRequestWrapper extends Request {
	public static final String REQ_SEMANTIC_WRAPPER = "semantic_wrapper";

	private final IEditCommandRequest editCommandRequest;

	public EditCommandRequestWrapper(IEditCommandRequest editCommandRequest) {
		this(editCommandRequest, new HashMap());
	}

	public EditCommandRequestWrapper(IEditCommandRequest editCommandRequest, Map extendedData) {
		super(REQ_SEMANTIC_WRAPPER);
		this.editCommandRequest = editCommandRequest;
		setExtendedData(new HashMap(extendedData));
	}

	public IEditCommandRequest getEditCommandRequest() {
		return editCommandRequest;
	}
}
