/*
 * Runs a callchain workflow from an Eclipse launch configuration and offers static helpers that
 * the Ant task reuses. launch reads the configuration attributes, loads the Calls model, resolves
 * the callable to start and fills the holder map from the stored property names. It then pushes
 * those values into the model's properties before handing the callable to MCcallchain. Where a
 * property has an editor type, its value comes from a modal dialog run on the UI thread, so the
 * launch waits until the user answers.
 */
package de.dorrador.eclipse.callchain.lauching.core;

import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.Callable;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.ExternalCallable;
import de.dorrador.eclipse.callchain.Generator;
import de.dorrador.eclipse.callchain.Property;
import de.dorrador.eclipse.callchain.Switch;
import de.dorrador.eclipse.callchain.executors.MCcallchain;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.ILaunchConfigurationDelegate;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.presentation.EcoreActionBarContributor;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IConsoleManager;
import org.eclipse.ui.console.TextConsole;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;
import org.eclipse.ui.model.WorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Launches an Callchain workflow. Opens a dialog, if configured, to get values
 * for properties.
 * 
 */
public class CallchainLaunchConfigurationDelegate implements ILaunchConfigurationDelegate {

	/**
	 * clearConsole compares each console's name with this value by equals; only consoles with
	 * exactly this name are cleared.
	 */
	private static final Object ATL_CONSOLE = "org.eclipse.m2m.atl.adt.editor.console";
	/**
	 * Holders are kept by name for the current launch. Each launch clears the map and fills it
	 * from its own configuration.
	 */
	private Map<String, PropertyHolder> map = new HashMap<String, PropertyHolder>();

	/**
	 * Does start the Callchain workflow, to start.
	 * 
	 * @see org.eclipse.debug.core.model.ILaunchConfigurationDelegate#launch(org.eclipse.debug.core.ILaunchConfiguration,
	 *      java.lang.String, org.eclipse.debug.core.ILaunch,
	 *      org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void launch(ILaunchConfiguration configuration, String mode, ILaunch launch, IProgressMonitor monitor) throws CoreException {

		String callchainUri = configuration.getAttribute(CallchainConfiguration.CALLCHAINURI, "");
		String callableName = configuration.getAttribute(CallchainConfiguration.CALLABLENAME, "");
		// Chaining is off unless the configuration turns it on, while the Ant task defaults it to
		// on; console clearing defaults to on in both.
		boolean chaincalls = configuration.getAttribute(CallchainConfiguration.CHAINCALLS, false);
		boolean clearConsole = configuration.getAttribute(CallchainConfiguration.CLEARCONSOLE, true);

		Calls calls = loadCallchain(callchainUri);
		if (calls == null)
			throw new CoreException(new Status(IStatus.ERROR, "de.dorrador.eclipse.callchain.lauching","could not load callchain :" + callchainUri));
		// A missing callable is only reported further down, after property values have been
		// applied and the console cleared.
		Callable callableToStart = findCallable(callableName, calls);
		// Unlike the Ant task, the skip list is stored as a list attribute, so no comma splitting
		// is needed here.
		List<String> list = configuration.getAttribute(CallchainConfiguration.SKIPPLIST, new ArrayList<String>());
		map.clear();

		// With no property names stored, the map stays empty and every model property keeps its
		// own value.
		if (configuration.getAttributes().containsKey(CallchainConfiguration.PROPERTIESNAMES)) {
			List<?> plist = configuration.getAttribute(CallchainConfiguration.PROPERTIESNAMES, new ArrayList<String>());
			for (Object object : plist) {
				// A repeated name reuses the holder already in the map, and the later entry's
				// value and editor type overwrite the earlier ones.
				PropertyHolder propertyHolder = map.get(object.toString());
				if (propertyHolder == null)
					propertyHolder = createPropertyHolder(object.toString());

				// Each property's value and editor type sit under keys built from its name plus a
				// suffix, e.g. name "out" reads "outPROPERTY_VALUE" and "outPROPERTY_EDITOR_TYPE";
				// an absent key gives null.
				propertyHolder.setValue(configuration.getAttribute(propertyHolder.getName() + CallchainConfiguration.PROPERTY_VALUE, (String) null));
				propertyHolder.setDialogType(configuration.getAttribute(propertyHolder.getName() + CallchainConfiguration.PROPERTY_EDITOR_TYPE, (String) null));
				map.put(propertyHolder.getName(), propertyHolder);
			}
		}

		// This must follow filling the map, because applyPropertyValues looks holders up there;
		// any property dialogs open at this point, before the workflow runs.
		applyPropertyValues(calls);
		if (clearConsole)
			clearConsole();
		if (callableToStart == null)
			throw new CoreException(new Status(IStatus.ERROR, "de.dorrador.eclipse.callchain.lauching","no callable To Start found :" + callableName));
		MCcallchain ccallchain = new MCcallchain();
		// Without chaining only the given callable runs; with chaining the skip list is passed to
		// the executor along with it.
		if (!chaincalls) {
			ccallchain.startSingleTransformation(callableToStart);
		} else
			ccallchain.executeTransformations(callableToStart, list);
	}

	/**
	 * Only model properties that have a holder of the same name change, and holders whose name no
	 * model property has stay unused. The model property is attached to its holder first, so a
	 * dialog can prefill from its default value.
	 */
	private void applyPropertyValues(Calls calls) {
		EList<Property> properties = calls.getProperties();
		for (Property property : properties) {
			PropertyHolder propertyHolder = map.get(property.getName());

			if (propertyHolder != null) {
				propertyHolder.setProperty(property);
				// An editor type wins over a stored value: the dialog's answer is set even when it
				// is empty after a cancel, while without an editor type a null stored value leaves
				// the model value as it was.
				if (propertyHolder.getDialogType() != null) {
					String dialogValue = getDialogValue(propertyHolder);
					property.setValue(dialogValue);
				} else if (propertyHolder.getValue() != null)
					property.setValue(propertyHolder.getValue());
			}

		}
	}

