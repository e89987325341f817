/*
 * Runs a GMF_Generator model element as an executor step, using the generator's kind to choose
 * between two jobs: building a GMF generator model from a mapping model, or running GMF template
 * code generation on an existing generator model. Both jobs find their input by scanning the
 * generator's artifacts for a Model whose metamodel URI matches one of the GMF namespace
 * constants. They turn that workspace-relative path into a platform resource URI and pass it to a
 * GMF bridge operation. An optional SWT shell, given at construction or through setShell, is
 * handed to the template operation before it runs. Exceptions that generate's helpers catch are
 * logged or printed instead of thrown.
 */
package de.dorrador.eclipse.callchain.executors;

import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.GMF_Generator;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.provider.CallchainEditPlugin;

import java.io.IOException;
import java.text.MessageFormat;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.internal.bridge.transform.Messages;
import org.eclipse.gmf.internal.bridge.transform.TransformToGenModelOperation;
import org.eclipse.gmf.internal.bridge.transform.ValidationHelper;
import org.eclipse.gmf.internal.codegen.popup.actions.ExecuteTemplatesOperation;
import org.eclipse.gmf.mappings.Mapping;
import org.eclipse.swt.widgets.Shell;

public class GMF_GeneratorExe implements ExecutorStep {
    /**
     * Metamodel namespace URIs for two revisions of the gen model and mapping metamodels; the two
     * lookup methods also accept each of them with a "uri:" prefix.
     */
    private final static String GENMODELURI = "http://www.eclipse.org/gmf/2006/GenModel";
    private final static String MAPPINGMODELURI = "http://www.eclipse.org/gmf/2006/mappings";
    private final static String GENMODELURI2008 = "http://www.eclipse.org/gmf/2008/GenModel";
    private final static String MAPPINGMODELURI2008 = "http://www.eclipse.org/gmf/2008/mappings";
    private GMF_Generator generator;
    /**
     * Optional; with the one-argument constructor it stays null, and executeTemplateOperation then
     * never calls setShell.
     */
    private Shell shell;

    /**
     * @param generator
     */
    public GMF_GeneratorExe(GMF_Generator generator) {
        this.generator = generator;
    }

