/*
 * Ant task that runs a callchain workflow from a build file. Ant sets the attributes through the
 * setters and creates one Property_Dummy per nested property element through createProperty, all
 * before it calls execute. execute loads the Calls model and finds the callable to start with the
 * static helpers of CallchainLaunchConfigurationDelegate, turns the comma-separated skiplist into
 * a list, optionally clears the console, copies nested property values into the model by name and
 * then runs MCcallchain. Progress that the executor reports reaches the Ant log through
 * AntLogMonitor.
 */
package de.dorrador.eclipse.callchain.lauching.ant;

import de.dorrador.eclipse.callchain.Callable;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.Property;
import de.dorrador.eclipse.callchain.executors.MCcallchain;
import de.dorrador.eclipse.callchain.lauching.core.CallchainLaunchConfigurationDelegate;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class Atlfow extends Task {

	/**
	 * Only beginTask and subTask are overridden; they write through the enclosing Task's log, and
	 * every other monitor call does nothing, as in NullProgressMonitor.
	 */
	public class AntLogMonitor extends NullProgressMonitor {
		public void beginTask(String name, int totalWork) {
			log("start :" + name);
		}

		public void subTask(String name) {
			log(name);
		}
	}

	/**
	 * Holds the name and value of one nested property element; Ant fills them through setName and
	 * setValue.
	 */
	public class Property_Dummy {
		private String name;
		private String value;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}
	}

	private boolean clearconsole = true;
	private String filename, callablename, skiplist;
	private List<Property_Dummy> properties = new ArrayList<Property_Dummy>();
	private boolean chaincalls = true;
	private List<String> skipList = new ArrayList<String>();

	/**
	 * Ant calls this once per nested property element and then sets that element's attributes on
	 * the returned object, so adding it to the list before returning is what keeps it for
	 * applyPropertyValues.
	 */
	public Property_Dummy createProperty() {
		Property_Dummy p = new Property_Dummy();
		properties.add(p);
		return p;
	}

	/**
	 * Does start the Callchain workflow, to start.
	 * 
	 * @see org.apache.tools.ant.Task#execute()
	 */
	@Override
	public void execute() throws BuildException {

		// load callable chain
		Calls calls = CallchainLaunchConfigurationDelegate.loadCallchain(filename);
		// loadCallchain returns null on any runtime failure, so a bad path and an unreadable model
		// both end here.
		if (calls == null)
			throw new BuildException("Could not load atlfow model, file was :" + filename);

		// findCallable to start
		Callable callableToStart = CallchainLaunchConfigurationDelegate.findCallable(callablename, calls);
		if (callableToStart == null)
			throw new BuildException("Could find the callable to start, callable name was :" + callablename);

		if (skiplist != null) {
			// Entries are not trimmed, so "a, b" gives "a" and " b".
			String[] split = skiplist.split(",");
			for (int i = 0; i < split.length; i++) {
				String string = split[i];
				skipList.add(string);
			}
		}

		if (clearconsole)
			CallchainLaunchConfigurationDelegate.clearConsole();

		AntLogMonitor monitor = new AntLogMonitor();
		MCcallchain ccallchain = new MCcallchain();
		try {
			applyPropertyValues(calls);
			// chaincalls defaults to true in this task, so the whole chain runs unless the build
			// sets it to false.
			if (!chaincalls) {
				ccallchain.startSingleTransformation(callableToStart, monitor);
			} else
				ccallchain.executeTransformations(callableToStart, skipList, monitor);
		} catch (Exception e) {
			// Any failure while applying properties or running the callables becomes a
			// BuildException, so Ant fails the target.
			throw new BuildException(e);
		}
	}

	/**
	 * Each nested property is matched by exact name against the model's properties, and model
	 * properties with a null name are skipped. Nested entries are applied in order, so a later
	 * entry with the same name overwrites an earlier one, and entries that match no model property
	 * are ignored.
	 */
	private void applyPropertyValues(Calls calls) {
		EList<Property> properties = calls.getProperties();
		for (Property_Dummy pd : this.properties)
			for (Property property : properties) {
				if (property.getName() != null && property.getName().equals(pd.name))
					property.setValue(pd.value);
			}
	}

	/**
	 * @param The
	 *            filename to set
	 */
	public void setFilename(String filename) {
		this.filename = filename;
	}

	/**
	 * @param The
	 *            callablename to set
	 */
	public void setCallablename(String callablename) {
		this.callablename = callablename;
	}

	/**
	 * @param The
	 *            skiplist to set
	 */
	public void setSkiplist(String skiplist) {
		this.skiplist = skiplist;
	}

	/**
	 * @param The
	 *            clearconsole to set
	 */
	public void setClearconsole(boolean clearconsole) {
		this.clearconsole = clearconsole;
	}

	/**
	 * @param The
	 *            chaincalls to set
	 */
	public void setChaincalls(boolean chaincalls) {
		this.chaincalls = chaincalls;
	}

}
