/*
 * Supplies the diagram's popup menu actions through the GMF contribution item framework.
 * createAction maps an action id to one of four selection-based actions, each bound to the active
 * part of the descriptor's page, and hands any other id to the superclass. getActionFromRegistry
 * then pushes the active part's current selection into any SelectionAction it returns, so the
 * action works on what is selected when the menu is built. createMenuManager builds a menu whose
 * entries MenuBuilder rebuilds each time the menu is about to show.
 */
package de.dorrador.eclipse.callchain.diagram;

import de.dorrador.eclipse.callchain.ui.emf.actions.ExecuteCallableAction;
import de.dorrador.eclipse.callchain.ui.emf.actions.ExecuteGenerator;
import de.dorrador.eclipse.callchain.ui.emf.actions.ExecuteSingleCallAction;
import de.dorrador.eclipse.callchain.ui.emf.actions.OpenResourceAction;
import de.dorrador.eclipse.callchain.ui.emf.actions.SelectionAction;

import org.eclipse.gmf.runtime.common.ui.services.action.contributionitem.AbstractContributionItemProvider;
import org.eclipse.gmf.runtime.common.ui.services.action.contributionitem.ActionRegistry;
import org.eclipse.gmf.runtime.common.ui.util.IWorkbenchPartDescriptor;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.ui.IWorkbenchPage;

/*
 * ContributionItemProvider which adds the callchain actions to the popup menu.
 */
public class PopupContributionItemProvider extends
		AbstractContributionItemProvider {

	protected IMenuManager createMenuManager(String menuId,
			IWorkbenchPartDescriptor workbenchPart) {

		MenuManager menuManager = new MenuManager("test");
		MenuBuilder menuBuilder = new MenuBuilder(workbenchPart);

		menuBuilder.buildMenu(menuManager);
		// Registering the builder as listener makes the menu rebuild on every opening, not only
		// once here.
		menuManager.addMenuListener(menuBuilder);
		return menuManager;
	}

	/**
	 * Listener that rebuilds the menu from the part's current selection; it holds only the part
	 * descriptor it was built with.
	 */
	private class MenuBuilder implements IMenuListener {
		private final IWorkbenchPartDescriptor myWorkbenchPart;

		public MenuBuilder(IWorkbenchPartDescriptor workbenchPart) {
			super();
			this.myWorkbenchPart = workbenchPart;
		}

		public void menuAboutToShow(IMenuManager manager) {
			buildMenu(manager);
		}

		public void buildMenu(IMenuManager manager) {
			// Clears the entries of the previous showing before the selection is read again.
			manager.removeAll();
			// The cast assumes the selected object is an IGraphicalEditPart; any other kind of
			// object makes it throw ClassCastException.
			IGraphicalEditPart selected = (IGraphicalEditPart) getSelectedObject(myWorkbenchPart);
			selected.getNotationView().getElement();
		}
	}

	@Override
	protected IAction createAction(String actionId, IWorkbenchPartDescriptor part) {

		IWorkbenchPage page = part.getPartPage();
		// Ids are compared with equals on actionId, so actionId must not be null; ids that match
		// none of the four go to the superclass.
		if (actionId.equals(ExecuteGenerator.ID)) {
			return new ExecuteGenerator(page);
		} else if (actionId.equals(OpenResourceAction.ID)) {
			return new OpenResourceAction(page);
		} else if (actionId.equals(ExecuteCallableAction.ID)) {
			return new ExecuteCallableAction(page);
		} else if (actionId.equals(ExecuteSingleCallAction.ID)) {
			return new ExecuteSingleCallAction(page);
		}

		return super.createAction(actionId, part);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @seeorg.eclipse.gmf.runtime.common.ui.services.action.contributionitem.
	 * AbstractContributionItemProvider
	 * #getActionFromRegistry(java.lang.String,
	 * org.eclipse.gmf.runtime.common
	 * .ui.util.IWorkbenchPartDescriptor,
	 * org.eclipse.gmf.runtime.common.ui.services.action.contributionitem.
	 * ActionRegistry)
	 */
	@Override
	protected IAction getActionFromRegistry(String actionId,
			IWorkbenchPartDescriptor part, ActionRegistry registry) {

		IAction actionFromRegistry = super.getActionFromRegistry(actionId,
				part, registry);
		if (actionFromRegistry instanceof SelectionAction) {
			SelectionAction se = (SelectionAction) actionFromRegistry;
			// Reads the selection from the part active at lookup time, so an action taken from the
			// registry works on the current selection rather than the one it was created with.
			se.setInterSelection(part.getPartPage().getActivePart().getSite()
					.getSelectionProvider().getSelection());
		}

		return actionFromRegistry;
	}

}
