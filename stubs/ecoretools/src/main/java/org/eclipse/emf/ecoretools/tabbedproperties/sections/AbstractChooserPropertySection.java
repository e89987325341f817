/*
 * Stand-in for EMF EcoreTools' tabbed properties (org.eclipse.emf.ecoretools.tabbedproperties), which no
 * registry serves: only the members the Callchain property sections call, written from their callers.
 * The project README lists it.
 */
package org.eclipse.emf.ecoretools.tabbedproperties.sections;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

/**
 * A label and a combo of the candidates for a reference. Choosing one sets the reference, or adds
 * the choice to a many-valued one.
 */
public abstract class AbstractChooserPropertySection extends AbstractTabbedPropertySection {

	// a native combo: CCombo's read-only drop-down selects its first entry when it opens on no selection
	private Combo combo;

	private Object[] choices = new Object[0];

	@Override
	protected void createWidgets(Composite composite) {
		getWidgetFactory().createCLabel(composite, getLabelText());
		combo = new Combo(composite, SWT.READ_ONLY);
		getWidgetFactory().adapt(combo, false, false);
		combo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				int index = combo.getSelectionIndex();
				if (index >= 0 && choices[index] != currentValue()) {
					Command command = getFeature().isMany()
							? AddCommand.create(getEditingDomain(), getEObject(), getFeature(), choices[index])
							: SetCommand.create(getEditingDomain(), getEObject(), getFeature(), choices[index]);
					getEditingDomain().getCommandStack().execute(command);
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
	 * The reference's value in the model.
	 */
	protected abstract Object getFeatureValue();

	/**
	 * The candidates the combo offers.
	 */
	protected abstract Object[] getComboFeatureValues();

	/**
	 * Labels the candidates.
	 */
	protected abstract ILabelProvider getLabelProvider();

	/**
	 * The model's value; of a many-valued reference its first element.
	 */
	private Object currentValue() {
		Object value = getFeatureValue();
		if (value instanceof List<?>) {
			return ((List<?>) value).isEmpty() ? null : ((List<?>) value).get(0);
		}
		return value;
	}

	@Override
	public void refresh() {
		super.refresh();
		choices = getComboFeatureValues();
		ILabelProvider labelProvider = getLabelProvider();
		String[] items = new String[choices.length];
		for (int i = 0; i < choices.length; i++) {
			items[i] = labelProvider.getText(choices[i]);
		}
		labelProvider.dispose();
		combo.setItems(items);
		int index = Arrays.asList(choices).indexOf(currentValue());
		if (index >= 0) {
			combo.select(index);
		}
	}
}
