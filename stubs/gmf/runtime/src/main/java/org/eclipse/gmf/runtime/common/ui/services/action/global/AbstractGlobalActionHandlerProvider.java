/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.ui.services.action.global;

import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;

/** Base of the global action handler providers. */
public abstract class AbstractGlobalActionHandlerProvider extends AbstractProvider implements IGlobalActionHandlerProvider {
	public boolean provides(IOperation operation) {
		return true;
	}
}
