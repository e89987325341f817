/*
 * Matches Artifact model objects to ArtifactPropertiesEditionComponent for property editing. Each
 * provides overload is a pure test on the context's object, plus an optional part name and
 * refinement class. Each getPropertiesEditingComponent overload applies the same test, returns a
 * newly built component when it passes, and falls back to the inherited method otherwise. The
 * nested EditionFilter reuses the exact-type test for arbitrary selected objects.
 */
package de.dorrador.eclipse.callchain.providers;

import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.components.ArtifactPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class ArtifactPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	public ArtifactPropertiesEditionProvider() {
		super();
	}

	/**
	 * The given providers go to the inherited implementation, which the fallback branches below
	 * call when this provider does not match.
	 */
	public ArtifactPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		super(superProviders);
	}

	/**
	 * An object of a subclass of Artifact passes instanceof but fails the eClass identity check.
	 * This overload therefore answers true only for objects whose EClass is exactly ARTIFACT.
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		if (editingContext.getEObject() instanceof Artifact
				&& CallchainPackage.Literals.ARTIFACT == editingContext.getEObject().eClass()) {
			return true;
		}
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part) {
		if (editingContext.getEObject() instanceof Artifact && ArtifactPropertiesEditionComponent.BASE_PART.equals(part)) {
			return true;
		}
		return false;
	}

	/**
	 * The refinement is compared by identity, so only ArtifactPropertiesEditionComponent.class
	 * itself matches; a subclass of it yields false.
	 */
	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		if (editingContext.getEObject() instanceof Artifact && refinement == ArtifactPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		if (editingContext.getEObject() instanceof Artifact && ArtifactPropertiesEditionComponent.BASE_PART.equals(part)
				&& refinement == ArtifactPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// Only instanceof is tested here, so subclass instances also receive a new
		// ArtifactPropertiesEditionComponent. The mode string is forwarded unchanged.
		if (editingContext.getEObject() instanceof Artifact) {
			return new ArtifactPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof Artifact && ArtifactPropertiesEditionComponent.BASE_PART.equals(part)) {
			return new ArtifactPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		if (editingContext.getEObject() instanceof Artifact && ArtifactPropertiesEditionComponent.BASE_PART.equals(part)
				&& refinement == ArtifactPropertiesEditionComponent.class) {
			return new ArtifactPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	public static class EditionFilter implements IFilter {

		public boolean select(Object toTest) {
			// The tested object need not be a model object, so it is resolved first. A null
			// resolution is rejected before its eClass is read.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			if (eObj != null && CallchainPackage.Literals.ARTIFACT == eObj.eClass()) {
				return true;
			}
			return false;
		}

	}

}
