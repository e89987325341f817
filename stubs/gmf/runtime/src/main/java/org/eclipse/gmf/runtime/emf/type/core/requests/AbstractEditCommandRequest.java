/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.emf.type.core.requests;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;

/** Base of the edit requests: editing domain, label and parameters. */
public abstract class AbstractEditCommandRequest implements IEditCommandRequest {
	private final TransactionalEditingDomain editingDomain;
	private final Map<Object, Object> parameters = new HashMap<Object, Object>();
	private String label;

	protected AbstractEditCommandRequest(TransactionalEditingDomain editingDomain) {
		this.editingDomain = editingDomain;
	}

	/** The editing domain of the element, if it has one. */
	protected static TransactionalEditingDomain domainOf(EObject element) {
		return element == null ? null : TransactionUtil.getEditingDomain(element);
	}

	public TransactionalEditingDomain getEditingDomain() {
		return editingDomain;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Object getParameter(String name) {
		return parameters.get(name);
	}

	public void setParameter(String name, Object value) {
		if (value == null)
			parameters.remove(name);
		else
			parameters.put(name, value);
	}

	public void addParameters(Map newParameters) {
		parameters.putAll(newParameters);
	}

	public Map getParameters() {
		return parameters;
	}
}
