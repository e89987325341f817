/*
 * Determines for the EEF properties framework whether ModelPropertiesEditionComponent fits the
 * object in an editing context, and constructs that component when asked. provides accepts an
 * object of exactly the MODEL EClass, or a Model combined with the expected part name and
 * refinement class. getPropertiesEditingComponent repeats the part and refinement checks, returns
 * a newly built component on success and otherwise hands over to the inherited implementation.
 * EditionFilter applies the exact-EClass test to a resolved JFace selection.
 */
package de.dorrador.eclipse.callchain.providers;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.components.ModelPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

/**
 * No fields of its own, so the provider carries no state between calls.
 */
public class ModelPropertiesEditionProvider extends PropertiesEditingProviderImpl {


	/**
	 * Default Constructor.
	 */
	public ModelPropertiesEditionProvider() {
		super();
	}


	/**
	 * Constructor with super providers.
	 */	
	public ModelPropertiesEditionProvider(final List<PropertiesEditingProvider> superProviders) {
		// Forwarded to the inherited constructor; this class never reads the list.
		super(superProviders);
	}

	/**
	 * {@inheritDoc}
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext)
	 * 
	 */
	public boolean provides(final PropertiesEditingContext editingContext) {
		// The identity check on eClass() narrows the instanceof result to objects of exactly the
		// MODEL EClass, excluding subtypes. A null EObject fails instanceof first, so no
		// NullPointerException arises from eClass().
		if (editingContext.getEObject() instanceof Model &&  CallchainPackage.Literals.MODEL == editingContext.getEObject().eClass()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Unlike the overload above there is no exact EClass test: a Model subtype instance asked for
	 * BASE_PART returns true.
	 */
	public boolean provides(final PropertiesEditingContext editingContext, final String part) {
		// The part is only the argument of equals, so null gives false instead of an exception.
		if (editingContext.getEObject() instanceof Model && ModelPropertiesEditionComponent.BASE_PART.equals(part)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Identity comparison on Class objects; a subclass of ModelPropertiesEditionComponent does not
	 * match.
	 */
	public boolean provides(final PropertiesEditingContext editingContext, final Class refinement) {
		if (editingContext.getEObject() instanceof Model && refinement ==  ModelPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}
	
	
	/**
	 * All of type, part and refinement must match; for example the right part with a null
	 * refinement gives false.
	 */
	public boolean  provides(final PropertiesEditingContext editingContext, final String part, final Class refinement) {
		if (editingContext.getEObject() instanceof Model && ModelPropertiesEditionComponent.BASE_PART.equals(part) && refinement == ModelPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}


	/**
	 * {@inheritDoc}
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,java.lang.String)
	 * 
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(final PropertiesEditingContext editingContext, final String mode) {
		// Any Model instance qualifies here, without the exact EClass test.
		if (editingContext.getEObject() instanceof Model) {
			// Constructs a new component per call, with the mode passed through unchanged.
			return new ModelPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Taken when the EObject is null or not a Model.
		return super.getPropertiesEditingComponent(editingContext, mode);
	}
	
	/**
	 * {@inheritDoc}
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,java.lang.String,java.lang.String)
	 * 
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(final PropertiesEditingContext editingContext, final String mode, final String part) {
		// Only the next line is guarded; a part that is null or differs from BASE_PART goes to the
		// inherited lookup.
		if (editingContext.getEObject() instanceof Model && ModelPropertiesEditionComponent.BASE_PART.equals(part))
			return new ModelPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}
	
	/**
	 * {@inheritDoc}
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,java.lang.String,java.lang.String,java.lang.Class)
	 * 
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(final PropertiesEditingContext editingContext, final String mode, final String part, final Class refinement) {
		// The same three-way test as the matching provides overload.
		if (editingContext.getEObject() instanceof Model && ModelPropertiesEditionComponent.BASE_PART.equals(part) && refinement ==  ModelPropertiesEditionComponent.class) {
			return new ModelPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Any failing condition is delegated with the original four arguments.
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	/**
	 * This IFilter will restrict provider to EObject with EClass equals <b>Model</b>
	 *
	 */
	public static class EditionFilter implements IFilter {

		/**
		 * {@inheritDoc}
		 * @see org.eclipse.jface.viewers.IFilter#select(java.lang.Object)
		 */
		public boolean select(Object toTest) {
			// Resolves the selected object to its model EObject, since a selection may wrap it;
			// the null case is handled below.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			// Only the exact MODEL EClass is accepted, so instances of subtype EClasses are
			// filtered out.
			if (eObj != null &&  CallchainPackage.Literals.MODEL == eObj.eClass()) {
				return true;
			}
			return false;
		}

	}

}
