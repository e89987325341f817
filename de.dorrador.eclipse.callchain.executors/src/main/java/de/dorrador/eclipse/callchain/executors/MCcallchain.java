/*
 * Runs one callable or a whole chain of them. run opens the progress task and clears per-run
 * state, follow walks the next links, and execute dispatches on the kind of each callable. runCall
 * feeds in models, out models, libraries and compiled modules to the EMF VM, then writes the
 * outputs or keeps them in memory. temporaryModels is the only state shared across steps: an out
 * model marked temporary by one call is read from memory as an in model by a later call of the
 * same run, so calls must follow each other in chain order.
 */
package de.dorrador.eclipse.callchain.executors;

import de.dorrador.eclipse.callchain.AtlLibary;
import de.dorrador.eclipse.callchain.AtlRes;
import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.Callable;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.Eavaluateable;
import de.dorrador.eclipse.callchain.ExternalCallable;
import de.dorrador.eclipse.callchain.Generator;
import de.dorrador.eclipse.callchain.MM;
import de.dorrador.eclipse.callchain.MMAlias;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.ModelAlias;
import de.dorrador.eclipse.callchain.PropertyMapper;
import de.dorrador.eclipse.callchain.StopCall;
import de.dorrador.eclipse.callchain.Switch;
import de.dorrador.eclipse.callchain.ui.emf.actions.CallchainDoGenerationSwitch;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.m2m.atl.core.ATLCoreException;
import org.eclipse.m2m.atl.core.IExtractor;
import org.eclipse.m2m.atl.core.IInjector;
import org.eclipse.m2m.atl.core.IModel;
import org.eclipse.m2m.atl.core.IReferenceModel;
import org.eclipse.m2m.atl.core.ModelFactory;
import org.eclipse.m2m.atl.core.emf.EMFExtractor;
import org.eclipse.m2m.atl.core.emf.EMFInjector;
import org.eclipse.m2m.atl.core.launch.ILauncher;
import org.eclipse.m2m.atl.core.service.CoreService;
import org.eclipse.m2m.atl.engine.emfvm.launch.EMFVMLauncher;

/**
 * Runs a callchain: from a start callable it follows next, hands on through switches, stops at a
 * StopCall, runs calls through ATL and generators through the generator service. Artifact uris are
 * read with property substitution while the run lasts. A failing call ends the run with an
 * unchecked exception.
 */
public class MCcallchain {
	/**
	 * Marks a metamodel given by the namespace uri of a registered package; toUri passes it
	 * through unchanged.
	 */
	private static final String URI_PREFIX = "uri:";

	/**
	 * The out models marked temporary, kept in memory for the later calls of the run.
	 */
	private final Map<Model, IModel> temporaryModels = new HashMap<Model, IModel>();

	public MCcallchain() {
	}

	/**
	 * Runs the one callable only.
	 */
	public void startSingleTransformation(Callable callable) {
		startSingleTransformation(callable, new NullProgressMonitor());
	}

	public void startSingleTransformation(Callable callable, IProgressMonitor monitor) {
		// With an empty skip list the start always runs, unless it is a StopCall. With chain
		// false, the callable a Switch returns is dropped.
		run(callable, Collections.<String> emptyList(), monitor, false);
	}

	/**
	 * Runs the chain from the callable on; the callables named in skip are not executed, but the
	 * chain goes on after them.
	 */
	public void executeTransformations(Callable callable, List<String> skip) {
		executeTransformations(callable, skip, new NullProgressMonitor());
	}

	public void executeTransformations(Callable callable, List<String> skip, IProgressMonitor monitor) {
		run(callable, skip, monitor, true);
	}

	private void run(Callable start, List<String> skip, IProgressMonitor monitor, boolean chain) {
		// The total is UNKNOWN because the chain's length is not counted beforehand.
		monitor.beginTask(start.getName(), IProgressMonitor.UNKNOWN);
		try {
			follow(start, skip, monitor, chain);
		} finally {
			// Cleared in finally, so in-memory models never carry over into the next run, even
			// after a failure.
			temporaryModels.clear();
			monitor.done();
		}
	}

