package de.dorrador.eclipse.callchain.emfgenerators.executables;

import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.Generic_Generator;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.emfgenerators.Activator;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.codegen.util.CodeGenUtil;
import org.eclipse.emf.common.util.BasicMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Monitor;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.importer.ModelImporter;
import org.eclipse.emf.importer.ecore.EcoreImporter;
import org.eclipse.xsd.ecore.importer.XSDImporter;

/**
 * Imports a supported model (ecore or xsd) to a GenModel.
 *
 */
public class EmfGenmodelImporterExecutable extends AbstractEmfExecutable implements GeneratorExecutable {
	private static final String ECORE = "#EMF";
	private static final String XSD_EXTENSION = "xsd";
	private static final int ECORE_TYPE = 1;
	private static final int XSD_TYPE = 2;

	private ModelImporter importer;

	@Override
	public void configure(Object gen) {
		super.configure(gen);

		// Ecore takes precedence: if a used model conforms to "#EMF", that path is chosen even
		// when an xsd artifact is also used. With neither, no importer is created.
		int type = getImporterType(generator.getUses());

		switch (type) {
		case ECORE_TYPE:
			configureEcoreImporter(generator);
			break;
		case XSD_TYPE:
			configureXSDImporter(generator);
			break;
		default:
			break;
		}

	}

	/**
	 * Configures to import a xsd model.
	 * 
	 * @param generator
	 */
	private void configureXSDImporter(Generic_Generator generator) {
		// Created before the null checks, so a missing produced or source artifact leaves an
		// importer in place, only unconfigured.
		importer = new XSDImporter();
		Model targetGenModel = findModelByMetaModel(generator.getProduce(), GENNODEL_URI);
		if (targetGenModel == null)
			return;
		
		Artifact sourceEcoreModel = getArtifactsByExtension(generator.getUses(), XSD_EXTENSION);
		if (sourceEcoreModel == null)
			return;
		
		IWorkspace wks = ResourcesPlugin.getWorkspace();
		IWorkspaceRoot wksroot = wks.getRoot();
		// Artifact uris are read as workspace-relative paths.
		IFile currentEcoreFile = wksroot.getFile(new Path(sourceEcoreModel.getUri()));
		IFile currentGenFile = wksroot.getFile(new Path(targetGenModel.getUri()));

		// The model project is the project containing the source file.
		importer.setModelProjectName(currentEcoreFile.getProject().getName());
		importer.setModelFile(currentEcoreFile);
		// The schema's packages, computed and named as EMF's XSD import wizard does.
		try {
			importer.computeEPackages(new BasicMonitor());
		} catch (Exception e) {
			throw new WrappedException(e);
		}
		importer.adjustEPackages(new BasicMonitor());

		importer.addGenModelToResource(true);
		// Container and name come from the produced artifact, e.g. /proj/model/x.genmodel gives
		// container /proj/model and name x.genmodel.
		importer.setGenModelContainerPath(currentGenFile.getParent().getFullPath());
		importer.setGenModelFileName(currentGenFile.getName());

	}

	/**
	 * Determines the kind of importer from the used artifacts.
	 * 
	 * @param artifacts the used artifacts
	 * @return ECORE_TYPE, XSD_TYPE or 0 if none matches
	 */
	private int getImporterType(EList<Artifact> artifacts) {

		Model model = findModelByMetaModel(artifacts, ECORE);
		if (model != null)
			return ECORE_TYPE;
		Artifact artifact = getArtifactsByExtension(artifacts, XSD_EXTENSION);
		if (artifact != null)
			return XSD_TYPE;

		return 0;
	}

	/**
	 * Finds the first artifact whose uri ends with the given extension, ignoring case.
	 * 
	 * @param artifacts the artifacts to search
	 * @param extension the file extension
	 * @return the artifact or null
	 */
	private Artifact getArtifactsByExtension(EList<Artifact> artifacts, String extension) {
		// Matches on suffix only, case-insensitively: "a.XSD" matches, and so does "a.myxsd",
		// since no dot is checked. Artifacts without a uri are skipped.
		for (Artifact artifact : artifacts) {
			String uri = artifact.getUri();
			if (uri != null && uri.toLowerCase().endsWith(extension.toLowerCase()))
				return artifact;

		}
		return null;
	}

	/**
	 * Valid only with a produced genmodel and a used "#EMF" model; an empty string means valid.
	 */
	protected String validateGG(Generic_Generator generator) {
		Model model = findModelByMetaModel(generator.getProduce(), GENNODEL_URI);
		if (model == null) {
			return "No produced model conforms to : " + GENNODEL_URI + " Metamodel.";
		}
		model = findModelByMetaModel(generator.getUses(), ECORE);
		if (model == null) {
			return "No used model conforms to : " + ECORE + " Metamodel.";
		}
		return "";
	}

	/**
	 * Configures the ecore importer.
	 * 
	 * @param generator
	 */
	private void configureEcoreImporter(Generic_Generator generator) {
		importer = new EcoreImporter();
		Model targetGenModel = findModelByMetaModel(generator.getProduce(), GENNODEL_URI);
		if (targetGenModel == null)
			return;

		Model sourceEcoreModel = findModelByMetaModel(generator.getUses(), ECORE);
		if (sourceEcoreModel == null)
			return;
		
		IWorkspace wks = ResourcesPlugin.getWorkspace();
		IWorkspaceRoot wksroot = wks.getRoot();
		IFile currentEcoreFile = wksroot.getFile(new Path(sourceEcoreModel.getUri()));
		IFile currentGenFile = wksroot.getFile(new Path(targetGenModel.getUri()));
		
		importer.setModelProjectName(currentEcoreFile.getProject().getName());
		importer.setModelFile(currentEcoreFile);

		List<EPackage> epackage = collectEPackages(sourceEcoreModel);
		// Every loaded package is flagged for conversion and records the source ecore file name and
		// the prefix of its generated names.
		importer.getEPackages().addAll(epackage);
		for (EPackage ePackage : epackage) {
			importer.getEPackageConvertInfo(ePackage).setConvert(true);
			importer.getEPackageImportInfo(ePackage).setEcoreFileName(currentEcoreFile.getName());
			importer.getEPackageImportInfo(ePackage).setPrefix(CodeGenUtil.capName(ePackage.getName()));
		}

		importer.addGenModelToResource(true);
		importer.setGenModelContainerPath(currentGenFile.getParent().getFullPath());
		importer.setGenModelFileName(currentGenFile.getName());

	}

	/**
	 * Loads the source model and returns its packages as a list.
	 * 
	 * @param sourceEcoreModel the model to load
	 * @return the loaded packages
	 */
	@SuppressWarnings("unchecked")
	private List<EPackage> collectEPackages(Model sourceEcoreModel) {
		Object loadEObject = loadEObject(sourceEcoreModel);
		// The loaded object is either a list of packages or a single package; anything else fails
		// the cast.
		if (loadEObject instanceof List)
			return (List<EPackage>) loadEObject;
		else {
			List<EPackage> list = new ArrayList<EPackage>();
			list.add((EPackage) loadEObject);
			return list;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutable#execute(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void execute(IProgressMonitor monitor) throws CoreException {
		Monitor monitorWrapper = BasicMonitor.toMonitor(monitor);
		try {
			// Preparation builds the genmodel and packages that the save step then writes.
			importer.prepareGenModelAndEPackages(monitorWrapper);
			importer.saveGenModelAndEPackages(monitorWrapper);
		} catch (Exception e) {
			e.printStackTrace();
			// Printed, then rethrown wrapped in a CoreException.
			throw Activator.createCoreException(e);
		}
	}
}
