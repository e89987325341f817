/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserOptions;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserService;
import org.eclipse.gmf.runtime.draw2d.ui.figures.WrappingLabel;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.ui.services.parser.ParserHintAdapter;
import org.eclipse.gmf.runtime.notation.View;

/**
 * The edit part of a label view: its text is the print string of the parser that the parser service
 * gives for the label's view type and its element (the element of the view it labels).
 */
public abstract class CompartmentEditPart extends GraphicalEditPart {
	public CompartmentEditPart(View view) {
		super(view);
	}

	@Override
	protected IFigure createFigure() {
		return new WrappingLabel();
	}

	public IParser getParser() {
		final EObject element = resolveSemanticElement();
		final IElementType type = ElementTypeRegistry.getInstance().getElementType((View) getNotationView().eContainer());
		if (element == null)
			return null;
		return ParserService.getInstance().getParser(new ParserHintAdapter(element, getNotationView().getType()) {
			@Override
			public Object getAdapter(Class adapter) {
				return IElementType.class.equals(adapter) ? type : super.getAdapter(adapter);
			}
		});
	}

	/** The label's text, "" when no parser is registered for it. */
	public String getLabelText() {
		IParser parser = getParser();
		return parser == null ? "" : parser.getPrintString(new EObjectAdapter(resolveSemanticElement()), ParserOptions.NONE.intValue());
	}

	@Override
	protected void refreshVisuals() {
		if (getFigure() instanceof WrappingLabel)
			((WrappingLabel) getFigure()).setText(getLabelText());
	}
}
