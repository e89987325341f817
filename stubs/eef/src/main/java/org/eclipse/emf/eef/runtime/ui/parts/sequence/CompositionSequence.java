/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.ui.parts.sequence;

/**
 * The steps of a part's composition, in order.
 */
public class CompositionSequence extends CompositionStep {

	public CompositionSequence() {
		super(null);
	}
}
