package de.dorrador.eclipse.callchain.ui.wizards;

import de.dorrador.eclipse.callchain.provider.CallchainEditPlugin;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gmf.internal.bridge.resolver.StructureResolver;
import org.eclipse.gmf.internal.bridge.wizards.Messages;
import org.eclipse.gmf.internal.bridge.wizards.pages.simple.DefinitionPage;
import org.eclipse.gmf.internal.bridge.wizards.pages.simple.DomainModelSelectionPage;
import org.eclipse.gmf.internal.bridge.wizards.pages.simple.ResolvedItem;
import org.eclipse.gmf.internal.bridge.wizards.pages.simple.StructureBuilder;
import org.eclipse.gmf.internal.common.ui.ResourceLocationProvider;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;

/**
 * Create the chain files, with the init generation to the launch.
 * 
 * @generated NOT
 */
public class NewCallchainDiagrams_GMFdiagram extends BasicTemplateWizard {
	private static final String BASE_BUNDEL_ENTRY = "/templates/GMF_from_ECORE";

	/**
	 * Current selection.
	 */
	protected IStructuredSelection selection;

	/**
	 * The first page.
	 */
	protected CallchainSimpleTemplatePage diagPage;
	private IFile createdFile;

	/**
	 * @generated NOT
	 */
	public NewCallchainDiagrams_GMFdiagram() {
		IDialogSettings dialogSettings = getDialogSettings().getSection("Initalise_GMF_template");//$NON-NLS-1$
		if (dialogSettings == null) {
			dialogSettings = getDialogSettings().addNewSection("Initalise_GMF_template");//$NON-NLS-1$
		}
		setDialogSettings(dialogSettings);
	}

	/**
	 * @generated NOT
	 */
	public NewCallchainDiagrams_GMFdiagram(IStructuredSelection selection) {
		this.selection = selection;

		IDialogSettings dialogSettings = getDialogSettings().getSection("Initalise_GMF_template");//$NON-NLS-1$
		if (dialogSettings == null) {
			dialogSettings = getDialogSettings().addNewSection("Initalise_GMF_template");//$NON-NLS-1$
		}
		setDialogSettings(dialogSettings);
	}

	/**
	 * Init the wizard.
	 * 
	 * @generated NOT
	 */
	public void init(IWorkbench workbench, IStructuredSelection sel) {
		createdFile = null;

		selection = sel;
		setWindowTitle("Create a process to produce a gmf diagram editor.");//$NON-NLS-1$
	}

	/**
	 * @see de.dorrador.eclipse.callchain.ui.wizards.BasicTemplateWizard#initVariables(java.lang.String,
	 *      java.lang.String, java.lang.String, java.lang.String)
	 * @generated NOT
	 */
	@Override
	protected void initVariables(String name, String cname, String pname, String modelFile) {
		super.initVariables(name, cname, pname, modelFile);
		String canvas = "";//$NON-NLS-1$
		if (domainModelSelectionPage.getDiagramElement() != null)
			canvas = domainModelSelectionPage.getDiagramElement().getName();
		_variables.put("canvas", canvas);//$NON-NLS-1$
		_variables.put("collectedLinkNodes", collectLinkNodes());//$NON-NLS-1$
		_variables.put("excludedEClasses", collectExcluded(EClass.class));//$NON-NLS-1$
		_variables.put("excludedEReference", collectExcluded(EReference.class));//$NON-NLS-1$
		_variables.put("excludedEAttributes", collectExcluded(EAttribute.class));//$NON-NLS-1$

		_variables.put("linkTarget", collectLinkTargets());//$NON-NLS-1$
	}

