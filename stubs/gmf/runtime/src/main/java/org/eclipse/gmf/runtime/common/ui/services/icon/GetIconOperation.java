/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.ui.services.icon;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.core.service.IProvider;

/** The icon service's operation: the icon for a hint. */
public class GetIconOperation implements IOperation {
	private final IAdaptable hint;
	private final int flags;

	public GetIconOperation(IAdaptable hint, int flags) {
		this.hint = hint;
		this.flags = flags;
	}

	public IAdaptable getHint() {
		return hint;
	}

	public Object execute(IProvider provider) {
		return ((IIconProvider) provider).getIcon(hint, flags);
	}
}
