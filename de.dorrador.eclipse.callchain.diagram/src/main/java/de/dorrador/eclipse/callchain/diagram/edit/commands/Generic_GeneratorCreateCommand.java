package de.dorrador.eclipse.callchain.diagram.edit.commands;

import de.dorrador.eclipse.callchain.CallchainFactory;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.Generic_Generator;
import de.dorrador.eclipse.callchain.diagram.part.GenericGeneratorCreationTool;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorDescriptor;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class Generic_GeneratorCreateCommand extends EditElementCommand {

	/**
	 * @generated
	 */
	public Generic_GeneratorCreateCommand(CreateElementRequest req) {
		super(req.getLabel(), null, req);
	}

	/**
	 * @generated
	 */
	protected EObject getElementToEdit() {
		EObject container = ((CreateElementRequest) getRequest()).getContainer();
		if (container instanceof View) {
			container = ((View) container).getElement();
		}
		return container;
	}

	/**
	 * @generated
	 */
	public boolean canExecute() {
		return true;
	}

	/**
	 * @generated
	 */
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		Generic_Generator newElement = CallchainFactory.eINSTANCE.createGeneric_Generator();

		Calls owner = (Calls) getElementToEdit();
		owner.getGenerators().add(newElement);
		// a generator tool of the palette hands its generator's descriptor on
		Object descriptor = getRequest().getParameter(GenericGeneratorCreationTool.GENERATOR_DESCRIPTOR);
		if (descriptor instanceof GeneratorDescriptor) {
			newElement.setId(((GeneratorDescriptor) descriptor).getId());
			newElement.setGeneratorType(((GeneratorDescriptor) descriptor).getName());
		}

		((CreateElementRequest) getRequest()).setNewElement(newElement);
		return CommandResult.newOKCommandResult(newElement);
	}

}
