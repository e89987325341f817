/*
 * Reverse-engineers a Java project into a UML model with Topcased's Java2UMLConverter. The project
 * name comes from the URI of the first artifact among the used models, and the output file comes
 * from a produced model matching SUPPORTEDMODELTYPES, which AbstractTopcasedUMLimporter reads from
 * the UML_IMPORTER_URIS preference. Every used model matching those types is handed to the
 * converter as an import. validateGG checks the produced model only against the UML2 2.0.0 and
 * 2.1.0 URIs, while execute looks it up with the preference list.
 */
package de.dorrador.eclipse.callchain.topcasedgenerators;

import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.Generic_Generator;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutable;
import de.dorrador.eclipse.callchain.generatorservice.Generatorservice;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.topcased.java.reverse.Java2UMLConverter;

/**
 * The model importer
 * 
 * 
 */
public class SimpleUmlImporter extends AbstractTopcasedUMLimporter implements GeneratorExecutable {

    /**
     * Delegates unchanged to the inherited configure.
     */
    @Override
    public void configure(Object generator) {
        super.configure(generator);
    }

    /**
     * 
     * 
     * @see de.dorrador.eclipse.callchain.generatorservice.executables.AbstractExecuteable#validateGG(de.dorrador.eclipse.callchain.Generic_Generator)
     */
    @Override
    protected String validateGG(Generic_Generator generator) {
        // The used models must include at least one model of a type listed in the
        // UML_IMPORTER_URIS preference.
        Model model = findModelByMetaModel(generator.getUses(), SUPPORTEDMODELTYPES);
        if (model == null)
            return "No used model conforms to " + UML2_MODEL_2_0_0 + "or " + UML2_MODEL_2_1_0
                    + " Metamodel.";

        // for the producer we need the UML2 meta model
        model = findModelByMetaModel(generator.getProduce(), new String[] { UML2_MODEL_2_0_0,
        UML2_MODEL_2_1_0 });
        // The produced model must match one of the two hard-coded UML2 URIs; UML2_MODEL_3_0_0 and
        // the preference list are not accepted here.
        if (model == null)
            return "No produced model conforms to " + UML2_MODEL_2_0_0 + "or " + UML2_MODEL_2_1_0
                    + " Metamodel.";

        // for the uses we need an artifact defining the java project.
        Artifact javaCode = getFirstArtifact(generator.getUses());
        if (javaCode == null)
            return "No artifact defining the java code.";

        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        IWorkspaceRoot workspaceRoot = workspace.getRoot();

        String javaName = javaCode.getUri();
        // The artifact URI is used as a project name, not as a path.
        IProject project = workspaceRoot.getProject(javaName);
        if(project==null)
            return "Artifact uri not defining a project.";
        
        return "";
    }

    public void execute(IProgressMonitor monitor) throws CoreException {
        // No null checks follow, so if either lookup fails, a later dereference throws a
        // NullPointerException.
        Artifact javaCode = getFirstArtifact(generator.getUses());
        Artifact uml = findModelByMetaModel(generator.getProduce(), SUPPORTEDMODELTYPES);
        // Every used model conforming to a supported type becomes part of the converter's import
        // list.
        List<Model> modelList = findAllModels(generator.getUses(), SUPPORTEDMODELTYPES);

        String umlUri = uml.getUri();

        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        IWorkspaceRoot workspaceRoot = workspace.getRoot();
        // Declares five units of work in total for the progress monitor.
        monitor.beginTask("Reverse Engineering", 5);

        String modelName = uml.getName();

        String javaName = javaCode.getUri();
        IProject project = workspaceRoot.getProject(javaName);
        IJavaProject javaProject = JavaCore.create(project);
        // Turns the produced model's URI into a workspace-relative file handle, which is where the
        // converted model is saved.
        IFile modelFile = workspaceRoot.getFile(new Path(umlUri));

        Java2UMLConverter converter = new Java2UMLConverter();
        String[] importList = convertModelListToUriArray(modelList);
        converter.setImportList(importList);

        // Both failure kinds are logged and then passed on to the caller as a CoreException.
        try {
            // IOException from creating or saving the resource is converted through
            // createCoreException. JavaModelException from convert is already a CoreException, so
            // it is rethrown as-is.
            try {
                Resource emfResource = createNewResource(modelFile);
                converter.setModelName(modelName);
                converter.convert(javaProject, emfResource);
                // An empty options map saves the resource with EMF's default save options.
                Map<?,?> options = new HashMap<Object,Object>();
                emfResource.save(options);
            } catch (IOException e) {
                Generatorservice.logError("Error while importing", e);
                throw createCoreException(e);
            }
        } catch (JavaModelException e) {
            Generatorservice.logError("Error while importing", e);
            throw e;
        }
    }
}
