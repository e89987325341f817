package de.dorrador.eclipse.callchain.emfgenerators.executables;

import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.generatorservice.executables.AbstractExecuteable;

import org.eclipse.emf.common.util.EList;

/**
 * Common base class for the EMF executables.
 *
 */
public abstract class AbstractEmfExecutable extends AbstractExecuteable {

	/**
	 * Namespace URI of the GenModel metamodel, used to find genmodel artifacts among the used or
	 * produced artifacts.
	 */
	protected static final String GENNODEL_URI = "http://www.eclipse.org/emf/2002/GenModel";
	
	/**
	 * Finds the used model conforming to the ecore metamodel.
	 * 
	 * @param uses the used artifacts
	 * @return the ecore model or null
	 */
	protected Model getEcoreModel(EList<Artifact> uses) {
		// "#EMF" is the metamodel key for ecore models, the same value as the importer's ECORE
		// constant.
		return findModelByMetaModel(uses, "#EMF");
	}

}
