/*
 * Edits a callchain launch configuration through plain fields that sit between the configuration
 * and the widgets. initializeFrom reads the keys into the fields, loads the chain to make one
 * holder per chain property, and then showValues pushes the fields into the widgets. Each widget
 * listener copies its edit back into a field and asks the dialog to update. performApply writes
 * the fields out again, turning the skip text into a list and naming only properties that have a
 * value or an editor type. The widgets exist only after createControl, so showValues returns early
 * without them and showChain is reached only through showValues or a listener.
 */
package de.dorrador.eclipse.callchain.lauching.ui;

import de.dorrador.eclipse.callchain.Callable;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.Property;
import de.dorrador.eclipse.callchain.lauching.core.CallchainConfiguration;
import de.dorrador.eclipse.callchain.lauching.core.CallchainLaunchConfigurationDelegate;
import de.dorrador.eclipse.callchain.lauching.core.PropertyHolder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;
import org.eclipse.ui.model.WorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Edits the keys of a callchain launch configuration: the chain file, the callable to start, chain
 * calls, clear console, the skip list and, per property of the chain, its value and editor type.
 * A property is named in PROPERTIESNAMES only when it has a value or an editor type; the others
 * keep the chain's value. The values are kept in fields, which the widgets edit.
 * 
 */
public class CallchainLaunchConfigurationTab extends AbstractLaunchConfigurationTab {

	/**
	 * Choices for each property's editor type combo; the leading empty string means no type, which
	 * the combo's listener stores as null.
	 */
	private static final String[] EDITOR_TYPES = new String[] { "", CallchainConfiguration.STRING, CallchainConfiguration.RESOURCE, CallchainConfiguration.CONTAINER, CallchainConfiguration.URI, CallchainConfiguration.NONE };

	/**
	 * skipList holds the text as typed, commas and spaces included; performApply splits it into
	 * the stored list.
	 */
	private String callchainUri = "", callableName = "", skipList = "";
	/**
	 * clearConsole starts true, the same default initializeFrom uses when the key is missing.
	 */
	private boolean chainCalls, clearConsole = true;
	/**
	 * The loaded chain, or null when no chain is named or it fails to load; showChain then offers
	 * no callables.
	 */
	private Calls calls;
	/**
	 * One holder per property of the chain, made with createPropertyHolder(Property).
	 */
	private List<PropertyHolder> holders = new ArrayList<PropertyHolder>();

	/**
	 * Null until createControl runs; initializeFrom and performApply work on the fields alone, so
	 * they can run without any widgets.
	 */
	private Text chainText, skipText;
	private Combo callableCombo;
	private Button chainCallsButton, clearConsoleButton;
	private Group propertiesGroup;

	public String getName() {
		return "Callchain";
	}

