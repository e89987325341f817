/*
 * Maps a view key plus a numeric kind to a newly built properties editing part for one callchain
 * model element type. Keys are the nested classes of CallchainViewsRepository. Each branch of
 * getPropertiesEditionPart tests one key by reference, then picks between an Impl part and a Form
 * part, and both are built around the same editing component. provides answers only for the outer
 * repository class, so a caller that asks it first learns that this provider owns that repository,
 * not which nested keys or kinds resolve. No state is kept between calls, and every successful
 * lookup returns a new part object.
 */
package de.dorrador.eclipse.callchain.providers;

import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.forms.AndPredicatePropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.ArtifactPropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.AtlLibaryPropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.AtlResPropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.BooleanPredicatePropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.CallPropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.CallsPropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.CommentPropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.ExternalCallablePropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.Generic_GeneratorPropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.MMAliasPropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.MMPropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.ModelAliasPropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.ModelPropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.NotPredicatePropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.OrPredicatePropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.PredicateSwitchPropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.PropertyExistPropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.PropertyHasValuePropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.PropertyMapperPropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.PropertyPropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.PropertyValueSwitchPropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.ResourceExistPredicatePropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.StopCallPropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.forms.TransitionPropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.impl.AndPredicatePropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.ArtifactPropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.AtlLibaryPropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.AtlResPropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.BooleanPredicatePropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.CallPropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.CallsPropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.CommentPropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.ExternalCallablePropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.Generic_GeneratorPropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.MMAliasPropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.MMPropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.ModelAliasPropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.ModelPropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.NotPredicatePropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.OrPredicatePropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.PredicateSwitchPropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.PropertyExistPropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.PropertyHasValuePropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.PropertyMapperPropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.PropertyPropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.PropertyValueSwitchPropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.ResourceExistPredicatePropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.StopCallPropertiesEditionPartImpl;
import de.dorrador.eclipse.callchain.parts.impl.TransitionPropertiesEditionPartImpl;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.api.providers.IPropertiesEditionPartProvider;

/**
 * The class declares no fields, so one instance can serve any number of lookups. Two calls with
 * the same key and kind yield two distinct part objects.
 */
public class CallchainPropertiesEditionPartProvider implements IPropertiesEditionPartProvider {

	/**
	 * Answers true only for the CallchainViewsRepository class object itself. A nested key such as
	 * CallchainViewsRepository.Model.class is a different Class and gets false here, even though
	 * getPropertiesEditionPart does resolve it.
	 */
	public boolean provides(Object key) {
		// The test is reference equality on Class objects, so a subclass of the repository, or any
		// other object, falls through to false.
		if (key == CallchainViewsRepository.class) {
			return true;
		}
		// A null key also lands here, since null never equals the class literal.
		return false;
	}

