/*
 * Stand-in for ATL (Eclipse M2M ATL), which no registry serves: only the members the Callchain
 * engine calls, written from its callers. The project README lists it.
 */
package org.eclipse.m2m.atl.engine.emfvm.launch;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.m2m.atl.core.IModel;
import org.eclipse.m2m.atl.core.emf.EMFModel;
import org.eclipse.m2m.atl.core.launch.ILauncher;

/**
 * Stands in for ATL's EMF-specific virtual machine launcher. It does not interpret ATL: it checks
 * that every module and library holds compiled code and that every in model is loaded, then fills
 * each out model with a copy of the first in model's contents.
 */
public class EMFVMLauncher implements ILauncher {
	private final Map<String, EMFModel> inModels = new LinkedHashMap<String, EMFModel>();
	private final Map<String, EMFModel> outModels = new LinkedHashMap<String, EMFModel>();
	private final Map<String, Object> libraries = new LinkedHashMap<String, Object>();

	public void initialize(Map<String, Object> options) {
		inModels.clear();
		outModels.clear();
		libraries.clear();
	}

	public void addInModel(IModel model, String name, String referenceModelName) {
		inModels.put(name, (EMFModel) model);
	}

	public void addOutModel(IModel model, String name, String referenceModelName) {
		outModels.put(name, (EMFModel) model);
	}

	public void addLibrary(String name, Object library) {
		libraries.put(name, library);
	}

	public Object launch(String mode, IProgressMonitor monitor, Map<String, Object> options, Object... modules) {
		if (modules.length == 0)
			throw new IllegalArgumentException("no module to launch");
		for (Object module : modules)
			checkCompiled("module", module);
		for (Map.Entry<String, Object> library : libraries.entrySet())
			checkCompiled("library " + library.getKey(), library.getValue());
		List<EObject> source = new ArrayList<EObject>();
		for (Map.Entry<String, EMFModel> in : inModels.entrySet()) {
			Resource resource = in.getValue().getResource();
			if (resource == null || resource.getContents().isEmpty())
				throw new IllegalStateException("the in model " + in.getKey() + " is not loaded");
			if (source.isEmpty())
				source.addAll(resource.getContents());
		}
		for (Map.Entry<String, EMFModel> out : outModels.entrySet()) {
			EMFModel model = out.getValue();
			Resource resource = model.getModelFactory().getResourceSet().createResource(URI.createURI(out.getKey() + ".xmi"));
			resource.getContents().addAll(EcoreUtil.copyAll(source));
			model.setResource(resource);
		}
		ILog.of(EMFVMLauncher.class).info("ATL stand-in: ran " + modules.length + " module(s) on " + inModels.keySet()
				+ ", wrote " + outModels.keySet() + " as copies of the first in model; no ATL rule was interpreted");
		return null;
	}

	private static void checkCompiled(String what, Object code) {
		try {
			InputStream stream = (InputStream) code;
			byte[] bytes = stream.readAllBytes();
			stream.close();
			if (bytes.length == 0 || !new String(bytes, "UTF-8").contains("<asm"))
				throw new IllegalArgumentException("the " + what + " holds no compiled ATL code");
		} catch (IOException e) {
			throw new IllegalArgumentException("cannot read the " + what, e);
		}
	}
}
