/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.common.core.service;

/** Base of the providers. */
public abstract class AbstractProvider implements IProvider {
}
