/*
 * Opens the workspace file named by a selected Artifact's uri in an editor on the workbench page
 * of the current part. setWPart keeps the page field in step with the part, isEnabled checks that
 * the file exists, and run opens it and then refreshes the tree viewer, if one was set. The uri is
 * read as a workspace-root-relative path, for example "proj/model/a.ecore".
 */
package de.dorrador.eclipse.callchain.ui.emf.actions;

import de.dorrador.eclipse.callchain.Artifact;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;

/**
 * Opens the workspace file of an Artifact in an editor.
 */
public class OpenResourceAction extends SelectionAction {
	public static final String ID = "OpenResourceAction";

	protected OpenResourceAction(String text, ImageDescriptor image) {
		super(text, image);
	}

	protected OpenResourceAction(String text, int style) {
		super(text, style);
	}

	protected OpenResourceAction(String text) {
		super(text);
	}

	/**
	 * Calls super(text) and then the overridden setWPart, so the page is set here. The
	 * superclass's part constructor assigns the field directly and would skip this.
	 */
	public OpenResourceAction(IWorkbenchPart part) {
		super("open Resource");
		setWPart(part);
	}

	public OpenResourceAction() {
		// The cast picks the IWorkbenchPart overload; a bare null would be ambiguous with the
		// IWorkbenchPage constructor.
		this((IWorkbenchPart)null);
	}

	public OpenResourceAction(IWorkbenchPage workbenchPage) {
		this(workbenchPage.getActivePart());
	}

	@Override
	/**
	 * Only one Artifact could be selected. 
	 */
	public boolean isEnabled() {
		// Enabled with no selection so the action can show before a selection event; runWithEvent
		// fetches one later.
		if (selection == null)
			return true;

		boolean en = false;
		if (selection instanceof Artifact) {
			Artifact art = (Artifact) selection;
			String uri = art.getUri();
			// An Artifact without a uri, or one whose file is absent from the workspace, leaves
			// the action disabled.
			if (uri != null) {
				Path path = new Path(uri);
				IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
				en = file.exists();
			}
		}
		// Also honours the plain JFace enabled flag held by Action, so setEnabled(false) still
		// disables the action.
		if (super.isEnabled() && en)
			return true;
		return false;
	}

	@Override
	public void run() {

		// run re-checks the type because a non-Artifact selection may reach it, for example when
		// run is called directly.
		if (selection instanceof Artifact) {
			Artifact af = (Artifact) selection;
			openArtifact(af);
		}
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		super.selectionChanged(event);
	}

	private void openArtifact(Artifact af) {

		// Returns early with no uri, and then the viewer is not refreshed.
		if (af.getUri() == null)
			return;
		Path path = new Path(af.getUri());
		IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(path);

		try {
			// Uses the page derived in setWPart or given through setPage. An editor that cannot be
			// opened is ignored, and the refresh below still runs.
			IDE.openEditor(page, file);
		} catch (PartInitException e) {
		}
		refreshViewer();
	}

	private IWorkbenchPage page;

	/**
	 * @param page
	 *            the page to set
	 */
	public void setPage(IWorkbenchPage page) {
		this.page = page;
	}

	@Override
	public void setWPart(IWorkbenchPart wPart) {
		super.setWPart(wPart);
		// A null part leaves the previous page in place.
		if (wPart != null)
			setPage(wPart.getSite().getPage());
	}

	@Override
	protected void initAction() {
		setId(ID);
		setActionDefinitionId(ID);
	}

}
