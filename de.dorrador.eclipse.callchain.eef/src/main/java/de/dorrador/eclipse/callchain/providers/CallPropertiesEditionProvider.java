/*
 * Supplies property editing for Call model objects through CallPropertiesEditionComponent. The
 * provides overloads test the context's object, and optionally a part name and a refinement class,
 * without side effects. The getPropertiesEditingComponent overloads perform the corresponding
 * test, create a fresh component when it succeeds, and hand other requests to the inherited
 * implementation unchanged. EditionFilter applies the exact-type test to arbitrary objects.
 */
package de.dorrador.eclipse.callchain.providers;

import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.components.CallPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class CallPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	public CallPropertiesEditionProvider() {
		super();
	}

	public CallPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		super(superProviders);
	}

	/**
	 * Only objects whose EClass is exactly CALL answer true. An instance of a subclass of Call
	 * passes instanceof but fails the identity comparison.
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		if (editingContext.getEObject() instanceof Call
				&& CallchainPackage.Literals.CALL == editingContext.getEObject().eClass()) {
			return true;
		}
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part) {
		if (editingContext.getEObject() instanceof Call && CallPropertiesEditionComponent.BASE_PART.equals(part)) {
			return true;
		}
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		if (editingContext.getEObject() instanceof Call && refinement == CallPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * Example: a Call with part BASE_PART and refinement CallPropertiesEditionComponent.class
	 * gives true. Changing the part or the refinement makes it false.
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		if (editingContext.getEObject() instanceof Call && CallPropertiesEditionComponent.BASE_PART.equals(part)
				&& refinement == CallPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// Unlike provides(editingContext), this checks only instanceof, so subclass instances also
		// get a component. The mode is passed on as given.
		if (editingContext.getEObject() instanceof Call) {
			return new CallPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		// When the object is a Call but the part differs from BASE_PART, the request goes to the
		// inherited lookup instead.
		if (editingContext.getEObject() instanceof Call && CallPropertiesEditionComponent.BASE_PART.equals(part)) {
			return new CallPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		if (editingContext.getEObject() instanceof Call && CallPropertiesEditionComponent.BASE_PART.equals(part)
				&& refinement == CallPropertiesEditionComponent.class) {
			return new CallPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	public static class EditionFilter implements IFilter {

		/**
		 * Resolution turns the tested object into its model object, or null. A null result is
		 * rejected before the exact CALL comparison.
		 */
		public boolean select(Object toTest) {
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			if (eObj != null && CallchainPackage.Literals.CALL == eObj.eClass()) {
				return true;
			}
			return false;
		}

	}

}
