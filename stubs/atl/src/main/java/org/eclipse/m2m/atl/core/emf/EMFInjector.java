/*
 * Stand-in for ATL (Eclipse M2M ATL), which no registry serves: only the members the Callchain
 * engine calls, written from its callers. The project README lists it.
 */
package org.eclipse.m2m.atl.core.emf;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.m2m.atl.core.ATLCoreException;
import org.eclipse.m2m.atl.core.IInjector;
import org.eclipse.m2m.atl.core.IModel;

/**
 * Stands in for ATL's org.eclipse.m2m.atl.core.emf.EMFInjector: loads a model from an EMF uri.
 * A metamodel may also be named "uri:" and the namespace uri of a registered package; the
 * packages of a loaded metamodel are registered in the factory's resource set, so that the models
 * injected after it resolve against them.
 */
public class EMFInjector implements IInjector {
	private static final String URI_PREFIX = "uri:";

	public void inject(IModel targetModel, Object source) throws ATLCoreException {
		EMFModel model = (EMFModel) targetModel;
		ResourceSet resourceSet = model.getModelFactory().getResourceSet();
		String path = String.valueOf(source);
		Resource resource;
		if (path.startsWith(URI_PREFIX)) {
			EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage(path.substring(URI_PREFIX.length()));
			if (ePackage == null)
				throw new ATLCoreException("no package is registered with the uri " + path);
			resource = ePackage.eResource();
		} else {
			try {
				resource = resourceSet.getResource(URI.createURI(path), true);
			} catch (RuntimeException e) {
				throw new ATLCoreException("cannot load the model " + path, e);
			}
		}
		if (resource == null || resource.getContents().isEmpty())
			throw new ATLCoreException("the model " + path + " is empty");
		if (model instanceof EMFReferenceModel)
			for (EObject content : resource.getContents())
				if (content instanceof EPackage)
					resourceSet.getPackageRegistry().put(((EPackage) content).getNsURI(), content);
		model.setResource(resource);
	}
}
