/*
 * Ties AtlLibary model objects to AtlLibaryPropertiesEditionComponent. The provides overloads
 * report whether the context's object, and optionally a part name and refinement class, fit that
 * component. The getPropertiesEditingComponent overloads run the same checks, build the component
 * on success, and otherwise defer to the inherited implementation with the same arguments.
 * EditionFilter gives the exact-type check to code that filters arbitrary objects.
 */
package de.dorrador.eclipse.callchain.providers;

import de.dorrador.eclipse.callchain.AtlLibary;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.components.AtlLibaryPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class AtlLibaryPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	public AtlLibaryPropertiesEditionProvider() {
		super();
	}

	public AtlLibaryPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		super(superProviders);
	}

	/**
	 * Requires the exact EClass ATL_LIBARY. An instance of a subclass of AtlLibary satisfies
	 * instanceof but not the identity comparison, so it gets false here.
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		if (editingContext.getEObject() instanceof AtlLibary
				&& CallchainPackage.Literals.ATL_LIBARY == editingContext.getEObject().eClass()) {
			return true;
		}
		return false;
	}

	/**
	 * Subclass instances are accepted because only instanceof is checked. The part must equal
	 * BASE_PART by value.
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		if (editingContext.getEObject() instanceof AtlLibary && AtlLibaryPropertiesEditionComponent.BASE_PART.equals(part)) {
			return true;
		}
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		if (editingContext.getEObject() instanceof AtlLibary && refinement == AtlLibaryPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * Example: an AtlLibary with part BASE_PART and refinement
	 * AtlLibaryPropertiesEditionComponent.class gives true. The same call with any other
	 * refinement class gives false, because the class is compared by identity.
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		if (editingContext.getEObject() instanceof AtlLibary && AtlLibaryPropertiesEditionComponent.BASE_PART.equals(part)
				&& refinement == AtlLibaryPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// Only instanceof is tested, so a subclass instance is handled here even though
		// provides(editingContext) rejects it. A new component is created on every matching call.
		if (editingContext.getEObject() instanceof AtlLibary) {
			return new AtlLibaryPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof AtlLibary && AtlLibaryPropertiesEditionComponent.BASE_PART.equals(part)) {
			return new AtlLibaryPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		if (editingContext.getEObject() instanceof AtlLibary && AtlLibaryPropertiesEditionComponent.BASE_PART.equals(part)
				&& refinement == AtlLibaryPropertiesEditionComponent.class) {
			return new AtlLibaryPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	public static class EditionFilter implements IFilter {

		public boolean select(Object toTest) {
			// Resolving first lets the filter accept objects that only lead to a model object. The
			// null check keeps eClass() from being called on nothing.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			if (eObj != null && CallchainPackage.Literals.ATL_LIBARY == eObj.eClass()) {
				return true;
			}
			return false;
		}

	}

}
