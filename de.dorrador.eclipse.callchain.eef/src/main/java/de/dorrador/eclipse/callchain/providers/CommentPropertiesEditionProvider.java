/*
 * Recognises Comment elements in an EEF properties editing context and creates a
 * CommentPropertiesEditionComponent for them. The provides overloads report a match from the
 * object's type, optionally narrowed by the part name BASE_PART and by the refinement class. The
 * getPropertiesEditingComponent overloads repeat the same tests. On success they construct the
 * component from the context, its object and the mode; otherwise they defer to the inherited
 * implementation. EditionFilter offers an exact type test to JFace for plain selection objects.
 */
package de.dorrador.eclipse.callchain.providers;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Comment;
import de.dorrador.eclipse.callchain.components.CommentPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class CommentPropertiesEditionProvider extends PropertiesEditingProviderImpl {


	public CommentPropertiesEditionProvider() {
		super();
	}

	/**
	 * superProviders goes directly to the superclass constructor, and no fields are declared here.
	 */
	public CommentPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		super(superProviders);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext)
	 * 
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// Requires both instanceof Comment and an eClass identical to the COMMENT literal, and the
		// second test rejects objects of an EClass derived from Comment. For example, a plain
		// Comment passes. An instance of a sub-EClass is still a Comment in Java terms, but its
		// eClass differs, so it returns false.
		if (editingContext.getEObject() instanceof Comment
				&& CallchainPackage.Literals.COMMENT == editingContext.getEObject().eClass()) {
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
		// Only instanceof is checked here, so a sub-EClass instance is accepted when part equals
		// BASE_PART. Calling equals on the constant keeps a null part from throwing.
		if (editingContext.getEObject() instanceof Comment && CommentPropertiesEditionComponent.BASE_PART.equals(part)) {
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
		// The refinement must match by exact reference, so a subclass of the component class is
		// not accepted.
		if (editingContext.getEObject() instanceof Comment && refinement == CommentPropertiesEditionComponent.class) {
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
		if (editingContext.getEObject() instanceof Comment && CommentPropertiesEditionComponent.BASE_PART.equals(part)
				&& refinement == CommentPropertiesEditionComponent.class) {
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
		// This overload needs no part name, so every Comment instance, subtypes included, gets a
		// new component. Nothing is cached between calls.
		if (editingContext.getEObject() instanceof Comment) {
			return new CommentPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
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
		if (editingContext.getEObject() instanceof Comment && CommentPropertiesEditionComponent.BASE_PART.equals(part)) {
			return new CommentPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Requests that fail the test, including a Comment with another part name, go to the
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
		if (editingContext.getEObject() instanceof Comment && CommentPropertiesEditionComponent.BASE_PART.equals(part)
				&& refinement == CommentPropertiesEditionComponent.class) {
			return new CommentPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	/**
	 * Implementation of {@link IFilter} interface for filtering {@link Comment} elements.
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
			// The null check guards selections that resolveSemanticObject does not map to a model
			// object. The exact eClass comparison then excludes subtypes of Comment.
			if (eObj != null && CallchainPackage.Literals.COMMENT == eObj.eClass()) {
				return true;
			}
			return false;
		}

	}

}
