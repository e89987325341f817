/*
 * Asks the custom property source adapter which descriptor class it gives for a feature of each
 * kind of artifact. A helper builds the property source for one new model object, finds the
 * descriptor with a given display name, and returns its class. The test compares those classes for
 * Uri and Name across several artifact types.
 */
package de.dorrador.eclipse.callchain.propertySource;

import static org.junit.jupiter.api.Assertions.*;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.junit.jupiter.api.Test;

import de.dorrador.eclipse.callchain.CallchainFactory;
import de.dorrador.eclipse.callchain.provider.CallchainItemProviderAdapterFactory;

class CustomPropertySourceTest {
	/**
	 * Built once per test instance, on a new item provider factory.
	 */
	final CustomPropertySourceAdapter adapter = new CustomPropertySourceAdapter(new CallchainItemProviderAdapterFactory());

	/**
	 * Walks the descriptors in order and returns the class of the first whose display name equals
	 * the given text exactly, case included. If none matches, fail throws, so its return value
	 * only satisfies the method's return type.
	 */
	Class<?> descriptorClass(EObject artifact, String displayName) {
		for (IPropertyDescriptor descriptor : adapter.getPropertySource(artifact).getPropertyDescriptors()) {
			if (descriptor.getDisplayName().equals(displayName))
				return descriptor.getClass();
		}
		return fail(displayName);
	}

	/** The uri of ATL modules, libraries and models is chosen from the workspace; other features are edited as usual. */
	@Test
	void resourceUrisGetTheFileSelectionDescriptor() {
		CallchainFactory f = CallchainFactory.eINSTANCE;
		assertEquals(ElementTreeSelectionDialogPropertySource.class, descriptorClass(f.createAtlRes(), "Uri"));
		assertEquals(ElementTreeSelectionDialogPropertySource.class, descriptorClass(f.createAtlLibary(), "Uri"));
		assertEquals(ElementTreeSelectionDialogPropertySource.class, descriptorClass(f.createModel(), "Uri"));
		assertEquals(EMFDialog.class, descriptorClass(f.createMM(), "Uri"));
		assertNotEquals(ElementTreeSelectionDialogPropertySource.class, descriptorClass(f.createAtlRes(), "Name"));
		// A plain Artifact has a Uri as well, but it must not get the tree selection descriptor,
		// so the concrete type decides.
		assertNotEquals(ElementTreeSelectionDialogPropertySource.class, descriptorClass(f.createArtifact(), "Uri"));
	}
}
