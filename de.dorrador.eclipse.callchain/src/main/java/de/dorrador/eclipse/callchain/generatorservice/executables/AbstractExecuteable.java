package de.dorrador.eclipse.callchain.generatorservice.executables;

import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.Generic_Generator;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutable;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutableValidator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * @generated
 *
 */
public abstract class AbstractExecuteable implements GeneratorExecutable,GeneratorExecutableValidator{

	protected static final String URI_CONSTANT = "uri:";
	
	/**
	 * @generated
	 */
	protected Generic_Generator generator;
	/**
	 * @generated
	 */
	public void configure(Object generator){
		this.generator = (Generic_Generator) generator;
	}
	
	/**
	 * @generated
	 */
	public String getName(){
		return generator.getName();
	}

	@Override
	public String validate(Object generator) {
		return validateGG((Generic_Generator) generator);
	}

	protected String validateGG(Generic_Generator generator)
	{
		return "";
	}

	/**
	 * This creates a resource set initialized with the platform URI map.
	 * 
	 * @return The resource set.
	 */
	public static ResourceSet createResourceSet() {
		ResourceSet result = new ResourceSetImpl();
		result.getURIConverter().getURIMap().putAll(EcorePlugin.computePlatformURIMap());
		return result;
	}
	
	protected Object loadEObject(Model model, ResourceSet resourceSet){
		URI uri = artifactToUri(model);
		Resource resource = internalLoad(resourceSet, uri);
		if (resource == null)
			return null;
		EList<EObject> contents = resource.getContents();
		if (contents.size() == 0) {
			return null;
		} else if(contents.size()==1) {
			return contents.get(0);
		}else{
			ArrayList<Object> list = new ArrayList<Object>();
			list.addAll(contents);
			return list;
		}
	}
	




	/**
	 * @param artifact
	 * @return
	 */
	protected URI artifactToUri(Artifact artifact) {
		String strUri = artifact.getUri();
		IWorkspace wks = ResourcesPlugin.getWorkspace();
		IWorkspaceRoot wksroot = wks.getRoot();
		IFile currentFile = wksroot.getFile(new Path(strUri));
		return fileURI(currentFile);
	}
	

	/**
	 * @param artifact
	 * @return
	 */
	protected IFile artifactToIFile(Artifact artifact) {
		String strUri = artifact.getUri();
		IWorkspace wks = ResourcesPlugin.getWorkspace();
		IWorkspaceRoot wksroot = wks.getRoot();
		return wksroot.getFile(new Path(strUri));
	}
	
	protected IContainer artifactToIContainter(Artifact artifact) {
		String strUri = artifact.getUri();
		IWorkspace wks = ResourcesPlugin.getWorkspace();
		IWorkspaceRoot wksroot = wks.getRoot();
		return wksroot.getFolder(new Path(strUri));
	}


	protected File artifactToFile(Artifact storeUri) {
		IFile file = artifactToIFile(storeUri);
		IPath fullPath = file.getFullPath();
		return fullPath.toFile();
	}
	/**
	 * Returns absolute file system. This means the location based on project folder in workspace or project 
	 * folder on file system.
	 * @param storeUri
	 * @return
	 */
	protected File artifactToAbsoluteFile(Artifact storeUri) {
		IFile file = artifactToIFile(storeUri);
		if(file.exists()){
			return file.getLocation().toFile();
		}
		Path path = new Path(storeUri.getUri());
		return path.makeAbsolute().toFile();
	}
	
	protected File artifactToFileWorkspaceOrAbsolute(Artifact artifact) {
		IFile file = artifactToIFile(artifact);
		if(file.exists()){
			return file.getLocation().toFile();
		}
		Path path = new Path(artifact.getUri());
		return path.makeAbsolute().toFile();
	}
	
	protected File artifactToDirectoryWorkspaceOrAbsolute(Artifact artifact) {
		IContainer container = artifactToIContainter(artifact);
		if(container.exists()){
			return container.getLocation().toFile();
		}
		Path path = new Path(artifact.getUri());
		return path.makeAbsolute().toFile();
	}
	
	protected Object loadEObject(Model model){
		return loadEObject(model, createResourceSet());
	}
	
	protected static Resource internalLoad(ResourceSet resourceSet, URI uri) { 
		Resource resource = resourceSet.createResource(uri);
		if (resource == null)
			return null;
		try {
			resource.load(resourceSet.getLoadOptions());
		} catch (IOException e) {
			// a model that is missing, unreadable or malformed fails the load, as EMF's demand load does
			throw new WrappedException(e);
		}
		return resource;
	}
	

	public static CoreException createCoreException(Throwable e) {
		return new CoreException(new Status(IStatus.ERROR, AbstractExecuteable.class.getPackage().getName(), e.getLocalizedMessage(), e));
	}
	
	/**
	 * Find the first {@link Model} model with one of the given meta model uri. 
	 * 
	 * @param artifacts list atrifacts from a callchain.
	 * @param mmUri the meta model uri to be searched
	 * @return a {@link Model} model with the given meta model uri or <code>null</code>.
	 * @generated
	 */	
	protected Model findModelByMetaModel(Collection<Artifact> artifacts, String... mmUri){
		for (String uri : mmUri) {
			Model model = findModelByMetaModel(artifacts, uri);
			if(model!=null)return model;
		}
		return null;
	}
	
