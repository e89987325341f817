package de.dorrador.eclipse.callchain.wizards.template.preferences;

/**
 * Constant definitions for plug-in preferences
 */
public class PreferenceConstants {
  /**
   * Key under which the template project path is stored; the initializer registers its default
   * under this same key.
   */
  public static final String P_TEMPLATE_PROJECT_PATH = "TEMPLATE_PROJECT_PATH";

}
