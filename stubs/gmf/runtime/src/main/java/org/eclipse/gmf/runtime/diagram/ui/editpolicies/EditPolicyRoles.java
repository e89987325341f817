/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

/** The roles under which diagram edit parts install their edit policies. */
public interface EditPolicyRoles {
	String SEMANTIC_ROLE = "SemanticPolicy";
	String CREATION_ROLE = "CreationPolicy";
}
