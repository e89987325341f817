/*
 * Stand-in for org.eclipse.emf.importer.ModelImporter of Eclipse EMF (bundle org.eclipse.emf.importer), which no
 * registry serves, written from this project's caller (the genmodel importer generator): only the members it calls,
 * importing on the served GenModel API. The info classes it reaches through getters are nested here.
 */
package org.eclipse.emf.importer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.codegen.ecore.genmodel.GenModel;
import org.eclipse.emf.codegen.ecore.genmodel.GenModelFactory;
import org.eclipse.emf.codegen.util.CodeGenUtil;
import org.eclipse.emf.common.util.Monitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Builds a new genmodel for the given EPackages and saves it, with the packages, in a workspace container.
 */
public abstract class ModelImporter {
	/** Whether an EPackage gets a GenPackage in the new genmodel. */
	public static class EPackageConvertInfo {
		protected boolean convert;

		public void setConvert(boolean convert) {
			this.convert = convert;
		}
	}

	/** The name of the ecore file, in the genmodel's container, that an EPackage is saved to. */
	public static class EPackageImportInfo {
		protected String ecoreFileName;

		public void setEcoreFileName(String ecoreFileName) {
			this.ecoreFileName = ecoreFileName;
		}
	}

	protected String modelProjectName;
	protected IFile modelFile;
	protected List<EPackage> ePackages = new ArrayList<EPackage>();
	protected Map<EPackage, EPackageConvertInfo> convertInfos = new HashMap<EPackage, EPackageConvertInfo>();
	protected Map<EPackage, EPackageImportInfo> importInfos = new HashMap<EPackage, EPackageImportInfo>();
	protected boolean addGenModelToResource;
	protected IPath genModelContainerPath;
	protected String genModelFileName;
	protected GenModel genModel;
	protected List<Resource> resources = new ArrayList<Resource>();

	public void setModelProjectName(String modelProjectName) {
		this.modelProjectName = modelProjectName;
	}

	public void setModelFile(IFile modelFile) {
		this.modelFile = modelFile;
	}

	public List<EPackage> getEPackages() {
		return ePackages;
	}

	public EPackageConvertInfo getEPackageConvertInfo(EPackage ePackage) {
		return convertInfos.computeIfAbsent(ePackage, p -> new EPackageConvertInfo());
	}

	public EPackageImportInfo getEPackageImportInfo(EPackage ePackage) {
		return importInfos.computeIfAbsent(ePackage, p -> new EPackageImportInfo());
	}

	/**
	 * Whether prepareGenModelAndEPackages puts the genmodel into a resource (the genmodel file) that
	 * saveGenModelAndEPackages writes.
	 */
	public void addGenModelToResource(boolean addGenModelToResource) {
		this.addGenModelToResource = addGenModelToResource;
	}

	public void setGenModelContainerPath(IPath genModelContainerPath) {
		this.genModelContainerPath = genModelContainerPath;
	}

	public void setGenModelFileName(String genModelFileName) {
		this.genModelFileName = genModelFileName;
	}

	/**
	 * Creates the genmodel for the packages to convert: model directory "/project/src" and plug-in id
	 * from the model project, model name from the genmodel file name (capitalized). The genmodel and
	 * the packages that name an ecore file go into resources at platform:/resource uris in the
	 * genmodel's container.
	 */
	public void prepareGenModelAndEPackages(Monitor monitor) {
		List<EPackage> converted = new ArrayList<EPackage>();
		for (EPackage ePackage : ePackages)
			if (getEPackageConvertInfo(ePackage).convert)
				converted.add(ePackage);
		URI genModelURI = URI.createPlatformResourceURI(genModelContainerPath.append(genModelFileName).toString(), true);
		genModel = GenModelFactory.eINSTANCE.createGenModel();
		genModel.initialize(converted);
		genModel.setModelDirectory("/" + modelProjectName + "/src");
		genModel.setModelPluginID(modelProjectName);
		genModel.setModelName(CodeGenUtil.capName(genModelURI.trimFileExtension().lastSegment()));
		genModel.getForeignModel().add(modelFile.getName());
		genModel.reconcile();
		if (!addGenModelToResource)
			return;
		ResourceSet resourceSet = new ResourceSetImpl();
		resources.add(resourceSet.createResource(genModelURI));
		resources.get(0).getContents().add(genModel);
		for (EPackage ePackage : converted) {
			String ecoreFileName = getEPackageImportInfo(ePackage).ecoreFileName;
			if (ecoreFileName == null)
				continue;
			URI ecoreURI = genModelURI.trimSegments(1).appendSegment(ecoreFileName);
			Resource resource = resourceSet.getResource(ecoreURI, false);
			if (resource == null)
				resources.add(resource = resourceSet.createResource(ecoreURI));
			resource.getContents().add(ePackage);
		}
	}

	/**
	 * Saves the genmodel and the packages' ecore files that prepareGenModelAndEPackages put into
	 * resources.
	 */
	public void saveGenModelAndEPackages(Monitor monitor) throws Exception {
		if (resources.isEmpty())
			throw new IllegalStateException("No genmodel was prepared in a resource");
		for (Resource resource : resources)
			resource.save(null);
	}
}
