/*
 * Decides whether the model object in an EEF editing context is a Calls element and, if so, builds
 * a CallsPropertiesEditionComponent around it. Each provides overload and each
 * getPropertiesEditingComponent overload runs the same type check on the context's object. Where
 * those arguments are present, they add a match on the part name BASE_PART and on the refinement
 * class. Requests that fail the checks in getPropertiesEditingComponent go to the inherited
 * implementation. The nested EditionFilter applies an exact type test to raw selection objects.
 */
package de.dorrador.eclipse.callchain.providers;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.components.CallsPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class CallsPropertiesEditionProvider extends PropertiesEditingProviderImpl {


	public CallsPropertiesEditionProvider() {
		super();
	}

	/**
	 * The list goes straight to the superclass constructor, and this class declares no fields of
	 * its own.
	 */
	public CallsPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		super(superProviders);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext)
	 * 
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// Two conditions apply: the object must be a Calls, and its eClass must be exactly the
		// CALLS literal. An instance whose EClass is a subtype of Calls therefore fails here, even
		// though instanceof alone would pass it. A null object from the context fails the
		// instanceof and yields false.
		if (editingContext.getEObject() instanceof Calls
				&& CallchainPackage.Literals.CALLS == editingContext.getEObject().eClass()) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String)
	 * 
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// Unlike the one-argument form, this only tests instanceof, so subtype instances pass.
		// BASE_PART is the receiver of equals, so a null part gives false rather than an
		// exception.
		if (editingContext.getEObject() instanceof Calls && CallsPropertiesEditionComponent.BASE_PART.equals(part)) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.Class)
	 * 
	 */
	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		// refinement is compared by reference, so a subclass of CallsPropertiesEditionComponent
		// does not count as a match.
		if (editingContext.getEObject() instanceof Calls && refinement == CallsPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String, java.lang.Class)
	 * 
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		// Both the part name and the refinement must match; either one alone returns false.
		if (editingContext.getEObject() instanceof Calls && CallsPropertiesEditionComponent.BASE_PART.equals(part)
				&& refinement == CallsPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String)
	 * 
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext,
			String mode) {
		// Any Calls instance qualifies here, including subtypes that the one-argument provides
		// rejects. The component is built on the context's own object with the given mode.
		if (editingContext.getEObject() instanceof Calls) {
			return new CallsPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String, java.lang.String)
	 * 
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext,
			String mode, String part) {
		if (editingContext.getEObject() instanceof Calls && CallsPropertiesEditionComponent.BASE_PART.equals(part)) {
			return new CallsPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Anything that fails the test, such as a Calls with a different part name, goes to the
		// inherited method with the same arguments.
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String, java.lang.String, java.lang.Class)
	 * 
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext,
			String mode, String part, Class refinement) {
		if (editingContext.getEObject() instanceof Calls && CallsPropertiesEditionComponent.BASE_PART.equals(part)
				&& refinement == CallsPropertiesEditionComponent.class) {
			return new CallsPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	/**
	 * Implementation of {@link IFilter} interface for filtering {@link Calls} elements.
	 * 
	 * 
	 */
	public static class EditionFilter implements IFilter {

		/**
		 * {@inheritDoc}
		 * 
		 * @see org.eclipse.jface.viewers.IFilter#select(java.lang.Object)
		 * 
		 */
		public boolean select(Object toTest) {
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			// The null check covers selections that resolveSemanticObject does not turn into a
			// model object. The eClass test is exact, so instances of a subtype of Calls are not
			// selected.
			if (eObj != null && CallchainPackage.Literals.CALLS == eObj.eClass()) {
				return true;
			}
			return false;
		}

	}

}
