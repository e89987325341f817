package de.dorrador.eclipse.callchain.lauching.core;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

/**
 * Stands in for debug.core's launch configuration working copy, which outside OSGi cannot be
 * made (its launch manager needs the platform's state location): attributes in a map, read with
 * getAttribute and getAttributes, written with setAttribute, where null removes the key.
 */
public class MapLaunchConfiguration {

	public static ILaunchConfigurationWorkingCopy create() {
		final Map<String, Object> attributes = new HashMap<String, Object>();
		return (ILaunchConfigurationWorkingCopy) Proxy.newProxyInstance(MapLaunchConfiguration.class.getClassLoader(), new Class<?>[] { ILaunchConfigurationWorkingCopy.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getAttributes":
				// This is the live map, so later setAttribute calls show up in it.
				return attributes;
			case "getAttribute":
				// The default is returned only for an absent key. A stored value always wins.
				return attributes.containsKey(args[0]) ? attributes.get(args[0]) : args[1];
			case "setAttribute":
				// Null removes the key, so getAttributes never lists keys with null values. The
				// tab round trip compares those maps.
				if (args[1] == null)
					attributes.remove(args[0]);
				else
					attributes.put((String) args[0], args[1]);
				return null;
			default:
				// Any other method throws with its name, so a test that reaches an unsupported
				// call fails visibly.
				throw new UnsupportedOperationException(method.getName());
			}
		});
	}
}
