/*
 * Runs a single-page wizard that generates a start configuration and a custom ATL file for the EEF
 * process from the bundled folder given by getBaseTemplatePath. The constructor binds the wizard
 * to the settings section that the page also reads, and addPages creates the page. initVariables
 * copies the page's model, output and template fields into the template variables. performFinish
 * generates the files, opens the resulting diagram file in an editor and adds a nature to the
 * project when the page asks for one.
 */
package de.dorrador.eclipse.callchain.ui.wizards.templates;

import de.dorrador.eclipse.callchain.provider.CallchainEditPlugin;
import de.dorrador.eclipse.callchain.ui.wizards.BasicTemplateWizard;
import de.dorrador.eclipse.callchain.ui.wizards.WizardsPlugin;

import java.net.MalformedURLException;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;

public class NewCallchainDiagrams_EEFProcessFromTemplate extends BasicTemplateWizard {

	
	/**
	 * Shared with InialiseEEFTemplatePage, which reads its stored template path from this section.
	 */
	public static final String INITALISE_EEF_TEMPLATE_SETTINGS = "Initalise_EEF_TEMPLATE";
	/**
	 * Template root returned by getBaseTemplatePath.
	 */
	private static final String BASE_BUNDEL_ENTRY = "/templates/eef-process-template";

	
	private InialiseEEFTemplatePage inialiseEEFTemplatePage;
	private IDialogSettings dialogSettings;
	private IStructuredSelection selection;
	private IFile createdFile;

	/**
	 * create from template
	 * 
	 * @param selection
	 */
	public NewCallchainDiagrams_EEFProcessFromTemplate(IStructuredSelection selection) {
		this.selection =  selection;
		
		// sets the dialog settings
		IDialogSettings dialogSettings = getDialogSettings().getSection(
				NewCallchainDiagrams_EEFProcessFromTemplate.INITALISE_EEF_TEMPLATE_SETTINGS);
		// Creates the section on first use so that later runs reuse it.
		if (dialogSettings == null)
			dialogSettings = getDialogSettings().addNewSection(
					NewCallchainDiagrams_EEFProcessFromTemplate.INITALISE_EEF_TEMPLATE_SETTINGS);
		setDialogSettings(dialogSettings);
	}

	/**
	 * Does nothing; the selection is taken from the constructor instead.
	 */
	public void init(IWorkbench workbench, IStructuredSelection sel) {
	}

	public void addPages() {
		// The page is built here, so canFinish, initVariables and getProjectName may only be
		// called after addPages, and the last two also need the page controls to exist.
		inialiseEEFTemplatePage = new InialiseEEFTemplatePage("select basic parameters", selection,"genmodel");
		inialiseEEFTemplatePage.setTitle("EEF template process");
		inialiseEEFTemplatePage.setDescription("Creates a start configuration and a custom atl file for the eef template process.");
		addPage(inialiseEEFTemplatePage);

	}

	public boolean canFinish() {
		// Finishing depends only on the page, whose validatePage accepts any input.
		return inialiseEEFTemplatePage.isPageComplete();
	}

	/**
	 * override to add the class specific variables
	 */
	@Override
	protected void initVariables(String name, String cname, String pname,String modelFile) {
		super.initVariables(name, cname, pname,modelFile);
		
		// The keys model_uri, output_path and template_path hold the raw text of the page fields,
		// unchecked and possibly empty.
		_variables.put("model_uri",  inialiseEEFTemplatePage.getModelUri().getText());
		_variables.put("output_path",  inialiseEEFTemplatePage.getOutputPath().getText());
		_variables.put("template_path",  inialiseEEFTemplatePage.getTemplatePath().getText());
	}
	
	@Override
	protected IContainer getTargetContainer() {
		return inialiseEEFTemplatePage.getSelectedIContainer();
	}
	

	@Override
	protected String getBaseTemplatePath() {
		return NewCallchainDiagrams_EEFProcessFromTemplate.BASE_BUNDEL_ENTRY;
	}
	
	/**
	 * Returns the name of the project containing the output path.
	 * 
	 * @return the projects name to create.
	 */
	@Override
	protected String getProjectName() {
		Text outputPath = inialiseEEFTemplatePage.getOutputPath();
		// The output path text is resolved in the workspace and the name of its project is
		// returned, e.g. /demo/out gives demo.
		IResource member = ResourcesPlugin.getWorkspace().getRoot().findMember(outputPath.getText());

		IProject project = member.getProject();
		return project.getName();
	}

	/**
	 * Returns the flow-model name.
	 * 
	 * @return the flow-model's name to create.
	 */
	@Override
	protected String getModelName() {
		return inialiseEEFTemplatePage.getModelName();
	}
	
	@Override
	protected String getModelFile() {
		return inialiseEEFTemplatePage.getModelFile();
	}
	
	@Override
	public boolean performFinish() {
		boolean result = true;
		if (canFinish()) {
			try {
				// Exceptions from generation are logged, not rethrown.
				result &= createFilesFromTemplate(new NullProgressMonitor());
				if (result)
					createdFile = getTargetContainer().getFile(new Path(getModelName() + ".callchain_diagram"));
			} catch (CoreException e) {
				CallchainEditPlugin.log(e);
			} catch (MalformedURLException e) {
				CallchainEditPlugin.log(e);
			}
			// The editor opens only when a file was resolved and generation reported success.
			if (createdFile != null && result) {
				try {
					IDE.openEditor(WizardsPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage(), createdFile, true);
				} catch (PartInitException pie) {
					CallchainEditPlugin.log(pie);
				}
			}
			// The nature step runs whenever the page asks for it, whether or not generation
			// succeeded.
			if(inialiseEEFTemplatePage.isAddAltNature())
				addATLnature(null, inialiseEEFTemplatePage.getNatureType());
		}
		return result;
	}

}
