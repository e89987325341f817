/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.command.ICommand;

/** Shows an element's features as a label's text, and sets them from an edited text. */
public interface IParser {
	String getPrintString(IAdaptable element, int flags);

	String getEditString(IAdaptable element, int flags);

	ICommand getParseCommand(IAdaptable element, String newString, int flags);

	boolean isAffectingEvent(Object event, int flags);
}
