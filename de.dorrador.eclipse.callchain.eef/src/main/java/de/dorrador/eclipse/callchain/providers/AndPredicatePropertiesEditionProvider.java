/*
 * Lets the property editor decide whether it can edit an AndPredicate, and builds the matching
 * AndPredicatePropertiesEditionComponent. The provides overloads answer yes or no, optionally
 * narrowed by a part name and a refinement class. The getPropertiesEditingComponent overloads
 * repeat those tests, create a new component on a match, and otherwise pass the same arguments to
 * the inherited implementation. No state is kept between calls, so the methods can be called in
 * any order.
 */
package de.dorrador.eclipse.callchain.providers;

import de.dorrador.eclipse.callchain.AndPredicate;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.components.AndPredicatePropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class AndPredicatePropertiesEditionProvider extends PropertiesEditingProviderImpl {

	public AndPredicatePropertiesEditionProvider() {
		super();
	}

	public AndPredicatePropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		super(superProviders);
	}

	/**
	 * Both tests are needed. instanceof alone also accepts objects of a subclass of AndPredicate,
	 * while the eClass identity check narrows the answer to objects whose EClass is exactly
	 * AND_PREDICATE.
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		if (editingContext.getEObject() instanceof AndPredicate
				&& CallchainPackage.Literals.AND_PREDICATE == editingContext.getEObject().eClass()) {
			return true;
		}
		return false;
	}

	/**
	 * Only instanceof is tested here, so subclass instances pass too. The part is compared with
	 * equals, and because the constant is the receiver, a null part is never dereferenced.
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		if (editingContext.getEObject() instanceof AndPredicate && AndPredicatePropertiesEditionComponent.BASE_PART.equals(part)) {
			return true;
		}
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		if (editingContext.getEObject() instanceof AndPredicate && refinement == AndPredicatePropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		if (editingContext.getEObject() instanceof AndPredicate && AndPredicatePropertiesEditionComponent.BASE_PART.equals(part)
				&& refinement == AndPredicatePropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * Unlike provides(editingContext), this checks only instanceof, so a subclass instance still
	 * gets an AndPredicatePropertiesEditionComponent here. Each call builds a new component with
	 * the given mode.
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		if (editingContext.getEObject() instanceof AndPredicate) {
			return new AndPredicatePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof AndPredicate && AndPredicatePropertiesEditionComponent.BASE_PART.equals(part)) {
			return new AndPredicatePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part,
			Class refinement) {
		if (editingContext.getEObject() instanceof AndPredicate && AndPredicatePropertiesEditionComponent.BASE_PART.equals(part)
				&& refinement == AndPredicatePropertiesEditionComponent.class) {
			return new AndPredicatePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	public static class EditionFilter implements IFilter {

		/**
		 * The tested object is first resolved to its model object. A null result is rejected
		 * before the exact eClass comparison, so anything that does not resolve fails the filter.
		 */
		public boolean select(Object toTest) {
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			if (eObj != null && CallchainPackage.Literals.AND_PREDICATE == eObj.eClass()) {
				return true;
			}
			return false;
		}

	}

}
