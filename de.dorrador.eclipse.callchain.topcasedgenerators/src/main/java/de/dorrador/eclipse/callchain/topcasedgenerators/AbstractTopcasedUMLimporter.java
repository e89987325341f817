package de.dorrador.eclipse.callchain.topcasedgenerators;

import de.dorrador.eclipse.callchain.editor.preferences.UriFieldEditor;
import de.dorrador.eclipse.callchain.generatorservice.executables.AbstractExecuteable;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Abstract class representing a topcased UML importer.
 * 
 * 
 */
public abstract class AbstractTopcasedUMLimporter extends AbstractExecuteable {
    /** UML 2 meta model 2.0.0 URI */
    public static final String UML2_MODEL_2_0_0 = "http://www.eclipse.org/uml2/2.0.0/UML";

    /** UML 2 meta model 2.1.0 URI */
    public static final String UML2_MODEL_2_1_0 = "http://www.eclipse.org/uml2/2.1.0/UML";
    
    /** UML 2 meta model 3.0.0 URI */
    public static final String UML2_MODEL_3_0_0 = "http://www.eclipse.org/uml2/3.0.0/UML";

    /**
     * supported model types
     */
    protected final static String[] SUPPORTEDMODELTYPES;
    static {
        Activator instance = Activator.getDefault();
        IPreferenceStore store = instance.getPreferenceStore();
        String value = store.getString("UML_IMPORTER_URIS");
        // The array is read once, when the class loads, so later preference edits are not seen
        // until the class is loaded again. String.split treats the separator as a regular
        // expression.
        SUPPORTEDMODELTYPES = value.split(UriFieldEditor.LIST_SPILTT);
    }
}
