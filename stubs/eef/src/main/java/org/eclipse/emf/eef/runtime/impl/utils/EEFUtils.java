/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.impl.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Finds the element a selection stands for, and the values a feature may take.
 */
public class EEFUtils {

	private static boolean diagramClasses = true;

	/**
	 * The semantic element of a selected object: an EObject itself, the element of a diagram's
	 * edit part (its notation view's element) or of a notation view, else what the object adapts
	 * to as an EObject; null if none.
	 */
	public static EObject resolveSemanticObject(Object object) {
		Object resolved = object;
		if (diagramClasses) {
			try {
				resolved = Diagram.element(object);
			} catch (LinkageError e) {
				// no diagram bundles here: only EObjects and adaptables are selected
				diagramClasses = false;
			}
		}
		if (resolved instanceof EObject) {
			return (EObject) resolved;
		}
		if (object instanceof IAdaptable) {
			return ((IAdaptable) object).getAdapter(EObject.class);
		}
		return null;
	}

	/**
	 * The values the feature of the element may take: an enumeration's literals, or the elements
	 * of the reference's type in the element's resource set (its resource, or its tree, where it
	 * has none).
	 */
	public static Object choiceOfValues(EObject eObject, EStructuralFeature feature) {
		List<Object> result = new ArrayList<Object>();
		if (feature.getEType() instanceof EEnum) {
			for (EEnumLiteral literal : ((EEnum) feature.getEType()).getELiterals()) {
				result.add(literal.getInstance());
			}
		} else if (feature instanceof EReference) {
			Iterator<?> contents;
			if (eObject.eResource() != null && eObject.eResource().getResourceSet() != null) {
				contents = EcoreUtil.getAllContents(eObject.eResource().getResourceSet(), true);
			} else if (eObject.eResource() != null) {
				contents = EcoreUtil.getAllContents(eObject.eResource(), true);
			} else {
				contents = EcoreUtil.getAllContents(EcoreUtil.getRootContainer(eObject), true);
			}
			while (contents.hasNext()) {
				Object candidate = contents.next();
				if (feature.getEType().isInstance(candidate)) {
					result.add(candidate);
				}
			}
		}
		return result;
	}

	/** The diagram's classes, loaded only where the diagram bundles are. */
	private static final class Diagram {

		static Object element(Object object) {
			Object model = object instanceof EditPart ? ((EditPart) object).getModel() : object;
			return model instanceof View ? ((View) model).getElement() : model;
		}
	}
}
