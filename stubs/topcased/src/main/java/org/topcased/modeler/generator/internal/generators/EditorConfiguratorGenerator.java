/*
 * Stand-in for Topcased, which no registry serves: only the members the Callchain Topcased
 * generators call, written from their callers. The project README lists it.
 */
package org.topcased.modeler.generator.internal.generators;

import org.topcased.generator.AbstractGenerator;
import org.topcased.modeler.editorconfigurator.EditorConfiguration;

/**
 * Stands in for the generator of an editor plug-in: see {@link AbstractGenerator#generate}.
 */
public class EditorConfiguratorGenerator extends AbstractGenerator {
	public EditorConfiguratorGenerator(EditorConfiguration configuration) {
		super(configuration, "Editor");
	}
}