	/**
	 * @return the link target features as a list of name pairs
	 * @generated NOT
	 */
	private String collectLinkTargets() {
		ResolvedItem model = graphicalDefinitionPage.getModel();
		if (model == null)
			return "";//$NON-NLS-1$
		ArrayList<ResolvedItem> excludedElements = new ArrayList<ResolvedItem>();
		collectLinkTargets(model, excludedElements);
		StringBuilder builder = new StringBuilder();
		Iterator<ResolvedItem> iterator = excludedElements.iterator();

		Set<String> name_set = new HashSet<String>();

		for (ResolvedItem resolvedItem : excludedElements) {
			iterator.next();
			String name = null;
			EStructuralFeature esf = (EStructuralFeature) resolvedItem.getDomainRef();
			EClass clazz1 = esf.getEContainingClass();
			name = clazz1.getName() + "." + esf.getName();//$NON-NLS-1$
			if (!name_set.contains(name))
				name_set.add(name);
		}

		Iterator<String> iterator2 = name_set.iterator();
		for (String name : name_set) {
			iterator2.next();
			builder.append("('").append(name).append("','").//$NON-NLS-2$//$NON-NLS-1$
				append(name).append("')");//$NON-NLS-1$
			if (iterator2.hasNext())
				builder.append(",").append("\r\n");//$NON-NLS-2$//$NON-NLS-1$
		}
		return builder.toString();
	}

	/**
	 * @param model
	 * @param excludedElements
	 * @generated NOT
	 */
	private void collectLinkTargets(ResolvedItem model, ArrayList<ResolvedItem> excludedElements) {

		if (model.getResolution() == ResolvedItem.Resolution.LINK && EReference.class.isAssignableFrom(model.getDomainRef().
			getClass())) {
			excludedElements.add(model);
		}
		List<ResolvedItem> children = model.getChildren();
		for (ResolvedItem resolvedItem : children) {
			collectLinkTargets(resolvedItem, excludedElements);
		}
	}

	/**
	 * @param clazz
	 * @return the names of the unresolved elements of the given type
	 * @generated NOT
	 */
	private String collectExcluded(Class<?> clazz) {
		ResolvedItem model = graphicalDefinitionPage.getModel();
		if (model == null)
			return "";//$NON-NLS-1$
		ArrayList<ResolvedItem> excludedElements = new ArrayList<ResolvedItem>();
		collectExcluded(model, excludedElements, clazz);
		StringBuilder builder = new StringBuilder();
		Iterator<ResolvedItem> iterator = excludedElements.iterator();
		Set<String> name_set = new HashSet<String>();
		for (ResolvedItem resolvedItem : excludedElements) {
			iterator.next();
			String name = null;
			if (resolvedItem.getDomainRef() instanceof EStructuralFeature) {
				EStructuralFeature esf = (EStructuralFeature) resolvedItem.getDomainRef();
				EClass clazz1 = esf.getEContainingClass();
				name = clazz1.getName() + "." + esf.getName();//$NON-NLS-1$
			} else {
				name = ((ENamedElement) resolvedItem.getDomainRef()).getName();
			}
			if (!name_set.contains(name)) {
				name_set.add(name);
			}
		}

		Iterator<String> iterator2 = name_set.iterator();
		for (String name : name_set) {
			iterator2.next();
			builder.append("'").append(name).append("'");//$NON-NLS-2$//$NON-NLS-1$
			if (iterator2.hasNext())
				builder.append(",").append("\r\n");//$NON-NLS-2$//$NON-NLS-1$
		}
		return builder.toString();
	}

	/**
	 * Collect all unresolved elements of the given type
	 * 
	 * @param model
	 * @param excludedElements
	 * @param clazz
	 * @generated NOT
	 */
	private void collectExcluded(ResolvedItem model, ArrayList<ResolvedItem> excludedElements, Class<?> clazz) {

		if (model.getResolution() == null && clazz.isAssignableFrom(model.getDomainRef().getClass())) {
			if (clazz == EReference.class) {
				if (model.getDomainRef() instanceof EReference) {
					EReference eref = (EReference) model.getDomainRef();
					if (!eref.isContainment()) {
						excludedElements.add(model);
					}
				}
			} else {
				excludedElements.add(model);
			}
		}
		List<ResolvedItem> children = model.getChildren();
		for (ResolvedItem resolvedItem : children) {
			collectExcluded(resolvedItem, excludedElements, clazz);
		}
	}