	// kind 0 selects the SWT part, kind 1 the form part
	public IPropertiesEditionPart getPropertiesEditionPart(Object key, int kind,
			IPropertiesEditionComponent component) {
		// -----------------------------------------------------
		// Model
		// -----------------------------------------------------
		if (key == CallchainViewsRepository.Model.class) {
			// Kind 0 builds the Impl variant and kind 1 the Form variant, and both receive the
			// caller's component unchanged. A matching key with any other kind, for example 2 or
			// -1, enters this block and skips both returns. It then passes every later key test,
			// because each tests a different class, and ends at the final return null.
			if (kind == 0)
				return new ModelPropertiesEditionPartImpl(component);
			// No else links these two checks, so the block relies on each matching return leaving
			// the method. Without the return, control would run on into the next key test.
			if (kind == 1)
				return new ModelPropertiesEditionPartForm(component);
		}

		// The branches are independent if-blocks tested in sequence. A key can match at most one
		// of them, because each compares against a different nested class, so their order does not
		// change the result.
		if (key == CallchainViewsRepository.AtlRes.class) {
			if (kind == 0)
				return new AtlResPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new AtlResPropertiesEditionPartForm(component);
		}

		// Each part constructor takes only the component. The key and kind choose the class but
		// are not passed on, so the part itself is not told which kind was requested.
		if (key == CallchainViewsRepository.Call.class) {
			if (kind == 0)
				return new CallPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new CallPropertiesEditionPartForm(component);
		}

		if (key == CallchainViewsRepository.MM.class) {
			if (kind == 0)
				return new MMPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new MMPropertiesEditionPartForm(component);
		}

		if (key == CallchainViewsRepository.Calls.class) {
			if (kind == 0)
				return new CallsPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new CallsPropertiesEditionPartForm(component);
		}

		if (key == CallchainViewsRepository.AtlLibary.class) {
			if (kind == 0)
				return new AtlLibaryPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new AtlLibaryPropertiesEditionPartForm(component);
		}

		if (key == CallchainViewsRepository.ModelAlias.class) {
			if (kind == 0)
				return new ModelAliasPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new ModelAliasPropertiesEditionPartForm(component);
		}

		if (key == CallchainViewsRepository.Artifact.class) {
			if (kind == 0)
				return new ArtifactPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new ArtifactPropertiesEditionPartForm(component);
		}

		if (key == CallchainViewsRepository.MMAlias.class) {
			if (kind == 0)
				return new MMAliasPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new MMAliasPropertiesEditionPartForm(component);
		}

		if (key == CallchainViewsRepository.Comment.class) {
			if (kind == 0)
				return new CommentPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new CommentPropertiesEditionPartForm(component);
		}

		if (key == CallchainViewsRepository.Generic_Generator.class) {
			if (kind == 0)
				return new Generic_GeneratorPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new Generic_GeneratorPropertiesEditionPartForm(component);
		}

		if (key == CallchainViewsRepository.Property.class) {
			if (kind == 0)
				return new PropertyPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new PropertyPropertiesEditionPartForm(component);
		}

		if (key == CallchainViewsRepository.PredicateSwitch.class) {
			if (kind == 0)
				return new PredicateSwitchPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new PredicateSwitchPropertiesEditionPartForm(component);
		}

		if (key == CallchainViewsRepository.Transition.class) {
			if (kind == 0)
				return new TransitionPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new TransitionPropertiesEditionPartForm(component);
		}

		if (key == CallchainViewsRepository.PropertyHasValue.class) {
			if (kind == 0)
				return new PropertyHasValuePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new PropertyHasValuePropertiesEditionPartForm(component);
		}

		if (key == CallchainViewsRepository.PropertyExist.class) {
			if (kind == 0)
				return new PropertyExistPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new PropertyExistPropertiesEditionPartForm(component);
		}

		if (key == CallchainViewsRepository.ResourceExistPredicate.class) {
			if (kind == 0)
				return new ResourceExistPredicatePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new ResourceExistPredicatePropertiesEditionPartForm(component);
		}

		// The predicate keys here and further down follow the same pattern as the element keys
		// above: an identity test on the key, then kind 0 or 1.
		if (key == CallchainViewsRepository.AndPredicate.class) {
			if (kind == 0)
				return new AndPredicatePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new AndPredicatePropertiesEditionPartForm(component);
		}

		if (key == CallchainViewsRepository.OrPredicate.class) {
			if (kind == 0)
				return new OrPredicatePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new OrPredicatePropertiesEditionPartForm(component);
		}

		if (key == CallchainViewsRepository.NotPredicate.class) {
			if (kind == 0)
				return new NotPredicatePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new NotPredicatePropertiesEditionPartForm(component);
		}

		if (key == CallchainViewsRepository.PropertyValueSwitch.class) {
			if (kind == 0)
				return new PropertyValueSwitchPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new PropertyValueSwitchPropertiesEditionPartForm(component);
		}

		if (key == CallchainViewsRepository.ExternalCallable.class) {
			if (kind == 0)
				return new ExternalCallablePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new ExternalCallablePropertiesEditionPartForm(component);
		}

		if (key == CallchainViewsRepository.StopCall.class) {
			if (kind == 0)
				return new StopCallPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new StopCallPropertiesEditionPartForm(component);
		}

		if (key == CallchainViewsRepository.BooleanPredicate.class) {
			if (kind == 0)
				return new BooleanPredicatePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new BooleanPredicatePropertiesEditionPartForm(component);
		}

		// PropertyMapper is the last key tested. A key that matches none of the nested classes,
		// including null or the outer CallchainViewsRepository class that provides accepts, passes
		// this block and reaches return null.
		if (key == CallchainViewsRepository.PropertyMapper.class) {
			if (kind == 0)
				return new PropertyMapperPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new PropertyMapperPropertiesEditionPartForm(component);
		}

		// Null means there is no part for this key and kind pair: an unknown key, a null key, or a
		// known key with a kind other than 0 or 1. No exception signals the miss, so callers must
		// check for null. For example, key ModelAlias.class with kind 1 returns a new
		// ModelAliasPropertiesEditionPartForm, while the same key with kind 3 reaches this line.
		return null;
	}

}
