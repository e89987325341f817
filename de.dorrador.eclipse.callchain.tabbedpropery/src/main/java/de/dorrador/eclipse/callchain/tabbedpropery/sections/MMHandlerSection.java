/*
 * Edits the Handler attribute of an MM through a combo of MMhandler literal names. The combo
 * entries, the current text and the value written back are all derived from MMhandler.
 */
package de.dorrador.eclipse.callchain.tabbedpropery.sections;

import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.MM;
import de.dorrador.eclipse.callchain.MMhandler;

import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecoretools.tabbedproperties.sections.AbstractEnumerationPropertySection;

/**
 * Concrete section to display and maintain cells of one attribute.
 *
 */
public class MMHandlerSection extends AbstractEnumerationPropertySection {

	@Override
	protected String getLabelText() {
		return "Handler:";
	}

	@Override
	protected EStructuralFeature getFeature() {
		return CallchainPackage.eINSTANCE.getMM_Handler();
	}

	@Override
	protected String[] getEnumerationFeatureValues() {
		// Names are listed in VALUES order, so combo position i holds the name of VALUES element
		// i.
		List<?> values = MMhandler.VALUES;
		String[] vals = new String[values.size()];
		for (int i = 0; i < values.size(); i++) {
			MMhandler enumType = (MMhandler) values.get(i);
			vals[i] = enumType.getName();
		}
		return vals;
	}

	@Override
	protected String getFeatureAsText() {
		// The current value is shown as its literal name, the same form as the combo entries.
		return ((MM) getEObject()).getHandler().getName();
	}

	@Override
	protected Object getFeatureValue(int index) {
		// The selected combo index goes straight to MMhandler.get, so combo order and the values
		// get accepts must line up.
		return MMhandler.get(index);
	}

	@Override
	protected Object getOldFeatureValue() {
		return ((MM) getEObject()).getHandler();
	}

	@Override
	protected boolean isEqual(int index) {
		return false;
	}


}
