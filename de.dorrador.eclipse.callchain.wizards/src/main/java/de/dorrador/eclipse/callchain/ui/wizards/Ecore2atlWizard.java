/*
 * Generates files from the /templates/mapping2atl template set into the directory chosen on an
 * Ecore2atlWizardPage, then opens the generated ecore2atl diagram. It follows the same init,
 * addPages and performFinish steps as the other template wizards. It also adds template variables
 * that describe the Ecore model, taken from a uri: entry in the name field or built from the name
 * and cname arguments.
 */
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

public class Ecore2atlWizard extends BasicTemplateWizard {

	private static final String BASE_BUNDEL_ENTRY = "/templates/mapping2atl";

	/**
	 * selection of the workbench.
	 */
	private IStructuredSelection selection;

	/**
	 * Page for the diagram creation.
	 */
	private Ecore2atlWizardPage diagPage;

	private IFile createdFile;

	/**
	 * Default constructor.
	 */
	public Ecore2atlWizard() {
		super();
	}

	/**
	 * This method is used to initialize the Wizard.
	 * @see org.eclipse.jface.wizard.Wizard#init(org.eclipse.ui.IWorkbench, org.eclipse.jface.viewers.IStructuredSelection)
	 */
	public void init(IWorkbench workbench, IStructuredSelection sel) {
		createdFile = null;
		selection = sel;
		setDefaultPageImageDescriptor(WizardsPlugin.imageDescriptorFromPlugin(WizardsPlugin.getId(), "NEW_PAGE_WZD"));
		setDialogSettings(WizardsPlugin.getDefault().getDialogSettings());
		setWindowTitle("Create a defined callflow for model2atl.");
	}

	protected void initVariables(String name, String cname, String pname, String modelFile) {
		super.initVariables(name, cname, pname, modelFile);
		// NAME holds the upper-cased name, e.g. foo becomes FOO.
		this._variables.put("NAME", name.toUpperCase());
		
		// With a uri: entry, model_path keeps the prefix and model_path_plain drops it; otherwise
		// both are cname/name.ecore, e.g. cname p/models and name foo give p/models/foo.ecore.
		if(diagPage.isPackageUri()){
			this._variables.put("model_path", diagPage.getNameFd().getText());
			this._variables.put("model_path_plain", diagPage.getModelUri_Plain());
		}else{
			this._variables.put("model_path", cname + "/" + name + ".ecore");
			this._variables.put("model_path_plain", cname +"/"+ name  + ".ecore");
		}
	}

	/**
	 * This method is used to add and create pages.
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 */
	public void addPages() {
		// Using ecore as source extension keeps a selected .ecore file as the starting resource;
		// the same extension is stripped from typed names.
		diagPage = new Ecore2atlWizardPage("New callchainEd Diagram", selection, "ecore");
		diagPage.setTitle("Callchain Diagrams");
		diagPage.setDescription("Define the model diagram informations.");
		diagPage.setFileExtension("ecore");
		addPage(diagPage);
	}

	/**
	 * @see org.eclipse.jface.wizard.Wizard#canFinish()
	 */
	public boolean canFinish() {
		return diagPage.isPageComplete();
	}

	protected IContainer getTargetContainer() {
		return diagPage.getSelectedIContainer();
	}

	protected String getModelName() {
		return diagPage.getModelName();
	}

	protected String getBaseTemplatePath() {
		return BASE_BUNDEL_ENTRY;
	}

	/**
	 * @see org.eclipse.jface.wizard.Wizard#performFinish()
	 */
	public boolean performFinish() {
		boolean result = true;
		if (diagPage.isPageComplete()) {
			// create model file
			try {
				// A thrown exception is logged instead of passed on and skips the getFile step, so
				// result keeps its value and no editor opens unless createdFile is already set.
				result &= createFilesFromTemplate(new NullProgressMonitor());
				createdFile = getTargetContainer().getFile(new Path("ecore2atl.callchain_diagram"));
			} catch (CoreException e) {
				CallchainEditPlugin.log(e);
			} catch (MalformedURLException e) {
				CallchainEditPlugin.log(e);
			}

			// open diagram
			if (createdFile != null && result) {
				try {
					IDE.openEditor(WizardsPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage(),
							createdFile, true);
				} catch (PartInitException pie) {
					CallchainEditPlugin.log(pie);
				}
			}

			// Adds the nature whenever the box is checked, whether or not the templates were
			// created.
			if (diagPage.isAddAltNature())
				addATLnature(null, diagPage.getNatureType());

		}
		return result;
	}

	/* (non-Javadoc)
	 * @see de.dorrador.eclipse.callchain.ui.wizards.BasicTemplateWizard#getProjectName()
	 */
	@Override
	protected String getProjectName() {
		return diagPage.getProjectName();
	}

	/* (non-Javadoc)
	 * @see de.dorrador.eclipse.callchain.ui.wizards.BasicTemplateWizard#getModelFile()
	 */
	@Override
	protected String getModelFile() {
		return diagPage.getModelFile();
	}
}
