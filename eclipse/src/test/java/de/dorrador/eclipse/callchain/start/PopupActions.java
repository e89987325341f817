package de.dorrador.eclipse.callchain.start;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.eclipse.core.runtime.Platform;

/**
 * Test code: an Ant task that runs ActionRun (the action on the elements of the example chain). ActionRun
 * uses the actions bundle, which the Ant runner's class loader does not see: it is loaded from the test
 * classes by a loader whose parent is the actions bundle's.
 */
public class PopupActions extends Task {
	private String action;
	private String elements;
	private String classes;

	public void setAction(String action) {
		this.action = action;
	}

	public void setElements(String elements) {
		this.elements = elements;
	}

	public void setClasses(String classes) {
		this.classes = classes;
	}

	@Override
	public void execute() {
		try {
			// The loader of a class found through the bundle de.dorrador.eclipse.callchain.ui
			// becomes the parent below, so ActionRun resolves that bundle's classes, which the Ant
			// runner's loader does not see.
			ClassLoader actions = Platform.getBundle("de.dorrador.eclipse.callchain.ui")
					.loadClass("de.dorrador.eclipse.callchain.diagram.PopupContributionItemProvider").getClassLoader();
			// For an existing folder, toURI ends the URL with a slash, which URLClassLoader needs
			// to read it as a folder of classes. The loader is closed once run returns, so
			// ActionRun must finish within run.
			try (URLClassLoader loader = new URLClassLoader(new URL[] { new File(classes).toURI().toURL() }, actions)) {
				((Runnable) loader.loadClass(PopupActions.class.getPackageName() + ".ActionRun")
						.getConstructor(String.class, String.class).newInstance(action, elements)).run();
			}
		} catch (IOException | ReflectiveOperationException e) {
			// A failure in the ActionRun constructor arrives here as InvocationTargetException. An
			// exception thrown by run itself passes through unwrapped.
			throw new BuildException(e);
		}
	}
}
