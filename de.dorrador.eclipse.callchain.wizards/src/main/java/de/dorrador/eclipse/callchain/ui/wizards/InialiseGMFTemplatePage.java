package de.dorrador.eclipse.callchain.ui.wizards;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ContainerSelectionDialog;
import org.eclipse.ui.dialogs.ResourceListSelectionDialog;

/**
 * Page to set the template parameters for a gmf editor created from an ecore model.
 * 
 * @generated NOT
 */
public class InialiseGMFTemplatePage extends CallchainSimpleTemplatePage {
	private static final String DEFAULT_GMF_TEMPLATE_PATH = "DEFAULT_GMF_TEMPLATE_PATH"; //$NON-NLS-1$
	private Group basicParamterTemplateGroup;
	private Text templatePath;
	private Button templatePathBt;
	private Button outputPathBt;
	private Text modelUri;
	private Button modelUriBt;

	/**
	 * @param pageName
	 * @param selection
	 * @param sourceFileExtension
	 */
	public InialiseGMFTemplatePage(String pageName, IStructuredSelection selection, String sourceFileExtension) {
		super(pageName, selection, sourceFileExtension);
		setTitle("Gmf from ecore");
		setDescription("Creates an atl custom file and coresponding start configurations.");
		setImageDescriptor(WizardsPlugin.imageDescriptorFromPlugin(WizardsPlugin.getId(),
			"icons/AtlflowDocument_template_newWizard_org.png"));
	}

	/**
	 * @param pageName
	 * @param selection
	 */
	public InialiseGMFTemplatePage(String pageName, IStructuredSelection selection) {
		super(pageName, selection);
	}

	/**
	 * @param pageName
	 */
	public InialiseGMFTemplatePage(String pageName) {
		super(pageName, null);
	}

	/* (non-Javadoc)
	 * @see de.dorrador.eclipse.callchain.ui.wizards.CallchainSimpleTemplatePage#createControl(org.eclipse.swt.widgets.Composite)
	 * @generated NOT
	 */
	@Override
	public void createControl(Composite parent) {
		Composite mainComp = new Composite(parent, SWT.NONE);
		mainComp.setLayout(new GridLayout());
		mainComp.setLayoutData(new GridData(GridData.FILL_BOTH));
		mainComp.setFont(parent.getFont());

		createBasicTemplateParameterGroup(mainComp);
		createProjectNatureGoup(mainComp);
		
		loadData();
		hookListener();
		
		setErrorMessage(null);
		setMessage(null);
		setControl(mainComp);
		setPageComplete(validatePage());
	}

