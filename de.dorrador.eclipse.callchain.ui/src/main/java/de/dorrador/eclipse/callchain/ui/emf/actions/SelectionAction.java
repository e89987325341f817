/*
 * Abstract JFace action that holds the model object its subclasses act on. Selections arrive
 * through selectionChanged from a viewer, through the IActionDelegate callback or through
 * setInterSelection, and each is reduced to an EObject: the first selected element itself, or the
 * semantic element of a diagram edit part's notation view. Subclasses set their ids in initAction,
 * which each constructor calls, and read the selection field in isEnabled and run. runWithEvent
 * falls back to the bound part's selection while none is set.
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

/**
 * Base action that tracks the selected EObject of a tree viewer or diagram.
 * 
 */
public abstract class SelectionAction extends Action implements ISelectionChangedListener, IObjectActionDelegate {
	protected TreeViewer parentViewer;
	/**
	 * Null until some selection has been reduced to an EObject.
	 */
	protected EObject selection;
	protected IWorkbenchPart wPart;

	public SelectionAction(IWorkbenchPart part) {
		wPart = part;
		// Called from the constructor, so a subclass override runs before that subclass's own
		// field initialisers.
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

	public EObject getSelection() {
		return selection;
	}

	public void setSelection(EObject selection) {
		this.selection = selection;
	}

	/**
	 * Here the initialisation takes place.
	 */
	protected abstract void initAction();

	protected void refreshViewer() {
		if (parentViewer != null)
			parentViewer.refresh();
	}

	public void setParentViewer(TreeViewer parentViewer) {
		this.parentViewer = parentViewer;
	}

	public void selectionChanged(SelectionChangedEvent event) {
		ISelection sel = event.getSelection();
		setInterSelection(sel);
	}

	public void setInterSelection(ISelection sel) {
		// A selection that is not structured leaves the field unchanged.
		if (sel instanceof StructuredSelection) {
			StructuredSelection ss = (StructuredSelection) sel;
			// Only the first element counts; e.g. with three nodes selected, the first node's
			// element becomes the selection.
			if (ss.getFirstElement() instanceof EObject) {
				EObject eo = (EObject) ss.getFirstElement();
				selection = eo;
			} else if (ss.getFirstElement() instanceof GraphicalEditPart) {
				Object model = ((GraphicalEditPart) ss.getFirstElement()).getModel();
				// An edit part whose model is not a View leaves the previous selection in place.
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
	 * @param part
	 *            the wPart to set
	 */
	public void setWPart(IWorkbenchPart part) {
		wPart = part;
	}

	public void setActivePart(IAction action, IWorkbenchPart part) {
		setWPart(part);
	}

	public void run(IAction action) {
		run();
	}
	
	@Override
	public void runWithEvent(Event event) {
		// Only when nothing is selected yet; an earlier selection is kept even if the part's
		// selection has since changed.
		if(selection==null && wPart!=null){
			setInterSelection(wPart.getSite().getSelectionProvider().getSelection());
		} 
		// Action.runWithEvent then calls run, which subclasses override.
		super.runWithEvent(event);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		// The parameter shadows the field; the IAction argument is ignored.
		setInterSelection(selection);
	}

}
