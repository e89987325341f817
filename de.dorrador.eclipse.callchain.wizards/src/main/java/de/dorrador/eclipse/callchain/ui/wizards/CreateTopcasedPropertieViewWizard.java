/*
 * Generates files from the /templates/Topcased_PropertiesView template set into the directory
 * chosen on a single CallchainSimpleTemplatePage, then opens the generated diagram. init stores
 * the selection and addPages builds the page from it. The overridden getters pass the page's
 * target container, model name, project name and model file to BasicTemplateWizard. performFinish
 * creates the files, opens the diagram editor and can add an ATL nature.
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

public class CreateTopcasedPropertieViewWizard extends BasicTemplateWizard {

	private static final String BASE_BUNDEL_ENTRY = "/templates/Topcased_PropertiesView";

	/**
	 * selection of the workbench.
	 */
	private IStructuredSelection selection;

	/**
	 * Page for the diagram creation.
	 */
	private CallchainSimpleTemplatePage diagPage;

	private IFile createdFile;

	/**
	 * Default constructor.
	 */
	public CreateTopcasedPropertieViewWizard() {
		super();
	}

	/**
	 * This method is used to initialize the Wizard.
	 * @see org.eclipse.jface.wizard.Wizard#init(org.eclipse.ui.IWorkbench, org.eclipse.jface.viewers.IStructuredSelection)
	 */
	public void init(IWorkbench workbench, IStructuredSelection sel) {
		createdFile = null;
		// init runs before addPages, so this stored selection is what the page constructor
		// resolves.
		selection = sel;
		setDefaultPageImageDescriptor(WizardsPlugin.imageDescriptorFromPlugin(WizardsPlugin.getId(), "NEW_PAGE_WZD"));
		setDialogSettings(WizardsPlugin.getDefault().getDialogSettings());
		setWindowTitle("Create new Callchain diagrams");
	}

	/**
	 * This method is used to add and create pages.
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 */
	public void addPages() {
		// Passing genmodel as source extension keeps a selected .genmodel file as the starting
		// resource; setFileExtension below makes the page strip the same extension from the name.
		diagPage = new CallchainSimpleTemplatePage("New TopcasedPropertieView Diagram", selection, "genmodel");
		diagPage.setTitle("TopcasedPropertieView Diagrams");
		diagPage.setDescription("Define the model diagram informations.");
		diagPage.setFileExtension("genmodel");
		diagPage.setImageDescriptor(WizardsPlugin.imageDescriptorFromPlugin(WizardsPlugin.getId(),
				"icons/callchain64.png"));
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

	protected void initVariables(String name, String cname, String pname) {
		super.initVariables(name, cname, pname, getModelFile());
		// Adds the target container's project name as the project variable; it comes from the
		// directory field, not from getProjectName.
		this._variables.put("project", getTargetContainer().getProject().getName());
	}

	/**
	 * @see org.eclipse.jface.wizard.Wizard#performFinish()
	 */
	public boolean performFinish() {
		boolean result = true;
		if (diagPage.isPageComplete()) {
			// create model file
			try {
				// result turns false only when template creation returns false; a thrown exception
				// is logged instead of passed on, skips the getFile step and leaves result
				// unchanged.
				result &= createFilesFromTemplate(new NullProgressMonitor());
				// Takes only a handle to a diagram with a fixed name that does not depend on the
				// model name.
				createdFile = getTargetContainer().getFile(new Path("createtabbedPropertyView.callchain_diagram"));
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
			// Adds the nature whenever the box is checked, whether or not template creation
			// succeeded, passing the combo's selection index.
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