	/**
	 * Find the first {@link Model} model with the given meta model uri. 
	 * 
	 * @param artifacts list atrifacts from a callchain.
	 * @param mmUri the meta model uri to be searched
	 * @return a {@link Model} model with the given meta model uri or <code>null</code>.
	 * @generated 
	 */
	protected Model findModelByMetaModel(Collection<Artifact> artifacts, String mmUri) {
		if(artifacts==null||mmUri==null)return null;
		for (Artifact art : artifacts) {
			if(art instanceof Model){
				Model model = (Model) art;
				if(model.getMm()!=null)
				{
					System.out.println(model.getMm().getUri()+" -->  "+(URI_CONSTANT+mmUri).equals(model.getMm().getUri()));
					if(mmUri.equals(model.getMm().getUri())||(URI_CONSTANT + mmUri).equals(model.getMm().getUri()))
						return model;
				}
			}
		}
		return null;
	}
	
	/**
	 * Create a new {@link Resource} for the given model file.
	 * 
	 * @param modelFile the model file
	 * @return new {@link Resource} for the given model file
	 * @generated
	 */
	protected Resource createNewResource(IFile modelFile) {
		ResourceSet resourceSet = createResourceSet();
		return createNewResource(modelFile, resourceSet);
	}
	
	/**
	 * Create a new {@link Resource} for the given model file.
	 * 
	 * @param modelFile the model file
	 * @param resourceSet the resource set to use
	 * @return new {@link Resource} for the given model file
	 * @generated
	 */
	protected Resource createNewResource(IFile modelFile, ResourceSet resourceSet) {
		URI fileURI = fileURI(modelFile);
		return resourceSet.createResource(fileURI);
	}

	protected URI fileURI(IFile modelFile) {
		return URI.createPlatformResourceURI(modelFile.getFullPath().toString());
	}

	/**
	 * Convert a list of {@link Model} to the array of uri {@link String} describing each model.
	 * 
	 * @param modelList the list of model
	 * @return the uri array
	 * @generated
	 */
	protected String[] convertModelListToUriArray(List<Model> modelList) {
		String[] strArray = new String[modelList.size()];
		int i = 0;
		for (Model model : modelList) {
			strArray[i]=model.getUri();
			i++;
		}
		return strArray;
	}
	

	/**
	 * Find all {@link Model} models with one of the given meta model uris. 
	 * 
	 * @param artifacts list atrifacts from a callchain.
	 * @param mmUri the meta model uri to be searched
	 * @return a list of model.
	 * @generated
	 */
	protected List<Model> findAllModels(EList<Artifact> artifacts, String... mmUri) {
		List<Model> modelList = new ArrayList<>();		
		
		for (String uri : mmUri) {
			List<Model> models = findAllModels(artifacts, uri);
			modelList.addAll(models);
		}
		return modelList;
	}
	
	/**
	 * Find all {@link Model} models with the given meta model uri. 
	 * 
	 * @param artifacts list atrifacts from a callchain.
	 * @param mmUri the meta model uri to be searched
	 * @return a list of model.
	 * @generated 
	 */
	private List<Model> findAllModels(EList<Artifact> artifacts, String mmUri) {
		List<Model> modelList = new ArrayList<>();
		
		if(artifacts==null||mmUri==null)return modelList;
		
		for (Artifact art : artifacts) {
			if(art instanceof Model){
				Model model = (Model) art;
				if(model.getMm()!=null)
				{
					if(mmUri.equals(model.getMm().getUri())||(URI_CONSTANT + mmUri).equals(model.getMm().getUri()))
						modelList.add(model);
				}
			}
		}
		return modelList;
	}
	
	/**
	 * Find the first {@link Artifact} return null if non is found.
	 * 
	 * @param artifacts list atrifacts from a callchain.
	 * @return the first artifact or <code>null</code>.
	 * @generated 
	 */
	protected Artifact getFirstArtifact(EList<Artifact> artifacts) {
		for (Artifact art : artifacts) {
			if(isThisClazz(art.getClass(),Artifact.class))
				return art;
		}
		return null;
	}
	
	/**
	 * Find all {@link Artifact} 
	 * 
	 * @param artifacts list atrifacts from a callchain.
	 * @return a list of artifacts.
	 * @generated 
	 */
	protected List<Artifact> getAllArtifacts(EList<Artifact> artifacts) {
		List<Artifact> list = new ArrayList<>();
		
		for (Artifact art : artifacts) {
			if(isThisClazz(art.getClass(),Artifact.class))
				list.add(art);
		}
		return list;
	}
	
	/**
	 * Find all {@link Model} 
	 * 
	 * @param artifacts list atrifacts from a callchain.
	 * @return a list of model.
	 * @generated 
	 */
	protected List<Model> getAllModels(EList<Artifact> artifacts) {
		List<Model> list = new ArrayList<>();
		
		for (Artifact art : artifacts) {
			if(isThisClazz(art.getClass(),Model.class))
				list.add((Model) art);
		}
		return list;
	}
	
	/**
	 * Checks if the given class {@code class} directly implements the given interface {@code theInterface}.
	 *  
	 * @param theClass the class to check.
	 * @param theInterface the interface to verify.
	 * @return true if the given class {@code class} implements the given interface {@code theInterface}
	 * @generated 
	 */
	protected boolean isThisClazz(Class theClass,Class theInterface){
		
		Class[] interfaces = theClass.getInterfaces();
		for (Class i : interfaces) {
			if(i==theInterface)return true;
			
			if(i.getSuperclass()!=null)return isThisClazz(i.getSuperclass(), theInterface);
		}
		return false;
	}
	
}