	/**
	 * Starts the dialog for the value of the property and returns the value.
	 * 
	 * @param propertyHolder
	 * @return the value chosen in the dialog, empty if none was chosen
	 */
	private String getDialogValue(final PropertyHolder propertyHolder) {
		// Type "none" opens no dialog and returns the stored value, which may be null and is then
		// set on the property as null.
		if (propertyHolder.getDialogType().equals(CallchainConfiguration.NONE))
			return propertyHolder.getValue();

		// A one-element array lets the anonymous Runnables, which can only capture final locals,
		// hand back their result; it stays empty on cancel or for an editor type that matches none
		// of the branches below.
		final String[] value = new String[] { "" };

		if (propertyHolder.getDialogType().equals(CallchainConfiguration.STRING)) {
			// syncExec runs the dialog on the UI thread and blocks the calling thread until it
			// closes, so value[0] is filled before the method returns.
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					Shell shell = Display.getCurrent().getActiveShell();
					String initialValue = "";
					if (propertyHolder.getProperty() != null && propertyHolder.getProperty().getDefaultValue() != null)
						initialValue = propertyHolder.getProperty().getDefaultValue();

					// With a null validator any text is accepted, an empty one included.
					InputDialog dialog = new InputDialog(shell, "Define Property", "Define the value for the property " + propertyHolder.getName(), initialValue, null);

					if (dialog.open() == Window.OK) {
						value[0] = dialog.getValue();
					}
				}
			});

		}
		if (propertyHolder.getDialogType().equals(CallchainConfiguration.RESOURCE)) {
			Display.getDefault().syncExec(new Runnable() {
				@SuppressWarnings("restriction")
				public void run() {
					Shell shell = Display.getCurrent().getActiveShell();
					String initialValue = "";
					if (propertyHolder.getProperty() != null && propertyHolder.getProperty().getDefaultValue() != null)
						initialValue = propertyHolder.getProperty().getDefaultValue();

					ElementTreeSelectionDialog dialog = new ElementTreeSelectionDialog(shell, new WorkbenchLabelProvider(), new WorkbenchContentProvider());
					dialog.setInput(ResourcesPlugin.getWorkspace().getRoot());
					dialog.setMessage("Define the value for the property " + propertyHolder.getName());
					dialog.setTitle("Select a file");
					dialog.setAllowMultiple(false);
					dialog.setDoubleClickSelects(true);

					// OK is enabled only when exactly one file is selected, so folders and
					// projects can be browsed but not chosen.
					dialog.setValidator(new ISelectionStatusValidator() {
						public IStatus validate(Object[] selection) {
							IStatus ret = Status.CANCEL_STATUS;
							if (selection.length == 1 && selection[0] instanceof IFile) {
								ret = Status.OK_STATUS;
							}
							return ret;
						}
					});
					Path p = new Path(initialValue);
					dialog.setInitialSelection(p);

					if (dialog.open() == Window.OK) {
						Object result = dialog.getFirstResult();

						if (result instanceof IFile) {
							IFile file = (IFile) result;
							// The result is the file's full workspace path, e.g. a file in.xmi in
							// project p gives "/p/in.xmi".
							value[0] = file.getFullPath().toString();
						}
					}
				}
			});
		}

		if (propertyHolder.getDialogType().equals(CallchainConfiguration.CONTAINER)) {
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					Shell shell = Display.getCurrent().getActiveShell();
					String initialValue = "";
					if (propertyHolder.getProperty() != null && propertyHolder.getProperty().getDefaultValue() != null)
						initialValue = propertyHolder.getProperty().getDefaultValue();

					ElementTreeSelectionDialog dialog = new ElementTreeSelectionDialog(shell, new WorkbenchLabelProvider(), new WorkbenchContentProvider());
					dialog.setInput(ResourcesPlugin.getWorkspace().getRoot());
					dialog.setTitle("Select a container");
					dialog.setMessage("Define the value for the property " + propertyHolder.getName());
					dialog.setAllowMultiple(false);
					dialog.setDoubleClickSelects(true);
					// Every element that is not a container is hidden, so only projects and
					// folders appear in the tree.
					dialog.addFilter(new ViewerFilter() {
						@Override
						public boolean select(Viewer viewer, Object parentElement, Object element) {
							if (element instanceof IContainer) {
								return true;
							}
							return false;
						}
					});
					Path p = new Path(initialValue);
					dialog.setInitialSelection(p);

					if (dialog.open() == Window.OK) {
						Object result = dialog.getFirstResult();

						if (result instanceof IContainer) {
							IContainer container = (IContainer) result;
							value[0] = container.getFullPath().toString();
						}
					}
				}
			});

		}

		// Uses EMF's load-resource dialog and returns its URI text; no default value is offered
		// for this type.
		if (propertyHolder.getDialogType().equals(CallchainConfiguration.URI)) {
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					Shell shell = Display.getCurrent().getActiveShell();

					EcoreActionBarContributor.ExtendedLoadResourceAction.ExtendedLoadResourceDialog dialog = new EcoreActionBarContributor.ExtendedLoadResourceAction.ExtendedLoadResourceDialog(shell, null);
					if (dialog.open() == Window.OK) {
						value[0] = dialog.getURIText();
					}
				}
			});
		}

		return value[0];
	}

	/**
	 * Clears the atl console.
	 */
	public static void clearConsole() {
		// Static so the Ant task can call it too; it walks every registered console and clears
		// each one that is a TextConsole with the ATL console's name.
		IConsoleManager consoleManager = ConsolePlugin.getDefault().getConsoleManager();
		IConsole[] consoles = consoleManager.getConsoles();
		for (int i = 0; i < consoles.length; i++) {
			IConsole console = consoles[i];
			if (console.getName().equals(ATL_CONSOLE) && console instanceof TextConsole) {
				TextConsole tc = (TextConsole) console;
				tc.clearConsole();
			}

		}
	}

	/**
	 * Find the callable in the list of callables from callchain.
	 * 
	 * @param callableName
	 * @param calls
	 * @return the first callable whose name ends the given name, null if none
	 */
	public static Callable findCallable(String callableName, Calls calls) {

		// A null or empty name yields null before the model is searched.
		if (callableName == null | "".equals(callableName))
			return null;
		// Trimming comes before matching, so leading or trailing spaces in the configured name
		// make no difference.
		callableName = callableName.trim();

		EList<Call> list = calls.getCall();
		for (Call call : list) {
			// The given name must end with the callable's name, so "pkg.transform" matches a call
			// named "transform". Calls are searched first, then generators, switches and external
			// callables, and the first hit in that order is returned.
			if (call.getName() != null && callableName.endsWith(call.getName()))
				return call;
		}

		EList<Generator> generators = calls.getGenerators();
		for (Generator generator : generators) {
			if (generator.getName() != null && callableName.endsWith(generator.getName()))
				return generator;
		}

		EList<Switch> switches = calls.getSwitches();
		for (Switch switch1 : switches) {
			if (switch1.getName() != null && callableName.endsWith(switch1.getName()))
				return switch1;
		}

		EList<ExternalCallable> externCallables = calls.getExternCallables();
		for (ExternalCallable externalCallable : externCallables) {
			if (externalCallable.getName() != null && callableName.endsWith(externalCallable.getName()))
				return externalCallable;
		}

		return null;
	}

	/**
	 * Loads the callchain.
	 * 
	 * @param callchainUri
	 * @return the callchain, null if could not find the callchain.
	 */
	public static Calls loadCallchain(String callchainUri) {
		URI uri;
		// A path naming an existing file on disk becomes an absolute file URI; anything else, e.g.
		// "/proj/chain.callchain", is taken as a workspace path and turned into a platform
		// resource URI without encoding.
		File file = new File(callchainUri);
		if (file.isFile())
			uri = URI.createFileURI(file.getAbsolutePath());
		else
			uri = URI.createPlatformResourceURI(callchainUri, false);

		Calls calls;
		try {
			ResourceSetImpl resourceSet = new ResourceSetImpl();
			// getResource with true loads the resource on demand; a load failure, an empty
			// resource at get(0) and a root that is not a Calls all raise RuntimeExceptions, and
			// each becomes null for the callers' error handling.
			Resource resource = resourceSet.getResource(uri, true);
			calls = (Calls) resource.getContents().get(0);
			return calls;
		} catch (RuntimeException e) {
			return null;
		}
	}

	/**
	 * Takes the name from the model property and keeps the property itself, so a dialog can read
	 * its default value.
	 */
	public static PropertyHolder createPropertyHolder(Property property) {
		PropertyHolder propertyHolder = createPropertyHolder(property.getName());
		propertyHolder.setProperty(property);
		return propertyHolder;
	}

	/**
	 * Only the name is set; value, editor type and property stay null until set, as launch does
	 * from the configuration.
	 */
	public static PropertyHolder createPropertyHolder(String name) {
		PropertyHolder propertyHolder = new PropertyHolder();
		propertyHolder.setName(name);
		return propertyHolder;
	}

}
