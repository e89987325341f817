/*
 * Stand-in for Topcased, which no registry serves: only the members the Callchain Topcased
 * generators call, written from their callers. The project README lists it.
 */
package org.topcased.generator.util;

import java.io.IOException;
import java.util.function.Supplier;

import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.topcased.modeler.diagramconfigurator.DiagramConfiguration;
import org.topcased.modeler.editorconfigurator.EditorConfiguration;
import org.topcased.properties.configurator.TabbedView;

/**
 * Stands in for Topcased's loader of configuration models: it loads a workspace file through EMF
 * with the three configuration packages of this stand-in. Each package holds one class, the root
 * of its models, with the required string attributes name, projectName and packageName; the
 * diagram and editor configurations also have the boolean organizeImports.
 */
public class ConfiguratorObjectManager {
	private static final EPackage[] PACKAGES = {
			configurator("http://www.topcased.org/diagramconfigurator/1.0", "diagramconfigurator", "DiagramConfiguration", DiagramConfigurationImpl::new),
			configurator("http://www.topcased.org/editorconfigurator/1.0", "editorconfigurator", "EditorConfiguration", EditorConfigurationImpl::new),
			configurator("http://www.topcased.org/PropertiesViewConfiguration/1.0", "configurator", "TabbedView", TabbedViewImpl::new) };

	private EObject rootModelObject;

	public void load(IPath path) throws IOException {
		ResourceSet resourceSet = new ResourceSetImpl();
		for (EPackage ePackage : PACKAGES)
			resourceSet.getPackageRegistry().put(ePackage.getNsURI(), ePackage);
		Resource resource;
		try {
			resource = resourceSet.getResource(URI.createPlatformResourceURI(path.toString(), true), true);
		} catch (RuntimeException e) {
			throw new IOException("cannot load the configuration " + path, e);
		}
		if (resource.getContents().isEmpty())
			throw new IOException("the configuration " + path + " is empty");
		rootModelObject = resource.getContents().get(0);
	}

	public Object getRootModelObject() {
		return rootModelObject;
	}

	private static EPackage configurator(String nsURI, String name, String rootName, Supplier<DynamicEObjectImpl> implementation) {
		EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();
		ePackage.setName(name);
		ePackage.setNsPrefix(name);
		ePackage.setNsURI(nsURI);
		EClass root = EcoreFactory.eINSTANCE.createEClass();
		root.setName(rootName);
		ePackage.getEClassifiers().add(root);
		for (String attribute : new String[] { "name", "projectName", "packageName" })
			attribute(root, attribute, EcorePackage.Literals.ESTRING, 1);
		if (!rootName.equals("TabbedView"))
			attribute(root, "organizeImports", EcorePackage.Literals.EBOOLEAN, 0);
		ePackage.setEFactoryInstance(new EFactoryImpl() {
			@Override
			public EObject create(EClass eClass) {
				DynamicEObjectImpl eObject = implementation.get();
				eObject.eSetClass(eClass);
				return eObject;
			}
		});
		return ePackage;
	}

	private static void attribute(EClass eClass, String name, EDataType type, int lowerBound) {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setName(name);
		attribute.setEType(type);
		attribute.setLowerBound(lowerBound);
		eClass.getEStructuralFeatures().add(attribute);
	}

	private static boolean organizeImports(EObject configuration) {
		return Boolean.TRUE.equals(configuration.eGet(configuration.eClass().getEStructuralFeature("organizeImports")));
	}

	private static class DiagramConfigurationImpl extends DynamicEObjectImpl implements DiagramConfiguration {
		public boolean isOrganizeImports() {
			return organizeImports(this);
		}
	}

	private static class EditorConfigurationImpl extends DynamicEObjectImpl implements EditorConfiguration {
		public boolean isOrganizeImports() {
			return organizeImports(this);
		}
	}

	private static class TabbedViewImpl extends DynamicEObjectImpl implements TabbedView {
	}
}