	/**
	 * Three grid columns hold a label, a field and a button; rows without a button span two
	 * columns, and the check boxes and the properties group span all three.
	 */
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(3, false));
		setControl(composite);

		new Label(composite, SWT.NONE).setText("Chain:");
		chainText = new Text(composite, SWT.BORDER);
		chainText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		chainText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// showValues writes callchainUri into this text, which fires this listener too;
				// the comparison stops that from reloading the chain and rebuilding the property
				// rows when nothing changed.
				if (!chainText.getText().equals(callchainUri)) {
					callchainUri = chainText.getText();
					// loadChain must come first, since showChain builds its rows from the holders
					// that loadChain makes.
					loadChain();
					showChain();
					updateLaunchConfigurationDialog();
				}
			}
		});
		// browseChain writes its choice into chainText, so loading happens through the listener
		// above.
		createPushButton(composite, "Browse...", null).addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				browseChain();
			}
		});

		new Label(composite, SWT.NONE).setText("Callable to start:");
		// DROP_DOWN rather than READ_ONLY, so a name that is not among the chain's callables can
		// still be typed and kept.
		callableCombo = new Combo(composite, SWT.DROP_DOWN);
		callableCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		callableCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				callableName = callableCombo.getText();
				updateLaunchConfigurationDialog();
			}
		});

		chainCallsButton = createCheckButton(composite, "Chain calls (run the callables that follow)");
		chainCallsButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		chainCallsButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				chainCalls = chainCallsButton.getSelection();
				updateLaunchConfigurationDialog();
			}
		});
		clearConsoleButton = createCheckButton(composite, "Clear console");
		clearConsoleButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		clearConsoleButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				clearConsole = clearConsoleButton.getSelection();
				updateLaunchConfigurationDialog();
			}
		});

		new Label(composite, SWT.NONE).setText("Skip (names, comma separated):");
		skipText = new Text(composite, SWT.BORDER);
		skipText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		skipText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				skipList = skipText.getText();
				updateLaunchConfigurationDialog();
			}
		});

		propertiesGroup = new Group(composite, SWT.NONE);
		propertiesGroup.setText("Properties: value and editor type (empty: the chain's value)");
		propertiesGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
		propertiesGroup.setLayout(new GridLayout(3, false));
		// Shows whatever an earlier initializeFrom put into the fields, since that call could not
		// reach widgets that did not exist yet.
		showValues();
	}

	/**
	 * The delegate's defaults hold for the keys a new configuration lacks.
	 */
	public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {
	}

	/**
	 * The order matters: the fields are read first, holders are emptied so loadChain carries no
	 * value over from a configuration shown before, and only then are the stored values applied to
	 * the fresh holders.
	 */
	public void initializeFrom(ILaunchConfiguration configuration) {
		try {
			callchainUri = configuration.getAttribute(CallchainConfiguration.CALLCHAINURI, "");
			callableName = configuration.getAttribute(CallchainConfiguration.CALLABLENAME, "");
			chainCalls = configuration.getAttribute(CallchainConfiguration.CHAINCALLS, false);
			clearConsole = configuration.getAttribute(CallchainConfiguration.CLEARCONSOLE, true);
			// The stored list is joined with bare commas, e.g. [skipped, other] becomes
			// "skipped,other", which performApply splits back into the same two entries.
			skipList = String.join(",", configuration.getAttribute(CallchainConfiguration.SKIPPLIST, new ArrayList<String>()));
			holders.clear();
			loadChain();
			for (PropertyHolder propertyHolder : holders) {
				// Each chain property is looked up by its own keys whether or not PROPERTIESNAMES
				// names it; a missing key leaves null, which means the chain's value.
				propertyHolder.setValue(configuration.getAttribute(propertyHolder.getName() + CallchainConfiguration.PROPERTY_VALUE, (String) null));
				propertyHolder.setDialogType(configuration.getAttribute(propertyHolder.getName() + CallchainConfiguration.PROPERTY_EDITOR_TYPE, (String) null));
			}
		} catch (CoreException e) {
			// Fields read before the failure keep their new values, and showValues below still
			// runs.
			setErrorMessage(e.getMessage());
		}
		showValues();
	}

	public void performApply(ILaunchConfigurationWorkingCopy configuration) {
		configuration.setAttribute(CallchainConfiguration.CALLCHAINURI, callchainUri);
		configuration.setAttribute(CallchainConfiguration.CALLABLENAME, callableName);
		configuration.setAttribute(CallchainConfiguration.CHAINCALLS, chainCalls);
		configuration.setAttribute(CallchainConfiguration.CLEARCONSOLE, clearConsole);
		// Entries are trimmed and empty ones dropped, e.g. " a, ,b" gives [a, b].
		List<String> skip = new ArrayList<String>();
		for (String name : skipList.split(","))
			if (name.trim().length() > 0)
				skip.add(name.trim());
		configuration.setAttribute(CallchainConfiguration.SKIPPLIST, skip);

		// Holders come only from the loaded chain, so a property that the configuration names but
		// the chain lacks is written neither here nor to its own keys.
		List<String> names = new ArrayList<String>();
		for (PropertyHolder propertyHolder : holders) {
			// A property with neither a value nor a type stays unnamed, so the launch uses the
			// chain's value for it.
			if (propertyHolder.getValue() != null || propertyHolder.getDialogType() != null)
				names.add(propertyHolder.getName());
			// A null value removes the attribute.
			configuration.setAttribute(propertyHolder.getName() + CallchainConfiguration.PROPERTY_VALUE, propertyHolder.getValue());
			configuration.setAttribute(propertyHolder.getName() + CallchainConfiguration.PROPERTY_EDITOR_TYPE, propertyHolder.getDialogType());
		}
		// Names follow the chain's property order.
		configuration.setAttribute(CallchainConfiguration.PROPERTIESNAMES, names);
	}

	/**
	 * Loads the chain and makes a holder per property; a property of the same name keeps the
	 * value and editor type of the holder before.
	 */
	private void loadChain() {
		// Gives null when the chain cannot be loaded, e.g. for a missing file.
		calls = CallchainLaunchConfigurationDelegate.loadCallchain(callchainUri);
		// The previous holders are kept only to copy values from, matched by name.
		List<PropertyHolder> before = holders;
		holders = new ArrayList<PropertyHolder>();
		// Without a chain the holders stay empty, so performApply then writes an empty
		// PROPERTIESNAMES.
		if (calls == null)
			return;
		for (Property property : calls.getProperties()) {
			PropertyHolder propertyHolder = CallchainLaunchConfigurationDelegate.createPropertyHolder(property);
			// Linear scan over the old holders; when names repeat, the last match wins, and a
			// match copies its nulls too.
			for (PropertyHolder old : before)
				if (old.getName().equals(property.getName())) {
					propertyHolder.setValue(old.getValue());
					propertyHolder.setDialogType(old.getDialogType());
				}
			holders.add(propertyHolder);
		}
	}

	private void showValues() {
		// Before createControl there is nothing to show; createControl calls this method again at
		// its end.
		if (chainText == null)
			return;
		chainText.setText(callchainUri);
		chainCallsButton.setSelection(chainCalls);
		clearConsoleButton.setSelection(clearConsole);
		// This setText fires skipText's listener, which copies the same text back into skipList.
		skipText.setText(skipList);
		showChain();
	}

	/**
	 * Offers the chain's callables to start and makes a row per property.
	 */
	private void showChain() {
		List<String> names = new ArrayList<String>();
		if (calls != null) {
			// Calls first, then generators, switches and external callables; callables with a null
			// name are left out.
			List<Callable> callables = new ArrayList<Callable>(calls.getCall());
			callables.addAll(calls.getGenerators());
			callables.addAll(calls.getSwitches());
			callables.addAll(calls.getExternCallables());
			for (Callable callable : callables)
				if (callable.getName() != null)
					names.add(callable.getName());
		}
		// setItems empties the text, which the listener copies into callableName.
		String name = callableName;
		callableCombo.setItems(names.toArray(new String[names.size()]));
		// A DROP_DOWN combo takes text outside its items, so a stored callable name that the chain
		// lacks is kept.
		callableCombo.setText(name);

		// Old rows are disposed first; otherwise every reload would add another set of rows to the
		// group.
		for (Control control : propertiesGroup.getChildren())
			control.dispose();
		for (final PropertyHolder propertyHolder : holders) {
			new Label(propertiesGroup, SWT.NONE).setText(propertyHolder.getName());
			final Text value = new Text(propertiesGroup, SWT.BORDER);
			value.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			// A null value shows as empty text, and the listener turns empty text back into null,
			// so clearing the field returns the property to the chain's value.
			value.setText(propertyHolder.getValue() == null ? "" : propertyHolder.getValue());
			value.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					propertyHolder.setValue(value.getText().length() == 0 ? null : value.getText());
					updateLaunchConfigurationDialog();
				}
			});
			// READ_ONLY limits the editor type to the entries of EDITOR_TYPES.
			final Combo type = new Combo(propertiesGroup, SWT.READ_ONLY);
			type.setItems(EDITOR_TYPES);
			type.setText(propertyHolder.getDialogType() == null ? "" : propertyHolder.getDialogType());
			type.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					propertyHolder.setDialogType(type.getText().length() == 0 ? null : type.getText());
					updateLaunchConfigurationDialog();
				}
			});
		}
		// The number of rows may have changed, so the whole tab is laid out again, children
		// included.
		propertiesGroup.getParent().layout(true, true);
	}

	/**
	 * Chooses the chain among the workspace's callchain files.
	 */
	private void browseChain() {
		// Shows the workspace tree from its root.
		ElementTreeSelectionDialog dialog = new ElementTreeSelectionDialog(getShell(), new WorkbenchLabelProvider(), new WorkbenchContentProvider());
		dialog.setInput(ResourcesPlugin.getWorkspace().getRoot());
		dialog.setTitle("Select a chain");
		dialog.setMessage("Select the callchain file to run");
		dialog.setAllowMultiple(false);
		dialog.addFilter(new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				// Containers stay visible so the tree can be opened down to files; files show only
				// with the callchain extension.
				return element instanceof IContainer || "callchain".equals(((IResource) element).getFileExtension());
			}
		});
		dialog.setValidator(new ISelectionStatusValidator() {
			public IStatus validate(Object[] selection) {
				// Only a single file enables OK; a folder or an empty selection gets a non-OK
				// status.
				if (selection.length == 1 && selection[0] instanceof IFile)
					return Status.OK_STATUS;
				return Status.CANCEL_STATUS;
			}
		});
		// The workspace full path, such as /proj/a.callchain, goes into chainText, whose listener
		// then loads the chain.
		if (dialog.open() == Window.OK && dialog.getFirstResult() instanceof IFile)
			chainText.setText(((IFile) dialog.getFirstResult()).getFullPath().toString());
	}

}
