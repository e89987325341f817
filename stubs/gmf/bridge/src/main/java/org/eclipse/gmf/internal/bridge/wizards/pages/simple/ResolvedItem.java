/*
 * Stand-in for GMF's tooling bridge (org.eclipse.gmf.bridge.ui), which no registry serves: only the
 * members the Callchain wizards call, written from their callers. The project README lists it.
 */
package org.eclipse.gmf.internal.bridge.wizards.pages.simple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Stands in for an item of the resolved domain structure: a domain element (an EPackage, EClass or
 * EStructuralFeature), how the diagram shows it (its resolution; null when it is left out) and the
 * items of its contents.
 */
public class ResolvedItem {
	/**
	 * How a domain element is shown in the diagram.
	 */
	public enum Resolution {
		NODE, LINK, LABEL
	}

	private final Object domainRef;
	private final Set<Resolution> possibleResolutions;
	private final List<ResolvedItem> children = new ArrayList<ResolvedItem>();
	private Resolution resolution;

	public ResolvedItem(Resolution resolution, Object domainRef, Set<Resolution> possibleResolutions) {
		this.domainRef = domainRef;
		this.possibleResolutions = possibleResolutions.isEmpty() ? EnumSet.noneOf(Resolution.class) : EnumSet.copyOf(possibleResolutions);
		setResolution(resolution);
	}

	public Object getDomainRef() {
		return domainRef;
	}

	public Resolution getResolution() {
		return resolution;
	}

	/**
	 * Sets how the element is shown: one of its possible resolutions, or null to leave it out.
	 */
	public void setResolution(Resolution resolution) {
		if (resolution != null && !possibleResolutions.contains(resolution))
			throw new IllegalArgumentException(resolution + " is not possible for " + domainRef);
		this.resolution = resolution;
	}

	public boolean isPossibleResolution(Resolution resolution) {
		return possibleResolutions.contains(resolution);
	}

	public List<ResolvedItem> getChildren() {
		return Collections.unmodifiableList(children);
	}

	void addChild(ResolvedItem child) {
		children.add(child);
	}
}
