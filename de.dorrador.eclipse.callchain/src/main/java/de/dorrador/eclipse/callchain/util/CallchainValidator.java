/**
 */
package de.dorrador.eclipse.callchain.util;

import de.dorrador.eclipse.callchain.*;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorDescriptor;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutable;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutableValidator;
import de.dorrador.eclipse.callchain.generatorservice.Generatorservice;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model. Every class gets EMF's basic constraints; the classes with
 * a <code>constraints</code> annotation get their named constraints too.
 * <!-- end-user-doc -->
 * @see de.dorrador.eclipse.callchain.CallchainPackage
 * @generated NOT
 */
public class CallchainValidator extends EObjectValidator {
	/**
	 * The cached model package
	 * @generated
	 */
	public static final CallchainValidator INSTANCE = new CallchainValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * @generated
	 */
	public static final String DIAGNOSTIC_SOURCE = "de.dorrador.eclipse.callchain";

	/**
	 * Returns the package of this validator switch.
	 * @generated
	 */
	@Override
	protected EPackage getEPackage() {
	  return CallchainPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the classifiers with constraints.
	 * @generated NOT
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		switch (classifierID) {
			case CallchainPackage.MODEL:
				return validateModel((Model)value, diagnostics, context);
			case CallchainPackage.ATL_RES:
				return validateAtlRes((AtlRes)value, diagnostics, context);
			case CallchainPackage.CALL:
				return validateCall((Call)value, diagnostics, context);
			case CallchainPackage.MM:
				return validateMM((MM)value, diagnostics, context);
			case CallchainPackage.ATL_LIBARY:
				return validateAtlLibary((AtlLibary)value, diagnostics, context);
			case CallchainPackage.MODEL_ALIAS:
				return validateModelAlias((ModelAlias)value, diagnostics, context);
			case CallchainPackage.GENERIC_GENERATOR:
				return validateGeneric_Generator((Generic_Generator)value, diagnostics, context);
			case CallchainPackage.MMHANDLER:
				return true;
			default:
				return validate_EveryDefaultConstraint((EObject)value, diagnostics, context);
		}
	}

