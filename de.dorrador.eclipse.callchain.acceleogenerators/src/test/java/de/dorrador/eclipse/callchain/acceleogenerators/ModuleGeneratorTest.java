/*
 * Checks that the generator's inner Acceleo generator runs outside a workspace: it saves a
 * one-class Ecore model and a bare module file into a temporary folder, points module lookup
 * there, runs one template and reads back its text output.
 */
package de.dorrador.eclipse.callchain.acceleogenerators;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.eclipse.emf.common.util.BasicMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModuleGeneratorTest {

	@TempDir
	Path dir;

	/**
	 * The generator's Acceleo generator, with the module found in a folder instead of the chain's
	 * workspace artifacts, writes one file per template into the output folder, listing the model.
	 */
	@Test
	void moduleTemplatesWriteTheModelIntoTheOutputFolder() throws Exception {
		// EMF picks a resource factory by file extension; outside a running platform nothing
		// registers one for ecore, so a later load of shop.ecore needs this entry.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("ecore", new EcoreResourceFactoryImpl());
		EPackage shop = EcoreFactory.eINSTANCE.createEPackage();
		shop.setName("shop");
		EClass order = EcoreFactory.eINSTANCE.createEClass();
		order.setName("Order");
		shop.getEClassifiers().add(order);
		Resource model = new EcoreResourceFactoryImpl().createResource(URI.createFileURI(dir.resolve("shop.ecore").toString()));
		model.getContents().add(shop);
		model.save(null);
		Files.writeString(dir.resolve("main.emtl"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<module/>\n");

		// The anonymous subclass resolves module names against the temporary folder.
		ModuleGenerator generator = new ModuleGenerator() {
			@Override
			protected URL findModuleURL(String moduleName) throws MalformedURLException {
				return dir.resolve(moduleName).toUri().toURL();
			}
		};
		// The Acceleo generator is an inner class, so it must be created through a ModuleGenerator
		// instance.
		ModuleGenerator.AcceletoGenerator acceleo = generator.new AcceletoGenerator();
		acceleo.setModuleName("main");
		acceleo.setTemplateNames(new String[] { "classes" });
		File out = dir.resolve("out").toFile();
		acceleo.initialize(model.getURI(), out, Collections.EMPTY_LIST);
		acceleo.doGenerate(new BasicMonitor());

		String listing = Files.readString(new File(out, "classes.txt").toPath());
		// The listing is passed as the failure message so a mismatch shows the real output.
		assertTrue(listing.contains("EPackage shop\n  EClass Order\n"), listing);
	}
}
