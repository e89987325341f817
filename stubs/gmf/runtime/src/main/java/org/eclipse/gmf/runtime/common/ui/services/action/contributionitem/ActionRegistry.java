/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.ui.services.action.contributionitem;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.IAction;

/** The actions a contribution item provider made for a workbench part, by id. */
public class ActionRegistry {
	private final Map<String, IAction> actions = new HashMap<String, IAction>();

	public IAction getAction(String actionId) {
		return actions.get(actionId);
	}

	public void regist(String actionId, IAction action) {
		actions.put(actionId, action);
	}
}
