/*
 * Stand-in for EMF EcoreTools' tabbed properties (org.eclipse.emf.ecoretools.tabbedproperties), which no
 * registry serves: only the members the Callchain property sections call, written from their callers.
 * The project README lists it.
 */
package org.eclipse.emf.ecoretools.tabbedproperties.sections;

import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * A label and a combo of the literals of an enumeration attribute. Choosing a literal that is not
 * equal to the model's value sets the attribute.
 */
public abstract class AbstractEnumerationPropertySection extends AbstractTabbedPropertySection {

	private CCombo combo;

	@Override
	protected void createWidgets(Composite composite) {
		getWidgetFactory().createCLabel(composite, getLabelText());
		combo = getWidgetFactory().createCCombo(composite, SWT.READ_ONLY);
		combo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				int index = combo.getSelectionIndex();
				if (index >= 0 && !isEqual(index)) {
					getEditingDomain().getCommandStack().execute(SetCommand.create(getEditingDomain(),
							getEObject(), getFeature(), getFeatureValue(index)));
				}
			}
		});
	}

	@Override
	protected void setSectionData(Composite composite) {
		super.setSectionData(composite);
		layoutRow(composite.getChildren()[0], combo, null);
	}

	/**
	 * The names of the literals, in the combo's order.
	 */
	protected abstract String[] getEnumerationFeatureValues();

	/**
	 * The name of the model's value.
	 */
	protected abstract String getFeatureAsText();

	/**
	 * The literal at the given index of the combo.
	 */
	protected abstract Object getFeatureValue(int index);

	/**
	 * The model's value before the change.
	 */
	protected abstract Object getOldFeatureValue();

	/**
	 * Whether the literal at the given index is the model's value, so that choosing it changes
	 * nothing.
	 */
	protected boolean isEqual(int index) {
		return getFeatureValue(index).equals(getOldFeatureValue());
	}

	@Override
	public void refresh() {
		super.refresh();
		combo.setItems(getEnumerationFeatureValues());
		combo.setText(getFeatureAsText());
	}
}
