/*
 * Stand-in for org.eclipse.emf.importer.ecore.EcoreImporter of Eclipse EMF (bundle org.eclipse.emf.importer.ecore),
 * which no registry serves, written from this project's caller (the genmodel importer generator, which creates it
 * and hands it the EPackages loaded from an .ecore file) on the served org.eclipse.emf.importer's ModelImporter.
 */
package org.eclipse.emf.importer.ecore;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.Monitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.importer.ModelImporter;

/**
 * Imports the EPackages of ecore models into a new genmodel: what it adds to ModelImporter is reading the
 * packages of the ecore files at the model locations.
 */
public class EcoreImporter extends ModelImporter {
	@Override
	public String getID() {
		return "org.eclipse.emf.importer.ecore";
	}

	@Override
	protected Diagnostic doComputeEPackages(Monitor monitor) throws Exception {
		ResourceSet resourceSet = createResourceSet();
		for (URI location : getModelLocationURIs()) {
			Resource resource = resourceSet.getResource(location, true);
			for (EObject content : resource.getContents())
				if (content instanceof EPackage)
					getEPackages().add((EPackage) content);
		}
		if (getEPackages().isEmpty())
			return new BasicDiagnostic(Diagnostic.ERROR, getID(), 0, "No package in " + getModelLocationURIs(), null);
		return Diagnostic.OK_INSTANCE;
	}
}
