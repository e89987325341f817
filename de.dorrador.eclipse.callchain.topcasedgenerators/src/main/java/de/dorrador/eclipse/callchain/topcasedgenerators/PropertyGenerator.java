/*
 * Runs the Topcased properties view generator on a configuration model picked from the call chain
 * generator's used models. The accepted URIs come from the PROPERTIES_URIS preference, split once
 * into TC_PROPERTY_CONFIGURATORS when the class loads. execute loads the first matching model,
 * requires its root to be a TabbedView, and validates it with EMF's Diagnostician before
 * generating. Unlike the diagram and editor wrappers, a wrong root type or a failed validation
 * raises an error instead of being skipped silently. Every failure reaches the caller as a
 * CoreException whose message is taken from the underlying exception.
 */
package de.dorrador.eclipse.callchain.topcasedgenerators;

import de.dorrador.eclipse.callchain.Generic_Generator;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.editor.preferences.UriFieldEditor;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutable;
import de.dorrador.eclipse.callchain.generatorservice.executables.AbstractExecuteable;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.jface.preference.IPreferenceStore;
import org.topcased.generator.util.ConfiguratorObjectManager;
import org.topcased.properties.configurator.TabbedView;
import org.topcased.properties.generator.PropertiesViewGenerator;

/**
 * Wrapper for the generator of Topcased Properties
 * 
 * 
 */
public class PropertyGenerator extends AbstractExecuteable implements GeneratorExecutable {
    /**
     * TcPropertyConfiguration model URI
     * 
     */
    public static final String TC_PROPERTYCONFIGURATOR = "http://www.topcased.org/PropertiesViewConfiguration/1.0";

    /**
     * Filled once from the PROPERTIES_URIS preference; matching uses this list, while
     * TC_PROPERTYCONFIGURATOR only appears in the error message.
     */
    public static final String[] TC_PROPERTY_CONFIGURATORS;
    static {
        // If getDefault returns null, class initialization fails with a NullPointerException.
        Activator instance = Activator.getDefault();
        IPreferenceStore store = instance.getPreferenceStore();
        String value = store.getString("PROPERTIES_URIS");
        TC_PROPERTY_CONFIGURATORS = value.split(UriFieldEditor.LIST_SPILTT);
    }

    /**
     * @see de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutable#configure(java.lang.Object)
     */
    public void configure(Object generator) {
        super.configure(generator);
    }
    
    

    /**
     * @see de.dorrador.eclipse.callchain.generatorservice.executables.AbstractExecuteable#validateGG(de.dorrador.eclipse.callchain.Generic_Generator)
     */
    @Override
    protected String validateGG(Generic_Generator generator) {
        // a used model must conform to the properties meta model
        Model model = findModelByMetaModel(generator.getUses(),
                TC_PROPERTY_CONFIGURATORS);
        // An empty string means a conforming used model exists; any other value is the error shown
        // to the user.
        if (model == null)
            return "No used model conforming to " + TC_PROPERTYCONFIGURATOR
                    + " metamodel";
        return "";
    }

    public void execute(IProgressMonitor monitor) throws CoreException {
        Model model = findModelByMetaModel(generator.getUses(),
                TC_PROPERTY_CONFIGURATORS);
        // With no matching model, nothing is generated and no error is raised here.
        if (model == null)
            return;

        String uri = model.getUri();

        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        IWorkspaceRoot workspaceRoot = workspace.getRoot();

        // The model URI is treated as a workspace-relative path.
        IFile currentFile = workspaceRoot.getFile(new Path(uri));

        try {

            // Model Loading
            ConfiguratorObjectManager manager = new ConfiguratorObjectManager();
            manager.load(currentFile.getFullPath());

            // This CoreException is thrown inside the try block, so the catch below wraps it
            // again, keeping its text as the new message.
            if (!(manager.getRootModelObject() instanceof TabbedView))

                throw new CoreException(new Status(IStatus.ERROR,
                        "de.dorrador.eclipse.callchain.topcasedgenerators",
                        "The root model object has not the right type. "
                                + "Generation process has been aborted."));

            TabbedView configuration = (TabbedView) manager.getRootModelObject();

            // Model validation
            monitor.subTask("Properties Configuration validation");
            Diagnostician diagnostician = new Diagnostician();
            Diagnostic diagnostic = diagnostician.validate(configuration);
            // Diagnostic severities are ordered OK, INFO, WARNING, ERROR, CANCEL, so a model with
            // only warnings also aborts generation.
            if (diagnostic.getSeverity() > Diagnostic.INFO) {
                throw new CoreException(new Status(IStatus.ERROR,
                        "de.dorrador.eclipse.callchain.topcasedgenerators",
                        "Validation problem : a problem occured during the properties configuration " +
                        		"validation."));
            }

            // Generation only happens after both the type check and the validation have passed.
            PropertiesViewGenerator generator = new PropertiesViewGenerator(configuration);
            // The result of generate is not used, and no import organizing follows, unlike in the
            // diagram and editor wrappers.
            generator.generate(monitor);
        } catch (Exception e) {

            // The status message is e.getMessage(), which passes the texts of the two
            // CoreExceptions above through to the caller.
            throw new CoreException(new Status(IStatus.ERROR, "de.dorrador.eclipse.callchain.topcasedgenerators",e.getMessage(), e));
        }

    }

}