	/**
	 * Collect all link elements
	 * 
	 * @return the names of the classes resolved as links
	 * @generated NOT
	 */
	private String collectLinkNodes() {
		ResolvedItem model = graphicalDefinitionPage.getModel();
		if (model == null)
			return "";//$NON-NLS-1$
		ArrayList<ResolvedItem> linkElements = new ArrayList<ResolvedItem>();
		collectLinkNode(model, linkElements);
		StringBuilder builder = new StringBuilder();
		Iterator<ResolvedItem> iterator = linkElements.iterator();
		Set<String> name_set = new HashSet<String>();
		for (ResolvedItem resolvedItem : linkElements) {
			iterator.next();
			String name = ((EClass) resolvedItem.getDomainRef()).getName();
			if (!name_set.contains(name)) {
				name_set.add(name);
			}
		}
		Iterator<String> iterator2 = name_set.iterator();

		for (String name : name_set) {
			iterator2.next();
			builder.append("('").append(name).append("')");//$NON-NLS-2$//$NON-NLS-1$
			if (iterator2.hasNext())
				builder.append(",");//$NON-NLS-1$
		}
		return builder.toString();
	}

	/**
	 * Collect all link elements
	 * 
	 * @param model
	 * @param linkElements
	 * @generated NOT
	 */
	private void collectLinkNode(ResolvedItem model, ArrayList<ResolvedItem> linkElements) {

		if (model.getResolution() == ResolvedItem.Resolution.LINK && model.getDomainRef() instanceof EClass) {
			linkElements.add(model);
		}
		List<ResolvedItem> children = model.getChildren();
		for (ResolvedItem resolvedItem : children) {
			collectLinkNode(resolvedItem, linkElements);
		}
	}

	@Override
	public boolean performFinish() {
		boolean result = true;

		if (canFinish()) {
			saveDialogSettings();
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

	protected void saveDialogSettings() {
	}

	/**
	 * The domain model selection page.
	 */
	protected DomainModelSelectionPage domainModelSelectionPage;
	/**
	 * The graphical definition page.
	 */
	protected DefinitionPage graphicalDefinitionPage;

	/**
	 * Collect the pages for the wizard.
	 * 
	 * @generated NOT
	 */
	public void addPages() {
		diagPage = new CallchainSimpleTemplatePage("New gmf diagram editor", selection, "ecore");//$NON-NLS-1$
		diagPage.setTitle("Callchain Diagrams");//$NON-NLS-1$
		diagPage.setDescription("Select your ecore input model.");//$NON-NLS-1$
		diagPage.setFileExtension("callchain");//$NON-NLS-1$
		diagPage.setSourceFileExtension("ecore");//$NON-NLS-1$
		addPage(diagPage);

		ResourceLocationProvider rloc = new ResourceLocationProvider(selection);
		ResourceSet resourceSet = new ResourceSetImpl();
		domainModelSelectionPage = new DomainModelSelectionPage("DomainModelSelectionPage", rloc, resourceSet);//$NON-NLS-1$
		domainModelSelectionPage.setTitle(Messages.SimpleModelWizardDomainModelSelectionPageTitle);
		domainModelSelectionPage.setDescription(Messages.SimpleModelWizardDomainModelSelectionPageDesc);
		addPage(domainModelSelectionPage);

		graphicalDefinitionPage = new DefinitionPage("GraphicalDefinitionPage", new StructureBuilder(//$NON-NLS-1$
			new StructureResolver(), true), domainModelSelectionPage);
		graphicalDefinitionPage.setTitle(Messages.SimpleModelWizardGraphDefinitionPageTitle);
		graphicalDefinitionPage.setDescription(Messages.SimpleModelWizardGraphDefinitionPageDesc);

		addPage(graphicalDefinitionPage);

	}

	/**
	 * Return true if the template page and the domain model page are complete
	 * 
	 * @generated NOT
	 */
	public boolean canFinish() {
		if (diagPage.isPageComplete() && domainModelSelectionPage.isPageComplete())
			return true;
		return false;
	}

	/**
	 * @generated NOT
	 */
	@Override
	protected IContainer getTargetContainer() {
		return diagPage.getSelectedIContainer();
	}

	/**
	 * @generated NOT
	 */
	@Override
	protected String getModelName() {
		return diagPage.getModelName();
	}

	/**
	 * @generated NOT
	 */
	@Override
	protected String getBaseTemplatePath() {
		return BASE_BUNDEL_ENTRY;
	}

	/**
	 * @generated NOT
	 */
	@Override
	protected String getProjectName() {
		return diagPage.getProjectName();
	}

	/**
	 * @generated NOT
	 */
	@Override
	protected String getModelFile() {
		return diagPage.getModelFile();
	}
}
