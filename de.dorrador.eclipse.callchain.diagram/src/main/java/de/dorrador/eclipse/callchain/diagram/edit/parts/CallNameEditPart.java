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
public class CallNameEditPart extends CompartmentEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 5035;

	/**
	 * @generated
	 */
	private IParser parser;

	/**
	 * @generated
	 */
	public CallNameEditPart(View view) {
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
			parser = CallchainParserProvider.getParser(CallchainElementTypes.Call_2017, resolveSemanticElement(),
					CallchainVisualIDRegistry.getType(CallNameEditPart.VISUAL_ID));
		}
		return parser;
	}

}
