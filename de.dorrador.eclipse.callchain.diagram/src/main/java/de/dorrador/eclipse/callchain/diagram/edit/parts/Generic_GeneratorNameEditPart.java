package de.dorrador.eclipse.callchain.diagram.edit.parts;

import de.dorrador.eclipse.callchain.diagram.part.CallchainVisualIDRegistry;
import de.dorrador.eclipse.callchain.diagram.providers.CallchainElementTypes;
import de.dorrador.eclipse.callchain.diagram.providers.CallchainParserProvider;

import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.diagram.ui.editparts.CompartmentEditPart;
import org.eclipse.gmf.runtime.draw2d.ui.figures.WrappingLabel;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class Generic_GeneratorNameEditPart extends CompartmentEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 5053;

	/**
	 * @generated
	 */
	private IParser parser;

	/**
	 * @generated
	 */
	public Generic_GeneratorNameEditPart(View view) {
		super(view);
	}

	/**
	 * The label of the node's figure shows this edit part's text.
	 * @generated
	 */
	public void setLabel(WrappingLabel figure) {
		setFigure(figure);
		refreshVisuals();
	}

	/**
	 * @generated
	 */
	public IParser getParser() {
		if (parser == null) {
			parser = CallchainParserProvider.getParser(CallchainElementTypes.Generic_Generator_2027, resolveSemanticElement(),
					CallchainVisualIDRegistry.getType(Generic_GeneratorNameEditPart.VISUAL_ID));
		}
		return parser;
	}

}
