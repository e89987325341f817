/*
 * Stand-in for GMF's tooling bridge (org.eclipse.gmf.bridge.ui), which no registry serves: only the
 * members the Callchain wizards call, written from their callers. The project README lists it.
 */
package org.eclipse.gmf.internal.bridge.wizards.pages.simple;

import java.util.EnumSet;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gmf.internal.bridge.resolver.StructureResolver;
import org.eclipse.gmf.internal.bridge.wizards.pages.simple.ResolvedItem.Resolution;

/**
 * Stands in for the builder of the resolved domain structure of a diagram: the root item is the
 * package of the diagram element; its children are the other concrete classes of that package and
 * its subpackages, each with the items of its attributes (when labels are wanted) and its
 * references. The resolver proposes each item's resolution.
 */
public class StructureBuilder {
	private final StructureResolver resolver;
	private final boolean withLabels;

	public StructureBuilder(StructureResolver resolver, boolean withLabels) {
		this.resolver = resolver;
		this.withLabels = withLabels;
	}

	public ResolvedItem process(EClass diagramElement) {
		EPackage ePackage = diagramElement.getEPackage();
		ResolvedItem root = new ResolvedItem(null, ePackage, EnumSet.noneOf(Resolution.class));
		for (TreeIterator<EObject> contents = ePackage.eAllContents(); contents.hasNext();) {
			EObject content = contents.next();
			if (!(content instanceof EClass))
				continue;
			contents.prune();
			EClass type = (EClass) content;
			if (type == diagramElement || type.isAbstract() || type.isInterface())
				continue;
			Resolution typeResolution = resolver.resolve(type);
			ResolvedItem typeItem = new ResolvedItem(typeResolution, type, EnumSet.of(Resolution.NODE, Resolution.LINK));
			root.addChild(typeItem);
			for (EStructuralFeature feature : type.getEAllStructuralFeatures()) {
				if (feature instanceof EAttribute && !withLabels)
					continue;
				if (feature instanceof EReference && (((EReference) feature).isContainment() || ((EReference) feature).isContainer()))
					continue;
				typeItem.addChild(new ResolvedItem(resolver.resolve(feature, typeResolution), feature,
						EnumSet.of(feature instanceof EAttribute ? Resolution.LABEL : Resolution.LINK)));
			}
		}
		return root;
	}
}
