/*
 * Stand-in for GMF's tooling bridge (org.eclipse.gmf.bridge.ui), which no registry serves: only the
 * members the Callchain wizards call, written from their callers. The project README lists it.
 */
package org.eclipse.gmf.internal.bridge.resolver;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gmf.internal.bridge.wizards.pages.simple.ResolvedItem.Resolution;

/**
 * Stands in for the resolver that proposes how a domain element shows in a diagram: a class with a
 * source and a target (at least two single-valued non-containment references) as a link, any
 * other class as a node; a non-containment reference of a node class as a link (the references of
 * a link class are its ends); an attribute as a label. Containment references are not shown.
 */
public class StructureResolver {

	public Resolution resolve(EClass type) {
		int ends = 0;
		for (EReference reference : type.getEAllReferences())
			if (!reference.isContainment() && !reference.isContainer() && !reference.isMany())
				ends++;
		return ends >= 2 ? Resolution.LINK : Resolution.NODE;
	}

	/**
	 * How a feature of a class resolved as given shows; null when it is not shown.
	 */
	public Resolution resolve(EStructuralFeature feature, Resolution typeResolution) {
		if (feature instanceof EAttribute)
			return Resolution.LABEL;
		EReference reference = (EReference) feature;
		if (reference.isContainment() || reference.isContainer() || typeResolution == Resolution.LINK)
			return null;
		return Resolution.LINK;
	}
}
