package de.dorrador.eclipse.callchain.diagram.part;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.tooling.runtime.update.UpdaterNodeDescriptor;

/**
 * @generated
 */
public class CallchainNodeDescriptor extends UpdaterNodeDescriptor {

	/**
	 * @generated
	 */
	public CallchainNodeDescriptor(EObject modelElement, int visualID) {
		super(modelElement, visualID);
	}

}
