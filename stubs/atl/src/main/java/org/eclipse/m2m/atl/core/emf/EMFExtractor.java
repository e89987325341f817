/*
 * Stand-in for ATL (Eclipse M2M ATL), which no registry serves: only the members the Callchain
 * engine calls, written from its callers. The project README lists it.
 */
package org.eclipse.m2m.atl.core.emf;

import java.io.IOException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.m2m.atl.core.ATLCoreException;
import org.eclipse.m2m.atl.core.IExtractor;
import org.eclipse.m2m.atl.core.IModel;

/**
 * Stands in for ATL's org.eclipse.m2m.atl.core.emf.EMFExtractor: saves a model to an EMF uri.
 */
public class EMFExtractor implements IExtractor {
	public void extract(IModel sourceModel, Object target) throws ATLCoreException {
		Resource resource = ((EMFModel) sourceModel).getResource();
		if (resource == null)
			throw new ATLCoreException("the model to write to " + target + " holds nothing");
		resource.setURI(URI.createURI(String.valueOf(target)));
		try {
			resource.save(null);
		} catch (IOException e) {
			throw new ATLCoreException("cannot write the model " + target, e);
		}
	}
}
