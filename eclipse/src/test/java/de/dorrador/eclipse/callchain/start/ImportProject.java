package de.dorrador.eclipse.callchain.start;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;

/**
 * Test code: an Ant task that imports an existing project into the workspace, as File > Import >
 * Existing Projects does: its .project file is read and the project is created at its location
 * and opened, and the workspace is saved.
 */
public class ImportProject extends Task {
	private String location;

	public void setLocation(String location) {
		this.location = location;
	}

	@Override
	public void execute() {
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		try {
			// The project's name and description come from the .project file in the folder.
			IProjectDescription description = workspace.loadProjectDescription(new Path(location).append(".project"));
			// Without this location the project would be created in the workspace folder, not over
			// the existing files.
			description.setLocation(new Path(location));
			IProject project = workspace.getRoot().getProject(description.getName());
			project.create(description, null);
			project.open(null);
			// Saved so that later tasks and starts see the project.
			workspace.save(true, null);
		} catch (CoreException e) {
			throw new BuildException(e);
		}
	}
}
