/*
 * Builds a wizard page whose text fields collect a name, an input model file path, an output
 * folder and a template folder. createControl lays out the widgets and then calls loadData, which
 * fills the fields from the workbench selection and from the wizard's dialog settings. It then
 * calls hookListener, which wires each "..." button to a workspace chooser that writes the choice
 * back into the matching field. The owning wizard reads the fields through the getters, so they
 * hold values only after createControl has run.
 */
package de.dorrador.eclipse.callchain.ui.wizards.templates;

import de.dorrador.eclipse.callchain.ui.wizards.CallchainSimpleTemplatePage;
import de.dorrador.eclipse.callchain.ui.wizards.WizardsPlugin;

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
 * Initials a custom transformation file and the configurations.
 * 
 */
public class InialiseEEFTemplatePage extends CallchainSimpleTemplatePage {

	/**
	 * Fallback text for the template path field, used by loadData when the settings section holds
	 * no value under DEFAULT_GMF_TEMPLATE_PATH.
	 */
	private static final String ATL_FLOW_TRANSFORMATIONS_ECORE_TO_GMF_GMF = "atl flow transformations/eef-process";
	/**
	 * Key looked up in the dialog settings section to find a stored template path.
	 */
	private static final String DEFAULT_GMF_TEMPLATE_PATH = "DEFAULT_GMF_TEMPLATE_PATH";
	/**
	 * These widgets are created in createBasicTemplateParameterGroup and stay null until
	 * createControl runs, which hookListener and the getters depend on.
	 */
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
	public InialiseEEFTemplatePage(String pageName, IStructuredSelection selection, String sourceFileExtension) {
		// Only this constructor sets a title, description and image; the other two set none of
		// them.
		super(pageName, selection, sourceFileExtension);

		setTitle("EEF from emf genmodel");
		setDescription("Creates an atl custom file and coresponding start configurations.");

		setImageDescriptor(WizardsPlugin.imageDescriptorFromPlugin(WizardsPlugin.getId(),
				"icons/AtlflowDocument_template_newWizard_org.png"));
	}

	/**
	 * @param pageName
	 * @param selection
	 */
	public InialiseEEFTemplatePage(String pageName, IStructuredSelection selection) {
		super(pageName, selection);
	}

	/**
	 * @param pageName
	 */
	public InialiseEEFTemplatePage(String pageName) {
		super(pageName, null);
	}

