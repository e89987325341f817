/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.draw2d.ui.figures;

import org.eclipse.draw2d.Figure;
import org.eclipse.swt.graphics.Image;

/** A label figure: its text and icon (kept, never drawn). */
public class WrappingLabel extends Figure {
	private String text = "";
	private Image icon;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
	}

	public void setIcon(Image icon) {
		this.icon = icon;
	}

	/**
	 * Ignored here; GMF's label applies it.
	 */
	public void setAlignment(int alignment) {
	}

	public void setTextJustification(int justification) {
	}
}
