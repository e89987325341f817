package de.dorrador.eclipse.callchain.propertySource;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.ui.provider.PropertyDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Property descriptor that sets a uri feature to a workspace file chosen in an element tree selection dialog.
 * 
 * @generated NOT
 */
public class ElementTreeSelectionDialogPropertySource extends PropertyDescriptor {
	/** The extension (without the dot) of the files offered; the empty string offers every file. */
	private final String extension;

	/**
	 * Creates an instance.
	 * 
	 * @param object
	 *            the object whose feature is edited
	 * @param itemPropertyDescriptor
	 *            the descriptor of the feature
	 * @param extension
	 *            the extension of the files offered, "" for any file
	 */
	public ElementTreeSelectionDialogPropertySource(Object object, IItemPropertyDescriptor itemPropertyDescriptor, String extension) {
		super(object, itemPropertyDescriptor);
		this.extension = extension;
	}

	@Override
	public CellEditor createPropertyEditor(Composite composite) {
		if (!itemPropertyDescriptor.canSetProperty(object))
			return null;
		return new DialogCellEditor(composite) {

			@Override
			protected Object openDialogBox(Control cellEditorWindow) {
				ElementTreeSelectionDialog dialog = new ElementTreeSelectionDialog(cellEditorWindow.getShell(),
						new WorkbenchLabelProvider(), new BaseWorkbenchContentProvider());
				dialog.setTitle("File Selection");
				dialog.setMessage(extension.length() == 0 ? "Select a file" : "Select a ." + extension + " file");
				dialog.setAllowMultiple(false);
				dialog.setInput(ResourcesPlugin.getWorkspace().getRoot());
				dialog.addFilter(new ViewerFilter() {
					@Override
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						return !(element instanceof IFile) || extension.length() == 0
								|| extension.equals(((IFile) element).getFileExtension());
					}
				});
				dialog.setValidator(selection -> selection.length == 1 && selection[0] instanceof IFile
						? Status.OK_STATUS : Status.error("Select a file"));
				// Null (cancelled) leaves the feature unchanged; a chosen file gives its workspace path, e.g. "/p/a.atl".
				if (dialog.open() != Window.OK)
					return null;
				return ((IFile) dialog.getFirstResult()).getFullPath().toString();
			}
		};
	}
}
