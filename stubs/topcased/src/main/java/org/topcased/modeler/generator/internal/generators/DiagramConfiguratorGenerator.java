/*
 * Stand-in for Topcased, which no registry serves: only the members the Callchain Topcased
 * generators call, written from their callers. The project README lists it.
 */
package org.topcased.modeler.generator.internal.generators;

import org.topcased.generator.AbstractGenerator;
import org.topcased.modeler.diagramconfigurator.DiagramConfiguration;

/**
 * Stands in for the generator of a diagram plug-in: see {@link AbstractGenerator#generate}.
 */
public class DiagramConfiguratorGenerator extends AbstractGenerator {
	public DiagramConfiguratorGenerator(DiagramConfiguration configuration) {
		super(configuration, "Diagram");
	}
}
