/*
 * Builds a wizard page where the user picks a workspace directory, an input model name and an
 * optional ATL project nature, and hands those choices to a wizard through getters. The
 * constructors turn the workbench selection into a starting resource. createControl then builds
 * the two groups, hooks the listeners and fills the fields from that resource through loadData.
 * Every edit of the directory or name field reruns validatePage, which only requires a non-empty
 * name once the configured file extension is stripped. The browse buttons fill the same fields and
 * also update projectName, which the wizard reads after the page is complete.
 */
package de.dorrador.eclipse.callchain.ui.wizards;

import de.dorrador.eclipse.callchain.provider.CallchainItemProviderAdapterFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ContainerSelectionDialog;
import org.eclipse.ui.dialogs.ResourceSelectionDialog;

public class CallchainSimpleTemplatePage extends WizardPage {
	protected static final String BROWSE_TEXT = "...";

	/**
	 * Display labels for the nature combo; getNatureType reports the combo's selection index, not
	 * this text.
	 */
	private static final String[] KNOWN_ATL_NATURES = new String[] { "org.atl.eclipse.adt.builder.atlNature (old)",
			"org.eclipse.m2m.atl.adt.builder.atlNature" };
	/**
	 * Starting point taken from the workbench selection: a file, a container, or the workspace
	 * root when nothing usable is selected.
	 */
	protected IResource selectedResource;

	private Group newModelGrp;

	protected Text outputPath;
	private Button outputPathBt;

	protected Text nameFd;
	/**
	 * Shared by the directory and name fields, so each text change recomputes the error message
	 * and page completion.
	 */
	private ModifyListener validationListener = new ModifyListener() {
		public void modifyText(ModifyEvent e) {
			setPageComplete(validatePage());
		}
	};
	private Button genmodelBt;

	private String fileExtension;
	private String sourceFileExtension;
	private String projectName;
	private Group basicGroup;
	private Button checkBox_addAtlNature;
	private Combo natureTypeCombobox;
	private boolean addAtlNature = false;
	/**
	 * Starts at 1 to match the combo's initial text, KNOWN_ATL_NATURES[1], until the user selects
	 * another entry.
	 */
	private int natureType = 1;

	
	/**
	 * Full workspace path of the model file; loadData sets it only when the page starts from a
	 * selected file, otherwise it stays null.
	 */
	protected String selectedFile;

	/**
	 * A first element that is not a resource falls back to the workspace root. A file is kept only
	 * if its extension equals the source extension, otherwise its parent folder is used. Any other
	 * resource is used as is. A null selection is accepted here.
	 */
	public CallchainSimpleTemplatePage(String pageName, IStructuredSelection selection) {
		super(pageName);
		setPageComplete(false);
		Object sel = null;
		if (selection != null)
			sel = selection.getFirstElement();
		if (sel == null || !(sel instanceof IResource)) {
			selectedResource = ResourcesPlugin.getWorkspace().getRoot();
		} else {
			if (sel instanceof IFile) {
				if (getSourceFileExtension() != null && getSourceFileExtension().equals(((IFile) sel).getFileExtension())) {
					this.selectedResource = (IFile) sel;
				} else {
					this.selectedResource = ((IResource) sel).getParent();
				}
			} else {
				selectedResource = (IResource) sel;
			}
		}
	}

	/**
	 * Resolves the selection the same way, but sets the source extension first, so a matching
	 * selected file (e.g. model.genmodel with extension genmodel) stays the selected resource; the
	 * selection must not be null here.
	 */
	public CallchainSimpleTemplatePage(String pageName, IStructuredSelection selection, String sourceFileExtension) {
		super(pageName);
		setPageComplete(false);
		setSourceFileExtension(sourceFileExtension);
		Object sel = selection.getFirstElement();
		if (sel == null || !(sel instanceof IResource)) {
			selectedResource = ResourcesPlugin.getWorkspace().getRoot();
		} else {
			if (sel instanceof IFile) {
				if (getSourceFileExtension() != null && getSourceFileExtension().equals(((IFile) sel).getFileExtension())) {
					this.selectedResource = (IFile) sel;
				} else {
					this.selectedResource = ((IResource) sel).getParent();
				}
			} else {
				selectedResource = (IResource) sel;
			}
		}
	}

