/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.tooling.runtime.update;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

/** A link a diagram shows from a source to a destination: a link element, or a reference (no element). */
public class UpdaterLinkDescriptor extends UpdaterNodeDescriptor {
	private final EObject source;
	private final EObject destination;
	private final IElementType elementType;

	public UpdaterLinkDescriptor(EObject source, EObject destination, IElementType elementType, int linkVID) {
		this(source, destination, null, elementType, linkVID);
	}

	public UpdaterLinkDescriptor(EObject source, EObject destination, EObject linkElement, IElementType elementType, int linkVID) {
		super(linkElement, linkVID);
		this.source = source;
		this.destination = destination;
		this.elementType = elementType;
	}

	public EObject getSource() {
		return source;
	}

	public EObject getDestination() {
		return destination;
	}

	public IElementType getElementType() {
		return elementType;
	}
}
