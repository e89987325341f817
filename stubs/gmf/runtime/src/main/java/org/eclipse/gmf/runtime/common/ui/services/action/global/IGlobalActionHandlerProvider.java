/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.ui.services.action.global;

import org.eclipse.gmf.runtime.common.core.service.IProvider;

/** Gives the handler of a global action, or null to leave it to the part. */
public interface IGlobalActionHandlerProvider extends IProvider {
	IGlobalActionHandler getGlobalActionHandler(IGlobalActionHandlerContext context);
}
