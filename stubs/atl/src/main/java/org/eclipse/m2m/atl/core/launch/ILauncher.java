/*
 * Stand-in for ATL (Eclipse M2M ATL), which no registry serves: only the members the Callchain
 * engine calls, written from its callers. The project README lists it.
 */
package org.eclipse.m2m.atl.core.launch;

import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.m2m.atl.core.IModel;

/**
 * Stands in for ATL's org.eclipse.m2m.atl.core.launch.ILauncher: runs compiled ATL modules on
 * named in and out models.
 */
public interface ILauncher {
	String RUN_MODE = "run";

	void initialize(Map<String, Object> options);

	void addInModel(IModel model, String name, String referenceModelName);

	void addOutModel(IModel model, String name, String referenceModelName);

	void addLibrary(String name, Object library);

	/**
	 * @param modules the compiled modules (.asm) as input streams, the main module first.
	 */
	Object launch(String mode, IProgressMonitor monitor, Map<String, Object> options, Object... modules);
}
