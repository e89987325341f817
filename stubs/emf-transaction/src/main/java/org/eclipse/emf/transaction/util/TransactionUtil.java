/*
 * Stand-in for EMF Transaction (org.eclipse.emf.transaction): the build served on Maven Central (1.1.0) does not
 * load in this Eclipse (it calls Platform.getJobManager(), which the platform no longer has). Only what the
 * Callchain diagram and its property views call, written from their callers; the README lists it.
 */
package org.eclipse.emf.transaction.util;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

/** Finds the editing domain of an element, a resource or a resource set. */
public final class TransactionUtil {
	private TransactionUtil() {
	}

	public static TransactionalEditingDomain getEditingDomain(EObject element) {
		return element == null ? null : getEditingDomain(element.eResource());
	}

	public static TransactionalEditingDomain getEditingDomain(Resource resource) {
		return resource == null ? null : getEditingDomain(resource.getResourceSet());
	}

	public static TransactionalEditingDomain getEditingDomain(ResourceSet resourceSet) {
		EditingDomain domain = resourceSet instanceof IEditingDomainProvider ? ((IEditingDomainProvider) resourceSet).getEditingDomain() : null;
		return domain instanceof TransactionalEditingDomain ? (TransactionalEditingDomain) domain : null;
	}
}
