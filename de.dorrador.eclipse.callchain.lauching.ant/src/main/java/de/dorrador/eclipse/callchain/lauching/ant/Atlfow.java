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
import org.eclipse.emf.common.util.EList;

/**
 * Holds the information for a callchain task.
 * 
 * 
 */
public class Atlfow extends Task{
	/**
	 * Maps to a Property in the properties list.
	 * 
	 * 
	 */
	public class Property_Dummy {
		private String name;
		private String value;

		/**
		 * @return the name
		 */
		public String getName() {
			return name;
		}

		/**
		 * @param name
		 *            the name to set
		 */
		public void setName(String name) {
			this.name = name;
		}

		/**
		 * @return the value
		 */
		public String getValue() {
			return value;
		}

		/**
		 * @param value
		 *            the value to set
		 */
		public void setValue(String value) {
			this.value = value;
		}
	}

	private String filename; // the file name
	private String callablename; // the callable name
	private String skiplist; // the comma separated list of the callables to
								// skip.
	private boolean clearconsole;

	private List<Property_Dummy> properties = new ArrayList<Property_Dummy>();
	private boolean chaincalls;

	private List<String> skipList = new ArrayList<String>();

	/**
	 * Add a property.
	 * 
	 * @return The new property.
	 */
	public Property_Dummy createProperty() {
		Property_Dummy prop = new Property_Dummy();
		properties.add(prop);
		return prop;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.tools.ant.Task#execute()
	 */
	@Override
	public void execute() throws BuildException {
		// Ant calls this after all setters and nested createProperty calls have run, so every
		// field is populated by now.
		Calls calls = CallchainLaunchConfigurationDelegate.loadCallchain(filename);
		Callable callableToStart = CallchainLaunchConfigurationDelegate.findCallable(callablename, calls);
		if (skiplist != null) {
			// String.split keeps surrounding spaces and drops trailing empty entries, so "a, b,"
			// yields "a" and " b"; entries are added untrimmed.
			for (String entry : skiplist.split(",")) {
				// skipList is never cleared, so executing the same task instance twice appends the
				// entries again.
				skipList.add(entry);
			}
		}
		if (clearconsole)
			CallchainLaunchConfigurationDelegate.clearConsole();

		// Checked only after the skip list is filled and the console optionally cleared, so those
		// happen even when the callable is missing.
		if (callableToStart == null)
			throw new BuildException("no callable To Start found :" + callablename);

		MCcallchain ccallchain = new MCcallchain();
		try {
			// Property values must be written into the loaded model before either run mode starts,
			// so the callables see the task's values.
			applyPropertyValues(calls);
			if (!chaincalls) {
				ccallchain.startSingleTransformation(callableToStart);
			} else {
				ccallchain.executeTransformations(callableToStart, skipList);
			}

		} catch (Exception e) {
			// Any failure from applying properties or running the chain is wrapped so Ant reports
			// it as a build failure.
			throw new BuildException(e);
		}
	}
	
	/**
	 * Apply the settings from the task to the model
	 * @param calls
	 */
	private void applyPropertyValues( Calls calls) {
		EList<Property> properties2 = calls.getProperties();
		for (Property_Dummy pd : properties) {
			for (Property property : properties2) {
				// Every model property with a matching name is updated; for duplicate task
				// properties the last one listed wins. A task property with a null name matches
				// nothing.
				if(property.getName()!=null && property.getName().equals(pd.name)){
					property.setValue(pd.value);
				}
			}
		}
	}

	/**
	 * @param filename
	 *            the filename to set
	 */
	public void setFilename(String filename) {
		this.filename = filename;
	}

	/**
	 * @param callablename
	 *            the callablename to set
	 */
	public void setCallablename(String callablename) {
		this.callablename = callablename;
	}

	/**
	 * @param skiplist
	 *            the skiplist to set
	 */
	public void setSkiplist(String skiplist) {
		this.skiplist = skiplist;
	}

	/**
	 * @param clearconsole
	 *            the clearconsole to set
	 */
	public void setClearconsole(boolean clearconsole) {
		this.clearconsole = clearconsole;
	}

	/**
	 * @param chaincalls
	 *            the chaincalls to set
	 */
	public void setChaincalls(boolean chaincalls) {
		this.chaincalls = chaincalls;
	}
}
