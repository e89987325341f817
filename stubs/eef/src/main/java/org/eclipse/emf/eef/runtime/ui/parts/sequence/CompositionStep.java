/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.ui.parts.sequence;

import java.util.ArrayList;
import java.util.List;

/**
 * A step of a part's composition: a key (of a group or an editor) and the steps within it.
 */
public class CompositionStep {

	public final Object key;

	public final List<CompositionStep> subSteps = new ArrayList<CompositionStep>();

	public CompositionStep(Object key) {
		this.key = key;
	}

	/** Adds a step within this one, after those already added. */
	public CompositionStep addStep(Object key) {
		CompositionStep step = new CompositionStep(key);
		subSteps.add(step);
		return step;
	}
}
