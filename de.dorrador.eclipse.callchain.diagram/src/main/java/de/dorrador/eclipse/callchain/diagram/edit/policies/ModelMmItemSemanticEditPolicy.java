package de.dorrador.eclipse.callchain.diagram.edit.policies;

import de.dorrador.eclipse.callchain.diagram.providers.CallchainElementTypes;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.commands.DestroyReferenceCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyReferenceRequest;

/**
 * @generated
 */
public class ModelMmItemSemanticEditPolicy extends
		CallchainBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public ModelMmItemSemanticEditPolicy() {
		super(CallchainElementTypes.ModelMm_4018);
	}

	/**
	 * @generated
	 */
	protected Command getDestroyReferenceCommand(DestroyReferenceRequest req) {
		return getGEFWrapper(new DestroyReferenceCommand(req));
	}

}
