/*
 * Runs a tiny Ant build in a headless platform start on a fresh workspace, then checks the exit
 * code, the console output and the project errors.
 */
package de.dorrador.eclipse.callchain.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class HeadlessStartTest {

	@Test
	void antRunnerRunsATinyBuildWithTheProjectBundlesStarted() throws Exception {
		EclipseStart.Run run = EclipseStart.headless(Path.of("src/test/resources/build.xml"), EclipseStart.freshWorkspace("headless"));
		assertEquals(0, run.exitCode(), run.console());
		// Both texts must appear; on failure the whole console is the message.
		assertTrue(run.console().contains("eclipse.running=true") && run.console().contains("BUILD SUCCESSFUL"), run.console());
		assertEquals(List.of(), run.projectErrors());
	}
}
