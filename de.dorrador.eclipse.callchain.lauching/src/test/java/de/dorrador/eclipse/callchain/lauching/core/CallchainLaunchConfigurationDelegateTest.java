/*
 * Checks the static helpers of CallchainLaunchConfigurationDelegate and the errors that launch
 * raises, without a running workbench. Callchain files are saved as XMI into a temporary folder,
 * and configurations are map-backed working copies from MapLaunchConfiguration. The tests show
 * that findCallable matches by name suffix and searches the chain's lists in a fixed order. They
 * also show that loadCallchain accepts both a file path and a workspace path.
 */
package de.dorrador.eclipse.callchain.lauching.core;

import static org.junit.jupiter.api.Assertions.*;

import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.CallchainFactory;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.ExternalCallable;
import de.dorrador.eclipse.callchain.Generic_Generator;
import de.dorrador.eclipse.callchain.PredicateSwitch;

import java.io.File;
import java.nio.file.Path;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CallchainLaunchConfigurationDelegateTest {
	static final CallchainFactory F = CallchainFactory.eINSTANCE;

	@TempDir
	Path dir;

	/** What the model bundle's plugin.xml registers in Eclipse. */
	@BeforeAll
	static void registerCallchainFiles() {
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("callchain", new XMIResourceFactoryImpl());
	}

	@Test
	void findCallableMatchesNameSuffixesInListOrder() {
		Calls calls = F.createCalls();
		Generic_Generator generator = F.createGeneric_Generator();
		generator.setName("mainStep");
		calls.getGenerators().add(generator);
		PredicateSwitch predicateSwitch = F.createPredicateSwitch();
		predicateSwitch.setName("choose");
		calls.getSwitches().add(predicateSwitch);
		ExternalCallable external = F.createExternalCallable();
		external.setName("outside");
		calls.getExternCallables().add(external);
		Call call = F.createCall();
		call.setName("Step");
		calls.getCall().add(call);

		// The Call "Step" is returned, not the generator "mainStep", even though the generator's
		// name is the query without its spaces; as the test's name says, the call list is searched
		// first and a suffix is enough.
		assertSame(call, CallchainLaunchConfigurationDelegate.findCallable(" mainStep ", calls));
		assertSame(predicateSwitch, CallchainLaunchConfigurationDelegate.findCallable("choose", calls));
		// A name at the end of the query matches, here "outside" at the end of "the.outside".
		assertSame(external, CallchainLaunchConfigurationDelegate.findCallable("the.outside", calls));
		assertNull(CallchainLaunchConfigurationDelegate.findCallable("missing", calls));
		// An empty query finds no callable.
		assertNull(CallchainLaunchConfigurationDelegate.findCallable("", calls));
	}

	@Test
	void loadCallchainFromAFileOrAWorkspacePath() throws Exception {
		Calls calls = F.createCalls();
		calls.setName("saved");
		File file = new File(dir.toFile(), "a.callchain");
		Resource resource = new ResourceSetImpl().createResource(URI.createFileURI(file.getAbsolutePath()));
		resource.getContents().add(calls);
		resource.save(null);

		assertEquals("saved", CallchainLaunchConfigurationDelegate.loadCallchain(file.getAbsolutePath()).getName());
		// Maps the project name proj to the temporary folder, so the workspace path
		// /proj/a.callchain resolves to the saved file without a workspace.
		EcorePlugin.getPlatformResourceMap().put("proj", URI.createFileURI(dir.toFile().getAbsolutePath() + "/"));
		assertEquals("saved", CallchainLaunchConfigurationDelegate.loadCallchain("/proj/a.callchain").getName());
		// A file that does not exist gives null rather than an exception.
		assertNull(CallchainLaunchConfigurationDelegate.loadCallchain("/proj/missing.callchain"));
	}

	@Test
	void launchWithAnUnknownCallableNamesIt() throws Exception {
		File file = new File(dir.toFile(), "a.callchain");
		Resource resource = new ResourceSetImpl().createResource(URI.createFileURI(file.getAbsolutePath()));
		// An empty chain, so no callable name can match.
		resource.getContents().add(F.createCalls());
		resource.save(null);
		ILaunchConfigurationWorkingCopy configuration = MapLaunchConfiguration.create();
		configuration.setAttribute(CallchainConfiguration.CALLCHAINURI, file.getAbsolutePath());
		configuration.setAttribute(CallchainConfiguration.CALLABLENAME, "nowhere");
		configuration.setAttribute(CallchainConfiguration.CLEARCONSOLE, false);

		// launch fails before it needs the launch or the monitor, both of which are passed as null
		// here.
		CoreException e = assertThrows(CoreException.class, () -> new CallchainLaunchConfigurationDelegate().launch(configuration, "run", null, null));
		// The message text is matched exactly, spacing included.
		assertEquals("no callable To Start found :nowhere", e.getMessage());
	}

	@Test
	void launchWithAChainThatCannotBeLoadedNamesIt() {
		String missing = new File(dir.toFile(), "missing.callchain").getAbsolutePath();
		ILaunchConfigurationWorkingCopy configuration = MapLaunchConfiguration.create();
		// Only the chain key is set, and it names a file that does not exist.
		configuration.setAttribute(CallchainConfiguration.CALLCHAINURI, missing);

		CoreException e = assertThrows(CoreException.class, () -> new CallchainLaunchConfigurationDelegate().launch(configuration, "run", null, null));
		// The message carries the URI as it was given.
		assertEquals("could not load callchain :" + missing, e.getMessage());
	}
}
