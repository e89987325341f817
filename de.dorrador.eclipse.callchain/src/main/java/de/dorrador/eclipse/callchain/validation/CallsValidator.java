/*
 * Declares checks for a calls element whose features are lists of calls, metamodels, models,
 * aliases, generators and artifacts, plus defaults; validate() covers the whole object and each
 * other method answers true or false for one feature value.
 */
package de.dorrador.eclipse.callchain.validation;

import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.AtlLibary;
import de.dorrador.eclipse.callchain.AtlRes;
import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.Callable;
import de.dorrador.eclipse.callchain.Generator;
import de.dorrador.eclipse.callchain.MM;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.ModelAlias;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link de.dorrador.eclipse.callchain.Calls}.
 */
public interface CallsValidator {
	boolean validate();

	boolean validateCall(EList<Call> value);
	boolean validateMm(EList<MM> value);
	boolean validateModel(EList<Model> value);
	boolean validateAtlres(EList<AtlRes> value);
	boolean validateAlias(EList<ModelAlias> value);
	boolean validateGenerators(EList<Generator> value);
	boolean validateArtifacts(EList<Artifact> value);
	boolean validateDefaultLib(EList<AtlLibary> value);
	boolean validateDefaultSuperImposed(EList<AtlRes> value);
	boolean validateStartPoints(EList<Call> value);
	/**
	 * Two overloads share this name, and Java picks one at compile time from the argument's static
	 * type, Callable or Call.
	 */
	boolean validateDefaultStartPoint(Callable value);
	boolean validateDefaultStartPoint(Call value);
	/**
	 * Takes a primitive boolean, so no null can reach this check.
	 */
	boolean validateLogDefault(boolean value);
}
