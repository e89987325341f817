/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.ui.services.action.contributionitem;

import java.util.List;

import org.eclipse.gmf.runtime.common.core.service.IProvider;
import org.eclipse.gmf.runtime.common.core.service.Service;
import org.eclipse.gmf.runtime.common.ui.util.IWorkbenchPartDescriptor;
import org.eclipse.gmf.runtime.common.ui.util.WorkbenchPartDescriptor;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Fills context menus from the contribution item providers that plugin.xml registers
 * (org.eclipse.gmf.runtime.common.ui.services.action.contributionItemProviders): a provider's
 * popupContribution adds its popupActions when every selected object is an instance of the class that
 * each of its popupStructuredContributionCriteria names (objectClass).
 */
public final class ContributionItemService extends Service {
	private static final ContributionItemService INSTANCE = new ContributionItemService();

	private ContributionItemService() {
	}

	public static ContributionItemService getInstance() {
		return INSTANCE;
	}

	@Override
	protected String getExtensionPoint() {
		return "org.eclipse.gmf.runtime.common.ui.services.action.contributionItemProviders";
	}

	public void contributeToPopupMenu(IMenuManager menu, IWorkbenchPart part) {
		ISelection selection = part.getSite().getSelectionProvider().getSelection();
		if (!(selection instanceof IStructuredSelection) || selection.isEmpty())
			return;
		IWorkbenchPartDescriptor descriptor = new WorkbenchPartDescriptor(part.getSite().getId(), part.getClass(), part.getSite().getPage());
		List<Element> elements = getElements(getExtensionPoint());
		List<IProvider> providers = getProviders();
		for (int i = 0; i < elements.size() && i < providers.size(); i++) {
			for (Element contribution : elements.get(i).getChildren("popupContribution")) {
				if (!matches(contribution, (IStructuredSelection) selection))
					continue;
				for (Element popupAction : contribution.getChildren("popupAction")) {
					IAction action = ((AbstractContributionItemProvider) providers.get(i)).getAction(popupAction.getAttribute("id"), descriptor);
					if (action != null)
						menu.add(action);
				}
			}
		}
	}

	private static boolean matches(Element contribution, IStructuredSelection selection) {
		for (Element criteria : contribution.getChildren("popupStructuredContributionCriteria"))
			for (Object selected : selection.toList())
				if (!isInstance(selected.getClass(), criteria.getAttribute("objectClass")))
					return false;
		return true;
	}

	private static boolean isInstance(Class<?> type, String className) {
		if (type == null)
			return false;
		if (type.getName().equals(className))
			return true;
		for (Class<?> each : type.getInterfaces())
			if (isInstance(each, className))
				return true;
		return isInstance(type.getSuperclass(), className);
	}
}
