/*
 * Stand-in for ATL (Eclipse M2M ATL), which no registry serves: only the members the Callchain
 * engine calls, written from its callers. The project README lists it.
 */
package org.eclipse.m2m.atl.core;

/**
 * Stands in for ATL's org.eclipse.m2m.atl.core.ModelFactory: creates models and metamodels of
 * one modelling framework.
 */
public abstract class ModelFactory {
	public abstract IModel newModel(IReferenceModel referenceModel);

	public abstract IReferenceModel newReferenceModel();
}
