/*
 * Stand-in for EMF EcoreTools' tabbed properties (org.eclipse.emf.ecoretools.tabbedproperties), which no
 * registry serves: only the members the Callchain property sections call, written from their callers.
 * The project README lists it.
 */
package org.eclipse.emf.ecoretools.tabbedproperties.sections;

import java.util.Arrays;

import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.ui.celleditor.FeatureEditorDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * A label, the list of a many-valued reference's values and a button that opens EMF's feature editor
 * dialog on them, offering the objects of the reference's type that the element reaches; the
 * dialog's result sets the reference.
 */
public abstract class AbstractReferencePropertySection extends AbstractTabbedPropertySection {

	private TableViewer viewer;

	private Button editButton;

	@Override
	protected void createWidgets(Composite composite) {
		getWidgetFactory().createCLabel(composite, getLabelText());
		viewer = new TableViewer(getWidgetFactory().createTable(composite, SWT.BORDER | SWT.V_SCROLL));
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		viewer.setLabelProvider(getLabelProvider());
		editButton = getWidgetFactory().createButton(composite, "Edit...", SWT.PUSH);
		editButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleEdit();
			}
		});
	}

	@Override
	protected void setSectionData(Composite composite) {
		super.setSectionData(composite);
		layoutRow(composite.getChildren()[0], viewer.getTable(), editButton);
		((FormData) viewer.getTable().getLayoutData()).height = 60;
		FormData data = new FormData();
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(viewer.getTable(), 0, SWT.TOP);
		editButton.setLayoutData(data);
	}

	/**
	 * The reference's values in the model (a list).
	 */
	protected abstract Object getListValues();

	/**
	 * Labels the values.
	 */
	protected abstract IBaseLabelProvider getLabelProvider();

	private void handleEdit() {
		ILabelProvider labelProvider = (ILabelProvider) getLabelProvider();
		FeatureEditorDialog dialog = new FeatureEditorDialog(editButton.getShell(), labelProvider, getEObject(),
				getFeature(), getLabelText(), Arrays.asList(getChoices(getEObject(), getFeature().getEType())));
		if (dialog.open() == Window.OK) {
			getEditingDomain().getCommandStack().execute(
					SetCommand.create(getEditingDomain(), getEObject(), getFeature(), dialog.getResult()));
		}
		labelProvider.dispose();
	}

	@Override
	public void refresh() {
		super.refresh();
		viewer.setInput(getListValues());
	}
}
