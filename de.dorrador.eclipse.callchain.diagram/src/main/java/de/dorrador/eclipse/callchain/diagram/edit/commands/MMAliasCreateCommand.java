package de.dorrador.eclipse.callchain.diagram.edit.commands;

import de.dorrador.eclipse.callchain.CallchainFactory;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.MMAlias;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.diagram.edit.policies.CallchainBaseItemSemanticEditPolicy;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;

/**
 * @generated
 */
public class MMAliasCreateCommand extends EditElementCommand {

	/**
	 * @generated
	 */
	private final EObject source;

	/**
	 * @generated
	 */
	private final EObject target;

	/**
	 * @generated
	 */
	private final Calls container;

	/**
	 * @generated
	 */
	public Calls getContainer() {
		return container;
	}

	/**
	 * Default approach is to traverse ancestors of the source to find instance of container.
	 * @generated
	 */
	private static Calls deduceContainer(EObject source, EObject target) {
		for (EObject element = source; element != null; element = element.eContainer()) {
			if (element instanceof Calls) {
				return (Calls) element;
			}
		}
		return null;
	}

	/**
	 * @generated
	 */
	public MMAliasCreateCommand(CreateRelationshipRequest request, EObject source, EObject target) {
		super(request.getLabel(), null, request);
		this.source = source;
		this.target = target;
		container = deduceContainer(source, target);
	}

	/**
	 * @generated
	 */
	public boolean canExecute() {
		if (source == null && target == null) {
			return false;
		}
		if (source != null && false == source instanceof Calls) {
			return false;
		}
		if (target != null && false == target instanceof Model) {
			return false;
		}
		if (getSource() == null) {
			return true; // link creation is in progress; source is not defined yet
		}
		// target may be null here but it's possible to check constraint
		if (getContainer() == null) {
			return false;
		}
		return CallchainBaseItemSemanticEditPolicy.getLinkConstraints().canCreateMMAlias_4017(getSource(), getTarget());
	}

	/**
	 * @generated
	 */
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		if (!canExecute()) {
			throw new ExecutionException("Invalid arguments in create link command"); //$NON-NLS-1$
		}
		MMAlias newElement = CallchainFactory.eINSTANCE.createMMAlias();
		getContainer().getArtifacts().add(newElement);
		newElement.setDecoratedmodel(getTarget());
		((CreateElementRequest) getRequest()).setNewElement(newElement);
		return CommandResult.newOKCommandResult(newElement);
	}

	/**
	 * @generated
	 */
	protected Calls getSource() {
		return (Calls) source;
	}

	/**
	 * @generated
	 */
	protected Model getTarget() {
		return (Model) target;
	}

}
