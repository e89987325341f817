/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.impl.utils;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Converts attribute values to and from the text the widgets show.
 */
public class EEFConverterUtil {

	/** The text of the value, null for null. */
	public static String convertToString(EDataType dataType, Object value) {
		return EcoreUtil.convertToString(dataType, value);
	}

	/** The value of the text; an empty text is null but for strings. */
	public static Object createFromString(EDataType dataType, String text) {
		if (text == null || (text.length() == 0 && dataType.getInstanceClass() != String.class && dataType != EcorePackage.Literals.ESTRING)) {
			return null;
		}
		return EcoreUtil.createFromString(dataType, text);
	}
}
