/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.tools;

import java.util.List;

import org.eclipse.gef.tools.ConnectionCreationTool;

/** The palette's tool that creates a link of one of its types. */
public class UnspecifiedTypeConnectionTool extends ConnectionCreationTool {
	/**
	 * Keeps GEF's plain connection request, unlike GMF's.
	 */
	private final List relationshipTypes;

	public UnspecifiedTypeConnectionTool(List relationshipTypes) {
		this.relationshipTypes = relationshipTypes;
	}

	public List getRelationshipTypes() {
		return relationshipTypes;
	}
}
