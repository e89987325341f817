/*
 * Creates the workspace file named by a selected AtlRes's URI. run maps the URI to a workspace
 * path and creates the file from a stream over an empty StringBuilder, so the new file has no
 * content. The action is enabled only while an AtlRes is selected.
 */
package de.dorrador.eclipse.callchain.ui.emf.actions;

import de.dorrador.eclipse.callchain.AtlRes;

import java.io.InputStream;
import java.io.StringBufferInputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchPart;

public class GenerateATLFile extends SelectionAction {

	public GenerateATLFile(IWorkbenchPart part) {
		super(part);
		initAction();
	}

	public GenerateATLFile(String text, ImageDescriptor image) {
		super(text, image);
		initAction();
	}

	public GenerateATLFile(String text, int style) {
		super(text, style);
		initAction();
	}

	public GenerateATLFile(String text) {
		super(text);
		initAction();
	}

	public GenerateATLFile() {
		this("generate ATL file");
	}

	@Override
	protected void initAction() {
		setId("executeGenerateATLFile.id");
		setActionDefinitionId("executeGenerateATLFile");

	}

	@Override
	public boolean isEnabled() {
		// Unlike the sibling actions, a null selection disables this one.
		if (selection != null && selection instanceof AtlRes)
			return true;
		return false;
	}

	@Override
	public void run() {
		if (selection instanceof AtlRes) {
			AtlRes art = (AtlRes) selection;
			String uri = art.getUri();
			// A null URI gives no path, so nothing is created.
			if (uri != null) {
				Path path = new Path(uri);
				IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
				// A null monitor means no progress is reported.
				IProgressMonitor monitor = null;
				StringBuilder sb = new StringBuilder();
				InputStream source = new StringBufferInputStream(sb.toString());
				try {
					// With force false, creation fails with CoreException if the file already
					// exists or its parent folder is missing; the trace is printed and run
					// returns.
					file.create(source, false, monitor);
				} catch (CoreException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
