/*
 * Stand-in for ATL (Eclipse M2M ATL), which no registry serves: only the members the Callchain
 * engine calls, written from its callers. The project README lists it.
 */
package org.eclipse.m2m.atl.core.service;

import org.eclipse.m2m.atl.core.ATLCoreException;
import org.eclipse.m2m.atl.core.ModelFactory;
import org.eclipse.m2m.atl.core.emf.EMFModelFactory;

/**
 * Stands in for ATL's org.eclipse.m2m.atl.core.service.CoreService: finds the model factory of a
 * model handler. This stand-in knows the EMF-based handlers only.
 */
public final class CoreService {
	private CoreService() {
	}

	public static ModelFactory createModelFactory(String name) throws ATLCoreException {
		if ("EMF".equals(name) || "UML2".equals(name))
			return new EMFModelFactory();
		throw new ATLCoreException("no model factory for the model handler " + name);
	}
}
