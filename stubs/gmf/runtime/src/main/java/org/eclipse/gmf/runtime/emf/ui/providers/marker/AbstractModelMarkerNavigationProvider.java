/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.emf.ui.providers.marker;

import org.eclipse.core.resources.IMarker;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.ui.services.marker.IMarkerNavigationProvider;
import org.eclipse.ui.IEditorPart;

/** Base of the providers that go to a model marker in a diagram editor. */
public abstract class AbstractModelMarkerNavigationProvider extends AbstractProvider implements IMarkerNavigationProvider {
	private IEditorPart editor;

	public boolean provides(IOperation operation) {
		return true;
	}

	public void gotoMarker(IEditorPart editorPart, IMarker marker) {
		this.editor = editorPart;
		doGotoMarker(marker);
	}

	protected IEditorPart getEditor() {
		return editor;
	}

	protected abstract void doGotoMarker(IMarker marker);
}
