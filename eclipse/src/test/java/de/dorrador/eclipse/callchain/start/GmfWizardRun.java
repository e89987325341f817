package de.dorrador.eclipse.callchain.start;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.StructuredSelection;

import de.dorrador.eclipse.callchain.ui.wizards.NewCallchainDiagrams_GMFdiagram;

/**
 * Test code: the GMF diagram wizard on a selected ecore file, driven as its performFinish drives it
 * (which then opens the diagram in the workbench, which the headless start has not): the files of
 * its template, then the ATL nature of the first page's second entry. The pages' controls are not
 * created: the getters that read the first page's fields answer what it shows for the selection.
 */
public class GmfWizardRun extends NewCallchainDiagrams_GMFdiagram implements Runnable {
	private final IFile ecore;

	public GmfWizardRun(IFile ecore) {
		super(new StructuredSelection(ecore));
		this.ecore = ecore;
	}

	public void run() {
		// The pages exist without controls; the getters below answer for their fields.
		addPages();
		try {
			// false means some file of the template was not written.
			if (!createFilesFromTemplate(new NullProgressMonitor()))
				throw new IllegalStateException("not every file of the template was written");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		// Index 1 is the first page's second entry.
		addATLnature(null, 1);
	}

	@Override
	protected IContainer getTargetContainer() {
		return ecore.getParent();
	}

	@Override
	protected String getModelName() {
		// The file name without its extension: /p/model/Library.ecore gives Library.
		return ecore.getFullPath().removeFileExtension().lastSegment();
	}

	@Override
	protected String getProjectName() {
		return ecore.getProject().getName();
	}

	@Override
	protected String getModelFile() {
		return ecore.getFullPath().toString();
	}
}
