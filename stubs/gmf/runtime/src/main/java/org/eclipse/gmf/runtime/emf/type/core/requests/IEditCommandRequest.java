/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.emf.type.core.requests;

import java.util.Map;

import org.eclipse.emf.transaction.TransactionalEditingDomain;

/** A request for a command that edits the model, with named parameters. */
public interface IEditCommandRequest {
	TransactionalEditingDomain getEditingDomain();

	String getLabel();

	Object getParameter(String name);

	void setParameter(String name, Object value);

	void addParameters(Map parameters);

	Map getParameters();

	/** The element, or element type, whose edit helper gives the command. */
	Object getEditHelperContext();
}
