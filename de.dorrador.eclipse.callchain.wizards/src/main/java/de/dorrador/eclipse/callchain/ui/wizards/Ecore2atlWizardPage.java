/*
 * Extends CallchainSimpleTemplatePage so the name field may hold either a plain model name or,
 * marked by a uri: prefix, a model URI chosen in EMF's load-resource dialog. The browse button
 * writes the prefixed URI into the field, which also triggers page validation, and the three query
 * methods all branch on that prefix.
 */
package de.dorrador.eclipse.callchain.ui.wizards;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.presentation.EcoreActionBarContributor;
import org.eclipse.jface.viewers.IStructuredSelection;

public class Ecore2atlWizardPage extends CallchainSimpleTemplatePage {
	private static final String URI_PREV = "uri:";

	public Ecore2atlWizardPage(String pageName, IStructuredSelection selection) {
		super(pageName, selection);
	}

	public Ecore2atlWizardPage(String pageName, IStructuredSelection selection, String sourceFileExtension) {
		super(pageName, selection, sourceFileExtension);
	}

	/* (non-Javadoc)
	 * @see de.dorrador.eclipse.callchain.ui.wizards.CallchainSimpleTemplatePage#handleGenmodelChoose()
	 */
	@Override
	protected void handleGenmodelChoose() {
		EcoreActionBarContributor.ExtendedLoadResourceAction.ExtendedLoadResourceDialog extendedLoadResourceDialog = new EcoreActionBarContributor.ExtendedLoadResourceAction.ExtendedLoadResourceDialog(
				getShell(), null);
		int ret = extendedLoadResourceDialog.open();

		// 0 is the dialog's OK return code; only the name field changes, so the directory and
		// project name keep their earlier values.
		if (ret == 0 /* ok pressed*/) {
			setnameFdText(URI_PREV + extendedLoadResourceDialog.getURIText());
		}

	}

	public boolean isPackageUri(){
		if (getNameFd() != null && !getNameFd().isDisposed()) {
			String text = getNameFd().getText();
			if(text.startsWith(URI_PREV))
				return true;
		}
		return false;
	}
	
	public String getModelUri_Plain(){
		if (getNameFd() != null && !getNameFd().isDisposed()) {
			String text = getNameFd().getText();
			if(text.startsWith(URI_PREV))
				return text.substring(URI_PREV.length());
		}
		return getModelName();
	}
	
	/* (non-Javadoc)
	 * @see de.dorrador.eclipse.callchain.ui.wizards.CallchainSimpleTemplatePage#getModelName()
	 */
	@Override
	public String getModelName() {
		if (getNameFd() != null && !getNameFd().isDisposed()) {
			String text = getNameFd().getText();
			if(text.startsWith(URI_PREV)){
				// For a URI the name is its last path segment with its extension kept, e.g.
				// foo.ecore, unlike the extension-stripped name of plain entries.
				URI uri = URI.createURI(text.substring(URI_PREV.length()));
				return uri.lastSegment();
			}
		}
		return super.getModelName();
	}
}