    /**
     * @param generator
     */
    public GMF_GeneratorExe(GMF_Generator generator, Shell shell) {
        this.generator = generator;
        this.shell = shell;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void generate(Object monitor) {
        IProgressMonitor progressMonitor = null;
        if (monitor instanceof IProgressMonitor) {
            progressMonitor = (IProgressMonitor) monitor;
        } else
            progressMonitor = new NullProgressMonitor();

        // Kind value 3 runs template generation from a gen model, and 2 builds the gen model from
        // a mapping model; any other value does nothing. This method never calls done on the
        // monitor itself.
        switch (generator.getKind().getValue()) {
            case 3:
                createGMFDiagram(progressMonitor);
                break;
            case 2:
                createGMFGenModel(progressMonitor);
                break;
            default:
                break;
        }
    }

    private void createGMFGenModel(IProgressMonitor pmonitor) {

        ResourceSetImpl resourceSet = new org.eclipse.emf.ecore.resource.impl.ResourceSetImpl();
        // Adds the Ecore platform URI map so that references to plugins present in the workspace
        // resolve to their workspace copies while the mapping model loads.
        resourceSet.getURIConverter().getURIMap().putAll(EcorePlugin.computePlatformURIMap());

        final IWorkspace wks = ResourcesPlugin.getWorkspace();
        final IWorkspaceRoot wksroot = wks.getRoot();
        IFile currentFile;
        URI mappingURI = null;
        // The mapping model comes from the generator's uses and the gen model target from its
        // produces. If no mapping model matches, an error is logged and nothing is generated.
        String strUri = getMappinModelURI(generator.getUses());
        if (strUri == null) {
            CallchainEditPlugin.log(new Status(IStatus.ERROR, "plugin_id", //$NON-NLS-1$
                    "No mapping model found in the uses of " + generator.getName()));
            return;
        }
        IPath path = new Path(strUri);
        currentFile = wksroot.getFile(new Path(strUri));
        // The artifact path is read as workspace-relative, so "proj/model/x.gmfmap" becomes the
        // platform resource URI for that file under the workspace root.
        mappingURI = URI.createPlatformResourceURI(currentFile.getFullPath().toString());
        
        TransformToGenModelOperation op = new TransformToGenModelOperation(resourceSet);
        
		IFile target = null;
		// The metamodel test used for inputs is applied to the produced artifacts, so the target
		// must be a Model typed by a GMF gen model metamodel.
		strUri = getGenModelURI(generator.getProduce());
        path = new Path(strUri);
        currentFile = wksroot.getFile(new Path(strUri));
        target = currentFile;

        try {
            // The mapping model has to be loaded before the target URI is set and the
            // transformation runs. A CoreException from either call is printed, and execution
            // still goes on to executeTransformation.
            op.loadMappingModel(mappingURI, pmonitor);
            op.setGenURI(URI.createPlatformResourceURI(target.getFullPath().toString(), true));
        } catch (CoreException e) {
            e.printStackTrace();
        }
        
        
        // The returned status, success or error, always goes to the edit plugin's log.
        IStatus status = op.executeTransformation(pmonitor);
        CallchainEditPlugin.log(status);
    }

    /**
     * Loads and validates mapping model from specified location.
     * 
     * @param uri location of .gmfmap file
     * @return mapping model
     * @throws CoreException in particular, if mapping model is not valid
     */
    public Mapping loadMappingModel(ResourceSet rs, URI uri, IProgressMonitor pm) throws CoreException {
        Mapping content = null;
        IStatus status = Status.CANCEL_STATUS;
        Diagnostic diagnostic = Diagnostic.CANCEL_INSTANCE;

        // The resource is accepted only if its first root object is a Mapping, which is then
        // validated. A null uri's IllegalArgumentException, an empty resource (get(0) throws) and
        // any other non-Core exception are all wrapped in a CoreException carrying the
        // load-failure message.
        try {
            if (uri == null) {
                throw new IllegalArgumentException(Messages.TransformToGenModelOperation_e_null_map_uri);
            }
            Resource resource = internalLoad(rs, uri);
            EObject root = (EObject) resource.getContents().get(0);
            if (!(root instanceof Mapping)) {
                String msg =
                    MessageFormat.format(Messages.TransformToGenModelOperation_e_wrong_root_element, root
                            .getClass().getName());
                status = new Status(IStatus.ERROR, "plugin_id", msg);
                throw new CoreException(status);
            } else {
                content = (Mapping) root;
                ValidationHelper.validate(content, true, pm);
            }
        } catch (CoreException e) {
            // Rethrown unchanged, so the wrong-root status is not re-wrapped by the generic
            // handler below.
            throw e;
        } catch (Exception e) {
            IStatus error =
                new Status(IStatus.ERROR, "plugin_id", //$NON-NLS-1$
                        Messages.TransformToGenModelOperation_e_load_mapping_model, e);
            throw new CoreException(error);
        }
        return content;
    }

    /**
     * Loads a resource for the URI in the resource set.
     * 
     * @param resourceSet
     *            the resource set.
     * @param uri
     *            the uri.
     * @return the loaded resource.
     */
    private static Resource internalLoad(ResourceSet resourceSet, URI uri) {
        Diagnostic diagnostic = Diagnostic.OK_INSTANCE;
        Resource resource = resourceSet.createResource(uri);
        assert resource != null;

        Exception rootException = null;
        // Creates the resource and loads it with the set's load options. The resource is returned
        // whether or not loading succeeded, so callers must tolerate a resource with missing or
        // partial contents.
        try {
            resource.load(resourceSet.getLoadOptions());
        } catch (IOException e) {
            // A Resource.IOWrappedException carries the real failure as its cause; any other
            // IOException is kept as it is.
            rootException = e instanceof Resource.IOWrappedException ? (Exception) e.getCause() : e;
        } catch (RuntimeException e) {
            EcorePlugin.INSTANCE.getPluginLogger().log(e);
        }

        EList<Resource.Diagnostic> errors = resource.getErrors();
        EList<Resource.Diagnostic> warnings = resource.getWarnings();

        if (!errors.isEmpty() || !warnings.isEmpty()) {
            Diagnostic resourceDiagnostic = EcoreUtil.computeDiagnostic(resource, true);
            Integer severity =
                new Integer(resourceDiagnostic.getSeverity() == Diagnostic.ERROR ? 0 : 1);
            if (rootException != null) {
                Object[] arguments = { rootException, resource };
            } else {
                Object[] arguments = { resource };
            }
        }

        return resource;
    }

    private void createGMFlite(IProgressMonitor pmonitor) {

    }

    private void createGMFDiagram(IProgressMonitor pmonitor) {
        ExecuteTemplatesOperation op = new ExecuteTemplatesOperation();

        executeTemplateOperation(op);
    }

    private void executeTemplateOperation(ExecuteTemplatesOperation op) {
        if (shell != null)
            op.setShell(shell);

        // Here the gen model is searched in the generator's uses, because it is the input; in
        // createGMFGenModel the gen model is searched in the produced artifacts as the target.
        String strUri = getGenmodelUri();

        IPath path = new Path(strUri);

        final IWorkspace wks = ResourcesPlugin.getWorkspace();
        final IWorkspaceRoot wksroot = wks.getRoot();
        IFile currentFile;
        currentFile = wksroot.getFile(new Path(strUri));

        final URI uri = URI.createPlatformResourceURI(currentFile.getFullPath().toString());

        op.setGenModelURI(uri);

        try {
            op.run();
        } catch (Exception e) {
            // Any exception from the template run goes to the Ecore plugin logger and is not
            // rethrown.
            EcorePlugin.INSTANCE.getPluginLogger().log(e);
        }

    }

    private String getGenmodelUri() {
        EList<Artifact> uses = generator.getUses();
        return getGenModelURI(uses);
    }

    private String getGenModelURI(EList<Artifact> uses) {
        // Returns the URI of the first Model, in list order, whose metamodel URI equals a gen
        // model constant with or without the "uri:" prefix. Non-Model artifacts and models without
        // a metamodel are skipped, and null is returned if none match.
        for (Artifact artifact : uses)
            if (artifact instanceof Model) {
                Model model = (Model) artifact;
                if (model.getMm() != null
                        && (model.getMm().getUri().equals(GENMODELURI)
                                || model.getMm().getUri().equals("uri:" + GENMODELURI)
                                || model.getMm().getUri().equals(GENMODELURI2008) || model.getMm()
                                .getUri().equals("uri:" + GENMODELURI2008)))
                    return model.getUri();
            }
        return null;
    }

    private String getMappinModelURI(EList<Artifact> uses) {
        // Same search as getGenModelURI, against the mapping namespace constants.
        for (Artifact artifact : uses)
            if (artifact instanceof Model) {
                Model model = (Model) artifact;
                if (model.getMm() != null
                        && (model.getMm().getUri().equals(MAPPINGMODELURI)
                                || model.getMm().getUri().equals("uri:" + MAPPINGMODELURI)
                                || model.getMm().getUri().equals(MAPPINGMODELURI2008) || model.getMm()
                                .getUri().equals("uri:" + MAPPINGMODELURI2008)))
                    return model.getUri();
            }
        return null;
    }

    public void generate() {
        // A null monitor makes generate fall back to a NullProgressMonitor.
        generate(null);
    }

    @Override
    public String getTaskName() {
        return generator.getName();
    }

    /**
     * @param shell the shell to set
     */
    public void setShell(Shell shell) {
        this.shell = shell;
    }

}
