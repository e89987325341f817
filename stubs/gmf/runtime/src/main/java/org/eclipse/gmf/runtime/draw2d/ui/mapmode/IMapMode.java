/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.draw2d.ui.mapmode;

/** Converts device pixels to the diagram's logical units and back; the stand-in's units are pixels. */
public interface IMapMode {
	IMapMode IDENTITY = new IMapMode() {
		public int DPtoLP(int deviceUnit) {
			return deviceUnit;
		}

		public int LPtoDP(int logicalUnit) {
			return logicalUnit;
		}
	};

	int DPtoLP(int deviceUnit);

	int LPtoDP(int logicalUnit);
}
