/*
 * Round-trips a launch configuration through the tab. initializeFrom reads a configuration whose
 * chain has three properties, performApply writes into an empty working copy, and the two
 * attribute maps must be equal. No controls are created, so the tab works on its fields alone.
 */
package de.dorrador.eclipse.callchain.lauching.ui;

import static org.junit.jupiter.api.Assertions.*;

import de.dorrador.eclipse.callchain.CallchainFactory;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.Property;
import de.dorrador.eclipse.callchain.lauching.core.CallchainConfiguration;
import de.dorrador.eclipse.callchain.lauching.core.MapLaunchConfiguration;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;

import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CallchainLaunchConfigurationTabTest {

	@TempDir
	Path dir;

	@Test
	void writesBackTheKeysItRead() throws Exception {
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("callchain", new XMIResourceFactoryImpl());
		Calls calls = CallchainFactory.eINSTANCE.createCalls();
		// target gets no keys below, so it must stay out of the written PROPERTIESNAMES.
		for (String name : new String[] { "outdir", "mode", "target" }) {
			Property property = CallchainFactory.eINSTANCE.createProperty();
			property.setName(name);
			calls.getProperties().add(property);
		}
		File file = new File(dir.toFile(), "chain.callchain");
		Resource resource = new ResourceSetImpl().createResource(URI.createFileURI(file.getAbsolutePath()));
		resource.getContents().add(calls);
		resource.save(null);

		ILaunchConfigurationWorkingCopy configuration = MapLaunchConfiguration.create();
		configuration.setAttribute(CallchainConfiguration.CALLCHAINURI, file.getAbsolutePath());
		configuration.setAttribute(CallchainConfiguration.CALLABLENAME, "first");
		configuration.setAttribute(CallchainConfiguration.CHAINCALLS, true);
		configuration.setAttribute(CallchainConfiguration.CLEARCONSOLE, false);
		// Read as the text "skipped,other" and split back into this list.
		configuration.setAttribute(CallchainConfiguration.SKIPPLIST, Arrays.asList("skipped", "other"));
		// Exactly the properties with a value or an editor type, in the chain's order, which is
		// what performApply derives.
		configuration.setAttribute(CallchainConfiguration.PROPERTIESNAMES, Arrays.asList("outdir", "mode"));
		configuration.setAttribute("outdir" + CallchainConfiguration.PROPERTY_VALUE, "out");
		configuration.setAttribute("mode" + CallchainConfiguration.PROPERTY_VALUE, "copy");
		// Only mode has an editor type; outdir's null type must not come back as a key.
		configuration.setAttribute("mode" + CallchainConfiguration.PROPERTY_EDITOR_TYPE, CallchainConfiguration.NONE);
		ILaunchConfigurationWorkingCopy written = MapLaunchConfiguration.create();

		CallchainLaunchConfigurationTab tab = new CallchainLaunchConfigurationTab();
		tab.initializeFrom(configuration);
		tab.performApply(written);
		// Equal maps mean that every key read is written back with its value and that no key is
		// added.
		assertEquals(configuration.getAttributes(), written.getAttributes());
	}
}
