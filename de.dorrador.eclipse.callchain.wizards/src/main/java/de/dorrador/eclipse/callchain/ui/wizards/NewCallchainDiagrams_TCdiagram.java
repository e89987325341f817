package de.dorrador.eclipse.callchain.ui.wizards;

import de.dorrador.eclipse.callchain.provider.CallchainEditPlugin;

import java.net.MalformedURLException;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;

/**
 * Create the chain files, with the init generation to the launch.
 * 
 */
public class NewCallchainDiagrams_TCdiagram extends BasicTemplateWizard {
	private static final String BASE_BUNDEL_ENTRY = "/templates/Editor_and_Diagram_from_Genmodel";
	private IStructuredSelection selection;
	private CallchainSimpleTemplatePage diagPage;
	private IFile createdFile;

	/**
	 * Init the wizard.
	 * 
	 * @generated NOT
	 */
	public void init(IWorkbench workbench, IStructuredSelection sel) {
		createdFile = null;

		selection = sel;
		setDialogSettings(WizardsPlugin.getDefault().getDialogSettings());
		setWindowTitle("Create new Callchain diagrams");
	}

	@Override
	public boolean performFinish() {
		boolean result = true;

		if (diagPage.isPageComplete()) {
			try {
				result &= createFilesFromTemplate(new NullProgressMonitor());
				if (result)
					createdFile = getTargetContainer().getFile(new Path(getModelName() + ".callchain_diagram"));
			} catch (CoreException e) {
				CallchainEditPlugin.log(e);
			} catch (MalformedURLException e) {
				CallchainEditPlugin.log(e);
			}

			if (createdFile != null && result) {
				try {
					IDE.openEditor(WizardsPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage()
						, createdFile, true);
				} catch (PartInitException pie) {
					CallchainEditPlugin.log(pie);
				}
			}

			if (diagPage.isAddAltNature())
				addATLnature(null, diagPage.getNatureType());
		}

		return result;
	}

	public void addPages() {
		diagPage = new CallchainSimpleTemplatePage("New gmf diagram editor", selection, "ecore");
		diagPage.setTitle("Callchain Diagrams");
		diagPage.setDescription("Select your ecore input model.");
		diagPage.setFileExtension("callchain");
		diagPage.setSourceFileExtension("ecore");
		addPage(diagPage);
	}

	/**
	 * Return true if all pages are complete
	 * 
	 */
	public boolean canFinish() {
		if (diagPage.isPageComplete())
			return true;
		return false;
	}

	@Override
	protected IContainer getTargetContainer() {
		return diagPage.getSelectedIContainer();
	}

	@Override
	protected String getModelName() {
		return diagPage.getModelName();
	}

	@Override
	protected String getBaseTemplatePath() {
		return BASE_BUNDEL_ENTRY;
	}

	@Override
	protected String getProjectName() {
		return diagPage.getProjectName();
	}

	@Override
	protected String getModelFile() {
		return diagPage.getModelFile();
	}
}
