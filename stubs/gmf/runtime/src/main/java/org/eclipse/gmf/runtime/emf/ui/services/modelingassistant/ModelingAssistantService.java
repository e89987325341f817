/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.emf.ui.services.modelingassistant;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.service.IProvider;
import org.eclipse.gmf.runtime.common.core.service.Service;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

/**
 * Asks the modeling assistant providers that plugin.xml registers
 * (org.eclipse.gmf.runtime.emf.ui.modelingAssistantProviders).
 */
public final class ModelingAssistantService extends Service {
	private static final ModelingAssistantService INSTANCE = new ModelingAssistantService();

	private ModelingAssistantService() {
	}

	public static ModelingAssistantService getInstance() {
		return INSTANCE;
	}

	@Override
	protected String getExtensionPoint() {
		return "org.eclipse.gmf.runtime.emf.ui.modelingAssistantProviders";
	}

	/** The target the user chooses for a link of the type from the source, or null. */
	public EObject selectExistingElementForTarget(IAdaptable source, IElementType relationshipType) {
		for (IProvider provider : getProviders()) {
			EObject selected = ((ModelingAssistantProvider) provider).selectExistingElementForTarget(source, relationshipType);
			if (selected != null)
				return selected;
		}
		return null;
	}
}
