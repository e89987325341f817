/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.emf.type.core;

/** An element type that names the view type (the semantic hint) of its views. */
public interface IHintedType extends IElementType {
	String getSemanticHint();
}
