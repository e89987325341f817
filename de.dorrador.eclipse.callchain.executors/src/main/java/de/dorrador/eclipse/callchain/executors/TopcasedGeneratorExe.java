/*
 * Runs a TopcasedGenerator model element as an executor step. Based on the generator's kind, it
 * loads a configuration model and hands it to the matching generator for diagrams, editors or
 * properties views. Each of these paths takes the first artifact in the generator's uses, casts it
 * to Model, resolves its URI as a workspace-relative file and loads that file with a
 * ConfiguratorObjectManager. A generator runs only if the loaded root object has the type that
 * path expects. Exceptions raised inside the load-and-generate block are logged through
 * GeneratorPlugin, and generate marks the monitor done in a finally block.
 */
package de.dorrador.eclipse.callchain.executors;

import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.TopcasedGenerator;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.topcased.generator.internal.GeneratorPlugin;
import org.topcased.generator.util.ConfiguratorObjectManager;
import org.topcased.modeler.diagramconfigurator.DiagramConfiguration;
import org.topcased.modeler.editorconfigurator.EditorConfiguration;
import org.topcased.modeler.generator.internal.generators.DiagramConfiguratorGenerator;
import org.topcased.modeler.generator.internal.generators.EditorConfiguratorGenerator;
import org.topcased.properties.configurator.TabbedView;
import org.topcased.properties.generator.PropertiesViewGenerator;

public class TopcasedGeneratorExe implements ExecutorStep {
    private TopcasedGenerator generator;

