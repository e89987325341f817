/*
 * Stand-in for GMF's tooling bridge (org.eclipse.gmf.bridge.ui), which no registry serves: only the
 * members the Callchain wizards call, written from their callers. The project README lists it.
 */
package org.eclipse.gmf.internal.bridge.wizards;

/**
 * Stands in for the bridge wizards' messages: the titles and descriptions of the simple diagram
 * wizard's domain model and graphical definition pages.
 */
public class Messages {
	public static String SimpleModelWizardDomainModelSelectionPageTitle = "Domain Model";
	public static String SimpleModelWizardDomainModelSelectionPageDesc = "Select the domain model and the class that the diagram shows (the canvas).";
	public static String SimpleModelWizardGraphDefinitionPageTitle = "Diagram Definition";
	public static String SimpleModelWizardGraphDefinitionPageDesc = "Choose which domain elements the diagram shows as nodes, links and labels.";

	private Messages() {
	}
}
