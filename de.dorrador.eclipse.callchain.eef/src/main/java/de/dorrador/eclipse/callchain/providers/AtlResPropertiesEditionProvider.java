/*
 * Decides whether AtlRes objects are edited through AtlResPropertiesEditionComponent, and creates
 * that component when asked. The four provides overloads combine an object-type test with optional
 * checks on the part name and the refinement class. The three getPropertiesEditingComponent
 * overloads apply the same combinations before building the component, and send non-matching
 * requests to the inherited implementation. EditionFilter performs the exact-type test on
 * arbitrary objects.
 */
package de.dorrador.eclipse.callchain.providers;

import de.dorrador.eclipse.callchain.AtlRes;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.components.AtlResPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class AtlResPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	public AtlResPropertiesEditionProvider() {
		super();
	}

	public AtlResPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		super(superProviders);
	}

	/**
	 * The eClass identity check excludes instances of subclasses of AtlRes that instanceof would
	 * let through. Only the exact ATL_RES EClass answers true.
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		if (editingContext.getEObject() instanceof AtlRes
				&& CallchainPackage.Literals.ATL_RES == editingContext.getEObject().eClass()) {
			return true;
		}
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part) {
		if (editingContext.getEObject() instanceof AtlRes && AtlResPropertiesEditionComponent.BASE_PART.equals(part)) {
			return true;
		}
		return false;
	}

	/**
	 * The refinement must be the very AtlResPropertiesEditionComponent class object; a subclass of
	 * it does not match.
	 */
	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		if (editingContext.getEObject() instanceof AtlRes && refinement == AtlResPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		if (editingContext.getEObject() instanceof AtlRes && AtlResPropertiesEditionComponent.BASE_PART.equals(part)
				&& refinement == AtlResPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// This overload checks instanceof alone, so subclass instances also get an
		// AtlResPropertiesEditionComponent. A new one is built per call with the caller's mode.
		if (editingContext.getEObject() instanceof AtlRes) {
			return new AtlResPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof AtlRes && AtlResPropertiesEditionComponent.BASE_PART.equals(part)) {
			return new AtlResPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		// All three conditions must hold. For example, an AtlRes with part BASE_PART but a
		// different refinement class falls through to the inherited lookup.
		if (editingContext.getEObject() instanceof AtlRes && AtlResPropertiesEditionComponent.BASE_PART.equals(part)
				&& refinement == AtlResPropertiesEditionComponent.class) {
			return new AtlResPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	public static class EditionFilter implements IFilter {

		public boolean select(Object toTest) {
			// The object under test is resolved to its model object first. A null outcome is
			// rejected before the exact ATL_RES comparison.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			if (eObj != null && CallchainPackage.Literals.ATL_RES == eObj.eClass()) {
				return true;
			}
			return false;
		}

	}

}