    /**
     * @param generator
     */
    public TopcasedGeneratorExe(TopcasedGenerator generator) {
        super();
        this.generator = generator;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void generate(Object monitor) {
        IProgressMonitor progressMonitor = null;
        if (monitor instanceof IProgressMonitor) {
            progressMonitor = (IProgressMonitor) monitor;
        } else
            progressMonitor = new NullProgressMonitor();

        try {
            // Kind values 0, 1 and 3 run diagram, editor and properties generation, 2 calls
            // java2UML, and any other value does nothing.
            switch (generator.getKind().getValue()) {
                case 0:
                    generateDiagram((IProgressMonitor) progressMonitor);
                    break;
                case 1:
                    generateEditor((IProgressMonitor) progressMonitor);
                    break;
                case 3:
                    generateProperties((IProgressMonitor) progressMonitor);
                    break;
                case 2:
                    java2UML((IProgressMonitor) progressMonitor);
                    break;
                default:
                    break;
            }
        } finally {
            progressMonitor.done();
        }
    }

    private void generateProperties(IProgressMonitor pmonitor) {

        final EList<Artifact> models = generator.getUses();
        // Needs a non-empty uses list whose first entry is a Model. This get and cast happen
        // outside the try, so an empty list or another artifact type throws out of generate
        // instead of being logged.
        Model model = (Model) models.get(0);
        final String uri = model.getUri();
        IPath path = new Path(uri);

        final IWorkspace wks = ResourcesPlugin.getWorkspace();

        final IWorkspaceRoot wksroot = wks.getRoot();

        // The model URI is read as a path relative to the workspace root, so "proj/dir/file" names
        // that file inside project proj; getFile returns a handle whether or not the file exists.
        IFile currentFile = wksroot.getFile(new Path(uri));

        try {
            ConfiguratorObjectManager manager = new ConfiguratorObjectManager();
            manager.load(currentFile.getFullPath());
            if (manager.getRootModelObject() instanceof TabbedView) {
                TabbedView configuration = (TabbedView) manager.getRootModelObject();
                // ---------------------------------------------------
                // Properties Configurator validation
                // ---------------------------------------------------
                pmonitor.subTask("Properties Configuration validation");
                Diagnostician diagnostician = new Diagnostician();
                Diagnostic diagnostic = diagnostician.validate(configuration);
                // Generation goes ahead only for severity OK or INFO; a WARNING or ERROR
                // diagnostic stops it and logs a validation problem.
                if (diagnostic.getSeverity() <= Diagnostic.INFO)
                // ---------------------------------------------------
                // Properties View Generation
                // ---------------------------------------------------
                {
                    // This local shadows the generator field for the rest of the block.
                    PropertiesViewGenerator generator = new PropertiesViewGenerator(configuration);
                    generator.generate(pmonitor);
                } else {
                    GeneratorPlugin
                            .log("Validation problem : a problem occured during the properties configuration validation.",
                                    IStatus.ERROR);

                }
            } else {
                GeneratorPlugin
                        .log("The root model object has not the right type. Generation process has been aborted.",
                                IStatus.ERROR);

            }
        } catch (Exception e) {
            GeneratorPlugin.log(e);
        }

    }

    private void java2UML(IProgressMonitor monitor) {

    }

    private void saveModelFile(org.eclipse.uml2.uml.Model model, IFile modelFile) throws IOException {

        // Saves the model into a new resource at the file's platform URI using default options;
        // with a null model an empty resource is saved. An IOException from save reaches the
        // caller.
        ResourceSet resourceSet = new ResourceSetImpl();

        URI fileURI = URI.createPlatformResourceURI(modelFile.getFullPath().toString());

        Resource emfResource = resourceSet.createResource(fileURI);

        if (model != null)
            emfResource.getContents().add(model);

        Map options = new HashMap();

        emfResource.save(options);
    }

    private void generateDiagram(IProgressMonitor pmonitor) {

        final EList<Artifact> models = generator.getUses();
        Model model = (Model) models.get(0);
        final String uri = model.getUri();
        IPath path = new Path(uri);

        final IWorkspace wks = ResourcesPlugin.getWorkspace();

        final IWorkspaceRoot wksroot = wks.getRoot();

        IFile currentFile = wksroot.getFile(new Path(uri));

        try {
            ConfiguratorObjectManager manager = new ConfiguratorObjectManager();
            manager.load(currentFile.getFullPath());
            // Unlike generateProperties, no validation runs first, and a root of another type is
            // skipped without logging.
            if (manager.getRootModelObject() instanceof DiagramConfiguration) {
                DiagramConfiguration configuration = (DiagramConfiguration) manager.getRootModelObject();
                DiagramConfiguratorGenerator generator = new DiagramConfiguratorGenerator(configuration);
                generator.generate(pmonitor);
            }
        } catch (Exception e) {
            GeneratorPlugin.log(e);
        }

    }

    private void generateEditor(IProgressMonitor pmonitor) {

        final EList<Artifact> models = generator.getUses();
        Model model = (Model) models.get(0);
        final String uri = model.getUri();
        IPath path = new Path(uri);

        final IWorkspace wks = ResourcesPlugin.getWorkspace();

        final IWorkspaceRoot wksroot = wks.getRoot();

        IFile currentFile = wksroot.getFile(new Path(uri));

        EditorConfiguration configuration = null;

        try {
            // The inner finally marks the monitor done even when loading or generation throws,
            // before the outer catch logs the exception; generate's own finally then calls done
            // again.
            try {
                ConfiguratorObjectManager manager = new ConfiguratorObjectManager();
                manager.load(currentFile.getFullPath());
                if (manager.getRootModelObject() instanceof EditorConfiguration) {
                    configuration = (EditorConfiguration) manager.getRootModelObject();
                    // ---------------------------------------------------
                    // Editor Generation
                    // ---------------------------------------------------
                    {
                        EditorConfiguratorGenerator generator = new EditorConfiguratorGenerator(configuration);
                        generator.generate(pmonitor);
                    }

                }
            } finally {
                pmonitor.done();
            }
        } catch (Exception e) {
            GeneratorPlugin.log(e);
        }

    }

    @Override
    public String getTaskName() {
        return generator.getName();
    }

}
