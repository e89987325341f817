/*
 * Declares a selection action labelled "generate" that registers under ExecuteCallAction's ids. It
 * does not override run, so the inherited JFace Action.run performs nothing.
 */
package de.dorrador.eclipse.callchain.ui.emf.actions;

import org.eclipse.jface.resource.ImageDescriptor;

public class GenerateAction extends SelectionAction {

	public GenerateAction() {
		super("generate");
	}

	public GenerateAction(String text, ImageDescriptor image) {
		super(text, image);
	}

	public GenerateAction(String text, int style) {
		super(text, style);
	}

	public GenerateAction(String text) {
		super(text);
	}

	@Override
	protected void initAction() {
		// These ids come from ExecuteCallAction, so command and key lookups by id resolve to the
		// same definition.
		setId("ExecuteCallAction.id");
		setActionDefinitionId("ExecuteCallAction");
	}
}
