/*
 * Stand-in for Topcased, which no registry serves: only the members the Callchain Topcased
 * generators call, written from their callers. The project README lists it.
 */
package org.topcased.java.reverse;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jdt.core.Flags;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Package;
import org.eclipse.uml2.uml.UMLFactory;

/**
 * Stands in for Topcased's Java to UML reverse engineering: puts a UML Model named after the model into
 * the resource, with one Package per source package of the Java project and one Class (or Interface)
 * per type; the packages of the imported models, each of which must exist in the workspace, become
 * package imports of the Model.
 */
public class Java2UMLConverter {
	private String[] importList = new String[0];
	private String modelName;

	public void setImportList(String[] importList) {
		this.importList = importList;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public void convert(IJavaProject javaProject, Resource resource) throws JavaModelException {
		Model model = UMLFactory.eINSTANCE.createModel();
		model.setName(modelName);
		ResourceSet resourceSet = resource.getResourceSet() != null ? resource.getResourceSet() : new ResourceSetImpl();
		for (String uri : importList) {
			IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(uri));
			if (!file.exists())
				throw new JavaModelException(new CoreException(new Status(IStatus.ERROR, "org.topcased.generator", "the imported model " + uri + " does not exist")));
			for (EObject content : resourceSet.getResource(URI.createPlatformResourceURI(uri, true), true).getContents())
				if (content instanceof Package)
					model.createPackageImport((Package) content);
		}
		int types = 0;
		for (IPackageFragment fragment : javaProject.getPackageFragments()) {
			if (fragment.getKind() != IPackageFragmentRoot.K_SOURCE || !fragment.containsJavaResources())
				continue;
			Package umlPackage = model.createNestedPackage(fragment.getElementName());
			for (ICompilationUnit unit : fragment.getCompilationUnits())
				for (IType type : unit.getAllTypes()) {
					String name = type.getTypeQualifiedName('$');
					if (type.isInterface())
						umlPackage.createOwnedInterface(name);
					else
						umlPackage.createOwnedClass(name, Flags.isAbstract(type.getFlags()));
					types++;
				}
		}
		resource.getContents().add(model);
		// EMF's log reaches the Eclipse log in a running platform and the console outside it.
		EcorePlugin.INSTANCE.log(new Status(IStatus.INFO, "org.topcased.generator", "Topcased stand-in: wrote " + types + " type(s) of "
				+ javaProject.getElementName() + " into " + resource.getURI() + " as a UML model"));
	}
}
