/*
 * Stand-in for Topcased, which no registry serves: only the members the Callchain Topcased
 * generators call, written from their callers. The project README lists it.
 */
package org.topcased.properties.generator;

import org.topcased.generator.AbstractGenerator;
import org.topcased.properties.configurator.TabbedView;

/**
 * Stands in for the generator of a properties view plug-in: see {@link AbstractGenerator#generate}.
 */
public class PropertiesViewGenerator extends AbstractGenerator {
	public PropertiesViewGenerator(TabbedView configuration) {
		super(configuration, "PropertiesView");
	}
}
