/*
 * Attribute keys under which a callchain launch configuration is stored, plus the editor type
 * names that choose which dialog asks for a property value at launch time.
 */
package de.dorrador.eclipse.callchain.lauching.core;

/**
 * The keys and editor types of the callchain launch configuration.
 * 
 */
public interface CallchainConfiguration {
	String CALLCHAINURI = "CALLCHAINURI";
	String CALLABLENAME = "CALLABLENAME";
	String CHAINCALLS = "CHAINCALLS";
	String SKIPPLIST = "SKIPPLIST";
	String CLEARCONSOLE = "CLEARCONSOLE";

	String PROPERTIESNAMES = "PROPERTIESNAMES";

	String PROPERTY_VALUE = "PROPERTY_VALUE";
	String PROPERTY_EDITOR_TYPE = "PROPERTY_EDITOR_TYPE";

	String CONTAINER = "container";
	String URI = "uri";
	String RESOURCE = "resource";
	String STRING = "string";
	String NONE = "none";
}
