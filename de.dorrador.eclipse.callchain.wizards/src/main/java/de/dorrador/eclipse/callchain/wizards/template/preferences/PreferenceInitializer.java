/*
 * Sets the default for the template project path preference in the wizards plug-in's preference
 * store, so reads of that key return this value until a user stores another.
 */
package de.dorrador.eclipse.callchain.wizards.template.preferences;

import de.dorrador.eclipse.callchain.ui.wizards.WizardsPlugin;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Class used to initialize default preference values.
 */
public class PreferenceInitializer extends AbstractPreferenceInitializer {

  /*
   * (non-Javadoc)
   * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences ()
   */
  public void initializeDefaultPreferences() {
    IPreferenceStore store = WizardsPlugin.getDefault().getPreferenceStore();
    // setDefault changes only the default, so a value the user has already stored still wins.
    store.setDefault(PreferenceConstants.P_TEMPLATE_PROJECT_PATH, 
         "atl flow transformations");
  }

}
