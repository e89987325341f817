/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.service.Service;

/** The parsers of the providers that plugin.xml registers (org.eclipse.gmf.runtime.common.ui.services.parserProviders). */
public final class ParserService extends Service {
	private static final ParserService INSTANCE = new ParserService();

	private ParserService() {
	}

	public static ParserService getInstance() {
		return INSTANCE;
	}

	@Override
	protected String getExtensionPoint() {
		return "org.eclipse.gmf.runtime.common.ui.services.parserProviders";
	}

	public IParser getParser(IAdaptable hint) {
		return (IParser) executeFirst(new GetParserOperation(hint));
	}
}
