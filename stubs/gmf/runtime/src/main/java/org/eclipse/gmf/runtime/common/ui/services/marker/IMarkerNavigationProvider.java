/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.ui.services.marker;

import org.eclipse.core.resources.IMarker;
import org.eclipse.gmf.runtime.common.core.service.IProvider;
import org.eclipse.ui.IEditorPart;

/** Shows the element that a marker names in an editor. */
public interface IMarkerNavigationProvider extends IProvider {
	void gotoMarker(IEditorPart editor, IMarker marker);
}
