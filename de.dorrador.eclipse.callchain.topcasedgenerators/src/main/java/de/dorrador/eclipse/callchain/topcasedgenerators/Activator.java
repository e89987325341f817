package de.dorrador.eclipse.callchain.topcasedgenerators;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle. Its preference store holds the metamodel
 * uris that the generators accept (see {@link PreferenceInitializer}).
 */
public class Activator extends AbstractUIPlugin {

	// The plug-in ID
	public static final String PLUGIN_ID = "de.dorrador.eclipse.callchain.topcasedgenerators";

	// The shared instance
	private static Activator plugin;

	/**
	 * The shared instance is set only after super.start returns, so getDefault gives null until
	 * the bundle has started.
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop runs, so getDefault gives null while and after the bundle
		// stops.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		// EditorGenerator reads the preference store through this when its class loads, so that
		// class must not load before start.
		return plugin;
	}
}
