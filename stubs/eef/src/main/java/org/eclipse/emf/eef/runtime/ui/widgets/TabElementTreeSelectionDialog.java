/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.ui.widgets;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

/**
 * Lets the user choose elements to add to a reference: a tab per resource (of the main resource's
 * resource set) lists its elements that the filters select and the reference does not hold yet;
 * the chosen ones go to process.
 */
public abstract class TabElementTreeSelectionDialog {

	private final Object input;

	private final List<ViewerFilter> filters = new ArrayList<ViewerFilter>();

	private final String title;

	private final AdapterFactory adapterFactory;

	private final Resource mainResource;

	public TabElementTreeSelectionDialog(Object input, List<ViewerFilter> filters, List<ViewerFilter> businessFilters, String title,
			AdapterFactory adapterFactory, Resource mainResource) {
		this.input = input;
		this.filters.addAll(filters);
		this.filters.addAll(businessFilters);
		this.title = title;
		this.adapterFactory = adapterFactory;
		this.mainResource = mainResource;
	}

	/** Receives the chosen elements. */
	public abstract void process(IStructuredSelection selection);

	public int open() {
		Shell shell = Display.getCurrent().getActiveShell();
		final List<TableViewer> viewers = new ArrayList<TableViewer>();
		final List<Object> chosen = new ArrayList<Object>();
		Dialog dialog = new Dialog(shell) {

			@Override
			protected void configureShell(Shell newShell) {
				super.configureShell(newShell);
				newShell.setText(title);
			}

			@Override
			protected boolean isResizable() {
				return true;
			}

			@Override
			protected Control createDialogArea(Composite parent) {
				Composite area = (Composite) super.createDialogArea(parent);
				TabFolder folder = new TabFolder(area, SWT.TOP);
				GridData data = new GridData(GridData.FILL_BOTH);
				data.widthHint = 400;
				data.heightHint = 300;
				folder.setLayoutData(data);
				List<Resource> resources = mainResource == null ? new ArrayList<Resource>()
						: mainResource.getResourceSet() != null ? mainResource.getResourceSet().getResources() : List.of(mainResource);
				for (Resource resource : resources) {
					TabItem item = new TabItem(folder, SWT.NONE);
					item.setText(resource.getURI().lastSegment() != null ? resource.getURI().lastSegment() : resource.getURI().toString());
					TableViewer viewer = new TableViewer(folder, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
					viewer.setContentProvider(ArrayContentProvider.getInstance());
					viewer.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
					viewer.setInput(candidates(resource));
					item.setControl(viewer.getControl());
					viewers.add(viewer);
				}
				return area;
			}

			@Override
			protected void okPressed() {
				for (TableViewer viewer : viewers) {
					chosen.addAll(((IStructuredSelection) viewer.getSelection()).toList());
				}
				super.okPressed();
			}
		};
		int result = dialog.open();
		if (result == Window.OK && !chosen.isEmpty()) {
			process(new StructuredSelection(chosen));
		}
		return result;
	}

	private List<EObject> candidates(Resource resource) {
		List<EObject> candidates = new ArrayList<EObject>();
		for (TreeIterator<EObject> contents = resource.getAllContents(); contents.hasNext();) {
			EObject candidate = contents.next();
			boolean select = !(input instanceof ReferencesTableSettings && ((ReferencesTableSettings) input).contains(candidate));
			for (ViewerFilter filter : filters) {
				// Each filter is called with a null viewer and a null parent element, unlike a
				// JFace viewer, which passes itself and the element's parent. Filters that read
				// either argument see null here.
				select &= filter.select(null, null, candidate);
			}
			if (select) {
				candidates.add(candidate);
			}
		}
		return candidates;
	}
}
