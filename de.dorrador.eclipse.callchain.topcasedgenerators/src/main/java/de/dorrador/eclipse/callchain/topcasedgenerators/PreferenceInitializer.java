/*
 * Stores default metamodel uri lists under four generator keys in the Activator's preference
 * store, each list joined with the uri list separator so splitting on it restores the single uris.
 */
package de.dorrador.eclipse.callchain.topcasedgenerators;

import de.dorrador.eclipse.callchain.editor.preferences.UriFieldEditor;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Class used to initialize default preference values: for each generator the metamodel uris it
 * accepts, separated by {@link UriFieldEditor#LIST_SPILTT}.
 */
public class PreferenceInitializer extends AbstractPreferenceInitializer {

	@Override
	public void initializeDefaultPreferences() {
		// Relies on the plug-in having started, since getDefault returns the instance set in
		// start.
		IPreferenceStore store = Activator.getDefault().getPreferenceStore();
		// setDefault only sets the fallback, so a value the user saved for the key still wins.
		store.setDefault("UML_IMPORTER_URIS", AbstractTopcasedUMLimporter.UML2_MODEL_2_0_0 + UriFieldEditor.LIST_SPILTT
				+ AbstractTopcasedUMLimporter.UML2_MODEL_2_1_0 + UriFieldEditor.LIST_SPILTT + AbstractTopcasedUMLimporter.UML2_MODEL_3_0_0);
		store.setDefault("DIAGRAM_URIS", DiagramGenerator.TC_DIAGRAM_CONFIGURATOR_0_10 + UriFieldEditor.LIST_SPILTT
				+ DiagramGenerator.TC_DIAGRAM_CONFIGURATOR_1_0);
		store.setDefault("EDITOR_URIS", EditorGenerator.TC_EDITOR_CONFIGURATOR_0_10 + UriFieldEditor.LIST_SPILTT
				+ EditorGenerator.TC_EDITOR_CONFIGURATOR_1_0);
		// A single uri needs no separator; splitting it yields one element.
		store.setDefault("PROPERTIES_URIS", PropertyGenerator.TC_PROPERTYCONFIGURATOR);
	}
}
