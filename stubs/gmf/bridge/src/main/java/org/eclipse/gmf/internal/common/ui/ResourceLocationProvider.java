/*
 * Stand-in for GMF's tooling bridge (org.eclipse.gmf.bridge.ui), which no registry serves: only the
 * members the Callchain wizards call, written from their callers. The project README lists it.
 */
package org.eclipse.gmf.internal.common.ui;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Stands in for the provider of the model locations a wizard starts with: the uris of the
 * workspace files in the selection.
 */
public class ResourceLocationProvider {
	private final List<URI> uris = new ArrayList<URI>();

	public ResourceLocationProvider(IStructuredSelection selection) {
		if (selection != null)
			for (Object element : selection.toList())
				if (element instanceof IFile)
					uris.add(URI.createPlatformResourceURI(((IFile) element).getFullPath().toString(), true));
	}

	/**
	 * The selected files' uris with the given file extension.
	 */
	public List<URI> getSelectedURIs(String fileExtension) {
		List<URI> selected = new ArrayList<URI>();
		for (URI uri : uris)
			if (fileExtension.equals(uri.fileExtension()))
				selected.add(uri);
		return selected;
	}
}
