/*
 * Stand-in for Topcased, which no registry serves: only the members the Callchain Topcased
 * generators call, written from their callers. The project README lists it.
 */
package org.topcased.modeler.diagramconfigurator;

import org.eclipse.emf.ecore.EObject;

/**
 * Stands in for the root of a diagram configuration model (namespace
 * http://www.topcased.org/diagramconfigurator/1.0); ConfiguratorObjectManager defines its features.
 */
public interface DiagramConfiguration extends EObject {
	boolean isOrganizeImports();
}
