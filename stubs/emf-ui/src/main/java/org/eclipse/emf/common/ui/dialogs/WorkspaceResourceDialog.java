/*
 * Stand-in for org.eclipse.emf.common.ui.dialogs.WorkspaceResourceDialog of Eclipse EMF (bundle
 * org.eclipse.emf.common.ui), written for this project's callers (openFileSelection): lets the user choose
 * workspace files in the workbench's element tree selection dialog.
 */
package org.eclipse.emf.common.ui.dialogs;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class WorkspaceResourceDialog {
	private WorkspaceResourceDialog() {
	}

	/** The files the user chose; an empty array if the dialog was cancelled. */
	public static IFile[] openFileSelection(Shell parent, String title, String message, boolean allowMultiple,
			Object[] initialSelection, List<ViewerFilter> viewerFilters) {
		ElementTreeSelectionDialog dialog = new ElementTreeSelectionDialog(parent, new WorkbenchLabelProvider(),
				new BaseWorkbenchContentProvider());
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setAllowMultiple(allowMultiple);
		dialog.setInput(ResourcesPlugin.getWorkspace().getRoot());
		if (initialSelection != null)
			dialog.setInitialSelections(initialSelection);
		if (viewerFilters != null)
			viewerFilters.forEach(dialog::addFilter);
		dialog.setValidator(selection -> {
			for (Object selected : selection) {
				if (!(selected instanceof IFile))
					return Status.error("Select files only");
			}
			return selection.length == 0 ? Status.error("Select a file") : Status.OK_STATUS;
		});
		List<IFile> files = new ArrayList<>();
		if (dialog.open() == Window.OK) {
			for (Object result : dialog.getResult())
				files.add((IFile) result);
		}
		return files.toArray(new IFile[0]);
	}
}