	/**
	 * 
	 * @generated NOT
	 */
	private void hookListener() {
		outputPathBt.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleContainerChoosen(outputPath, "Choose the output path :");//$NON-NLS-1$
			}
		});

		templatePathBt.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleContainerChoosen(templatePath, "Choose the template path :");//$NON-NLS-1$
			}
		});

		modelUriBt.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleUriChoose();
			}

		});

	}

	/**
	 * Opens a new file dialog box and on change set the model to the selected
	 * file.
	 * 
	 * @generated NOT
	 */
	protected void handleUriChoose() {
		IContainer container = ResourcesPlugin.getWorkspace().getRoot();
		int typeMask = IResource.FILE;

		ResourceListSelectionDialog resourceListSelectionDialog = new ResourceListSelectionDialog(getShell(), container
			, typeMask);
		if (resourceListSelectionDialog.open() == ContainerSelectionDialog.OK) {
			Object[] results = resourceListSelectionDialog.getResult();
			if (results.length == 1 && results[0] instanceof IFile) {
				IFile file = (IFile) results[0];
				modelUri.setText(file.getFullPath().toString());
				setnameFdText(file.getName().substring(0, file.getName().length() - file.getFileExtension().length() - 1));
			}
		}
	}

	/**
	 * Opens a new folder dialog box and on change set the represantive string
	 * to the param.
	 * 
	 * @generated NOT
	 */
	protected void handleContainerChoosen(Text textField, String message) {
		IResource resource;
		resource = ResourcesPlugin.getWorkspace().getRoot().findMember(textField.getText());
		IContainer container = ResourcesPlugin.getWorkspace().getRoot();
		if (resource instanceof IContainer)
			container = (IContainer) resource;

		ContainerSelectionDialog dialog = new ContainerSelectionDialog(getShell(), container, true, message);
		if (dialog.open() == ContainerSelectionDialog.OK) {
			Object[] results = dialog.getResult();
			if (results.length == 1 && results[0] instanceof IPath) {
				IPath newPath = (IPath) results[0];
				textField.setText(newPath.toString());
			}
		}
	}

	/**
	 * create the group with the parameter
	 * 
	 * @param parent
	 * @generated NOT
	 */
	private void createBasicTemplateParameterGroup(Composite parent) {
		basicParamterTemplateGroup = new Group(parent, SWT.NONE);
		basicParamterTemplateGroup.setLayout(new GridLayout(3, false));
		basicParamterTemplateGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		basicParamterTemplateGroup.setText("Basic Parameters");

		Label nameLbl = new Label(basicParamterTemplateGroup, SWT.NONE);
		nameLbl.setText("name :");// $NON-NLS-1$
		nameFd = new Text(basicParamterTemplateGroup, SWT.BORDER);
		nameFd.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		new Label(basicParamterTemplateGroup, SWT.NONE);

		Label uriLbl = new Label(basicParamterTemplateGroup, SWT.NONE);
		uriLbl.setText("Input Model name : ");// $NON-NLS-1$
		modelUri = new Text(basicParamterTemplateGroup, SWT.BORDER);
		modelUri.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		modelUriBt = new Button(basicParamterTemplateGroup, SWT.PUSH);
		modelUriBt.setText("...");

		Label outputLbl = new Label(basicParamterTemplateGroup, SWT.NONE);
		outputLbl.setText("output path : ");// $NON-NLS-1$
		outputPath = new Text(basicParamterTemplateGroup, SWT.BORDER);
		outputPath.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		outputPathBt = new Button(basicParamterTemplateGroup, SWT.PUSH);
		outputPathBt.setText("...");

		Label directoryLbl = new Label(basicParamterTemplateGroup, SWT.NONE);
		directoryLbl.setText("Path to templates : ");// $NON-NLS-1$
		templatePath = new Text(basicParamterTemplateGroup, SWT.BORDER);
		templatePath.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		templatePathBt = new Button(basicParamterTemplateGroup, SWT.PUSH);
		templatePathBt.setText("...");
	}

	@Override
	protected void loadData() {
		if (selectedResource instanceof IFile) {
			IFile file = (IFile) selectedResource;
			selectedFile = file.getFullPath().toString();
			String pathtoTemplate ="";
			templatePath.setText(pathtoTemplate);
			modelUri.setText(selectedFile);
			setnameFdText(file.getName().substring(0, file.getName().length() - file.getFileExtension().length() - 1));
		} else if (selectedResource instanceof IContainer) {
			IContainer container = (IContainer) selectedResource;
			templatePath.setText(container.getFullPath().toString());
		}

		IDialogSettings dialogSettings = getDialogSettings().getSection("Initalise_GMF_template");//$NON-NLS-1$
		if (dialogSettings == null) {
			dialogSettings = getDialogSettings().addNewSection("Initalise_GMF_template");//$NON-NLS-1$
		}

		String defaultTemplatePath = dialogSettings.get(DEFAULT_GMF_TEMPLATE_PATH);
		if (defaultTemplatePath == null) {
			defaultTemplatePath ="atl flow transformations/ecore_to_gmf/gmf";
		}

		templatePath.setText(defaultTemplatePath);
	}

	@Override
	protected boolean validatePage() {
		setMessage(null);
		setErrorMessage(null);
		return true;
	}

	/**
	 * Gets the modelUri.
	 * 
	 * @return Returns a {@link Text}
	 * @generated
	 */
	public Text getModelUri() {
		return modelUri;
	}

	/**
	 * Sets the modelUri.
	 * 
	 * @param modelUri
	 *            The modelUri to set
	 * @generated
	 */
	public void setModelUri(Text modelUri) {
		this.modelUri = modelUri;
	}

	/**
	 * Gets the templatePath.
	 * 
	 * @return Returns a {@link Text}
	 * @generated
	 */
	public Text getTemplatePath() {
		return templatePath;
	}

	/**
	 * Getter.
	 * 
	 * @return a {@link Text}
	 * @generated
	 */
	public Text getOutputPath() {
		return outputPath;
	}

}
