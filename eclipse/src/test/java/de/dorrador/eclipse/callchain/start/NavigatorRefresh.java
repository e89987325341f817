package de.dorrador.eclipse.callchain.start;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.eclipse.core.runtime.Platform;

/**
 * Test code: an Ant task that runs NavigatorRun, loaded from the test classes by a loader whose parent is
 * the diagram bundle's (the Ant runner's class loader does not see that bundle).
 */
public class NavigatorRefresh extends Task {
	private String classes;

	public void setClasses(String classes) {
		this.classes = classes;
	}

	@Override
	public void execute() {
		try {
			// Any class of the diagram bundle yields that bundle's class loader.
			ClassLoader diagram = Platform.getBundle("de.dorrador.eclipse.callchain.diagram")
					.loadClass("de.dorrador.eclipse.callchain.diagram.navigator.CallchainNavigatorContentProvider").getClassLoader();
			// The parent is asked first, so NavigatorRun comes from the test classes folder but
			// links to the diagram bundle's classes, not the Ant loader's.
			try (URLClassLoader loader = new URLClassLoader(new URL[] { new File(classes).toURI().toURL() }, diagram)) {
				((Runnable) loader.loadClass(NavigatorRefresh.class.getPackageName() + ".NavigatorRun").getConstructor().newInstance()).run();
			}
		} catch (IOException | ReflectiveOperationException e) {
			throw new BuildException(e);
		}
	}
}
