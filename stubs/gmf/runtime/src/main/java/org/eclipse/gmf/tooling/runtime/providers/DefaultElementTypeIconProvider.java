/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.tooling.runtime.providers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.ui.services.icon.GetIconOperation;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.swt.graphics.Image;

/** Icons of the diagram's known element types: the image of the element type the hint adapts to. */
public class DefaultElementTypeIconProvider extends AbstractProvider {
	private final DiagramElementTypes elementTypes;

	public DefaultElementTypeIconProvider(DiagramElementTypes elementTypes) {
		this.elementTypes = elementTypes;
	}

	public Image getIcon(IAdaptable hint, int flags) {
		return elementTypes.getImage(hint);
	}

	public boolean provides(IOperation operation) {
		if (!(operation instanceof GetIconOperation))
			return false;
		IElementType type = ((GetIconOperation) operation).getHint().getAdapter(IElementType.class);
		return type != null && elementTypes.isKnownElementType(type);
	}
}
