/*
 * Stand-in for ATL (Eclipse M2M ATL), which no registry serves: only the members the Callchain
 * engine calls, written from its callers. The project README lists it.
 */
package org.eclipse.m2m.atl.core;

/**
 * Stands in for ATL's org.eclipse.m2m.atl.core.IModel: a model handed to a launcher.
 */
public interface IModel {
	/**
	 * @return the metamodel this model conforms to.
	 */
	IReferenceModel getReferenceModel();
}
