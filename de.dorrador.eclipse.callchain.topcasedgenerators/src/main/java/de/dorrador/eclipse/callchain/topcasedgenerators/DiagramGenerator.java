/*
 * Wraps the Topcased diagram configurator generator so a call chain can run it. The static
 * initializer fills TC_DIAGRAM_CONFIGURATORS from the DIAGRAM_URIS preference, and both validateGG
 * and execute search the generator's used models against that list. execute resolves the first
 * match to a workspace file and loads it with ConfiguratorObjectManager. When the root object is a
 * DiagramConfiguration, it runs DiagramConfiguratorGenerator and then organizes imports if the
 * configuration asks for it. Any exception during loading or generation comes back to the caller
 * as a CoreException.
 */
package de.dorrador.eclipse.callchain.topcasedgenerators;

import de.dorrador.eclipse.callchain.Generic_Generator;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.editor.preferences.UriFieldEditor;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutable;
import de.dorrador.eclipse.callchain.generatorservice.executables.AbstractExecuteable;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.preference.IPreferenceStore;
import org.topcased.generator.AbstractGenerator;
import org.topcased.generator.util.ConfiguratorObjectManager;
import org.topcased.modeler.diagramconfigurator.DiagramConfiguration;
import org.topcased.modeler.generator.internal.generators.DiagramConfiguratorGenerator;

/**
 * Wrapper for the generator of Topcased Diagram.
 * 
 * 
 */
public class DiagramGenerator extends AbstractExecuteable implements GeneratorExecutable {
    /**
     * TcDiagramConfigurator model 0.10 URI
     * 
     */
    public static final String TC_DIAGRAM_CONFIGURATOR_0_10 = "http://www.topcased.org/diagramconfigurator/0.10";

    /**
     * In this class, both configurator URI constants appear only in the validation message, while
     * matching itself uses TC_DIAGRAM_CONFIGURATORS.
     */
    public static final String TC_DIAGRAM_CONFIGURATOR_1_0 = "http://www.topcased.org/diagramconfigurator/1.0";

    /**
     * Set once when the class loads, so changes to the DIAGRAM_URIS preference after that point
     * are not seen until the class is loaded again.
     */
    public static final String[] TC_DIAGRAM_CONFIGURATORS;
    static {
        // If getDefault returns null, this throws a NullPointerException and the class fails to
        // initialize.
        Activator instance = Activator.getDefault();
        IPreferenceStore store = instance.getPreferenceStore();
        String value = store.getString("DIAGRAM_URIS");
        TC_DIAGRAM_CONFIGURATORS = value.split(UriFieldEditor.LIST_SPILTT);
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
        // a used model must conform to a diagram configurator meta model
        Model model = findModelByMetaModel(generator.getUses(), TC_DIAGRAM_CONFIGURATORS);
        // A null result means none of the used models matches any preference URI; an empty string
        // is returned when a match is found.
        if (model == null)
            return "No used model conforms to " + TC_DIAGRAM_CONFIGURATOR_0_10 + "or "
                    + TC_DIAGRAM_CONFIGURATOR_1_0 + " Metamodel.";
        return "";
    }
    
    public void execute(IProgressMonitor monitor) throws CoreException {
        Model model = findModelByMetaModel(generator.getUses(), TC_DIAGRAM_CONFIGURATORS);
        // No matching model ends the step silently, so a missing model is reported only through
        // validateGG.
        if (model == null)
            return;

        String uri = model.getUri();

        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        IWorkspaceRoot workspaceRoot = workspace.getRoot();

        // The model URI is read as a workspace-relative path, and getFile only returns a handle,
        // so a missing file shows up later, at load.
        IFile currentFile = workspaceRoot.getFile(new Path(uri));

        try {
            // Model loading
            final ConfiguratorObjectManager manager = new ConfiguratorObjectManager();
            manager.load(currentFile.getFullPath());


            Object rootObject = manager.getRootModelObject();
            IProject generatedProject = null;
            // Any other root type generates nothing and raises no error.
            if (rootObject instanceof DiagramConfiguration) {
                DiagramConfiguration diagramConfiguration = (DiagramConfiguration) rootObject;
                // This local variable hides the inherited generator field read above.
                DiagramConfiguratorGenerator generator = new DiagramConfiguratorGenerator(
                        diagramConfiguration);
                generatedProject = generator.generate(monitor);

                // Organizing imports
                if (diagramConfiguration != null && generatedProject != null
                        && diagramConfiguration.isOrganizeImports()) {
                    AbstractGenerator.organizeImports(generatedProject);
                }
            }
        } catch (Exception e) {
            // Every exception, including a CoreException from generate, is wrapped again with this
            // plugin id, and the original is kept as the cause.
            throw new CoreException(new Status(IStatus.ERROR,
                    "de.dorrador.eclipse.callchain.topcasedgenerators",
                    "error while generating diagram pluging", e));
        }
    }

}
