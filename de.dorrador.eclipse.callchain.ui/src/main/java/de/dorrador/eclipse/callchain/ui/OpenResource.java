/*
 * Command handler that opens the workspace file behind a selected Artifact in an editor. execute
 * resolves the first selected element to a model object, either directly or through a diagram edit
 * part's notation view, and when that object is an Artifact, openArtifact turns its URI into a
 * workspace file and opens it on the active site's page.
 */
package de.dorrador.eclipse.callchain.ui;

import de.dorrador.eclipse.callchain.Artifact;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.ide.IDE;

public class OpenResource extends AbstractHandler implements IHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		EObject eobject = getEObject(HandlerUtil.getCurrentSelection(event));

		IWorkbenchSite activeSite = HandlerUtil.getActiveSite(event);
		IWorkbenchPage page = activeSite.getPage();
		// Any other selection, including an empty one that yields null, does nothing.
		if (eobject instanceof Artifact) {
			Artifact af = (Artifact) eobject;
			openArtifact(af, page);
		}
		return null;
	}

	/**
	 * @param af the artifact to open.
	 * @param page the page to open it in.
	 */
	private void openArtifact(Artifact af, IWorkbenchPage page) {
		// An artifact without a URI has no file to open, so the method returns without touching
		// the workbench.
		if (af.getUri() == null) {
			return;
		}

		// The URI is read as a workspace-relative path, e.g. /proj/model/a.atl names file a.atl in
		// folder model of project proj.
		Path path = new Path(af.getUri());
		IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
		try {
			// A PartInitException is caught and nothing else happens, so the command still returns
			// normally.
			IDE.openEditor(page, file);
		} catch (PartInitException e) {
		}
	}

	/**
	 * Returns null when the selection is not structured, is empty, or holds neither an EObject nor
	 * an edit part whose model is a notation View.
	 */
	protected EObject getEObject(ISelection sel) {
		if (sel instanceof StructuredSelection) {
			StructuredSelection ss = (StructuredSelection) sel;
			if (ss.getFirstElement() instanceof EObject) {
				return (EObject) ss.getFirstElement();
			} else if (ss.getFirstElement() instanceof GraphicalEditPart) {
				Object model = ((GraphicalEditPart) ss.getFirstElement()).getModel();
				if (model instanceof View) {
					View view = (View) model;
					return view.getElement();
				}
			}
		}
		return null;
	}

}
