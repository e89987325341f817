/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.emf.type.core;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

/** A kind of model element (or of reference link) that plugin.xml declares, with its edit helper. */
public interface IElementType extends IAdaptable {
	String getId();

	String getDisplayName();

	/** The metaclass of the elements of this type; null for a type of reference links. */
	EClass getEClass();

	/** The command that the edit helper gives for the request. */
	ICommand getEditCommand(IEditCommandRequest request);
}
