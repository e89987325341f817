/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.ui.util;

import org.eclipse.ui.IWorkbenchPage;

/** A workbench part descriptor. */
public class WorkbenchPartDescriptor implements IWorkbenchPartDescriptor {
	private final String partId;
	private final Class partClass;
	private final IWorkbenchPage partPage;

	public WorkbenchPartDescriptor(String partId, Class partClass, IWorkbenchPage partPage) {
		this.partId = partId;
		this.partClass = partClass;
		this.partPage = partPage;
	}

	public String getPartId() {
		return partId;
	}

	public Class getPartClass() {
		return partClass;
	}

	public IWorkbenchPage getPartPage() {
		return partPage;
	}
}
