/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.tooling.runtime.providers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.swt.graphics.Image;

/** The element types of a diagram and their images (for a hint adapting to an element type). */
public abstract class DiagramElementTypes {
	public abstract boolean isKnownElementType(IElementType elementType);

	public abstract Image getImage(IAdaptable hint);
}
