/*
 * Tests the callchain EMF model in two ways. The first test builds a chain that uses every element
 * kind through the CallchainTestModels helpers and factory F. It saves the chain as XMI into a
 * JUnit temp folder and loads it again in a separate resource set. It then compares the two trees
 * structurally and checks that cross references point at objects of the loaded tree. The second
 * test checks that an artifact's getUri replaces ${name} placeholders with property values only
 * while the chain is in substitution mode.
 */
package de.dorrador.eclipse.callchain;

import static de.dorrador.eclipse.callchain.CallchainTestModels.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CallchainModelTest {

	/**
	 * JUnit injects a new folder for each test and removes it afterwards, so the saved
	 * chain.callchain never outlives the test.
	 */
	@TempDir
	Path dir;

	/** A chain with every kind of element survives saving to a .callchain file and loading it again. */
	@Test
	void chainRoundTripsThroughACallchainFile() throws Exception {
		Calls calls = F.createCalls();
		calls.setName("chain");
		// The same property is referenced later by PropertyHasValue, PropertyValueSwitch and both
		// ends of a PropertyMapper, so the round trip also covers non-containment references to a
		// property.
		Property mode = property(calls, "mode", "fast");
		MM mm = artifact(calls, F.createMM(), "ecore", "uri:http://www.eclipse.org/emf/2002/Ecore");
		mm.setHandler(MMhandler.UML2_LITERAL);
		// The ${mode} placeholder is stored as written, because substitution mode stays off here.
		Model in = artifact(calls, F.createModel(), "in", "/p/${mode}/in.xmi");
		in.setMm(mm);
		in.setIsTemporary(true);
		ModelAlias alias = artifact(calls, F.createModelAlias(), "alias", "/p/alias.xmi");
		alias.setDecoratedmodel(in);
		alias.setAliasName("IN");
		AtlRes res = artifact(calls, F.createAtlRes(), "module", "/p/m.atl");
		AtlLibary lib = artifact(calls, F.createAtlLibary(), "lib", "/p/lib.asm");
		calls.getDefaultLib().add(lib);
		Call first = call(calls, "first", res);
		first.getIn().add(in);
		first.setPredicate(bool(true));
		Call second = call(calls, "second", res);
		Generic_Generator generator = F.createGeneric_Generator();
		generator.setId("gen.id");
		generator.getUses().add(in);
		calls.getGenerators().add(generator);
		StopCall stop = F.createStopCall();
		calls.getStopElements().add(stop);
		PredicateSwitch predicateSwitch = F.createPredicateSwitch();
		PropertyHasValue hasValue = F.createPropertyHasValue();
		hasValue.setProperty(mode);
		hasValue.setValue("fast");
		AndPredicate and = F.createAndPredicate();
		and.getPredicates().add(hasValue);
		NotPredicate not = F.createNotPredicate();
		not.setPredicate(bool(false));
		and.getPredicates().add(not);
		predicateSwitch.setPredicate(and);
		predicateSwitch.setTrueCallable(second);
		predicateSwitch.setFalseCallable(stop);
		calls.getSwitches().add(predicateSwitch);
		// This next link is a cross reference into the switches list; the check after loading
		// verifies it.
		first.setNext(predicateSwitch);
		PropertyValueSwitch valueSwitch = F.createPropertyValueSwitch();
		valueSwitch.setProperty(mode);
		valueSwitch.setDefaultCall(stop);
		Transition transition = F.createTransition();
		transition.setName("fast");
		transition.setCallable(generator);
		valueSwitch.getTransitions().add(transition);
		calls.getSwitches().add(valueSwitch);
		ExternalCallable external = F.createExternalCallable();
		external.setDelegatedCallable(first);
		PropertyMapper mapper = F.createPropertyMapper();
		mapper.setInput(mode);
		mapper.setOutput(mode);
		external.getMappers().add(mapper);
		calls.getExternCallables().add(external);
		calls.setDefaultStartPoint(first);
		Comment comment = F.createComment();
		comment.setDoc("the first call");
		first.getComments().add(comment);

		ResourceSet resourceSet = new ResourceSetImpl();
		// A bare ResourceSetImpl has no factory for the .callchain extension, and createResource
		// would then return null, so the XMI factory is registered on this set.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("callchain", new XMIResourceFactoryImpl());
		URI uri = URI.createFileURI(new File(dir.toFile(), "chain.callchain").getAbsolutePath());
		Resource resource = resourceSet.createResource(uri);
		resource.getContents().add(calls);
		resource.save(null);

		// A second resource set makes getResource read the file instead of returning the resource
		// already in memory; the registry is per set, so the factory is registered again.
		ResourceSet other = new ResourceSetImpl();
		other.getResourceFactoryRegistry().getExtensionToFactoryMap().put("callchain", new XMIResourceFactoryImpl());
		EObject loaded = other.getResource(uri, true).getContents().get(0);
		// EcoreUtil.equals compares both containment trees attribute by attribute and reference by
		// reference, so any feature lost in XMI makes this fail.
		assertTrue(EcoreUtil.equals(calls, loaded));
		Calls loadedCalls = (Calls) loaded;
		// switches.get(0) is predicateSwitch, the first switch added; assertSame proves the loaded
		// next resolves to the loaded switch itself, not to a separate copy.
		assertSame(loadedCalls.getSwitches().get(0), loadedCalls.getCall().get(0).getNext());
		// getEnviorment is expected to give the containing Calls, which after loading is the
		// loaded root.
		assertSame(loadedCalls, loadedCalls.getCall().get(0).getEnviorment());
	}

	/** Artifact uris are read with ${property} substitution only while the chain is in substitution mode. */
	@Test
	void artifactUrisAreSubstitutedInSubstitutionMode() {
		Calls calls = F.createCalls();
		// "dir" refers to "base", which is declared after it, so the expected "/project/models"
		// shows that nested placeholders resolve whatever the property order.
		property(calls, "dir", "${base}/models");
		property(calls, "base", "/project");
		// A property whose value is null is not replaced: "${unset}" stays in the uri literally.
		property(calls, "unset", null);
		Model model = artifact(calls, F.createModel(), "in", "${dir}/in.xmi ${unset}");

		assertEquals("${dir}/in.xmi ${unset}", model.getUri());
		calls.setSubtitutionMode(true);
		assertEquals("/project/models/in.xmi ${unset}", model.getUri());
		calls.setSubtitutionMode(false);
		assertEquals("${dir}/in.xmi ${unset}", model.getUri());
	}
}
