/*
 * Drives the Ant task Atlfow on a saved two-call chain and tells from whether execute throws which
 * call it ran. Skipping and a's predicate decide that. One test checks how the skip list is split,
 * and the other checks that a nested property reaches the chain's property values.
 */
package de.dorrador.eclipse.callchain.lauching.ant;

import static org.junit.jupiter.api.Assertions.*;

import de.dorrador.eclipse.callchain.AtlRes;
import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.CallchainFactory;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.Property;
import de.dorrador.eclipse.callchain.PropertyHasValue;

import java.io.File;
import java.nio.file.Path;

import org.apache.tools.ant.BuildException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the task on a chain of two calls "a" and " b" that fail when they are executed (there is
 * no workspace here), so a run that ends without error executed neither.
 */
class AtlfowTest {
	@TempDir
	Path dir;

	String chainFile;

	@BeforeEach
	void chain() throws Exception {
		// Maps the callchain extension to XMI, so the chain can be saved and read outside Eclipse.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("callchain", new XMIResourceFactoryImpl());
		CallchainFactory f = CallchainFactory.eINSTANCE;
		Calls calls = f.createCalls();
		Property mode = f.createProperty();
		mode.setName("mode");
		calls.getProperties().add(mode);
		AtlRes res = f.createAtlRes();
		res.setUri("/p/m.atl");
		calls.getArtifacts().add(res);
		Call a = f.createCall();
		a.setName("a");
		a.setRes(res);
		PropertyHasValue run = f.createPropertyHasValue();
		run.setProperty(mode);
		run.setValue("run");
		// a runs only when the property mode has the value run; nothing sets mode unless a test
		// adds a nested property.
		a.setPredicate(run);
		Call b = f.createCall();
		// The leading space is what lets the tests tell a trimmed skip entry from an untrimmed
		// one.
		b.setName(" b");
		b.setRes(res);
		a.setNext(b);
		calls.getCall().add(a);
		calls.getCall().add(b);
		chainFile = new File(dir.toFile(), "chain.callchain").getAbsolutePath();
		Resource resource = new ResourceSetImpl().createResource(URI.createFileURI(chainFile));
		resource.getContents().add(calls);
		resource.save(null);
	}

	private Atlfow task(String skiplist) {
		Atlfow task = new Atlfow();
		task.setFilename(chainFile);
		task.setCallablename("a");
		task.setClearconsole(false);
		task.setSkiplist(skiplist);
		return task;
	}

	@Test
	void skipListEntriesAreSplitOnCommasWithoutTrimming() {
		// The entry " b" equals the call's name, so b is skipped and the run ends without error.
		task("x, b").execute();
		// Split into x and b, no entry equals " b", so b runs and fails.
		BuildException failure = assertThrows(BuildException.class, () -> task("x,b").execute());
		// Two spaces: the message's own space followed by the name " b".
		assertTrue(failure.getMessage().contains("The call  b failed"), failure.getMessage());
	}

	@Test
	void nestedPropertiesSetTheChainsPropertyValues() {
		// The entry " b" keeps b skipped, so only a can fail.
		Atlfow task = task(", b");
		Atlfow.Property_Dummy property = task.createProperty();
		property.setName("mode");
		property.setValue("run");
		// With mode set to run, a's predicate holds and a is executed.
		BuildException failure = assertThrows(BuildException.class, () -> task.execute());
		assertTrue(failure.getMessage().contains("The call a failed"), failure.getMessage());
	}
}