	/**
	 * Runs the callables of one chain, with substitution switched on for its artifacts.
	 */
	private void follow(Callable start, List<String> skip, IProgressMonitor monitor, boolean chain) {
		Calls calls = EcoreUtil.getRootContainer(start) instanceof Calls ? (Calls) EcoreUtil.getRootContainer(start) : null;
		// Remembers the previous mode so the finally block restores it. A nested follow for an
		// ExternalCallable saves and restores the mode of its own root the same way.
		boolean substitution = calls != null && calls.inSubtitutionMode();
		if (calls != null)
			calls.setSubtitutionMode(true);
		try {
			Callable callable = start;
			// Cancellation is checked before each callable; a StopCall ends the loop without being
			// executed.
			while (callable != null && !(callable instanceof StopCall) && !monitor.isCanceled()) {
				// Defaults to the plain next link so that a skipped callable still advances the
				// chain.
				Callable next = callable.getNext();
				if (!skip.contains(callable.getName())) {
					monitor.subTask(callable.getName());
					// The returned callable replaces next, which lets a Switch pick the branch.
					next = execute(callable, skip, monitor);
					// The workspace is refreshed only after a callable that actually ran, never
					// after a skipped one.
					if (callable.isRefreshWorkspace())
						refreshWorkspace(monitor);
				}
				callable = chain ? next : null;
			}
		} finally {
			if (calls != null)
				calls.setSubtitutionMode(substitution);
		}
	}

	/**
	 * Executes one callable and returns the callable the chain goes on with.
	 */
	private Callable execute(Callable callable, List<String> skip, IProgressMonitor monitor) {
		// A Switch runs nothing itself; its chosen callable is returned directly, instead of its
		// next link.
		if (callable instanceof Switch)
			return ((Switch) callable).doSwitch();
		// An evaluable callable whose condition is false is passed over, but the chain goes on
		// with its next.
		if (callable instanceof Eavaluateable && !((Eavaluateable) callable).evaluate())
			return callable.getNext();
		if (callable instanceof Call) {
			try {
				runCall((Call) callable, monitor);
			} catch (Exception e) {
				// Any exception, checked ones included, becomes unchecked and carries the call's
				// name. It ends the whole run, and the finally blocks in follow and run still
				// restore the mode and clear the models.
				throw new IllegalStateException("The call " + callable.getName() + " failed: " + e.getMessage(), e);
			}
		} else if (callable instanceof Generator) {
			CallchainDoGenerationSwitch generation = new CallchainDoGenerationSwitch();
			generation.setMonitor(monitor);
			generation.doSwitch(callable);
		} else if (callable instanceof ExternalCallable) {
			ExternalCallable external = (ExternalCallable) callable;
			// Each mapper copies its input value to its output before the delegated chain starts.
			for (PropertyMapper mapper : external.getMappers())
				mapper.getOutput().setValue(mapper.getInput().getValue());
			// The delegated chain runs to its own end with the same skip list; afterwards the
			// outer chain continues from this callable's next.
			follow(external.getDelegatedCallable(), skip, monitor, true);
		}
		return callable.getNext();
	}

	/**
	 * Runs the ATL module of the call with its superimposed modules and libraries (those of the
	 * chain included) on its in and out models.
	 */
	private void runCall(Call call, IProgressMonitor monitor) throws ATLCoreException, CoreException, IOException {
		Calls calls = call.getEnviorment();
		ILauncher launcher = new EMFVMLauncher();
		// The same options map goes to both initialize and launch.
		Map<String, Object> options = options(call);
		launcher.initialize(options);
		IInjector injector = new EMFInjector();
		// Per-call cache, so a metamodel shared by several models of one call is injected only
		// once.
		Map<MM, IReferenceModel> metamodels = new HashMap<MM, IReferenceModel>();
		for (Model model : call.getIn()) {
			// Keyed by the source model, so an alias and the model it decorates find the same
			// in-memory model.
			IModel in = temporaryModels.get(source(model));
			if (in == null) {
				in = newModel(model, metamodels, injector);
				injector.inject(in, toUri(source(model).getUri()));
			}
			launcher.addInModel(in, modelName(model), mmName(model.getMm()));
		}
		Map<Model, IModel> outModels = new HashMap<Model, IModel>();
		for (Model model : call.getOut()) {
			// Out models start empty; they are only extracted or kept after the launch.
			IModel out = newModel(model, metamodels, injector);
			outModels.put(model, out);
			launcher.addOutModel(out, modelName(model), mmName(model.getMm()));
		}
		// Insertion-ordered sets drop duplicates and keep first positions. The call's own
		// libraries come before the chain's default ones; the main module comes first, then its
		// superimposed modules, then the chain's defaults.
		Set<AtlLibary> libraries = new LinkedHashSet<AtlLibary>(call.getLibarys());
		Set<AtlRes> modules = new LinkedHashSet<AtlRes>();
		modules.add(call.getRes());
		modules.addAll(call.getRes().getSuperimpose());
		if (calls != null) {
			libraries.addAll(calls.getDefaultLib());
			modules.addAll(calls.getDefaultSuperImposed());
		}
		for (AtlLibary library : libraries)
			launcher.addLibrary(library.getName(), open(library.getUri()));
		List<InputStream> streams = new ArrayList<InputStream>();
		for (AtlRes module : modules)
			streams.add(open(module.getUri().replaceFirst("\\.atl$", ".asm")));
		launcher.launch(ILauncher.RUN_MODE, monitor, options, streams.toArray());

		IExtractor extractor = new EMFExtractor();
		for (Model model : call.getOut()) {
			// A temporary output stays in memory for later calls and is never written; all others
			// are extracted to their uri.
			if (model.isIsTemporary())
				temporaryModels.put(source(model), outModels.get(model));
			else
				extractor.extract(outModels.get(model), toUri(source(model).getUri()));
		}
	}