	private String getSourceFileExtension() {
		return sourceFileExtension;
	}

	
	/**
	 * Listeners are hooked before loadData so the text it sets already runs validation; the final
	 * validatePage call fixes the initial state, e.g. an empty name keeps the page incomplete.
	 */
	public void createControl(Composite parent) {
		Composite mainComp = new Composite(parent, SWT.NONE);
		mainComp.setLayout(new GridLayout());
		mainComp.setLayoutData(new GridData(GridData.FILL_BOTH));
		mainComp.setFont(parent.getFont());

		createDestinationGroup(mainComp);
		hookListeners();
		loadData();

		setErrorMessage(null);
		setMessage(null);
		setControl(mainComp);
		setPageComplete(validatePage());
	}

	/**
	 * A file fills the directory with its parent folder and the name with the file name minus its
	 * extension; a container fills only the directory and leaves the name empty.
	 */
	protected void loadData() {
		// if selected resource is a file
		if (selectedResource instanceof IFile) {
			IFile file = (IFile) selectedResource;
			selectedFile = file.getFullPath().toString();
			
			outputPath.setText(this.selectedResource.getParent().getFullPath().toString());
			setnameFd(file);
		}

		// if selected resource is a container
		else if (selectedResource instanceof IContainer) {
			IContainer container = (IContainer) this.selectedResource;
			outputPath.setText(container.getFullPath().toString());
		}
	}

	private void setnameFd(IFile file) {
		// Strips the extension and its dot: for model.genmodel, 14 characters minus 7 for genmodel
		// and 1 for the dot leaves 6, giving model.
		setnameFdText(file.getName().substring(0, file.getName().length() - file.getFileExtension().length() - 1));
		projectName = file.getProject().getName();
	}
	
	protected void setnameFdText(String text) {
		nameFd.setText(text);
	}



	protected void createDestinationGroup(Composite parent) {
		createNewModelGroup(parent);
		createProjectNatureGoup(parent);

	}

