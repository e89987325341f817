/*
 * Runs the code generator of a selected Generator element. run sends the tracked selection through
 * CallchainDoGenerationSwitch, which picks and runs the executor that fits the generator's
 * concrete type. Enablement follows the same rule as the other SelectionAction subclasses: enabled
 * with no selection, otherwise only for Generator instances.
 */
package de.dorrador.eclipse.callchain.ui.emf.actions;

import de.dorrador.eclipse.callchain.Generator;
import de.dorrador.eclipse.callchain.provider.CallchainEditPlugin;
import de.dorrador.eclipse.callchain.util.CallchainSwitch;

import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;

public class ExecuteGenerator extends SelectionAction {
	public static final String ID = "ExecuteGenerator";

	/**
	 * This constructor gives the action no text or image; the superclass stores the part and calls
	 * initAction.
	 */
	public ExecuteGenerator(IWorkbenchPart wPart) {
		super(wPart);
	}

	public ExecuteGenerator(String text, ImageDescriptor image) {
		super(text, image);
	}

	public ExecuteGenerator(String text, int style) {
		super(text, style);
	}

	public ExecuteGenerator(String text) {
		// Looks up the plugin's "generate" image as the icon.
		super(text, ExtendedImageRegistry.getInstance().getImageDescriptor(CallchainEditPlugin.getPlugin().getImage("generate")));
		initAction();
	}

	@Override
	protected void initAction() {
		setId(ID);
		// The action definition id is "executeGenerator", which differs from ID, so key bindings
		// must use that string.
		setActionDefinitionId("executeGenerator");
	}

	public ExecuteGenerator() {
		this("generate");
	}

	public ExecuteGenerator(IWorkbenchPage workbenchPage) {
		this();
		setWPart(workbenchPage.getActivePart());
	}

	@Override
	public boolean isEnabled() {
		if (selection == null)
			return true;
		return selection instanceof Generator;
	}

	@Override
	public void run() {
		Generator gen = (Generator) selection;
		// A new switch per run, so no dispatch state carries over between invocations.
		CallchainSwitch<Object> generationSwitch = new CallchainDoGenerationSwitch();
		generationSwitch.doSwitch(gen);
	}

	
}
