package de.dorrador.eclipse.callchain.start;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

/**
 * The GMF diagram wizard's template, run in the headless start on a selected ecore model (see
 * GmfWizardRun): its files, with their variables filled, and the ATL nature. JFace wizards need a
 * display: the inherited one, else an Xvfb of its own (skipped where there is neither).
 */
class WizardsTest {
	private static Process xvfb;

	/**
	 * Gives null to keep the inherited DISPLAY. Otherwise starts an Xvfb and gives its display
	 * name, or aborts, which skips the test.
	 */
	private static String display() {
		if (System.getenv("DISPLAY") != null)
			return null;
		try {
			// With -displayfd 1, Xvfb picks a free display itself and writes its number to stdout.
			// TCP is off, so only local clients can connect.
			xvfb = new ProcessBuilder("Xvfb", "-displayfd", "1", "-nolisten", "tcp", "-screen", "0", "640x480x24")
					.redirectError(ProcessBuilder.Redirect.DISCARD).start();
			// readLine waits until Xvfb has written the number: 1 gives ":1".
			return ":" + new BufferedReader(new InputStreamReader(xvfb.getInputStream())).readLine();
		} catch (IOException e) {
			// abort always throws; the return below only satisfies the compiler.
			Assumptions.abort("neither a display nor Xvfb: " + e.getMessage());
			return null;
		}
	}

	/**
	 * The Xvfb is stopped only after all tests, so every test in the class shares the one server.
	 */
	@AfterAll
	static void stopXvfb() {
		if (xvfb != null)
			xvfb.destroy();
	}

	@Test
	void gmfWizardCreatesItsChainFromTheTemplate() throws Exception {
		Path workspace = EclipseStart.freshWorkspace("wizards");
		EclipseStart.Run run = EclipseStart.headless(display(), Path.of("src/test/resources/wizards.xml"), workspace,
				"-Decore=" + Path.of("src/test/resources/net.ecore").toAbsolutePath(),
				"-Dtest.classes=" + Path.of("target/test-classes").toAbsolutePath());
		// The console output of the headless run is the failure message.
		assertEquals(0, run.exitCode(), run.console());
		assertEquals(List.of(), run.projectErrors());

		// the file names hold the model name, the contents the model's path and the diagram element
		Path model = workspace.resolve("wizards/model");
		String chain = Files.readString(model.resolve("net.callchain"));
		// For net.ecore the model name is "net", so the chain is named net2gmf and points at
		// /wizards/model/net.ecore.
		assertTrue(chain.contains("name=\"net2gmf\"") && chain.contains("uri=\"/wizards/model/net.ecore\""), chain);
		assertTrue(Files.readString(model.resolve("net.callchain_diagram")).contains("href=\"net.callchain#/\""));
		String module = Files.readString(model.resolve("net2gmf.atl"));
		// No template variable such as $name$ may be left unfilled. (?s) lets the pattern match
		// across lines.
		assertFalse(module.matches("(?s).*\\$\\w+\\$.*"), module);
		// Net contains the others: the canvas; Arc has a source and a target: the one link class,
		// whose ends are no links of their own
		assertTrue(module.contains("(s.name = 'Net')") && module.contains("Set{('Arc')}"), module);
		assertTrue(module.contains("'Arc.source'") && module.contains("Map{}"), module);

		// The ATL nature has to appear in the project description that the wizard wrote.
		assertTrue(Files.readString(workspace.resolve("wizards/.project")).contains("<nature>org.eclipse.m2m.atl.adt.builder.atlNature</nature>"));
	}
}