	protected void createProjectNatureGoup(Composite parent) {
		basicGroup = new Group(parent, SWT.NONE);
		basicGroup.setLayout(new GridLayout(3, false));
		basicGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		basicGroup.setText("Project Nature");

		checkBox_addAtlNature = new Button(basicGroup, SWT.CHECK);
		checkBox_addAtlNature.setText("Add Atl Nature");
		checkBox_addAtlNature.addSelectionListener(new SelectionAdapter() {
			/*
			 * (non-Javadoc)
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Copied on each click, so isAddAltNature reflects the last toggle.
				addAtlNature = checkBox_addAtlNature.getSelection();
			}
		});

		// The two empty labels pad the first row of the three-column grid, so the nature label and
		// the two-column combo start a second row.
		Label label = new Label(basicGroup, SWT.NONE);
		label = new Label(basicGroup, SWT.NONE);

		label = new Label(basicGroup, SWT.NONE);
		label.setText("nature type");

		natureTypeCombobox = new Combo(basicGroup, SWT.DROP_DOWN);
		natureTypeCombobox.setItems(KNOWN_ATL_NATURES);
		natureTypeCombobox.setText(KNOWN_ATL_NATURES[1]);
		natureTypeCombobox.addSelectionListener(new SelectionAdapter() {
			/*
			 * (non-Javadoc)
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
				natureType = natureTypeCombobox.getSelectionIndex();

			}
		});
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		natureTypeCombobox.setLayoutData(gd);
	}

	protected void createNewModelGroup(Composite parent) {
		newModelGrp = new Group(parent, SWT.NONE);

		// Each row holds a label, a field and a browse button across the three columns.
		newModelGrp.setLayout(new GridLayout(3, false));
		newModelGrp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label directoryLbl = new Label(newModelGrp, SWT.NONE);
		directoryLbl.setText("Directory : ");
		outputPath = new Text(newModelGrp, SWT.BORDER);
		outputPath.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Not editable by the user; loadData and the browse dialogs fill it, and its modify
		// listener still validates those updates.
		outputPath.setEnabled(false);
		outputPathBt = new Button(newModelGrp, SWT.PUSH);
		outputPathBt.setText(BROWSE_TEXT);
		Label nameLbl = new Label(newModelGrp, SWT.NONE);
		nameLbl.setText("Input Model name : ");
		nameFd = new Text(newModelGrp, SWT.BORDER);
		GridData layoutNameFd = new GridData(GridData.FILL_HORIZONTAL);
		nameFd.setLayoutData(layoutNameFd);
		genmodelBt = new Button(newModelGrp, SWT.PUSH);
		genmodelBt.setText(BROWSE_TEXT);

	}

	private void hookListeners() {
		outputPath.addModifyListener(validationListener);
		nameFd.addModifyListener(validationListener);

		outputPathBt.addSelectionListener(new SelectionAdapter() {
			/*
			 * (non-Javadoc)
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleDirectoryChoose();
			}
		});

		genmodelBt.addSelectionListener(new SelectionAdapter() {
			/*
			 * (non-Javadoc)
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleGenmodelChoose();
			}
		});

	}

	/**
	 * 
	 * Open a dialog of file choosing
	 */
	protected void handleGenmodelChoose() {
		// init the dialog for the selection of the existing genmodel
		String initialDirectory = ResourcesPlugin.getWorkspace().getRoot().getFullPath().toString();

		// open the dialog
		ResourceSelectionDialog dialog = new ResourceSelectionDialog(getShell(), ResourcesPlugin.getWorkspace().getRoot()
				.findMember(initialDirectory), "Choose an existing model file :");
		// Only a single selected file is accepted; it sets the name, the directory (its parent
		// folder) and the project name.
		if (dialog.open() == IDialogConstants.OK_ID) {
			Object[] results = dialog.getResult();
			if (results.length == 1 && results[0] instanceof IFile) {
				IFile newPath = ((IFile) results[0]);
				setnameFd(newPath);
				outputPath.setText(newPath.getParent().getFullPath().toString());
				projectName = newPath.getProject().getName();
			}
		}

	}

	protected void handleDirectoryChoose() {

		// The dialog opens at the folder now in the directory field when that resolves to a
		// container, otherwise at the workspace root.
		IResource resource = ResourcesPlugin.getWorkspace().getRoot().findMember(outputPath.getText());
		IContainer container = ResourcesPlugin.getWorkspace().getRoot();
		if (resource instanceof IContainer) {
			container = (IContainer) resource;
		}
		ContainerSelectionDialog dialog = new ContainerSelectionDialog(getShell(), container, true,
				"Choose an existing container :");

		if (dialog.open() == IDialogConstants.OK_ID) {
			Object[] results = dialog.getResult();
			// ContainerSelectionDialog returns IPath results, so the path is resolved to its
			// container in the workspace to find the project name.
			if (results.length == 1 && results[0] instanceof IPath) {
				IPath newPath = (IPath) results[0];
				outputPath.setText(newPath.toString());
				resource = ResourcesPlugin.getWorkspace().getRoot().findMember(newPath);
				// The project name changes only when the chosen path resolves to a container
				// inside a project; otherwise the earlier value stays.
				if (resource instanceof IContainer && resource.getProject() != null) {
					container = (IContainer) resource;
					projectName = container.getProject().getName();
				}
			}
		}

	}


	
	/**
	 * Returns a new empty resource set on every call, so calls share nothing.
	 */
	protected ResourceSet getResourceSet() {
		return new ResourceSetImpl();
	}

	/**
	 * Messages are cleared first, so an earlier error goes away once the name becomes valid.
	 */
	protected boolean validatePage() {
		setMessage(null);
		setErrorMessage(null);
		return validateNewModelGroup();
	}

	private boolean validateNewModelGroup() {
		if (getModelName() == null || "".equals(getModelName())) {
			setErrorMessage("Model name cannot be empty.");
			return false;
		}
		// A hook that does nothing here; subclasses can override it to set messages, but it cannot
		// change the returned completion.
		validateExistingFiles();

		return true;
	}

	protected void validateExistingFiles() {
	}

	protected boolean modelFileExist() {
		// Joins the directory, a separator, the name without extension, a dot and the extension,
		// e.g. /proj/models/m.genmodel, and reports whether any workspace resource exists there.
		String path = outputPath.getText()
				+ File.separator
				+ getModelNameWithoutExtension(nameFd.getText())
				+ "."
				+ getFileExtension();
		IResource resource = ResourcesPlugin.getWorkspace().getRoot().findMember(path);
		if (resource != null) {
			return true;
		}
		return false;
	}

	protected boolean diagramFileExist() {
		// Same path as modelFileExist with _diagram appended, e.g. m.genmodel_diagram.
		String path = outputPath.getText()
				+ File.separator
				+ getModelNameWithoutExtension(nameFd.getText())
				+ "."
				+ getFileExtension()
				+ "_diagram";
		IResource resource = ResourcesPlugin.getWorkspace().getRoot().findMember(path);
		if (resource != null) {
			return true;
		}
		return false;
	}

	public boolean isInitialized() {
		return false;
	}

	public IContainer getSelectedIContainer() {
		// Falls back to the workspace root when the directory text does not resolve to a
		// container.
		IResource resource = ResourcesPlugin.getWorkspace().getRoot().findMember(outputPath.getText());
		if (resource instanceof IContainer) {
			return (IContainer) resource;
		} else {
			return ResourcesPlugin.getWorkspace().getRoot();
		}
	}

	public String getModelFile() {
		return selectedFile;
	}

	public String getModelName() {
		// Returns null before createControl has built the field or after it is disposed.
		if (nameFd != null && !nameFd.isDisposed()) {
			return getModelNameWithoutExtension(nameFd.getText());
		}
		return null;
	}

	protected String getModelNameWithoutExtension(String fullName) {
		// split takes a regex, so the dotted extension is quoted to match literally. A null
		// extension splits on ".null".
		String[] nameSplitted = fullName.split(Pattern.quote("." + getFileExtension()));
		// Text equal to just the extension, e.g. .genmodel, splits into empty strings only, which
		// split drops, giving length 0 and an empty name; text without the extension comes back
		// whole.
		if (nameSplitted.length == 0) {
			return "";
		}
		return nameSplitted[0];
	}

	public String getFileExtension() {
		return fileExtension;
	}

	public ComposedAdapterFactory getAdapterFactory() {
		// Builds a new composed factory on each call, with the callchain item providers listed
		// first and the resource and reflective factories after them for the types the first does
		// not handle.
		List factories = new ArrayList();
		factories.add(new CallchainItemProviderAdapterFactory());
		factories.add(new ResourceItemProviderAdapterFactory());
		factories.add(new ReflectiveItemProviderAdapterFactory());
		return new ComposedAdapterFactory(factories);
	}

	public void setFileExtension(String fileExtension) {
		this.fileExtension = fileExtension;
	}

	
	public void setSourceFileExtension(String sourceFileExtension) {
		this.sourceFileExtension = sourceFileExtension;
	}

	public String getProjectName() {
		return projectName;
	}

	public int getNatureType() {
		return natureType;
	}

	public boolean isAddAltNature() {
		return addAtlNature;
	}

	public Text getNameFd() {
		return nameFd;
	}

}
