/*
 * PDE option template section that collects a package name, generator id, class name and type name
 * on one wizard page and writes them as an atlflowgenerator element into the new plug-in's
 * manifest. The package name and id are derived from the plug-in id through
 * getFormattedPackageName, both when the page shows and when the model is known. updateModel then
 * builds the element under an extension of the generator service's extension point, and no
 * template files are listed as new.
 */
package de.dorrador.eclipse.callchain.generatorservice.wizard;

import de.dorrador.eclipse.callchain.generatorservice.Generatorservice;

import java.io.File;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.pde.core.plugin.IPluginBase;
import org.eclipse.pde.core.plugin.IPluginElement;
import org.eclipse.pde.core.plugin.IPluginExtension;
import org.eclipse.pde.core.plugin.IPluginModelBase;
import org.eclipse.pde.core.plugin.IPluginModelFactory;
import org.eclipse.pde.ui.IFieldData;
import org.eclipse.pde.ui.templates.OptionTemplateSection;
import org.osgi.framework.Bundle;

public class GenericGeneratorTemplateSection extends OptionTemplateSection {

	private final static String KEY_GENERATOR_ID = "id";
	private static final String KEY_GEDNERATOR_CLASS_NAME = "generatorClassName";
	private static final String KEY_GENERATOR_TYPE_NAME = "generatorType";

	public GenericGeneratorTemplateSection() {
		// The page count is set before createOptions so that page 0 exists when options are
		// registered for it.
		setPageCount(1);
		createOptions();
	}

	private void createOptions() {
		// These option keys are read back in initializeFields and updateModel. packageName and id have
		// no default until initializeFields sets them from the plugin id (initializeOption fills only
		// an option without a value).
		addOption("packageName", "package name", (String) null, 0);
		addOption(KEY_GENERATOR_ID, "id", (String) null, 0);
		addOption(KEY_GEDNERATOR_CLASS_NAME, "generator class name", "SampleGenerator", 0);
		addOption(KEY_GENERATOR_TYPE_NAME, "Generator type name", "sample generator", 0);

	}

	public String getSectionId() {
		return "generator";
	}

	/**
	 * Both overloads append ".SampleGenrator" to the formatted package for the id; plug-in id
	 * "Org.Demo" gives package "org.demo" and id "org.demo.SampleGenrator".
	 */
	public void initializeFields(IPluginModelBase model) {
		String pluginId = model.getPluginBase().getId();
		initializeOption("packageName", getFormattedPackageName(pluginId));
		initializeOption(KEY_GENERATOR_ID, getFormattedPackageName(pluginId)+".SampleGenrator");
	}

	protected void initializeFields(IFieldData data) {
		String id = data.getId();
		initializeOption("packageName", getFormattedPackageName(id));
		initializeOption(KEY_GENERATOR_ID, getFormattedPackageName(id)+".SampleGenrator");		
	}

	/**
	 * The page calls initializeFields(IFieldData) when it shows, for the plug-in id the wizard holds then.
	 */
	public boolean isDependentOnParentWizard() {
		return true;
	}

	public void addPages(Wizard wizard) {
		WizardPage page = createPage(0, "");
		page.setTitle("add a generator");
		page.setDescription("creates a generator");
		wizard.addPage(page);
		// Marks the section's pages as added once its single page is in the wizard.
		markPagesAdded();
	}

	protected boolean isOkToCreateFile(File source) {
		return true;
	}

	protected void updateModel(IProgressMonitor monitor) throws CoreException {
		IPluginBase plugin = model.getPluginBase();
		IPluginModelFactory factory = model.getPluginFactory();

		// Passing true reuses an existing extension for the point when the model already has one.
		IPluginExtension extension = createExtension(Generatorservice.ID, true);
		IPluginElement element = factory.createElement(extension);
		element.setName("atlflowgenerator");

		element.setAttribute("id", getStringOption(KEY_GENERATOR_ID));
		element.setAttribute("typeName", getStringOption(KEY_GENERATOR_TYPE_NAME));
		// The class name joins the package and class options, so "org.demo" and "SampleGenerator"
		// give "org.demo.SampleGenerator".
		element.setAttribute("className", getStringOption("packageName")+"."+getStringOption(KEY_GEDNERATOR_CLASS_NAME)); 
		
		extension.add(element);
		// A reused extension is already in the model and is not added a second time.
		if (!extension.isInTheModel())
			plugin.add(extension);
	}

	public String getUsedExtensionPoint() {
		return Generatorservice.ID;
	}

	protected URL getInstallURL() {
		// Resolves through the shared instance, so the service plug-in must be started.
		return Generatorservice.getDefault().getInstallURL();
	}

	protected String getTemplateDirectory() {
		return "templates_3.0";
	}

	public String[] getNewFiles() {
		return new String[]{};
	}

	/*
	 * Returns the bundle-based resource bundle.
	 */
	protected ResourceBundle getPluginResourceBundle() {
		Bundle bundle = Platform.getBundle(Generatorservice.PLUGIN_ID);
		return Platform.getResourceBundle(bundle);
	}

	/**
	 * Keeps characters valid in a Java identifier, plus dots once something is kept; leading
	 * characters that cannot start an identifier are skipped, and the result is lowercased. For
	 * example "1my-plugin.x" gives "myplugin.x", since '1' is skipped and '-' dropped; an empty id
	 * gives "".
	 */
	protected String getFormattedPackageName(String id) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < id.length(); i++) {
			char c = id.charAt(i);
			if (buffer.length() == 0) {
				if (Character.isJavaIdentifierStart(c))
					buffer.append(Character.toLowerCase(c));
			} else {
				if (Character.isJavaIdentifierPart(c) || c == '.')
					buffer.append(c);
			}
		}
		return buffer.toString().toLowerCase(Locale.ENGLISH);
	}
}
