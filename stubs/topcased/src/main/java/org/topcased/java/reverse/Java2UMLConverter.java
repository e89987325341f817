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
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Stands in for Topcased's Java to UML reverse engineering. UML2 is served by no registry, so the
 * model it puts into the resource is an Ecore one: a package named after the model with one
 * subpackage per source package of the Java project and one class (or interface) per type; an
 * annotation "imports" lists the imported models, each of which must exist in the workspace.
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
		EPackage model = EcoreFactory.eINSTANCE.createEPackage();
		model.setName(modelName);
		EAnnotation imports = EcoreFactory.eINSTANCE.createEAnnotation();
		imports.setSource("imports");
		for (String uri : importList) {
			IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(uri));
			if (!file.exists())
				throw new JavaModelException(new CoreException(new Status(IStatus.ERROR, "org.topcased.generator", "the imported model " + uri + " does not exist")));
			imports.getDetails().put(uri, file.getName());
		}
		model.getEAnnotations().add(imports);
		int types = 0;
		for (IPackageFragment fragment : javaProject.getPackageFragments()) {
			if (fragment.getKind() != IPackageFragmentRoot.K_SOURCE || !fragment.containsJavaResources())
				continue;
			EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();
			ePackage.setName(fragment.getElementName());
			model.getESubpackages().add(ePackage);
			for (ICompilationUnit unit : fragment.getCompilationUnits())
				for (IType type : unit.getAllTypes()) {
					EClass eClass = EcoreFactory.eINSTANCE.createEClass();
					eClass.setName(type.getTypeQualifiedName('$'));
					eClass.setInterface(type.isInterface());
					eClass.setAbstract(type.isInterface());
					ePackage.getEClassifiers().add(eClass);
					types++;
				}
		}
		resource.getContents().add(model);
		// EMF's log reaches the Eclipse log in a running platform and the console outside it.
		EcorePlugin.INSTANCE.log(new Status(IStatus.INFO, "org.topcased.generator", "Topcased stand-in: wrote " + types + " type(s) of "
				+ javaProject.getElementName() + " into " + resource.getURI() + " as an Ecore model; UML2 is not available"));
	}
}
