/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.core.service.IProvider;

/** The parser service's operation: the parser for a hint. */
public class GetParserOperation implements IOperation {
	private final IAdaptable hint;

	public GetParserOperation(IAdaptable hint) {
		this.hint = hint;
	}

	public IAdaptable getHint() {
		return hint;
	}

	public Object execute(IProvider provider) {
		return ((IParserProvider) provider).getParser(hint);
	}
}
