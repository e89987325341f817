package de.dorrador.eclipse.callchain.start;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

/** Starts the Eclipse that the build assembled in target/eclipse through start.sh, as the README does. */
public final class EclipseStart {

	/** One start: exit code, console output, and the workspace's .metadata/.log ("" when none was written). */
	public record Run(int exitCode, String console, String log) {
		/** The log's error entries (severity 4) that name a project bundle. */
		public List<String> projectErrors() {
			// Splits the log at each line starting with !ENTRY and keeps entries whose severity
			// field is 4 and that mention de.dorrador. Example: "!ENTRY de.dorrador.x 4 0 ..."
			// counts, "!ENTRY org.eclipse.ui 2 ..." does not.
			return Arrays.stream(log.split("(?m)^!ENTRY ")).filter(e -> e.matches("(?s)\\S+ 4 .*") && e.contains("de.dorrador")).toList();
		}
	}

	private EclipseStart() {
	}

	/** An empty folder target/name for a workspace. */
	public static Path freshWorkspace(String name) throws IOException {
		// Relative to the working directory, which must be the module folder so that target and
		// start.sh are found.
		Path ws = Path.of("target", name).toAbsolutePath();
		delete(ws);
		return Files.createDirectories(ws);
	}

	/** Deletes the folder with its contents, if there is one. */
	public static void delete(Path folder) throws IOException {
		if (Files.exists(folder)) {
			try (Stream<Path> all = Files.walk(folder)) {
				// Deepest paths first, so each folder is already empty when its turn comes; failed
				// deletions are not reported.
				all.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
		}
	}

	/** Runs the Ant runner on buildFile in workspace; the console goes to the file workspace + ".out" too. */
	public static Run headless(Path buildFile, Path workspace, String... antArguments) throws Exception {
		return headless(null, buildFile, workspace, antArguments);
	}

	/** As headless(buildFile, workspace, antArguments), on the X display given (null: the inherited one). */
	public static Run headless(String display, Path buildFile, Path workspace, String... antArguments) throws Exception {
		List<String> command = new ArrayList<>(List.of("bash", "start.sh", "headless", buildFile.toString(), workspace.toString()));
		command.addAll(List.of(antArguments));
		// Next to the workspace, e.g. target/headless.out, not inside it.
		Path out = Path.of(workspace + ".out");
		// Errors go into the same file, in order with the standard output.
		ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(out.toFile());
		// start.sh runs on the same Java as the tests.
		builder.environment().put("JAVA_HOME", System.getProperty("java.home"));
		if (display != null)
			builder.environment().put("DISPLAY", display);
		Process process = builder.start();
		// A hanging start is killed after five minutes and the test fails with what it printed.
		if (!process.waitFor(5, TimeUnit.MINUTES)) {
			process.destroyForcibly();
			throw new AssertionError("the headless start did not end within 5 minutes: " + Files.readString(out));
		}
		Path log = workspace.resolve(".metadata/.log");
		// The console file is read only after exit, so it is complete.
		return new Run(process.exitValue(), Files.readString(out), Files.exists(log) ? Files.readString(log) : "");
	}
}
