/*
 * Stand-in for GMF's tooling bridge (org.eclipse.gmf.bridge.ui), which no registry serves: only the
 * members the Callchain wizards call, written from their callers. The project README lists it.
 */
package org.eclipse.gmf.internal.bridge.wizards.pages.simple;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.gmf.internal.common.ui.ResourceLocationProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ResourceListSelectionDialog;

/**
 * Stands in for the page that chooses the domain model (an .ecore file) and the class the diagram
 * shows (the diagram element, or canvas). It starts with the first .ecore file of the selection
 * and proposes as diagram element the first concrete class that contains others.
 */
public class DomainModelSelectionPage extends WizardPage {
	private final ResourceSet resourceSet;
	private final List<EClass> classes = new ArrayList<EClass>();
	private URI uri;
	private EClass diagramElement;
	private Text uriText;
	private Combo elementCombo;

	public DomainModelSelectionPage(String pageId, ResourceLocationProvider rloc, ResourceSet resourceSet) {
		super(pageId);
		this.resourceSet = resourceSet;
		List<URI> selected = rloc.getSelectedURIs("ecore");
		if (!selected.isEmpty())
			load(selected.get(0));
		setPageComplete(diagramElement != null);
	}

	public EClass getDiagramElement() {
		return diagramElement;
	}

	/**
	 * Loads the domain model and lists its concrete classes; answers the error, or null.
	 */
	private String load(URI modelUri) {
		uri = modelUri;
		classes.clear();
		diagramElement = null;
		Resource resource;
		try {
			resource = resourceSet.getResource(modelUri, true);
		} catch (RuntimeException e) {
			return "Cannot load " + modelUri + ": " + e.getMessage();
		}
		for (TreeIterator<EObject> contents = resource.getAllContents(); contents.hasNext();) {
			EObject content = contents.next();
			if (content instanceof EClass) {
				contents.prune();
				EClass type = (EClass) content;
				if (!type.isAbstract() && !type.isInterface())
					classes.add(type);
			}
		}
		for (EClass type : classes)
			if (diagramElement == null && !type.getEAllContainments().isEmpty())
				diagramElement = type;
		if (diagramElement == null && !classes.isEmpty())
			diagramElement = classes.get(0);
		return classes.isEmpty() ? modelUri + " holds no concrete class" : null;
	}

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(4, false));
		new Label(composite, SWT.NONE).setText("Domain model:");
		uriText = new Text(composite, SWT.BORDER);
		uriText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		if (uri != null)
			uriText.setText(uri.toString());
		Button browse = new Button(composite, SWT.PUSH);
		browse.setText("Browse...");
		Button loadButton = new Button(composite, SWT.PUSH);
		loadButton.setText("Load");
		new Label(composite, SWT.NONE).setText("Diagram element:");
		elementCombo = new Combo(composite, SWT.READ_ONLY);
		GridData comboData = new GridData(GridData.FILL_HORIZONTAL);
		comboData.horizontalSpan = 3;
		elementCombo.setLayoutData(comboData);

		browse.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ResourceListSelectionDialog dialog = new ResourceListSelectionDialog(getShell(),
						ResourcesPlugin.getWorkspace().getRoot(), IResource.FILE);
				dialog.setTitle("Domain model");
				if (dialog.open() == Window.OK && dialog.getResult().length == 1 && dialog.getResult()[0] instanceof IFile) {
					uriText.setText(URI.createPlatformResourceURI(((IFile) dialog.getResult()[0]).getFullPath().toString(), true).toString());
					loadFromText();
				}
			}
		});
		loadButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				loadFromText();
			}
		});
		elementCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				diagramElement = classes.get(elementCombo.getSelectionIndex());
				setPageComplete(true);
			}
		});
		fillCombo();
		setControl(composite);
	}

	private void loadFromText() {
		setErrorMessage(load(URI.createURI(uriText.getText().trim())));
		fillCombo();
		setPageComplete(diagramElement != null);
	}

	private void fillCombo() {
		elementCombo.removeAll();
		for (EClass type : classes)
			elementCombo.add(type.getName());
		if (diagramElement != null)
			elementCombo.select(classes.indexOf(diagramElement));
	}
}
