/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.impl.filters;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Selects the instances of a class.
 */
public class EObjectFilter extends ViewerFilter {

	private final EClass eClass;

	public EObjectFilter(EClass eClass) {
		this.eClass = eClass;
	}

	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		return eClass.isInstance(element);
	}
}
