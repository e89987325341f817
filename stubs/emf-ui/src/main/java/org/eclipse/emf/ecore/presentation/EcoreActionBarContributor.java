/*
 * Stand-in for org.eclipse.emf.ecore.presentation.EcoreActionBarContributor of Eclipse EMF (bundle
 * org.eclipse.emf.ecore.editor), written for this project's callers, which use only its nested dialogs:
 * ExtendedLoadResourceAction.ExtendedLoadResourceDialog, where the user enters resource URIs or browses the file
 * system, the workspace or the registered packages for them, and ExtendedLoadResourceAction.RegisteredPackageDialog,
 * which lists the namespace URIs of the registered packages. The editor's action bar contributor itself is not here.
 */
package org.eclipse.emf.ecore.presentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.ui.dialogs.WorkspaceResourceDialog;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

public class EcoreActionBarContributor {
	public static class ExtendedLoadResourceAction {
		public static class ExtendedLoadResourceDialog extends Dialog {
			/** The field holding the URIs, separated by spaces. */
			protected Text uriField;

			/** The URIs shown when the dialog opens; after OK, the URIs entered. */
			protected String uriText;

			/**
			 * @param domain
			 *            not used: every caller passes null and takes the chosen URIs from {@link #getURIText()}
			 */
			public ExtendedLoadResourceDialog(Shell parent, EditingDomain domain) {
				super(parent);
				setShellStyle(getShellStyle() | SWT.RESIZE);
			}

			@Override
			protected void configureShell(Shell shell) {
				super.configureShell(shell);
				shell.setText("Load Resource");
			}

			@Override
			protected Control createDialogArea(Composite parent) {
				Composite composite = (Composite) super.createDialogArea(parent);
				new Label(composite, SWT.NONE).setText("Resource URIs (separated by spaces):");
				uriField = new Text(composite, SWT.BORDER);
				GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
				data.widthHint = 400;
				uriField.setLayoutData(data);
				Composite buttons = new Composite(composite, SWT.NONE);
				buttons.setLayout(new RowLayout());
				button(buttons, "Browse File System...").addSelectionListener(SelectionListener.widgetSelectedAdapter(event -> {
					FileDialog fileDialog = new FileDialog(getShell(), SWT.OPEN);
					String path = fileDialog.open();
					if (path != null)
						append(URI.createFileURI(path).toString());
				}));
				button(buttons, "Browse Workspace...").addSelectionListener(SelectionListener.widgetSelectedAdapter(event -> {
					for (IFile file : WorkspaceResourceDialog.openFileSelection(getShell(), "File Selection", "", true, null, null))
						append(URI.createPlatformResourceURI(file.getFullPath().toString(), true).toString());
				}));
				prepareBrowseRegisteredPackagesButton(button(buttons, "Browse Registered Packages..."));
				// Set last, so that prepareBrowseRegisteredPackagesButton may seed uriText.
				if (uriText != null)
					uriField.setText(uriText);
				return composite;
			}

			private static Button button(Composite parent, String text) {
				Button button = new Button(parent, SWT.PUSH);
				button.setText(text);
				return button;
			}

			private void append(String uri) {
				uriField.setText((uriField.getText() + "  " + uri).trim());
			}

			/** Makes the button append the namespace URIs chosen in a {@link RegisteredPackageDialog}. */
			protected void prepareBrowseRegisteredPackagesButton(Button browseRegisteredPackagesButton) {
				browseRegisteredPackagesButton.addSelectionListener(SelectionListener.widgetSelectedAdapter(event -> {
					RegisteredPackageDialog dialog = new RegisteredPackageDialog(getShell());
					if (dialog.open() == Window.OK) {
						for (Object nsURI : dialog.getResult())
							append(nsURI.toString());
					}
				}));
			}

			@Override
			protected void okPressed() {
				uriText = uriField.getText().trim();
				super.okPressed();
			}

			public String getURIText() {
				return uriText;
			}
		}

		public static class RegisteredPackageDialog extends ElementListSelectionDialog {
			public RegisteredPackageDialog(Shell parent) {
				super(parent, new LabelProvider());
				setMultipleSelection(true);
				setTitle("Package Selection");
				setMessage("Select registered packages:");
				List<String> nsURIs = new ArrayList<>(EPackage.Registry.INSTANCE.keySet());
				Collections.sort(nsURIs);
				setElements(nsURIs.toArray());
			}
		}
	}
}
