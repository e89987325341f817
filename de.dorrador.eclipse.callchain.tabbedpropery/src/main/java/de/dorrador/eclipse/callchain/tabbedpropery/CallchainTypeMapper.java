package de.dorrador.eclipse.callchain.tabbedpropery;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.ui.views.properties.tabbed.ITypeMapper;

/**
 * Maps a selected diagram edit part to the type of its view's model element, so that the sections
 * registered for the model interfaces apply to the diagram's selection.
 */
public class CallchainTypeMapper implements ITypeMapper
{
	@Override
	public Class<?> mapType(Object object)
	{
		// Only edit parts whose model is a View are unwrapped. Any other selection maps to its own
		// class.
		if (object instanceof EditPart && ((EditPart) object).getModel() instanceof View)
		{
			EObject element = ((View) ((EditPart) object).getModel()).getElement();
			if (element != null)
			{
				return element.getClass();
			}
		}
		// This also covers a View with no element, which maps to the edit part's class.
		return object.getClass();
	}
}
