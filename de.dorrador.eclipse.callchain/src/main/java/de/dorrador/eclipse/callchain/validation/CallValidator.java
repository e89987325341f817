/*
 * Declares how a call element is checked: validate() covers the whole object, and each other
 * method takes one candidate feature value and answers true or false, leaving it to implementers
 * how the results combine.
 */
package de.dorrador.eclipse.callchain.validation;

import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.AtlLibary;
import de.dorrador.eclipse.callchain.AtlRes;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.Model;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link de.dorrador.eclipse.callchain.Call}.
 */
public interface CallValidator {
	boolean validate();

	boolean validateName(String value);
	/**
	 * List-valued features arrive as whole EMF lists, so one check sees every entry together.
	 */
	boolean validateIn(EList<Model> value);
	boolean validateOut(EList<Model> value);
	boolean validateRes(AtlRes value);
	boolean validateLibarys(EList<AtlLibary> value);
	boolean validateAllowInterModelReferences(boolean value);
	boolean validateContinueAfterErrors(boolean value);
	boolean validateArtifact(Artifact value);
	boolean validateEnviorment(Calls value);
	boolean validateShowSummary(boolean value);
	boolean validatePrintExecutionTime(boolean value);
	boolean validateDisableAttributeHelperCache(boolean value);
	boolean validateProfile(boolean value);
}
