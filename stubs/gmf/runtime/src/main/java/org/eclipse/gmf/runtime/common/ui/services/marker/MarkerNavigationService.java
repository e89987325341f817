/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.ui.services.marker;

import org.eclipse.core.resources.IMarker;
import org.eclipse.gmf.runtime.common.core.service.IProvider;
import org.eclipse.gmf.runtime.common.core.service.Service;
import org.eclipse.ui.IEditorPart;

/**
 * Goes to markers through the providers that plugin.xml registers
 * (org.eclipse.gmf.runtime.common.ui.services.markerNavigationProviders).
 */
public final class MarkerNavigationService extends Service {
	private static final MarkerNavigationService INSTANCE = new MarkerNavigationService();

	private MarkerNavigationService() {
	}

	public static MarkerNavigationService getInstance() {
		return INSTANCE;
	}

	@Override
	protected String getExtensionPoint() {
		return "org.eclipse.gmf.runtime.common.ui.services.markerNavigationProviders";
	}

	public void gotoMarker(IEditorPart editor, IMarker marker) {
		for (IProvider provider : getProviders())
			((IMarkerNavigationProvider) provider).gotoMarker(editor, marker);
	}
}
