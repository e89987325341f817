/*
 * Stand-in for EMF EcoreTools' tabbed properties (org.eclipse.emf.ecoretools.tabbedproperties), which no
 * registry serves: only the members the Callchain property sections call, written from their callers.
 * The project README lists it.
 */
package org.eclipse.emf.ecoretools.tabbedproperties;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.command.ChangeCommand;

/**
 * A command whose doExecute changes the model directly: the changes to the resource's contents are
 * recorded while it runs, and undo and redo apply the recording (EMF.Edit's ChangeCommand).
 */
public abstract class EMFRecordingChangeCommand extends ChangeCommand {

	public EMFRecordingChangeCommand(Resource resource) {
		super(resource);
	}
}
