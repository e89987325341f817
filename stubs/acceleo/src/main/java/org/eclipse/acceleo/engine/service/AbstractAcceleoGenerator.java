/*
 * Stand-in for Acceleo (Eclipse M2T Acceleo), which no registry serves: only the members the
 * Callchain Acceleo module generator calls, written from its callers. The project README lists it.
 */
package org.eclipse.acceleo.engine.service;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.Monitor;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Stands in for Acceleo's generator base class. It does not interpret templates: initialize checks
 * that the compiled module (.emtl) that the subclass finds is an XML document and loads the model;
 * doGenerate writes into the target folder one text file per template (the module's name when no
 * template is named), listing the model's elements one per line, indented by depth.
 */
public abstract class AbstractAcceleoGenerator {
	private URL moduleURL;
	private Resource model;
	private File targetFolder;

	public abstract String getModuleName();

	public abstract String[] getTemplateNames();

	protected abstract URL findModuleURL(String moduleName);

	public void initialize(URI modelURI, File folder, List<?> arguments) throws IOException {
		URL url = findModuleURL(getModuleName() + ".emtl");
		if (url == null)
			throw new IOException("the module " + getModuleName() + " is not found");
		InputStream stream = url.openStream();
		try {
			if (!new String(stream.readAllBytes(), "UTF-8").trim().startsWith("<"))
				throw new IOException("the module " + url + " is no compiled module");
		} finally {
			stream.close();
		}
		Resource resource;
		try {
			resource = new ResourceSetImpl().getResource(modelURI, true);
		} catch (RuntimeException e) {
			throw new IOException("cannot load the model " + modelURI, e);
		}
		if (resource.getContents().isEmpty())
			throw new IOException("the model " + modelURI + " is empty");
		moduleURL = url;
		model = resource;
		targetFolder = folder;
	}

	public void doGenerate(Monitor monitor) throws IOException {
		if (model == null)
			throw new IOException("the generator of module " + getModuleName() + " is not initialized");
		String[] names = getTemplateNames().length > 0 ? getTemplateNames() : new String[] { getModuleName() };
		if (!targetFolder.isDirectory() && !targetFolder.mkdirs())
			throw new IOException("cannot create the folder " + targetFolder);
		monitor.beginTask("Generating with module " + getModuleName(), names.length);
		for (String name : names) {
			if (monitor.isCanceled())
				break;
			StringBuilder text = new StringBuilder("module " + moduleURL + ", template " + name + ", model " + model.getURI() + "\n");
			for (TreeIterator<EObject> contents = model.getAllContents(); contents.hasNext();) {
				EObject element = contents.next();
				for (EObject container = element.eContainer(); container != null; container = container.eContainer())
					text.append("  ");
				EStructuralFeature nameFeature = element.eClass().getEStructuralFeature("name");
				Object label = nameFeature == null ? null : element.eGet(nameFeature);
				text.append(element.eClass().getName()).append(' ').append(label != null ? label : model.getURIFragment(element)).append('\n');
			}
			Files.writeString(new File(targetFolder, name + ".txt").toPath(), text);
			monitor.worked(1);
		}
		monitor.done();
		// EMF's log reaches the Eclipse log in a running platform and the console outside it.
		EcorePlugin.INSTANCE.log(new Status(IStatus.INFO, "org.eclipse.acceleo.engine", "Acceleo stand-in: module " + getModuleName() + " on "
				+ model.getURI() + " wrote " + names.length + " listing(s) of the model into " + targetFolder + "; no template was interpreted"));
	}
}
