/*
 * Runs generation for a model element by type dispatch: ExecuteGenerator passes the selected
 * Generator to doSwitch, and the matching case method builds that generator's executor and runs it
 * at once on the calling thread. No case method keeps state, so one instance can be reused for
 * several elements.
 */
package de.dorrador.eclipse.callchain.ui.emf.actions;

import de.dorrador.eclipse.callchain.Generator;
import de.dorrador.eclipse.callchain.executors.AM3_GeneratorExe;
import de.dorrador.eclipse.callchain.executors.EMF_GeneratorExe;
import de.dorrador.eclipse.callchain.executors.GMF_GeneratorExe;
import de.dorrador.eclipse.callchain.executors.TopcasedGeneratorExe;
import de.dorrador.eclipse.callchain.util.CallchainSwitch;

import unnamed.AM3_Generator;
import unnamed.EMF_Generator;
import unnamed.GMF_Generator;
import unnamed.TopcasedGenerator;

/**
 * Call all activated generators. ATM hardcoded.
 * 
 */
public final class CallchainDoGenerationSwitch extends CallchainSwitch<Object> {
	/**
	 * Constructs a new switch.
	 * 
	 */
	public CallchainDoGenerationSwitch() {
		super();
	}

	/**
	 * Each case method wraps the model object in a new executor, calls execute synchronously and
	 * returns null, because the switch produces no result value.
	 */
	public Object caseAM3_Generator(AM3_Generator object) {
		AM3_GeneratorExe exe=new AM3_GeneratorExe(object);
		exe.execute();
		return null;
	}

	public Object caseEMF_Generator(EMF_Generator object) {
		EMF_GeneratorExe exe=new EMF_GeneratorExe(object);
		exe.execute();
		return null;
	}

	public Object caseGMF_Generator(GMF_Generator object) {
		GMF_GeneratorExe exe=new GMF_GeneratorExe(object);
		exe.execute();
		return null;
	}

	public Object caseTopcasedGenerator(TopcasedGenerator object) {
		TopcasedGeneratorExe exe=new TopcasedGeneratorExe(object);
		exe.execute();
		return null;
	}

	/**
	 * The plain Generator case does nothing and starts no executor.
	 */
	public Object caseGenerator(Generator object) {
		return null;
	}
}
