package de.dorrador.eclipse.callchain.start;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The context menu actions of the diagram editor on elements of the example chain (its property outdir
 * set to "out"), each in a fresh workspace of the headless start (see ActionRun).
 */
class ActionsTest {

	/** Runs the action on the elements; the copy of the example project, after the run. */
	private static Path run(String action, String elements, String... deleted) throws Exception {
		Path workspace = EclipseStart.freshWorkspace("actions-" + action);
		Path example = ExampleChainTest.example(workspace);
		for (String file : deleted)
			Files.delete(example.resolve(file));
		return run(action, elements, workspace, example);
	}

	private static Path run(String action, String elements, Path workspace, Path example) throws Exception {
		EclipseStart.Run run = EclipseStart.headless(Path.of("src/test/resources/actions.xml"), workspace, "-Dexample=" + example,
				"-Daction=" + action, "-Delements=" + elements, "-Dtest.classes=" + Path.of("target/test-classes").toAbsolutePath());
		assertEquals(0, run.exitCode(), run.console());
		assertEquals(List.of(), run.projectErrors());
		return example;
	}

	@Test
	void singleCallWritesItsOutModelOnly() throws Exception {
		Path out = run("ExecuteSingleCallAction", "skipped").resolve("out");
		assertTrue(Files.readString(out.resolve("skipped.xmi")).contains("name=\"City Library\""));
		// its next, the external callable, does not run
		assertFalse(Files.exists(out.resolve("mapped.xmi")));
	}

	@Test
	void callableRunsTheChainOnFromItself() throws Exception {
		// the generator "missing" runs nothing; the chain goes on with "last"
		Path out = run("ExecuteCallableAction", "missing").resolve("out");
		assertTrue(Files.exists(out.resolve("last.xmi")));
		assertFalse(Files.exists(out.resolve("out.xmi")));
	}

	@Test
	void generatorActionRunsItsGenerator() throws Exception {
		Path example = run("ExecuteGenerator", "merge");
		// outside a chain run the generator takes its artifacts' uris as they are written
		String merged = Files.readString(example.resolve("${outdir}/merged.xmi"));
		assertTrue(merged.contains("name=\"City Library\"") && merged.contains("name=\"Branch Library\""), merged);
		assertFalse(Files.exists(example.resolve("${outdir}/Library.genmodel")));
		// with nothing selected it runs nothing
		assertFalse(Files.exists(run("ExecuteGenerator", " ").resolve("${outdir}")));
	}

	@Test
	void genmodelImportReadsAnXmlSchema() throws Exception {
		Path workspace = EclipseStart.freshWorkspace("actions-generate");
		Path example = ExampleChainTest.example(workspace);
		Path chain = example.resolve("chain.callchain");
		Files.writeString(chain, Files.readString(chain).replace("xsi:type=\"transformFlow:Model\" name=\"library.ecore\" uri=\"/example/model/Library.ecore\" mm=\"//@artifacts.11\"",
				"name=\"library.xsd\" uri=\"/example/model/library.xsd\""));
		Files.writeString(example.resolve("model/library.xsd"), "<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" targetNamespace=\"http://library\">"
				+ "<xsd:complexType name=\"Book\"><xsd:sequence><xsd:element name=\"title\" type=\"xsd:string\"/></xsd:sequence></xsd:complexType></xsd:schema>");
		String genmodel = Files.readString(run("generate", "genmodel", workspace, example).resolve("${outdir}/Library.genmodel"));
		assertTrue(genmodel.contains("<genPackages") && genmodel.contains("#//Book"), genmodel);
	}

	@Test
	void generateATLFileCreatesAMissingFileAndLeavesAnExistingOneAlone() throws Exception {
		String copy = Files.readString(Path.of("../example/transformations/copy.atl"));
		Path transformations = run("GenerateATLFile", "helpers,copy", "transformations/helpers.atl").resolve("transformations");
		assertEquals("", Files.readString(transformations.resolve("helpers.atl")));
		assertEquals(copy, Files.readString(transformations.resolve("copy.atl")));
	}
}
