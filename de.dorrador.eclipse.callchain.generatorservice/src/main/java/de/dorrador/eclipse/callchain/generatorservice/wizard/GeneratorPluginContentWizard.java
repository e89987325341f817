/*
 * PDE new-plug-in content wizard that offers one generator template section and declares the
 * bundles the generated plug-in must require.
 */
package de.dorrador.eclipse.callchain.generatorservice.wizard;

import de.dorrador.eclipse.callchain.generatorservice.Generatorservice;

import org.eclipse.pde.core.plugin.IPluginReference;
import org.eclipse.pde.ui.IFieldData;
import org.eclipse.pde.ui.IPluginContentWizard;
import org.eclipse.pde.ui.templates.ITemplateSection;
import org.eclipse.pde.ui.templates.NewPluginTemplateWizard;
import org.eclipse.pde.ui.templates.OptionTemplateSection;
import org.eclipse.pde.ui.templates.PluginReference;

public class GeneratorPluginContentWizard extends NewPluginTemplateWizard implements IPluginContentWizard {

	public IPluginReference[] getDependencies(String schemaVersion) {
		// The generator service reference takes its id from the shared constant, so it follows any
		// change to that id.
		return new IPluginReference[] { 
				new PluginReference("org.eclipse.ui", "3.4.0", 4),
				new PluginReference("org.eclipse.core.runtime", "3.4.0", 4),
				new PluginReference("de.dorrador.eclipse.callchain", "0.0.14", 4),
				new PluginReference(Generatorservice.ID, "0.0.14", 4) };
	}

	public ITemplateSection[] createTemplateSections() {
		OptionTemplateSection sectionBlock = new GenericGeneratorTemplateSection();
		return new ITemplateSection[] { sectionBlock };
	}

	public void init(IFieldData data) {
		super.init(data);
		// The title is set only after the parent has initialized with the field data.
		setWindowTitle("");
	}

}