	public boolean validateModel(Model model, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(model, diagnostics, context)) return false;
		boolean result = validate_EveryDefaultConstraint(model, diagnostics, context);
		if (result || diagnostics != null) result &= validateModel_isUriValid(model, diagnostics, context);
		if (result || diagnostics != null) result &= validateModel_isNameSet(model, diagnostics, context);
		return result;
	}

	public boolean validateModel_isUriValid(Model model, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return check(isUriValid(model.getUri()), "isUriValid", "the uri '" + model.getUri() + "' is not a valid uri", model, diagnostics, context);
	}

	public boolean validateModel_isNameSet(Model model, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return check(isSet(model.getName()), "isNameSet", "the name is not set", model, diagnostics, context);
	}

	public boolean validateAtlRes(AtlRes atlRes, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(atlRes, diagnostics, context)) return false;
		boolean result = validate_EveryDefaultConstraint(atlRes, diagnostics, context);
		if (result || diagnostics != null) result &= validateAtlRes_isUriValid(atlRes, diagnostics, context);
		if (result || diagnostics != null) result &= validateAtlRes_isNameSet(atlRes, diagnostics, context);
		if (result || diagnostics != null) result &= validateAtlRes_fileExist(atlRes, diagnostics, context);
		return result;
	}

	public boolean validateAtlRes_isUriValid(AtlRes atlRes, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return check(isUriValid(atlRes.getUri()), "isUriValid", "the uri '" + atlRes.getUri() + "' is not a valid uri", atlRes, diagnostics, context);
	}

	public boolean validateAtlRes_isNameSet(AtlRes atlRes, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return check(isSet(atlRes.getName()), "isNameSet", "the name is not set", atlRes, diagnostics, context);
	}

	public boolean validateAtlRes_fileExist(AtlRes atlRes, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return check(CallsUtil.resourceExists(atlRes.getUri()), "fileExist", "the file '" + atlRes.getUri() + "' does not exist", atlRes, diagnostics, context);
	}

	public boolean validateCall(Call call, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(call, diagnostics, context)) return false;
		boolean result = validate_EveryDefaultConstraint(call, diagnostics, context);
		if (result || diagnostics != null) result &= validateCall_noCircularDefinition(call, diagnostics, context);
		if (result || diagnostics != null) result &= validateCall_usesEnviorementLib(call, diagnostics, context);
		if (result || diagnostics != null) result &= validateCall_usesEviorementSuperimposed(call, diagnostics, context);
		return result;
	}

	/**
	 * Following <code>next</code> from the call does not lead back to it.
	 */
	public boolean validateCall_noCircularDefinition(Call call, DiagnosticChain diagnostics, Map<Object, Object> context) {
		Set<Callable> seen = new HashSet<Callable>();
		Callable callable = call.getNext();
		while (callable != null && callable != call && seen.add(callable))
			callable = callable.getNext();
		return check(callable != call, "noCircularDefinition", "the chain of next callables leads back to the call", call, diagnostics, context);
	}

	/**
	 * The libraries of the call are artifacts of its chain.
	 */
	public boolean validateCall_usesEnviorementLib(Call call, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = true;
		for (AtlLibary libary : call.getLibarys())
			result &= check(isOfEnviorment(call, libary), "usesEnviorementLib", "the library '" + libary.getName() + "' is not an artifact of the chain", call, diagnostics, context);
		return result;
	}

	/**
	 * The module of the call and the modules it superimposes are artifacts of its chain.
	 */
	public boolean validateCall_usesEviorementSuperimposed(Call call, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = true;
		if (call.getRes() != null)
			for (AtlRes res : call.getRes().getSuperimpose())
				result &= check(isOfEnviorment(call, res), "usesEviorementSuperimposed", "the superimposed module '" + res.getName() + "' is not an artifact of the chain", call, diagnostics, context);
		return result;
	}

	public boolean validateMM(MM mm, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(mm, diagnostics, context)) return false;
		boolean result = validate_EveryDefaultConstraint(mm, diagnostics, context);
		if (result || diagnostics != null) result &= validateMM_isUriValid(mm, diagnostics, context);
		if (result || diagnostics != null) result &= validateMM_isNameSet(mm, diagnostics, context);
		return result;
	}

	public boolean validateMM_isUriValid(MM mm, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return check(isUriValid(mm.getUri()), "isUriValid", "the uri '" + mm.getUri() + "' is not a valid uri", mm, diagnostics, context);
	}

	public boolean validateMM_isNameSet(MM mm, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return check(isSet(mm.getName()), "isNameSet", "the name is not set", mm, diagnostics, context);
	}

	public boolean validateAtlLibary(AtlLibary atlLibary, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(atlLibary, diagnostics, context)) return false;
		boolean result = validate_EveryDefaultConstraint(atlLibary, diagnostics, context);
		if (result || diagnostics != null) result &= validateAtlLibary_isUriValid(atlLibary, diagnostics, context);
		if (result || diagnostics != null) result &= validateAtlLibary_isNameSet(atlLibary, diagnostics, context);
		if (result || diagnostics != null) result &= validateAtlLibary_isASMfile(atlLibary, diagnostics, context);
		if (result || diagnostics != null) result &= validateAtlLibary_fileExist(atlLibary, diagnostics, context);
		return result;
	}

	public boolean validateAtlLibary_isUriValid(AtlLibary atlLibary, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return check(isUriValid(atlLibary.getUri()), "isUriValid", "the uri '" + atlLibary.getUri() + "' is not a valid uri", atlLibary, diagnostics, context);
	}

	public boolean validateAtlLibary_isNameSet(AtlLibary atlLibary, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return check(isSet(atlLibary.getName()), "isNameSet", "the name is not set", atlLibary, diagnostics, context);
	}

	/**
	 * A library is used in its compiled form, an .asm file.
	 */
	public boolean validateAtlLibary_isASMfile(AtlLibary atlLibary, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return check(atlLibary.getUri() != null && atlLibary.getUri().endsWith(".asm"), "isASMfile", "the library '" + atlLibary.getUri() + "' is no .asm file", atlLibary, diagnostics, context);
	}

	public boolean validateAtlLibary_fileExist(AtlLibary atlLibary, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return check(CallsUtil.resourceExists(atlLibary.getUri()), "fileExist", "the file '" + atlLibary.getUri() + "' does not exist", atlLibary, diagnostics, context);
	}

	public boolean validateModelAlias(ModelAlias modelAlias, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(modelAlias, diagnostics, context)) return false;
		boolean result = validate_EveryDefaultConstraint(modelAlias, diagnostics, context);
		if (result || diagnostics != null) result &= validateModel_isUriValid(modelAlias, diagnostics, context);
		if (result || diagnostics != null) result &= validateModel_isNameSet(modelAlias, diagnostics, context);
		if (result || diagnostics != null) result &= validateModelAlias_isMMset(modelAlias, diagnostics, context);
		if (result || diagnostics != null) result &= validateModelAlias_isUriset(modelAlias, diagnostics, context);
		if (result || diagnostics != null) result &= validateModelAlias_isAliasset(modelAlias, diagnostics, context);
		return result;
	}

	public boolean validateModelAlias_isMMset(ModelAlias modelAlias, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return check(modelAlias.getMm() != null, "isMMset", "the metamodel is not set", modelAlias, diagnostics, context);
	}

	public boolean validateModelAlias_isUriset(ModelAlias modelAlias, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return check(isSet(modelAlias.getUri()), "isUriset", "the uri is not set", modelAlias, diagnostics, context);
	}

	public boolean validateModelAlias_isAliasset(ModelAlias modelAlias, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return check(isSet(modelAlias.getAliasName()), "isAliasset", "the alias name is not set", modelAlias, diagnostics, context);
	}

	public boolean validateGeneric_Generator(Generic_Generator generic_Generator, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(generic_Generator, diagnostics, context)) return false;
		boolean result = validate_EveryDefaultConstraint(generic_Generator, diagnostics, context);
		if (result || diagnostics != null) result &= validateGeneric_Generator_isConfigValid(generic_Generator, diagnostics, context);
		return result;
	}

	/**
	 * A generator is registered with the id, and its executable accepts the configuration.
	 */
	public boolean validateGeneric_Generator_isConfigValid(Generic_Generator generic_Generator, DiagnosticChain diagnostics, Map<Object, Object> context) {
		GeneratorDescriptor descriptor = Generatorservice.getDefault() == null ? null : Generatorservice.getDefault().getGenerator(generic_Generator.getId());
		String message = descriptor == null ? "no generator is registered with id '" + generic_Generator.getId() + "'" : null;
		if (descriptor != null)
			try {
				GeneratorExecutable executable = descriptor.createExecutable();
				if (executable instanceof GeneratorExecutableValidator)
					message = ((GeneratorExecutableValidator) executable).validate(generic_Generator);
			} catch (Exception e) {
				message = e.getMessage();
			}
		return check(message == null || message.length() == 0, "isConfigValid", message, generic_Generator, diagnostics, context);
	}

	private boolean check(boolean valid, String constraint, String message, EObject object, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!valid && diagnostics != null)
			diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, 0,
					"The '" + constraint + "' constraint is violated on '" + getObjectLabel(object, context) + "': " + message,
					new Object[] { object }));
		return valid;
	}

	private static boolean isSet(String value) {
		return value != null && value.trim().length() > 0;
	}

	/**
	 * Artifact uris are workspace paths or, outside the workspace, file system paths.
	 */
	private static boolean isUriValid(String uri) {
		return isSet(uri) && Path.EMPTY.isValidPath(uri);
	}

	private static boolean isOfEnviorment(Call call, Artifact artifact) {
		return call.getEnviorment() != null && call.getEnviorment().getArtifacts().contains(artifact);
	}

} //CallchainValidator
