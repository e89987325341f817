/*
 * Stand-in for ATL (Eclipse M2M ATL), which no registry serves: only the members the Callchain
 * engine calls, written from its callers. The project README lists it.
 */
package org.eclipse.m2m.atl.core.emf;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.m2m.atl.core.IModel;
import org.eclipse.m2m.atl.core.IReferenceModel;

/**
 * Stands in for ATL's org.eclipse.m2m.atl.core.emf.EMFModel: a model held in an EMF resource of
 * its factory's resource set.
 */
public class EMFModel implements IModel {
	private final IReferenceModel referenceModel;
	private final EMFModelFactory modelFactory;
	private Resource resource;

	EMFModel(IReferenceModel referenceModel, EMFModelFactory modelFactory) {
		this.referenceModel = referenceModel;
		this.modelFactory = modelFactory;
	}

	public IReferenceModel getReferenceModel() {
		return referenceModel;
	}

	public EMFModelFactory getModelFactory() {
		return modelFactory;
	}

	/**
	 * @return the resource holding the model; null until it is injected or written by a launch.
	 */
	public Resource getResource() {
		return resource;
	}

	public void setResource(Resource resource) {
		this.resource = resource;
	}
}
