/*
 * Builds the list of tabs for the callchain launch type in the launch configuration dialog.
 */
package de.dorrador.eclipse.callchain.lauching.ui;

import org.eclipse.debug.ui.AbstractLaunchConfigurationTabGroup;
import org.eclipse.debug.ui.CommonTab;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.debug.ui.ILaunchConfigurationTab;

/**
 * The tabs of the callchain launch configuration in Run Configurations.
 * 
 */
public class CallchainLaunchConfigurationTabGroup extends AbstractLaunchConfigurationTabGroup {

	public void createTabs(ILaunchConfigurationDialog dialog, String mode) {
		// The callchain tab comes first, followed by the platform's common tab, whatever the
		// launch mode.
		setTabs(new ILaunchConfigurationTab[] { new CallchainLaunchConfigurationTab(), new CommonTab() });
	}

}
