/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.ui.services.action.contributionitem;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.ui.util.IWorkbenchPartDescriptor;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Makes the actions that plugin.xml lets it contribute (popupContribution/popupAction ids) to the
 * context menus of workbench parts; an action is made once per part and kept in the part's registry.
 */
public abstract class AbstractContributionItemProvider extends AbstractProvider {
	private final Map<String, ActionRegistry> registries = new HashMap<String, ActionRegistry>();

	public boolean provides(IOperation operation) {
		return true;
	}

	/** The action for the id in the part: from the part's registry, made there the first time. */
	public IAction getAction(String actionId, IWorkbenchPartDescriptor partDescriptor) {
		String key = partDescriptor.getPartId() + '@' + System.identityHashCode(partDescriptor.getPartPage());
		ActionRegistry registry = registries.computeIfAbsent(key, k -> new ActionRegistry());
		return getActionFromRegistry(actionId, partDescriptor, registry);
	}

	protected IAction getActionFromRegistry(String actionId, IWorkbenchPartDescriptor partDescriptor, ActionRegistry registry) {
		IAction action = registry.getAction(actionId);
		if (action == null) {
			action = createAction(actionId, partDescriptor);
			if (action != null)
				registry.regist(actionId, action);
		}
		return action;
	}

	protected IAction createAction(String actionId, IWorkbenchPartDescriptor partDescriptor) {
		return null;
	}

	/** The first selected object of the part's page, or null. */
	protected Object getSelectedObject(IWorkbenchPartDescriptor partDescriptor) {
		ISelection selection = partDescriptor.getPartPage().getSelection();
		return selection instanceof IStructuredSelection ? ((IStructuredSelection) selection).getFirstElement() : null;
	}
}
