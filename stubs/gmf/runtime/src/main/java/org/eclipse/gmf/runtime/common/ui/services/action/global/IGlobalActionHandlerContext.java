/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.ui.services.action.global;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

/** A global action (such as delete) asked of a part for its selection. */
public interface IGlobalActionHandlerContext {
	IWorkbenchPart getActivePart();

	String getActionId();

	ISelection getSelection();
}
