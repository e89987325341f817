/*
 * Validates chains with EMF's Diagnostician. Before each test, validChain builds a chain with no
 * diagnostics. Each check breaks one constraint and expects exactly one child diagnostic whose
 * message quotes that constraint's name, then restores the chain before the next check. Module and
 * library uris point at files really created in the temp folder, because a missing file violates
 * fileExist.
 */
package de.dorrador.eclipse.callchain;

import static de.dorrador.eclipse.callchain.CallchainTestModels.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CallchainValidatorTest {

	@TempDir
	Path dir;

	Calls calls;
	Call call;
	AtlLibary lib;
	AtlRes res;
	ModelAlias alias;

	/** A valid chain: a call with its module, a library and a model alias, all artifacts of the chain. */
	@BeforeEach
	void validChain() throws Exception {
		calls = F.createCalls();
		calls.setName("chain");
		MM mm = artifact(calls, F.createMM(), "mm", "/p/mm.ecore");
		res = artifact(calls, F.createAtlRes(), "module", file("m.atl"));
		lib = artifact(calls, F.createAtlLibary(), "lib", file("lib.asm"));
		Model in = artifact(calls, F.createModel(), "in", "/p/in.xmi");
		in.setMm(mm);
		alias = artifact(calls, F.createModelAlias(), "alias", "/p/alias.xmi");
		alias.setMm(mm);
		alias.setAliasName("IN");
		call = call(calls, "call", res);
		call.getIn().add(in);
		call.getLibarys().add(lib);
	}

	private String file(String name) throws Exception {
		File file = new File(dir.toFile(), name);
		// createNewFile leaves an existing file alone, so file("lib.asm") can be called again to
		// restore the library's uri.
		file.createNewFile();
		return file.getAbsolutePath();
	}

	private List<String> violated() {
		// Each constraint the chain or its contents break shows up as one child of the returned
		// diagnostic; only these children's messages are collected.
		Diagnostic diagnostic = Diagnostician.INSTANCE.validate(calls);
		List<String> messages = new ArrayList<String>();
		for (Diagnostic child : diagnostic.getChildren())
			messages.add(child.getMessage());
		return messages;
	}

	private void assertViolated(String constraint) {
		List<String> messages = violated();
		assertEquals(1, messages.size(), messages.toString());
		// The name is matched inside quotes so that, for example, isNameSet cannot match a message
		// that only names a longer constraint.
		assertTrue(messages.get(0).contains("'" + constraint + "'"), messages.get(0));
	}

	@Test
	void validChainHasNoDiagnostics() {
		assertEquals(new ArrayList<String>(), violated());
	}

	@Test
	void artifactConstraints() throws Exception {
		// A name of only blanks counts as unset.
		lib.setName(" ");
		assertViolated("isNameSet");
		lib.setName("lib");
		// The file exists but has the .atl extension, so only isASMfile is broken.
		lib.setUri(file("lib.atl"));
		assertViolated("isASMfile");
		lib.setUri(new File(dir.toFile(), "gone.asm").getAbsolutePath());
		assertViolated("fileExist");
		lib.setUri(file("lib.asm"));
		alias.setAliasName(null);
		assertViolated("isAliasset");
		alias.setAliasName("IN");
		alias.setMm(null);
		// Removing the metamodel may raise more than one diagnostic, so only its presence is
		// asserted.
		assertTrue(violated().toString().contains("'isMMset'"));
	}

	@Test
	void callConstraints() {
		Call other = call(calls, "other", res);
		// A two-call cycle through next yields two diagnostics, presumably one per call in the
		// cycle.
		call.setNext(other);
		other.setNext(call);
		assertEquals(2, violated().size());
		call.setNext(null);
		calls.getCall().remove(other);
		// This library is not among the chain's artifacts, which breaks usesEnviorementLib.
		AtlLibary foreign = F.createAtlLibary();
		foreign.setName("foreign");
		call.getLibarys().add(foreign);
		assertViolated("usesEnviorementLib");
		call.getLibarys().remove(foreign);
		AtlRes superimposed = F.createAtlRes();
		// The superimposed module is likewise outside the chain's artifacts.
		res.getSuperimpose().add(superimposed);
		assertViolated("usesEviorementSuperimposed");
	}

	@Test
	void genericGeneratorNeedsARegisteredGenerator() {
		Generic_Generator generator = F.createGeneric_Generator();
		generator.setId("not.registered");
		calls.getGenerators().add(generator);
		assertViolated("isConfigValid");
	}
}
