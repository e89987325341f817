/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.ui.util;

import org.eclipse.ui.IWorkbenchPage;

/** Names a workbench part: its id, its class and its page. */
public interface IWorkbenchPartDescriptor {
	String getPartId();

	Class getPartClass();

	IWorkbenchPage getPartPage();
}
