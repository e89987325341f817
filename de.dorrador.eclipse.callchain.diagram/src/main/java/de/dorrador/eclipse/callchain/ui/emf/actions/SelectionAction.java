/*
 * Serves as the base for the callchain's context actions. It tracks the selected EObject and the
 * workbench part and can refresh a tree viewer. Selection arrives from viewer events,
 * action-delegate callbacks or, on demand, the part's selection provider, and setInterSelection
 * maps each to the semantic EObject, taking the model element behind a diagram edit part. Every
 * constructor calls the subclass's initAction, and run(IAction) and runWithEvent both end in the
 * subclass's run.
 */
package de.dorrador.eclipse.callchain.ui.emf.actions;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public abstract class SelectionAction extends Action implements ISelectionChangedListener, IObjectActionDelegate {
	/**
	 * The part whose site supplies the selection when none is tracked; OpenResourceAction also
	 * takes its page from it.
	 */
	protected IWorkbenchPart wPart;
	/**
	 * Optional viewer refreshed after an action runs; it stays null unless setParentViewer is
	 * called.
	 */
	protected TreeViewer parentViewer;
	/**
	 * The semantic element acted on; null until a matching selection arrives, and reset to null by
	 * unsupported structured selections.
	 */
	protected EObject selection;

	/**
	 * Assigns the field directly instead of calling setWPart, so subclass overrides of setWPart do
	 * not run here.
	 */
	public SelectionAction(IWorkbenchPart wPart) {
		this.wPart = wPart;
		// initAction runs before subclass field initializers, so implementations must not depend
		// on subclass instance fields.
		initAction();
	}

	public SelectionAction(String text) {
		super(text);
		initAction();
	}

	public SelectionAction(String text, ImageDescriptor image) {
		super(text, image);
		initAction();
	}

	public SelectionAction(String text, int style) {
		super(text, style);
		initAction();
	}

	/**
	 * @return the selection
	 */
	public EObject getSelection() {
		return selection;
	}

	/**
	 * @param selection
	 *            the selection to set
	 */
	public void setSelection(EObject selection) {
		this.selection = selection;
	}

	/**
	 * Subclasses set their action id and definition id here; every constructor calls it.
	 */
	protected abstract void initAction();

	protected void refreshViewer() {
		if (parentViewer != null)
			parentViewer.refresh();
	}

	/**
	 * @param parentViewer
	 *            the parentViewer to set
	 */
	public void setParentViewer(TreeViewer parentViewer) {
		this.parentViewer = parentViewer;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org
	 * .eclipse.jface.viewers.SelectionChangedEvent)
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		ISelection sel = event.getSelection();
		setInterSelection(sel);
	}

	/**
	 * Only structured selections are handled; any other kind leaves the tracked selection as it
	 * was.
	 */
	public void setInterSelection(ISelection sel) {
		if (sel instanceof StructuredSelection) {
			StructuredSelection ss = (StructuredSelection) sel;
			// Only the first element counts, so multi-selections act on their first item.
			if (ss.getFirstElement() instanceof EObject) {
				EObject eo = (EObject) ss.getFirstElement();
				selection = eo;
			} else if (ss.getFirstElement() instanceof GraphicalEditPart) {
				Object model = ((GraphicalEditPart) ss.getFirstElement()).getModel();
				// An edit part whose model is not a View leaves the previous selection unchanged.
				if (model instanceof View) {
					View view = (View) model;
					selection = view.getElement();
				}
			} else
				selection = null;
		}
	}

	/**
	 * @return the wPart
	 */
	public IWorkbenchPart getWPart() {
		return wPart;
	}

	/**
	 * @param wPart
	 *            the wPart to set
	 */
	public void setWPart(IWorkbenchPart wPart) {
		this.wPart = wPart;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface.
	 * action.IAction, org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart part) {
		setWPart(part);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		run();
	}

	@Override
	public void runWithEvent(Event event) {
		// Falls back to the part's current selection when no event has set one; both the part and
		// its site's selection provider must be present.
		if (selection == null && wPart != null) {
			setInterSelection(wPart.getSite().getSelectionProvider().getSelection());
		}
		// The JFace default then calls run, so subclasses see the refreshed selection.
		super.runWithEvent(event);
	}
	
	/**
	 * The action-delegate callback feeds the same mapping as viewer selection events.
	 */
	public void selectionChanged(IAction action, ISelection sel) {
		setInterSelection(sel);

	}

}
