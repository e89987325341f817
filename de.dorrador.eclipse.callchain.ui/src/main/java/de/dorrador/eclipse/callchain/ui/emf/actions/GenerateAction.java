/*
 * Concrete SelectionAction labelled generate that only sets its ids; with no run override it keeps
 * JFace Action's empty run.
 */
package de.dorrador.eclipse.callchain.ui.emf.actions;

import org.eclipse.jface.resource.ImageDescriptor;

@Deprecated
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
		// These ids differ from ExecuteCallableAction's, which uses the plain string with no .id
		// suffix.
		setId("ExecuteCallableAction.id");
		setActionDefinitionId("ExecuteCallableAction");
	}

}
