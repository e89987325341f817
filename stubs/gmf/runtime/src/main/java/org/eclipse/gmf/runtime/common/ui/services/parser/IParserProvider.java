/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.service.IProvider;

/** Gives the parser for a hint (adapting to the view type, the view or the element). */
public interface IParserProvider extends IProvider {
	IParser getParser(IAdaptable hint);
}
