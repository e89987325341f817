/*
 * Supplies a property descriptor whose cell editor opens the Ecore load-resource dialog and
 * returns the dialog's URI text as the new cell value. The field text carries the cell's current
 * value from openDialogBox into the dialog's browse-button hook.
 */
package de.dorrador.eclipse.callchain.propertySource;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.presentation.EcoreActionBarContributor;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.ui.provider.PropertyDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class EMFDialog extends PropertyDescriptor {
	/**
	 * Holds the cell's current value as a string, or null when there is none; it is set before the
	 * dialog is built.
	 */
	String text;

	public EMFDialog(Object object, IItemPropertyDescriptor itemPropertyDescriptor) {
		super(object, itemPropertyDescriptor);
	}

	@Override
	protected CellEditor createEDataTypeCellEditor(EDataType eDataType, Composite composite) {
		return super.createEDataTypeCellEditor(eDataType, composite);
	}

	@Override
	public CellEditor createPropertyEditor(Composite composite) {
		return new DialogCellEditor(composite) {

			@Override
			protected Object openDialogBox(Control cellEditorWindow) {
				Object currentValue = getValue();
				EMFDialog.this.text = currentValue == null ? null : currentValue.toString();
				EcoreActionBarContributor.ExtendedLoadResourceAction.ExtendedLoadResourceDialog loadResourceDialog = new EcoreActionBarContributor.ExtendedLoadResourceAction.ExtendedLoadResourceDialog(cellEditorWindow.getShell(), null) {
					@Override
					protected void prepareBrowseRegisteredPackagesButton(Button browseRegisteredPackagesButton) {
						// Copies the remembered cell value into the dialog's uriText.
						uriText=text;
						
						browseRegisteredPackagesButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent event) {
								EcoreActionBarContributor.ExtendedLoadResourceAction.RegisteredPackageDialog registeredPackageDialog = new EcoreActionBarContributor.ExtendedLoadResourceAction.RegisteredPackageDialog(getShell());
								registeredPackageDialog.open();
								// getFirstResult gives null when nothing was chosen, which leaves
								// the field unchanged.
								Object result = registeredPackageDialog.getFirstResult();
								if (result != null) {
									// Appends the choice after any existing text with a "uri:"
									// prefix; trim removes the two leading spaces when the field
									// was empty, so an empty field becomes "uri:X".
									uriField.setText((uriField.getText() + "  uri:" + result.toString()).trim());
								}
							}
						});
					}
				};
				loadResourceDialog.open();
				// The result of open() is not checked, so getURIText supplies the value handed
				// back to the cell editor.
				return loadResourceDialog.getURIText();
			}
		};
	}

}
