package de.dorrador.eclipse.callchain.ui.wizards;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IExecutableExtensionFactory;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.PlatformUI;

/**
 * Creates for File > New the wizards that take the selection in their constructor (plugin.xml
 * names this factory with the wizard's class after a colon): with the active window's selection.
 */
public class SelectionWizardFactory implements IExecutableExtensionFactory, IExecutableExtension {
	private String wizardClass;

	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) {
		// The data after the colon is kept as a class name and is loaded again on every create
		// call.
		wizardClass = (String) data;
	}

	public Object create() throws CoreException {
		ISelection selection = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().getSelection();
		try {
			// A null or unstructured selection becomes StructuredSelection.EMPTY, so the
			// constructor always gets an IStructuredSelection.
			return Class.forName(wizardClass).getConstructor(IStructuredSelection.class).newInstance(
					selection instanceof IStructuredSelection ? selection : StructuredSelection.EMPTY);
		} catch (ReflectiveOperationException e) {
			// A missing class, a missing IStructuredSelection constructor or an exception thrown
			// inside it all end up here.
			throw new CoreException(new Status(IStatus.ERROR, WizardsPlugin.getId(), "Cannot create the wizard " + wizardClass, e));
		}
	}
}
