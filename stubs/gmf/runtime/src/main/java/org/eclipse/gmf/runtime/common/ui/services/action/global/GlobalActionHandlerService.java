/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.ui.services.action.global;

import org.eclipse.gmf.runtime.common.core.service.IProvider;
import org.eclipse.gmf.runtime.common.core.service.Service;

/**
 * The handlers of the providers that plugin.xml registers
 * (org.eclipse.gmf.runtime.common.ui.services.action.globalActionHandlerProviders).
 */
public final class GlobalActionHandlerService extends Service {
	private static final GlobalActionHandlerService INSTANCE = new GlobalActionHandlerService();

	private GlobalActionHandlerService() {
	}

	public static GlobalActionHandlerService getInstance() {
		return INSTANCE;
	}

	@Override
	protected String getExtensionPoint() {
		return "org.eclipse.gmf.runtime.common.ui.services.action.globalActionHandlerProviders";
	}

	/** The first handler that a provider gives for the context and that can handle it, or null. */
	public IGlobalActionHandler getGlobalActionHandler(IGlobalActionHandlerContext context) {
		for (IProvider provider : getProviders()) {
			IGlobalActionHandler handler = ((IGlobalActionHandlerProvider) provider).getGlobalActionHandler(context);
			if (handler != null && handler.canHandle(context))
				return handler;
		}
		return null;
	}
}
