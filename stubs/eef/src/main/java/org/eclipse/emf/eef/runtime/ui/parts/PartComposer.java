/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.ui.parts;

import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.swt.widgets.Composite;

/**
 * Builds a part's widgets in the order of its composition: each step's widgets are added to the
 * composite its enclosing step returned.
 */
public abstract class PartComposer {

	private final CompositionSequence sequence;

	public PartComposer(CompositionSequence sequence) {
		this.sequence = sequence;
	}

	/** Adds the widgets of the key to the parent; returns the composite of the steps within it. */
	public abstract Composite addToPart(Composite parent, Object key);

	public void compose(Composite view) {
		compose(view, sequence);
	}

	private void compose(Composite parent, CompositionStep step) {
		for (CompositionStep subStep : step.subSteps) {
			if (!(sequence instanceof BindingCompositionSequence) || ((BindingCompositionSequence) sequence).isShown(subStep.key)) {
				compose(addToPart(parent, subStep.key), subStep);
			}
		}
	}
}
