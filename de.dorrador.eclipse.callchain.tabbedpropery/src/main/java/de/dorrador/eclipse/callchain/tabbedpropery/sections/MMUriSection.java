/*
 * Edits the Uri attribute as text with a button that opens EMF's extended load-resource dialog.
 * Confirming the dialog copies its URI text back into the section's text field. The dialog's
 * registered-packages button is rewired to append the chosen namespace URIs.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.tabbedpropery.basicsections.AbstractTextButtonSection;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.presentation.EcoreActionBarContributor;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.ui.PlatformUI;

public class MMUriSection extends AbstractTextButtonSection {

	@Override
	protected String getLabelText() {
		return "Uri:";
	}

	@Override
	protected EStructuralFeature getFeature() {
		return CallchainPackage.eINSTANCE.getArtifact_Uri();
	}

	/**
	 * The button has been pressed. Open the dialog to choose a resource URI.
	 */
	@Override
	protected void handleButtonPressed() {
		// A null editing domain is passed, and the dialog is parented on the active workbench
		// window's shell.
		EcoreActionBarContributor.ExtendedLoadResourceAction.ExtendedLoadResourceDialog loadResourceDialog = new EcoreActionBarContributor.ExtendedLoadResourceAction.ExtendedLoadResourceDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(), (EditingDomain) null) {

			@Override
			protected void prepareBrowseRegisteredPackagesButton(Button browseRegisteredPackagesButton) {
				// The dialog's uriText is preloaded with whatever the section's text field
				// currently holds.
				uriText = getText().getText();
				browseRegisteredPackagesButton.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent event) {
						EcoreActionBarContributor.ExtendedLoadResourceAction.RegisteredPackageDialog registeredPackageDialog = new EcoreActionBarContributor.ExtendedLoadResourceAction.RegisteredPackageDialog(getShell());
						registeredPackageDialog.open();

						Object[] result = registeredPackageDialog.getResult();
						if (result != null) {
							List<?> nsURIs = Arrays.asList(result);
							for (Object uri : nsURIs) {
								// Each chosen URI is appended with a "  uri:" prefix, then
								// trimmed. Starting empty and picking a then b: "  uri:a" trims to
								// "uri:a", then "uri:a  uri:b". Only the ends are trimmed, so the
								// inner double space stays.
								uriField.setText((uriField.getText() + "  uri:" + uri.toString()).trim());
							}
						}
					}
				});
			}

		};
		int openResult = loadResourceDialog.open();

		// A cancelled dialog leaves the section's text unchanged.
		if (openResult == Window.OK) {
			getText().setText(loadResourceDialog.getURIText());
		}

	}
}