	private IModel newModel(Model model, Map<MM, IReferenceModel> metamodels, IInjector injector) throws ATLCoreException {
		MM mm = model.getMm();
		// The model factory is chosen by the name of the metamodel's handler.
		ModelFactory factory = CoreService.createModelFactory(mm.getHandler().getName());
		IReferenceModel metamodel = metamodels.get(mm);
		if (metamodel == null) {
			metamodel = factory.newReferenceModel();
			// An alias metamodel with a decorated model is read from the decorated model's uri.
			injector.inject(metamodel, toUri(mm instanceof MMAlias && ((MMAlias) mm).getDecoratedmodel() != null
					? ((MMAlias) mm).getDecoratedmodel().getUri() : mm.getUri()));
			metamodels.put(mm, metamodel);
		}
		return factory.newModel(metamodel);
	}

	private static Map<String, Object> options(Call call) {
		Map<String, Object> options = new HashMap<String, Object>();
		// ATL takes each flag as the string "true" or "false".
		options.put("allowInterModelReferences", String.valueOf(call.isAllowInterModelReferences()));
		options.put("continueAfterError", String.valueOf(call.isContinueAfterErrors()));
		options.put("showSummary", String.valueOf(call.isShowSummary()));
		options.put("printExecutionTime", String.valueOf(call.isPrintExecutionTime()));
		options.put("disableAttributeHelperCache", String.valueOf(call.isDisableAttributeHelperCache()));
		options.put("profile", String.valueOf(call.isProfile()));
		return options;
	}

	/**
	 * A model alias stands for its decorated model under another name.
	 */
	private static Model source(Model model) {
		// An alias without a decorated model stands for itself.
		if (model instanceof ModelAlias && ((ModelAlias) model).getDecoratedmodel() != null)
			return ((ModelAlias) model).getDecoratedmodel();
		return model;
	}

	private static String modelName(Model model) {
		// Returns the alias name even when the alias decorates no model.
		return model instanceof ModelAlias ? ((ModelAlias) model).getAliasName() : model.getName();
	}

	private static String mmName(MM mm) {
		return mm instanceof MMAlias ? ((MMAlias) mm).getAliasName() : mm.getName();
	}

	/**
	 * Artifact uris are workspace paths; a path whose project is not in the workspace is a file
	 * system path. A metamodel may name a registered package as "uri:" and its namespace uri.
	 */
	private static String toUri(String path) {
		if (path.startsWith(URI_PREFIX))
			return path;
		IPath workspacePath = new Path(path);
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		// A path like "proj/m/a.xmi" whose first segment is an existing project becomes
		// "platform:/resource/proj/m/a.xmi". A single-segment path, or one whose project is
		// unknown, becomes a file uri of the absolute path: on a Unix-like system "tmp/a.xmi"
		// becomes "file:/tmp/a.xmi".
		if (workspacePath.segmentCount() > 1 && root.getProject(workspacePath.segment(0)).exists())
			return URI.createPlatformResourceURI(workspacePath.toString(), true).toString();
		return URI.createFileURI(workspacePath.makeAbsolute().toOSString()).toString();
	}

	private static InputStream open(String path) throws CoreException, IOException {
		// Workspace files are read through the workspace; anything else is opened as a plain file
		// system path.
		IResource resource = ResourcesPlugin.getWorkspace().getRoot().findMember(path);
		if (resource instanceof IFile)
			return ((IFile) resource).getContents();
		return new FileInputStream(path);
	}

	private static void refreshWorkspace(IProgressMonitor monitor) {
		try {
			ResourcesPlugin.getWorkspace().getRoot().refreshLocal(IResource.DEPTH_INFINITE, monitor);
		} catch (CoreException e) {
			// Wrapped as unchecked, the same way call failures are, so it also ends the run.
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
}
