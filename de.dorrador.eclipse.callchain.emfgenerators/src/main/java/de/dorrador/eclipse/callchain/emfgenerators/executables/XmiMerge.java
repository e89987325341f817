/*
 * Merges the models found among the used artifacts into the resource of the first produced
 * artifact and saves it. execute loads each model once into a shared resource set, then moves each
 * model's root contents into the target resource, then saves. A model's contents are located by
 * matching its resource URI exactly.
 */
package de.dorrador.eclipse.callchain.emfgenerators.executables;

import de.dorrador.eclipse.callchain.Generic_Generator;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutable;
import de.dorrador.eclipse.callchain.generatorservice.executables.AbstractExecuteable;

import java.io.IOException;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Merge models to one {@link Resource}.
 * 
 */
public class XmiMerge extends AbstractExecuteable implements GeneratorExecutable {

	public void configure(Generic_Generator generator) {
		super.configure(generator);
	}

	public void execute(IProgressMonitor monitor) throws CoreException {
		// Only the first produced artifact is the target; an empty produce list makes get(0)
		// throw.
		IFile ifile = artifactToIFile(generator.getProduce().get(0));
		Resource resource = createNewResource(ifile);

		// load all used models into one shared resource set
		ResourceSet resourceSet = createResourceSet();
		List<Model> allModels = getAllModels(generator.getUses());
		for (Model model : allModels) {
			URI uri = artifactToUri(model);
			// resolveAll can pull referenced models into the set, so this check stops such a model
			// from being loaded a second time.
			if (!allreadyLoaded(resourceSet, uri)) {
				loadEObject(model, resourceSet);
				EcoreUtil.resolveAll(resourceSet);
			}
		}

		// move the contents of each model's resource into the target resource
		for (Model model : allModels) {
			URI uri = artifactToUri(model);

			EList<Resource> resources = resourceSet.getResources();
			for (Resource resource2 : resources) {
				if (resource2.getURI().equals(uri)) {
					// Adding to the target's contents detaches these objects from resource2, since
					// an object has only one containing resource.
					resource.getContents().addAll(resource2.getContents());
					break;
				}
			}

		}

		try {
			// Null options means the resource's default save settings.
			resource.save(null);
		} catch (IOException e) {
			e.printStackTrace();
			throw createCoreException(e);
		}
	}

	private boolean allreadyLoaded(ResourceSet resourceSet, URI uri) {
		EList<Resource> resources = resourceSet.getResources();
		for (Resource resource : resources) {
			if (resource.getURI().equals(uri))
				return true;
		}
		return false;
	}

}
