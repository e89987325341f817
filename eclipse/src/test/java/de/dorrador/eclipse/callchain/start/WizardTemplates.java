package de.dorrador.eclipse.callchain.start;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.widgets.Display;

/**
 * Test code: an Ant task that creates the project "wizards" with the model file model/<name of
 * ecore>, then runs GmfWizardRun on it. GmfWizardRun extends a wizard of the wizards bundle, which
 * the Ant runner's class loader does not see: it is loaded from the test classes by a loader whose
 * parent is the wizards bundle's. JFace wizards need a display: the task's thread gets one.
 */
public class WizardTemplates extends Task {
	private String ecore;
	private String classes;

	public void setEcore(String ecore) {
		this.ecore = ecore;
	}

	public void setClasses(String classes) {
		this.classes = classes;
	}

	@Override
	public void execute() {
		try {
			// Creating the project throws CoreException if "wizards" already exists, so each run
			// needs a workspace without it.
			IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("wizards");
			project.create(null);
			project.open(null);
			IFolder folder = project.getFolder("model");
			folder.create(true, true, null);
			// The file keeps the ecore's own name: net.ecore becomes /wizards/model/net.ecore, the
			// path the test looks for.
			IFile model = folder.getFile(new File(ecore).getName());
			try (InputStream contents = new FileInputStream(ecore)) {
				model.create(contents, true, null);
			}
			// Taken before the wizard runs: getDefault creates the display on this thread if there
			// is none, so the wizard's widgets belong to the task's thread.
			Display display = Display.getDefault();
			// The wizards bundle's loader is the parent, so GmfWizardRun resolves the wizard it
			// extends.
			ClassLoader wizards = Platform.getBundle("de.dorrador.eclipse.callchain.wizards")
					.loadClass("de.dorrador.eclipse.callchain.ui.wizards.WizardsPlugin").getClassLoader();
			try (URLClassLoader loader = new URLClassLoader(new URL[] { new File(classes).toURI().toURL() }, wizards)) {
				((Runnable) loader.loadClass(WizardTemplates.class.getPackageName() + ".GmfWizardRun")
						.getConstructor(IFile.class).newInstance(model)).run();
			}
			// Disposed only after run has returned, since the wizard's widgets need the display
			// until then.
			display.dispose();
		} catch (IOException | ReflectiveOperationException | CoreException e) {
			throw new BuildException(e);
		}
	}
}
