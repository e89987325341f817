/*
 * Runs the example build headless on a fresh workspace, handing it the example's location and the
 * compiled test classes, then checks the printed node counts.
 */
package de.dorrador.eclipse.callchain.start;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** The diagram's navigator content in the headless start (see NavigatorRun). */
class NavigatorTest {

	@Test
	void savedDiagramFileIsReadAnew() throws Exception {
		Path workspace = EclipseStart.freshWorkspace("navigator");
		EclipseStart.Run run = EclipseStart.headless(Path.of("src/test/resources/example.xml"), workspace, "navigator",
				"-Dexample=" + ExampleChainTest.example(workspace), "-Dtest.classes=" + Path.of("target/test-classes").toAbsolutePath());
		assertEquals(0, run.exitCode(), run.console());
		// One node added and saved must show up as 0 -> 1.
		assertTrue(run.console().contains("navigator nodes: 0 -> 1"), run.console());
	}
}
