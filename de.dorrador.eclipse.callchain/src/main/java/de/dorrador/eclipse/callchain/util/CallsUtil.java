package de.dorrador.eclipse.callchain.util;

import de.dorrador.eclipse.callchain.Property;

import java.io.File;
import java.util.regex.Pattern;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.EList;

/**
 * This is a util for the calls model.
 */
public class CallsUtil {

	private static final String PROPERTY_SUFFIX = "}";

	private static final String PROPERTY_PREFIX = "${";

	private static final Pattern propertyTester;

	static {
		// matches() needs the whole string, hence the surrounding ".*"; without DOTALL, any string
		// containing a line break never matches.
		propertyTester = Pattern.compile(".*\\$\\{.*\\}.*");
	}

	/**
	 * Do the substitute magic.<br>
	 * The substitution is repeated until the string don't change any more or the properties have no values.
	 * @param uri - the string to substitute properties in.
	 * @param properties - the properties to substitute.
	 * @return the resulting uri.
	 */
	public static String doSubstitude(String uri, EList<Property> properties) {
		String temp = uri;
		while (containsProperty(temp)) {
			String oldTemp = temp;
			temp = substitude(temp, properties);
			// Stop once a pass changes nothing, since a placeholder with no matching property or a
			// null value would otherwise loop forever. Example: "${a}" with a="${b}" and b="x"
			// takes two passes.
			if (oldTemp.equals(temp))
				break;
		}

		return temp;
	}

	/**
	 * Substitute the properties with the property expression with values.
	 * @param temp - the string to substitude in.
	 * @param properties - the properties to use in the substitude.
	 * @return the modified string.
	 */
	private static String substitude(String temp, EList<Property> properties) {
		if(temp==null)
			return null;
		
		for (Property property : properties) {
			if (temp.contains(toPropertyExpression(property))) {
				String value = property.getValue();
				if (toPropertyExpression(property) == null || value == null)
					continue;
				// Replaces every occurrence of this placeholder at once.
				temp = temp.replace(toPropertyExpression(property), value);
			}

		}
		return temp;
	}

	/**
	 * Generates the property expression for the given property.
	 * @param property
	 * @return the property expression. ${property.name}
	 */
	private static String toPropertyExpression(Property property) {
		// A null name yields "${null}".
		return new StringBuilder(PROPERTY_PREFIX).append(property.getName()).append(PROPERTY_SUFFIX).toString();
	}

	/**
	 * Check if the given uri contains the property expression.
	 * @param uri - the uri to check in.
	 * @return true when the uri match to the regex pattern of the property expression.
	 */
	public static boolean containsProperty(String uri) {
		if(uri==null)
			return false;
		return propertyTester.matcher(uri).matches();
	}

	/**
	 * Check if the given uri names an existing resource: a workspace path first, else a path in the
	 * file system.
	 * @param uri - the workspace or file system path.
	 * @return true when the resource exists.
	 */
	public static boolean resourceExists(String uri) {
		if (uri == null)
			return false;
		if (Platform.isRunning() && ResourcesPlugin.getWorkspace().getRoot().findMember(new Path(uri)) != null)
			return true;
		return new File(uri).exists();
	}
}
