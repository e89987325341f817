/*
 * Opens the workspace file of a selected Artifact in an editor on a stored page. setWPart keeps
 * that page in step with the part, so binding a part by constructor or setActivePart also sets
 * where the editor opens. isEnabled checks that the artifact's URI names an existing workspace
 * file, and run opens it, then refreshes the parent tree viewer if one is set.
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
 * This action opens the file of an artifact.
 * 
 */
@Deprecated
public class OpenResourceAction extends SelectionAction {
	public final static String ID = "OpenResourceAction";
	/**
	 * Set by setPage or by setWPart with a non-null part; stays null for an action built without a
	 * part.
	 */
	private IWorkbenchPage page;


	protected OpenResourceAction(String text, ImageDescriptor image) {
		super(text, image);
	}

	protected OpenResourceAction(String text, int style) {
		super(text, style);

	}

	/**
	 * Creates a new instance of this class.
	 */
	protected OpenResourceAction(String text) {
		super(text);
	}
	
	public OpenResourceAction(IWorkbenchPart part) {
		super("open Resource");
		setWPart(part);
	}
	
	public OpenResourceAction() {
		// The cast picks the part constructor; the page stays unset until setWPart or setPage
		// supplies one.
		this((IWorkbenchPart)null);
	}
	
	public OpenResourceAction(IWorkbenchPage workbenchPage) {
		this(workbenchPage.getActivePart());
	}
	
	

	@Override
	public boolean isEnabled() {
		if (selection == null)
			return true;

		boolean en = false;
		if (selection instanceof Artifact) {
			Artifact art = (Artifact) selection;
			String uri = art.getUri();
			if (uri != null) {
				Path path = new Path(uri);
				IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
				// Enabled only while the file exists; e.g. an Artifact whose URI names a deleted
				// file disables the action.
				en = file.exists();
			}
		}
		// Also requires Action's own enabled flag, so setEnabled(false) still disables it.
		if (super.isEnabled() && en)
			return true;
		return false;
	}

	@Override
	public void run() {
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

		if (af.getUri() == null)
			return;

		Path path = new Path(af.getUri());
		IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
		try {
			// A PartInitException is caught and the method goes on to the refresh.
			IDE.openEditor(page, file);
		} catch (PartInitException e) {
		}

		// Refreshes the tree viewer after opening, when one was set through setParentViewer.
		if (parentViewer != null)
			parentViewer.refresh();
	}


	/**
	 * @param page
	 *            the page to set
	 */
	public void setPage(IWorkbenchPage page) {
		this.page = page;
	}
	


	/* (non-Javadoc)
	 * @see de.dorrador.eclipse.callchain.ui.emf.actions.SelectionAction#setWPart(org.eclipse.ui.IWorkbenchPart)
	 */
	@Override
	public void setWPart(IWorkbenchPart part) {
		super.setWPart(part);
		// A null part keeps the page from before.
		if(part!=null) {
			setPage(part.getSite().getPage());
		}
	}
	
	

	@Override
	protected void initAction() {
		setId(ID);
		setActionDefinitionId(ID);
	}

}
