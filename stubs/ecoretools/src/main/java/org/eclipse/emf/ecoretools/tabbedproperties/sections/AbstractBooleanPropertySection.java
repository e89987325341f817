/*
 * Stand-in for EMF EcoreTools' tabbed properties (org.eclipse.emf.ecoretools.tabbedproperties), which no
 * registry serves: only the members the Callchain property sections call, written from their callers.
 * The project README lists it.
 */
package org.eclipse.emf.ecoretools.tabbedproperties.sections;

import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * A check box, labelled with the label text, for a boolean attribute. A click sets the attribute.
 */
public abstract class AbstractBooleanPropertySection extends AbstractTabbedPropertySection {

	private Button checkbox;

	@Override
	protected void createWidgets(Composite composite) {
		checkbox = getWidgetFactory().createButton(composite, getLabelText(), SWT.CHECK);
		checkbox.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (checkbox.getSelection() != getFeatureValue()) {
					getEditingDomain().getCommandStack().execute(SetCommand.create(getEditingDomain(),
							getEObject(), getFeature(), Boolean.valueOf(checkbox.getSelection())));
				}
			}
		});
	}

	@Override
	protected void setSectionData(Composite composite) {
		super.setSectionData(composite);
		FormData data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.top = new FormAttachment(0, 0);
		checkbox.setLayoutData(data);
	}

	/**
	 * The attribute's value in the model.
	 */
	protected abstract boolean getFeatureValue();

	@Override
	public void refresh() {
		super.refresh();
		checkbox.setSelection(getFeatureValue());
	}
}
