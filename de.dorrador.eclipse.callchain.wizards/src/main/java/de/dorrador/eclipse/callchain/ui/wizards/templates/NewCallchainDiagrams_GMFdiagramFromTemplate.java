/*
 * Extends the GMF diagram wizard so that it starts from a bundled GMF template folder and asks for
 * template parameters first. addPages puts InialiseGMFTemplatePage first and makes it the parent
 * wizard's diagram page. It then adds the GMF domain model selection page and a graphical
 * definition page that takes that page as input. initVariables and getProjectName take their
 * values from the first page's fields, and getTargetContainer returns its selected container.
 */
package de.dorrador.eclipse.callchain.ui.wizards.templates;

import de.dorrador.eclipse.callchain.ui.wizards.InialiseGMFTemplatePage;
import de.dorrador.eclipse.callchain.ui.wizards.NewCallchainDiagrams_GMFdiagram;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gmf.internal.bridge.resolver.StructureResolver;
import org.eclipse.gmf.internal.bridge.wizards.Messages;
import org.eclipse.gmf.internal.bridge.wizards.pages.simple.DefinitionPage;
import org.eclipse.gmf.internal.bridge.wizards.pages.simple.DomainModelSelectionPage;
import org.eclipse.gmf.internal.bridge.wizards.pages.simple.StructureBuilder;
import org.eclipse.gmf.internal.common.ui.ResourceLocationProvider;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;

public class NewCallchainDiagrams_GMFdiagramFromTemplate extends NewCallchainDiagrams_GMFdiagram {

	/**
	 * Template root returned by getBaseTemplatePath.
	 */
	private static final String BASE_BUNDEL_ENTRY = "/templates/GMF_from_Ecore_Template";

	private InialiseGMFTemplatePage inialiseGMFTemplatePage;
	private IDialogSettings dialogSettings;

	/**
	 * create from template
	 * 
	 * @param selection
	 */
	public NewCallchainDiagrams_GMFdiagramFromTemplate(IStructuredSelection selection) {
		super(selection);

	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection sel) {
		super.init(workbench, sel);
	}

	@Override
	public void addPages() {
		inialiseGMFTemplatePage = new InialiseGMFTemplatePage("select basic parameters", selection, "ecore");
		addPage(inialiseGMFTemplatePage);

		// diagPage is set to the template page, so anything in the parent wizard that reads it
		// sees this page.
		diagPage = inialiseGMFTemplatePage;

		// adds the domain model and graphical definition pages

		ResourceLocationProvider rloc = new ResourceLocationProvider(selection);
		ResourceSet resourceSet = new ResourceSetImpl();
		domainModelSelectionPage = new DomainModelSelectionPage("DomainModelSelectionPage", rloc, resourceSet); //$NON-NLS-1$
		domainModelSelectionPage.setTitle(Messages.SimpleModelWizardDomainModelSelectionPageTitle);
		domainModelSelectionPage.setDescription(Messages.SimpleModelWizardDomainModelSelectionPageDesc);
		addPage(domainModelSelectionPage);
		// The definition page receives the domain model page, tying its content to the model
		// chosen there.
		graphicalDefinitionPage = new DefinitionPage("GraphicalDefinitionPage", new StructureBuilder(new StructureResolver(),
				true), domainModelSelectionPage);
		graphicalDefinitionPage.setTitle(Messages.SimpleModelWizardGraphDefinitionPageTitle);
		graphicalDefinitionPage.setDescription(Messages.SimpleModelWizardGraphDefinitionPageDesc);
		addPage(graphicalDefinitionPage);
	}

	@Override
	public boolean canFinish() {
		// Only the template page and the domain model page must be complete; the graphical
		// definition page does not affect finishing.
		if (inialiseGMFTemplatePage.isPageComplete()&&domainModelSelectionPage.isPageComplete())
			return true;
		return false;
	}
	


	@Override
	protected void initVariables(String name, String cname, String pname,String modelFile) {
		super.initVariables(name, cname, pname,modelFile);

		// Same three template keys as the EEF wizard, filled here from the GMF template page's
		// fields.
		_variables.put("model_uri", inialiseGMFTemplatePage.getModelUri().getText());
		_variables.put("output_path", inialiseGMFTemplatePage.getOutputPath().getText());
		_variables.put("template_path", inialiseGMFTemplatePage.getTemplatePath().getText());
	}

	@Override
	protected IContainer getTargetContainer() {
		return inialiseGMFTemplatePage.getSelectedIContainer();
	}

	@Override
	protected String getBaseTemplatePath() {
		return NewCallchainDiagrams_GMFdiagramFromTemplate.BASE_BUNDEL_ENTRY;
	}

	/**
	 * Returns the name of the project containing the output path.
	 * 
	 * @return the projects name to create.
	 */
	@Override
	protected String getProjectName() {
		Text outputPath = inialiseGMFTemplatePage.getOutputPath();
		// Resolves the output path text to a workspace member and returns the name of its project,
		// e.g. /demo/diagrams gives demo.
		IResource member = ResourcesPlugin.getWorkspace().getRoot().findMember(outputPath.getText());

		IProject project = member.getProject();
		return project.getName();
	}
}
