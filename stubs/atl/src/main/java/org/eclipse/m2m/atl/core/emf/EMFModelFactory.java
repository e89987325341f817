/*
 * Stand-in for ATL (Eclipse M2M ATL), which no registry serves: only the members the Callchain
 * engine calls, written from its callers. The project README lists it.
 */
package org.eclipse.m2m.atl.core.emf;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.m2m.atl.core.IModel;
import org.eclipse.m2m.atl.core.IReferenceModel;
import org.eclipse.m2m.atl.core.ModelFactory;

/**
 * Stands in for ATL's org.eclipse.m2m.atl.core.emf.EMFModelFactory. The models of one factory
 * share a resource set, which reads any file extension as XMI.
 */
public class EMFModelFactory extends ModelFactory {
	private final ResourceSet resourceSet = new ResourceSetImpl();

	public EMFModelFactory() {
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(Resource.Factory.Registry.DEFAULT_EXTENSION, new XMIResourceFactoryImpl());
	}

	public ResourceSet getResourceSet() {
		return resourceSet;
	}

	@Override
	public IModel newModel(IReferenceModel referenceModel) {
		return new EMFModel(referenceModel, this);
	}

	@Override
	public IReferenceModel newReferenceModel() {
		return new EMFReferenceModel(this);
	}
}
