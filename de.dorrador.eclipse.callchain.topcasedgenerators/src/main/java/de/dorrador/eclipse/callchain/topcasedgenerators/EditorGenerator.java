/*
 * Wraps the Topcased editor configurator generator for use in a call chain. The accepted metamodel
 * URIs are read once from the EDITOR_URIS preference into TC_EDITOR_CONFIGURATORS, and validateGG
 * reports an error when no used model matches them. execute takes the first matching used model,
 * loads it from the workspace through ConfiguratorObjectManager, and runs
 * EditorConfiguratorGenerator only when the root object is an EditorConfiguration. If the
 * configuration requests it, imports in the generated project are then organized. Failures from
 * loading or generation are rethrown as a CoreException that carries this plugin's id.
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
import org.topcased.modeler.editorconfigurator.EditorConfiguration;
import org.topcased.modeler.generator.internal.generators.EditorConfiguratorGenerator;

/**
 * Wrapper for the generator of Topcased Editor
 * 
 * 
 */
public class EditorGenerator extends AbstractExecuteable implements GeneratorExecutable {
    /**
     * TcEditorConfigurator model 0.10 URI
     * 
     */
    public static final String TC_EDITOR_CONFIGURATOR_0_10 = "http://www.topcased.org/editorconfigurator/0.10";

    /**
     * Neither configurator URI constant takes part in matching here; both only make up the
     * validation error text.
     */
    public static final String TC_EDITOR_CONFIGURATOR_1_0 = "http://www.topcased.org/editorconfigurator/1.0";

    /**
     * Split from the EDITOR_URIS preference value on UriFieldEditor.LIST_SPILTT when the class is
     * initialized, and never refreshed afterward.
     */
    public static final String[] TC_EDITOR_CONFIGURATORS;
    static {
        // A null plugin instance would make this initializer throw, which leaves the class
        // unusable.
        Activator instance = Activator.getDefault();
        IPreferenceStore store = instance.getPreferenceStore();
        String value = store.getString("EDITOR_URIS");
        TC_EDITOR_CONFIGURATORS = value.split(UriFieldEditor.LIST_SPILTT);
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

        // a used model must conform to an editor configurator meta model
        Model model = findModelByMetaModel(generator.getUses(), TC_EDITOR_CONFIGURATORS);
        // validateGG signals success with an empty string and failure with a non-empty message.
        if (model == null)
            return "No used model conforms to " + TC_EDITOR_CONFIGURATOR_0_10 + "or "
                    + TC_EDITOR_CONFIGURATOR_1_0 + " Metamodel.";
        return "";
    }


    public void execute(IProgressMonitor monitor) throws CoreException {
        // Like validateGG, this matches the URIs from the EDITOR_URIS preference.
        Model model = findModelByMetaModel(generator.getUses(), TC_EDITOR_CONFIGURATORS);
        // Returns without generating anything when no used model matches, leaving the error report
        // to validateGG.
        if (model == null)
            return;

        String uri = model.getUri();

        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        IWorkspaceRoot workspaceRoot = workspace.getRoot();

        // Treats the URI as a workspace-relative path; the returned handle does not have to point
        // to an existing file.
        IFile currentFile = workspaceRoot.getFile(new Path(uri));

        // Declared outside the try block, but it is only assigned and read inside it.
        EditorConfiguration editorConfiguration = null;
        try {
            // Model loading
            final ConfiguratorObjectManager manager = new ConfiguratorObjectManager();
            // A load failure is caught below and wrapped.
            manager.load(currentFile.getFullPath());

            IProject generatedProject = null;

            Object rootObject = manager.getRootModelObject();
            // A root object of any other type skips generation with no error.
            if (rootObject instanceof EditorConfiguration) {
                editorConfiguration = (EditorConfiguration) rootObject;
                // Shadows the inherited generator field that supplied the used models above.
                EditorConfiguratorGenerator generator = new EditorConfiguratorGenerator(
                        editorConfiguration);
                generatedProject = generator.generate(monitor);

                // Organizing imports
                if (editorConfiguration != null && generatedProject != null
                        && editorConfiguration.isOrganizeImports()) {
                    // This runs only when the generator returned a project and the configuration's
                    // organize-imports flag is set.
                    AbstractGenerator.organizeImports(generatedProject);
                }
            }
        } catch (Exception e) {
            // Any exception here, including a CoreException, is wrapped in a new CoreException
            // with the original kept as the cause.
            throw new CoreException(new Status(IStatus.ERROR,
                    "de.dorrador.eclipse.callchain.topcasedgenerators",
                    "error while generating editor pluging", e));
        }

    }

}
