/*
 * Stand-in for GMF's tooling bridge (org.eclipse.gmf.bridge.ui), which no registry serves: only the
 * members the Callchain wizards call, written from their callers. The project README lists it.
 */
package org.eclipse.gmf.internal.bridge.wizards.pages.simple;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.gmf.internal.bridge.wizards.pages.simple.ResolvedItem.Resolution;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * Stands in for the page that shows the resolved domain structure of the diagram element chosen on
 * the domain model page: each class and feature with how the diagram shows it (node, link, label or
 * left out), which the user changes with the buttons below the tree. The structure is built again
 * when the diagram element changes.
 */
public class DefinitionPage extends WizardPage {
	private static final String LEFT_OUT = "left out";

	private final StructureBuilder builder;
	private final DomainModelSelectionPage domainModelSelectionPage;
	private EClass builtFor;
	private ResolvedItem model;
	private TreeViewer viewer;

	public DefinitionPage(String pageId, StructureBuilder builder, DomainModelSelectionPage domainModelSelectionPage) {
		super(pageId);
		this.builder = builder;
		this.domainModelSelectionPage = domainModelSelectionPage;
	}

	/**
	 * The resolved structure of the current diagram element, or null when none is chosen.
	 */
	public ResolvedItem getModel() {
		EClass diagramElement = domainModelSelectionPage.getDiagramElement();
		if (diagramElement == null)
			return null;
		if (model == null || builtFor != diagramElement) {
			model = builder.process(diagramElement);
			builtFor = diagramElement;
		}
		return model;
	}

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		viewer = new TreeViewer(composite, SWT.BORDER | SWT.SINGLE);
		viewer.getTree().setLayoutData(new GridData(GridData.FILL_BOTH));
		viewer.setContentProvider(new ITreeContentProvider() {
			public Object[] getElements(Object input) {
				return ((ResolvedItem) input).getChildren().toArray();
			}

			public Object[] getChildren(Object parentElement) {
				return ((ResolvedItem) parentElement).getChildren().toArray();
			}

			public Object getParent(Object element) {
				return null;
			}

			public boolean hasChildren(Object element) {
				return !((ResolvedItem) element).getChildren().isEmpty();
			}

			public void dispose() {
			}

			public void inputChanged(Viewer v, Object oldInput, Object newInput) {
			}
		});
		viewer.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				ResolvedItem item = (ResolvedItem) element;
				Resolution resolution = item.getResolution();
				return ((ENamedElement) item.getDomainRef()).getName() + " : "
						+ (resolution == null ? LEFT_OUT : resolution.name().toLowerCase());
			}
		});
		Composite buttons = new Composite(composite, SWT.NONE);
		buttons.setLayout(new GridLayout(Resolution.values().length + 1, true));
		for (Resolution resolution : Resolution.values())
			resolutionButton(buttons, resolution.name().toLowerCase(), resolution);
		resolutionButton(buttons, LEFT_OUT, null);
		setControl(composite);
	}

	private void resolutionButton(Composite parent, String text, final Resolution resolution) {
		Button button = new Button(parent, SWT.PUSH);
		button.setText(text);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ResolvedItem item = (ResolvedItem) ((IStructuredSelection) viewer.getSelection()).getFirstElement();
				if (item == null)
					return;
				if (resolution == null || item.isPossibleResolution(resolution)) {
					item.setResolution(resolution);
					setErrorMessage(null);
					viewer.refresh(item);
				} else {
					setErrorMessage(((ENamedElement) item.getDomainRef()).getName() + " cannot be shown as " + text);
				}
			}
		});
	}

	public void setVisible(boolean visible) {
		if (visible && viewer.getInput() != getModel()) {
			viewer.setInput(getModel());
			viewer.expandToLevel(2);
		}
		super.setVisible(visible);
	}
}