	/**
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(Composite parent) {
		Composite mainComp = new Composite(parent, SWT.NONE);
		mainComp.setLayout(new GridLayout());
		mainComp.setLayoutData(new GridData(GridData.FILL_BOTH));
		mainComp.setFont(parent.getFont());

		// The widgets must exist before loadData and hookListener run, since both dereference the
		// text fields and buttons created here.
		createBasicTemplateParameterGroup(mainComp);
		createProjectNatureGoup(mainComp);

		loadData();
		hookListener();

		// Messages are cleared and completeness comes from validatePage, which always returns
		// true, so the page starts complete and the wizard can finish at once.
		setErrorMessage(null);
		setMessage(null);
		setControl(mainComp);
		setPageComplete(validatePage());
	}

	/**
	 * hooks the listener for the buttons to handle the chooser result
	 */
	private void hookListener() {
		// The output and template buttons share one folder chooser that updates whichever field is
		// passed; the model button opens a file chooser instead.
		outputPathBt.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				handleContainerChoosen(outputPath, "Choose the output path :");
			}

		});

		templatePathBt.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				handleContainerChoosen(templatePath, "Choose the template path :");
			}

		});

		modelUriBt.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				handleUriChoose();
			}

		});
	}

	/**
	 * Shows a file chooser dialog for the input model.
	 */
	protected void handleUriChoose() {
		// Lists files from the whole workspace root, not only from the selection.
		IContainer container = ResourcesPlugin.getWorkspace().getRoot();
		int typeMask = IResource.FILE;

		ResourceListSelectionDialog resourceListSelectionDialog = new ResourceListSelectionDialog(getShell(), container,
				typeMask);
		if (resourceListSelectionDialog.open() == ContainerSelectionDialog.OK) {
			Object[] results = resourceListSelectionDialog.getResult();

			// Only a single IFile result is used; cancelling or any other result leaves every
			// field unchanged.
			if (results.length == 1 && results[0] instanceof IFile) {
				IFile file = (IFile)results[0];
				
				// The field gets the workspace full path, e.g. /demo/model/shop.genmodel.
				modelUri.setText(file.getFullPath().toString());
				String fileName = file.getName();
				String extension = file.getFileExtension();
				// The name field gets the file name minus its extension and dot: for
				// shop.genmodel, 14 - 8 - 1 = 5 characters, giving shop. A file with no extension
				// keeps its whole name.
				setnameFdText(extension == null ? fileName : fileName.substring(0, fileName.length() - extension.length() - 1));
			}
		}
	}

	/**
	 * Shows a path chooser dialog.
	 * 
	 * @param textField
	 *            the text field to set the new path.
	 * @param message
	 *            the dialogs message
	 */
	protected void handleContainerChoosen(Text textField, String message) {
		// The current field text is resolved as a workspace path. If it names a folder or project
		// the dialog opens there, otherwise, for example for an empty or unknown path, it opens at
		// the workspace root.
		IResource resource = ResourcesPlugin.getWorkspace().getRoot().findMember(textField.getText());
		IContainer container = ResourcesPlugin.getWorkspace().getRoot();
		if (resource instanceof IContainer)
			container = (IContainer) resource;

		ContainerSelectionDialog dialog = new ContainerSelectionDialog(getShell(), container, true, message);

		if (dialog.open() == ContainerSelectionDialog.OK) {
			Object[] results = dialog.getResult();
			if (results.length == 1 && results[0] instanceof IPath) {
				IPath newPath = (IPath) results[0];
				// The chosen IPath is written back in its string form, e.g. /demo/out.
				textField.setText(newPath.toString());
			}

		}

	}

	/**
	 * Creates the name, model uri, output path and template path fields.
	 * 
	 * @param parent
	 */
	private void createBasicTemplateParameterGroup(Composite parent) {
		basicParamterTemplateGroup = new Group(parent, SWT.NONE);
		// Three columns per row (label, text field, then a button or a filler label) keep every
		// row aligned.
		basicParamterTemplateGroup.setLayout(new GridLayout(3, false));
		basicParamterTemplateGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		basicParamterTemplateGroup.setText("Basic Parameters");
		
		// name
		Label nameLbl = new Label(basicParamterTemplateGroup, SWT.NONE);
		nameLbl.setText("name :");
		
		nameFd = new Text(basicParamterTemplateGroup, SWT.BORDER);
		nameFd.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Filler for the third column, since the name row has no chooser button.
		new Label(basicParamterTemplateGroup, SWT.NONE);
		
		// model uri
		Label uriLbl = new Label(basicParamterTemplateGroup, SWT.NONE);
		uriLbl.setText("Input Model name : ");

		modelUri = new Text(basicParamterTemplateGroup, SWT.BORDER);
		modelUri.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		modelUriBt = new Button(basicParamterTemplateGroup, SWT.PUSH);
		modelUriBt.setText("...");

		
		// output path
		Label outputLbl = new Label(basicParamterTemplateGroup, SWT.NONE);
		outputLbl.setText("output path : ");

		outputPath = new Text(basicParamterTemplateGroup, SWT.BORDER);
		outputPath.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		outputPathBt = new Button(basicParamterTemplateGroup, SWT.PUSH);
		outputPathBt.setText("...");
		
		// template path
		Label directoryLbl = new Label(basicParamterTemplateGroup, SWT.NONE);
		directoryLbl.setText("Path to templates : ");

		templatePath = new Text(basicParamterTemplateGroup, SWT.BORDER);
		templatePath.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		templatePathBt = new Button(basicParamterTemplateGroup, SWT.PUSH);
		templatePathBt.setText("...");
	}

	/**
	 * Loads the configuration data form the setting dialog store.
	 */
	@Override
	protected void loadData() {

		// A selected file prefills the model path and the name; a selected folder prefills the
		// template path.
		if (selectedResource instanceof IFile) {
			IFile file = (IFile) selectedResource;
			selectedFile = file.getFullPath().toString();
			String pathtoTemplate = "";
			
			templatePath.setText(pathtoTemplate);
						
			modelUri.setText(selectedFile);
			// Strips the extension and its dot, the same way handleUriChoose does.
			setnameFdText(file.getName().substring(0,file.getName().length()-file.getFileExtension().length()-1));
		} else if (selectedResource instanceof IContainer) {
			IContainer container = (IContainer) selectedResource;
			templatePath.setText(container.getFullPath().toString());
		}

		// Reads the same settings section that the wizard registers, and creates it when it is
		// absent so that the get call below has a section to query.
		IDialogSettings dialogSettings = getDialogSettings().getSection(
				NewCallchainDiagrams_EEFProcessFromTemplate.INITALISE_EEF_TEMPLATE_SETTINGS);
		if (dialogSettings == null)
			dialogSettings = getDialogSettings().addNewSection(NewCallchainDiagrams_EEFProcessFromTemplate.INITALISE_EEF_TEMPLATE_SETTINGS);

		String defaultTemplatePath = dialogSettings.get(InialiseEEFTemplatePage.DEFAULT_GMF_TEMPLATE_PATH);
		if (defaultTemplatePath == null)
			defaultTemplatePath = InialiseEEFTemplatePage.ATL_FLOW_TRANSFORMATIONS_ECORE_TO_GMF_GMF;
		// This runs after the selection handling, so the template field finally shows the stored
		// path, or the default when none is stored.
		templatePath.setText(defaultTemplatePath);
	}

	@Override
	protected boolean validatePage() {
		// Clears messages and accepts any field contents, including empty ones.
		setMessage(null);
		setErrorMessage(null);

		return true;
	}
	
	/**
	 * Returns the widget itself, which is null before createControl.
	 */
	public Text getModelUri() {
		return modelUri;
	}
	
	/**
	 * Replaces only the reference: handleUriChoose and the wizard then use the new widget, while
	 * the created one stays in the layout.
	 */
	public void setModelUri(Text modelUri) {
		this.modelUri = modelUri;
	}
	
	/**
	 * Get the template path source text field.
	 * 
	 * Use only after the page created control.
	 * 
	 * @return the template path source text field.
	 */
	public Text getTemplatePath() {
		return templatePath;
	}
	
	/**
	 * Get the output path text field.
	 * 
	 * Use only after the page created control.
	 * 
	 * @return the output path text field.
	 */
	public Text getOutputPath(){
		return outputPath;
	}

}
