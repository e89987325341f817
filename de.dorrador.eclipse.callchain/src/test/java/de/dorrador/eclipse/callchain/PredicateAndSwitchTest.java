/*
 * Checks evaluate on predicates and on callables, and doSwitch and getAllCallables on both kinds
 * of switch. The small chains are built with the CallchainTestModels helpers. Results depend on
 * nested predicates, on the chain's property values, or on whether a file exists on disk.
 */
package de.dorrador.eclipse.callchain;

import static de.dorrador.eclipse.callchain.CallchainTestModels.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PredicateAndSwitchTest {

	@TempDir
	Path dir;

	@Test
	void compositeAndBooleanPredicates() {
		NotPredicate not = F.createNotPredicate();
		not.setPredicate(bool(false));
		assertTrue(not.evaluate());

		OrPredicate or = F.createOrPredicate();
		or.getPredicates().addAll(Arrays.asList(bool(false), bool(true)));
		assertTrue(or.evaluate());
		// With an int argument, remove deletes the element at index 1, here bool(true), so only
		// false remains and the or becomes false.
		or.getPredicates().remove(1);
		assertFalse(or.evaluate());

		AndPredicate and = F.createAndPredicate();
		and.getPredicates().addAll(Arrays.asList(bool(true), bool(false)));
		// true and false gives false.
		assertFalse(and.evaluate());
	}

	@Test
	void propertyPredicatesReadTheChainsProperties() {
		Calls calls = F.createCalls();
		Property mode = property(calls, "mode", "fast");
		property(calls, "empty", null);
		PropertyHasValue hasValue = F.createPropertyHasValue();
		hasValue.setProperty(mode);
		hasValue.setValue("fast");
		assertTrue(hasValue.evaluate());
		// The property's value is read at each evaluation, so changing it to "slow" turns the
		// result false.
		mode.setValue("slow");
		assertFalse(hasValue.evaluate());

		Call call = call(calls, "c", null);
		PropertyExist exist = F.createPropertyExist();
		// The predicate is placed under a call of the chain before it is evaluated, so the lookup
		// by name runs inside the chain that holds "mode".
		call.setPredicate(exist);
		exist.setPropertyName("mode");
		assertTrue(exist.evaluate());
		exist.setPropertyName("empty");
		// A property that is present but has a null value counts as absent, just like a name with
		// no property.
		assertFalse(exist.evaluate());
		exist.setPropertyName("missing");
		assertFalse(exist.evaluate());
	}

	@Test
	void resourceExistPredicateLooksAtTheFileSystemOutsideTheWorkspace() throws Exception {
		File file = new File(dir.toFile(), "there.xmi");
		file.createNewFile();
		ResourceExistPredicate exists = F.createResourceExistPredicate();
		Model model = F.createModel();
		exists.setResource(model);
		// A plain absolute path outside the workspace is checked directly against the file system.
		model.setUri(file.getAbsolutePath());
		assertTrue(exists.evaluate());
		model.setUri(new File(dir.toFile(), "missing.xmi").getAbsolutePath());
		assertFalse(exists.evaluate());
	}

	/** Call, Generator and ExternalCallable run when they have no predicate, else as it says. */
	@Test
	void evaluateablesWithoutPredicateAreEnabled() {
		// The explicit type argument gives the list the shared Eavaluateable type, so setPredicate
		// and evaluate can be called on each element.
		for (Eavaluateable element : Arrays.<Eavaluateable> asList(F.createCall(), F.createGeneric_Generator(), F.createExternalCallable())) {
			assertTrue(element.evaluate());
			element.setPredicate(bool(false));
			assertFalse(element.evaluate());
		}
	}

	@Test
	void predicateSwitchChoosesByItsPredicate() {
		Calls calls = F.createCalls();
		Call yes = call(calls, "yes", null);
		Call no = call(calls, "no", null);
		PredicateSwitch predicateSwitch = F.createPredicateSwitch();
		predicateSwitch.setTrueCallable(yes);
		predicateSwitch.setFalseCallable(no);
		predicateSwitch.setPredicate(bool(true));
		assertSame(yes, predicateSwitch.doSwitch());
		predicateSwitch.setPredicate(bool(false));
		assertSame(no, predicateSwitch.doSwitch());
		// The true callable comes first, then the false one; a switch with neither gives an empty
		// list, not nulls.
		assertEquals(Arrays.asList(yes, no), predicateSwitch.getAllCallables());
		assertEquals(Collections.emptyList(), F.createPredicateSwitch().getAllCallables());
	}

	@Test
	void propertyValueSwitchFollowsTheTransitionNamedLikeTheValue() {
		Calls calls = F.createCalls();
		Property mode = property(calls, "mode", "b");
		Call a = call(calls, "a", null);
		Call b = call(calls, "b", null);
		Call other = call(calls, "other", null);
		PropertyValueSwitch valueSwitch = F.createPropertyValueSwitch();
		valueSwitch.setProperty(mode);
		valueSwitch.setDefaultCall(other);
		for (Call target : Arrays.asList(a, b)) {
			Transition transition = F.createTransition();
			// Transitions are named after their target calls, here "a" and "b".
			transition.setName(target.getName());
			transition.setCallable(target);
			valueSwitch.getTransitions().add(transition);
		}
		// The value "b" equals the second transition's name, so its callable b is chosen.
		assertSame(b, valueSwitch.doSwitch());
		mode.setValue("c");
		// No transition is named "c", so the default call is chosen.
		assertSame(other, valueSwitch.doSwitch());
		// The transitions' callables are listed in order, followed by the default call.
		assertEquals(Arrays.asList(a, b, other), valueSwitch.getAllCallables());
	}
}
