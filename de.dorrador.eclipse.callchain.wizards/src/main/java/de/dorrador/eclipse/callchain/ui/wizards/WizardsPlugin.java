package de.dorrador.eclipse.callchain.ui.wizards;

import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the wizards plug-in: its dialog settings, preferences, images and the workbench.
 */
public class WizardsPlugin extends AbstractUIPlugin {
	/**
	 * The plug-in's id.
	 */
	public static final String PLUGIN_ID = "de.dorrador.eclipse.callchain.wizards";

	/**
	 * Set in start and cleared in stop, so getDefault returns null before the plug-in starts and
	 * after it stops.
	 */
	private static WizardsPlugin plugin;

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the shared instance
	 */
	public static WizardsPlugin getDefault() {
		return plugin;
	}

	/**
	 * @return the running workbench, on which the wizards open what they created
	 */
	public IWorkbench getWorkbench() {
		// Comes from PlatformUI, not from this plug-in's state.
		return PlatformUI.getWorkbench();
	}

	/**
	 * @return the plug-in's id
	 */
	public static String getId() {
		return PLUGIN_ID;
	}
}
