/*
 * Stand-in for ATL (Eclipse M2M ATL), which no registry serves: only the members the Callchain
 * engine calls, written from its callers. The project README lists it.
 */
package org.eclipse.m2m.atl.core.emf;

import org.eclipse.m2m.atl.core.IReferenceModel;

/**
 * Stands in for ATL's org.eclipse.m2m.atl.core.emf.EMFReferenceModel: a metamodel held in an EMF
 * resource (an .ecore file or a registered package).
 */
public class EMFReferenceModel extends EMFModel implements IReferenceModel {
	EMFReferenceModel(EMFModelFactory modelFactory) {
		super(null, modelFactory);
	}
}
