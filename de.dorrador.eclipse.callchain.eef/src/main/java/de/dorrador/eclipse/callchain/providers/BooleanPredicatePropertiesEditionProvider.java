/*
 * Connects BooleanPredicate model objects with BooleanPredicatePropertiesEditionComponent. The
 * provides overloads are side-effect-free yes/no checks on the context's object, optionally with a
 * part name and a refinement class. Each getPropertiesEditingComponent overload makes the matching
 * check, instantiates the component when it holds, and otherwise returns what the inherited method
 * gives for the same arguments. EditionFilter exposes the exact-type check to object filters.
 */
package de.dorrador.eclipse.callchain.providers;

import de.dorrador.eclipse.callchain.BooleanPredicate;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.components.BooleanPredicatePropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class BooleanPredicatePropertiesEditionProvider extends PropertiesEditingProviderImpl {

	public BooleanPredicatePropertiesEditionProvider() {
		super();
	}

	/**
	 * The list is handed to the inherited implementation. The fallback calls in the
	 * getPropertiesEditingComponent overloads rely on that implementation when this provider does
	 * not match.
	 */
	public BooleanPredicatePropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		super(superProviders);
	}

	/**
	 * instanceof alone would accept subclasses of BooleanPredicate. The additional eClass identity
	 * test limits a true answer to objects of exactly the BOOLEAN_PREDICATE EClass.
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		if (editingContext.getEObject() instanceof BooleanPredicate
				&& CallchainPackage.Literals.BOOLEAN_PREDICATE == editingContext.getEObject().eClass()) {
			return true;
		}
		return false;
	}

	/**
	 * The part is compared by equals, so an equal string from elsewhere still matches. Subclass
	 * instances are not excluded here.
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		if (editingContext.getEObject() instanceof BooleanPredicate && BooleanPredicatePropertiesEditionComponent.BASE_PART.equals(part)) {
			return true;
		}
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		if (editingContext.getEObject() instanceof BooleanPredicate && refinement == BooleanPredicatePropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		if (editingContext.getEObject() instanceof BooleanPredicate && BooleanPredicatePropertiesEditionComponent.BASE_PART.equals(part)
				&& refinement == BooleanPredicatePropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		if (editingContext.getEObject() instanceof BooleanPredicate) {
			return new BooleanPredicatePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		// The object and part must both match. A BooleanPredicate with any other part name is
		// passed to the inherited method.
		if (editingContext.getEObject() instanceof BooleanPredicate && BooleanPredicatePropertiesEditionComponent.BASE_PART.equals(part)) {
			return new BooleanPredicatePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part,
			Class refinement) {
		// The refinement is compared by identity, so a subclass of the component class does not
		// trigger construction here.
		if (editingContext.getEObject() instanceof BooleanPredicate && BooleanPredicatePropertiesEditionComponent.BASE_PART.equals(part)
				&& refinement == BooleanPredicatePropertiesEditionComponent.class) {
			return new BooleanPredicatePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	public static class EditionFilter implements IFilter {

		/**
		 * The candidate is resolved to its model object first. A null result fails before eClass
		 * is read, and only the exact BOOLEAN_PREDICATE EClass passes.
		 */
		public boolean select(Object toTest) {
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			if (eObj != null && CallchainPackage.Literals.BOOLEAN_PREDICATE == eObj.eClass()) {
				return true;
			}
			return false;
		}

	}

}
