package de.dorrador.eclipse.callchain.start;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/**
 * The example project, imported into a fresh workspace, runs its build.xml in the headless start.
 */
class ExampleChainTest {

	/** A copy of example/ in a fresh folder, so that the run does not write into the sources. */
	static Path example(Path workspace) throws Exception {
		Path source = Path.of("../example").toAbsolutePath().normalize();
		Path copy = Path.of(workspace + "-project");
		EclipseStart.delete(copy);
		try (Stream<Path> files = Files.walk(source)) {
			for (Path file : (Iterable<Path>) files::iterator)
				Files.copy(file, copy.resolve(source.relativize(file).toString()));
		}
		return copy;
	}

	private static EclipseStart.Run run(String target, Path workspace, Path example) throws Exception {
		return EclipseStart.headless(Path.of("src/test/resources/example.xml"), workspace, target,
				"-Dexample=" + example, "-Dtest.classes=" + Path.of("target/test-classes").toAbsolutePath());
	}

	@Test
	void exampleChainRunsFromItsBuildFile() throws Exception {
		Path workspace = EclipseStart.freshWorkspace("example");
		Path example = example(workspace);
		EclipseStart.Run run = run("run", workspace, example);
		assertEquals(0, run.exitCode(), run.console());
		assertTrue(run.console().contains("BUILD SUCCESSFUL"), run.console());
		assertEquals(List.of(), run.projectErrors());

		Path out = example.resolve("out");
		// refine wrote OUT from the temporary model that first handed on in memory, so from the in model
		String in = Files.readString(example.resolve("model/library.xmi"));
		for (String written : List.of("out.xmi", "mapped.xmi")) {
			String model = Files.readString(out.resolve(written));
			for (String content : List.of("name=\"City Library\"", "title=\"Models at Work\"", "title=\"Chains of Transformations\""))
				assertTrue(in.contains(content) && model.contains(content), written + ": " + model);
		}
		// the temporary model stays in memory, "skipped" is skipped, "other" is the branch not taken
		for (String notWritten : List.of("tmp.xmi", "skipped.xmi", "other.xmi"))
			assertFalse(Files.exists(out.resolve(notWritten)), notWritten);
		assertTrue(run.console().indexOf("] refine") < run.console().indexOf("] external") && !run.console().contains("] skipped"), run.console());

		// the generators: XmiMerge, the ecore-to-genmodel import, EMF's code generation
		String merged = Files.readString(out.resolve("merged.xmi"));
		assertTrue(merged.contains("name=\"City Library\"") && merged.contains("name=\"Branch Library\""), merged);
		String genmodel = Files.readString(out.resolve("Library.genmodel"));
		assertTrue(genmodel.contains("modelDirectory=\"/example/src\"") && genmodel.contains("ecoreClass=\"../model/Library.ecore#//Book\""), genmodel);
		assertTrue(Files.readString(example.resolve("src/library/Book.java")).contains("String getTitle();"));
		assertTrue(Files.readString(example.resolve("src/library/LibraryPackage.java")).contains("interface LibraryPackage extends EPackage"));
		// a generator with an unregistered id runs nothing and the chain goes on
		assertTrue(run.console().indexOf("] missing") < run.console().indexOf("] last") && Files.exists(out.resolve("last.xmi")), run.console());
	}

	@Test
	void generatorWhoseModelCannotBeLoadedFailsTheBuild() throws Exception {
		Path workspace = EclipseStart.freshWorkspace("unloadable");
		Path example = example(workspace);
		Files.delete(example.resolve("model/extra.xmi"));
		EclipseStart.Run run = run("run", workspace, example);
		assertTrue(run.console().contains("BUILD FAILED") && run.console().contains("extra.xmi"), run.console());
		// the merge writes nothing without the contents of every model it uses
		assertFalse(Files.exists(example.resolve("out/merged.xmi")));
	}

	@Test
	void unknownCallableFailsTheBuild() throws Exception {
		Path workspace = EclipseStart.freshWorkspace("unknown");
		EclipseStart.Run run = run("unknown", workspace, example(workspace));
		assertNotEquals(0, run.exitCode());
		assertTrue(run.console().contains("BUILD FAILED") && run.console().contains("Could find the callable to start, callable name was :unknown"), run.console());
	}
}
