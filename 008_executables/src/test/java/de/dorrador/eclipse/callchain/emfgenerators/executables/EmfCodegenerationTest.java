package de.dorrador.eclipse.callchain.emfgenerators.executables;

import static org.junit.jupiter.api.Assertions.*;

import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.CallchainFactory;
import de.dorrador.eclipse.callchain.Generic_Generator;
import de.dorrador.eclipse.callchain.MM;
import de.dorrador.eclipse.callchain.Model;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.codegen.ecore.generator.GeneratorAdapterFactory;
import org.eclipse.emf.codegen.ecore.genmodel.GenModel;
import org.eclipse.emf.codegen.ecore.genmodel.GenModelFactory;
import org.eclipse.emf.codegen.ecore.genmodel.GenModelPackage;
import org.eclipse.emf.codegen.ecore.genmodel.generator.GenModelGeneratorAdapterFactory;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs EMF's code generator through EmfCodegeneration outside Eclipse: the workspace projects
 * "lib", "lib.edit", "lib.editor" and "lib.tests" are folders mapped by EMF's platform resource
 * map, and artifact uris become platform:/resource uris as in the workspace.
 */
class EmfCodegenerationTest {
	@TempDir
	Path dir;

	@Test
	void generatesTheCodeOfTheUsedGenmodel() throws Exception {
		for (String project : List.of("lib", "lib.edit", "lib.editor", "lib.tests"))
			EcorePlugin.getPlatformResourceMap().put(project, URI.createFileURI(dir.resolve(project) + "/"));
		// Inside Eclipse the plug-ins register the resource factories and the GenModel generator adapters.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("*", new EcoreResourceFactoryImpl());
		GeneratorAdapterFactory.Descriptor.Registry.INSTANCE.addDescriptor(GenModelPackage.eNS_URI, GenModelGeneratorAdapterFactory.DESCRIPTOR);

		EPackage library = EcoreFactory.eINSTANCE.createEPackage();
		library.setName("library");
		library.setNsURI("http://example.org/library");
		library.setNsPrefix("library");
		EClass book = EcoreFactory.eINSTANCE.createEClass();
		book.setName("Book");
		EAttribute title = EcoreFactory.eINSTANCE.createEAttribute();
		title.setName("title");
		title.setEType(EcorePackage.Literals.ESTRING);
		book.getEStructuralFeatures().add(title);
		library.getEClassifiers().add(book);
		GenModel genModel = GenModelFactory.eINSTANCE.createGenModel();
		genModel.initialize(List.of(library));
		genModel.setModelDirectory("/lib/src");
		genModel.setModelPluginID("lib");
		genModel.setModelName("Library");
		ResourceSet resourceSet = new ResourceSetImpl();
		Resource ecore = resourceSet.createResource(URI.createPlatformResourceURI("/lib/model/library.ecore", true));
		ecore.getContents().add(library);
		Resource genmodel = resourceSet.createResource(URI.createPlatformResourceURI("/lib/model/library.genmodel", true));
		genmodel.getContents().add(genModel);
		ecore.save(null);
		genmodel.save(null);

		MM genModelMetamodel = CallchainFactory.eINSTANCE.createMM();
		genModelMetamodel.setUri("uri:" + GenModelPackage.eNS_URI);
		Model used = CallchainFactory.eINSTANCE.createModel();
		used.setUri("/lib/model/library.genmodel");
		used.setMm(genModelMetamodel);
		Generic_Generator generator = CallchainFactory.eINSTANCE.createGeneric_Generator();
		generator.getUses().add(used);

		EmfCodegeneration codegeneration = new EmfCodegeneration() {
			@Override
			protected URI artifactToUri(Artifact artifact) {
				return URI.createPlatformResourceURI(artifact.getUri(), true);
			}
		};
		assertEquals("", codegeneration.validate(generator));
		codegeneration.configure(generator);
		codegeneration.execute(new NullProgressMonitor());

		String bookInterface = Files.readString(dir.resolve("lib/src/library/Book.java"));
		assertTrue(bookInterface.contains("String getTitle();"), bookInterface);
		assertTrue(Files.isRegularFile(dir.resolve("lib/src/library/impl/BookImpl.java")));
		assertTrue(Files.isRegularFile(dir.resolve("lib.edit/src/library/provider/BookItemProvider.java")));
		assertTrue(Files.isRegularFile(dir.resolve("lib.editor/src/library/presentation/LibraryEditor.java")));
		assertTrue(Files.isRegularFile(dir.resolve("lib.tests/src/library/tests/BookTest.java")));
	}
}
