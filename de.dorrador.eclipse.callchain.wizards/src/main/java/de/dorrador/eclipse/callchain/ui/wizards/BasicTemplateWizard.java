package de.dorrador.eclipse.callchain.ui.wizards;

import de.dorrador.eclipse.callchain.provider.CallchainEditPlugin;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.osgi.framework.Bundle;

/**
 * Base of the wizards that create a chain from a template folder of this plug-in: every file under
 * the folder is copied into the target container, each reference $variable$ in its path and
 * contents replaced by the variable's value.
 */
public abstract class BasicTemplateWizard extends Wizard implements INewWizard {
	/**
	 * The ATL natures that the pages offer, by their index.
	 */
	private static final String[] ATL_NATURES = { "org.atl.eclipse.adt.builder.atlNature",
			"org.eclipse.m2m.atl.adt.builder.atlNature" };

	/**
	 * The variables of the templates: name to value.
	 */
	protected Map<String, String> _variables = new HashMap<String, String>();

	/**
	 * Dialog settings come from the wizards plug-in, so all template wizards share them.
	 */
	public BasicTemplateWizard() {
		setDialogSettings(WizardsPlugin.getDefault().getDialogSettings());
	}

	/**
	 * @return the path of the template folder in this plug-in
	 */
	protected abstract String getBaseTemplatePath();

	/**
	 * @return the container the files are created in
	 */
	protected abstract IContainer getTargetContainer();

	/**
	 * @return the workspace path of the model the chain starts from
	 */
	protected abstract String getModelFile();

	/**
	 * @return the name of the model
	 */
	protected abstract String getModelName();

	/**
	 * @return the name of the project
	 */
	protected abstract String getProjectName();

	public abstract boolean performFinish();

	/**
	 * Puts the variables every template can use: name (the model name), container (the workspace
	 * path of the target container), project and model_file.
	 */
	protected void initVariables(String name, String cname, String pname, String modelFile) {
		_variables.clear();
		_variables.put("name", name);
		_variables.put("container", cname);
		_variables.put("project", pname);
		_variables.put("model_file", modelFile);
	}

	/**
	 * Copies every file of the template folder into the target container, the variables replaced
	 * in the file paths and contents; an existing file is overwritten (its former contents stay in
	 * the local history). The workspace root holds no files: for it nothing is written.
	 * 
	 * @return whether every file of the template was written
	 */
	protected boolean createFilesFromTemplate(IProgressMonitor monitor) throws CoreException, MalformedURLException {
		IContainer container = getTargetContainer();
		if (container.getType() == IResource.ROOT)
			return false;
		// The variables are reset on every call and set before any path or contents are replaced.
		initVariables(getModelName(), container.getFullPath().toString(), getProjectName(), getModelFile());
		Bundle bundle = WizardsPlugin.getDefault().getBundle();
		URL root = bundle.getEntry("/");
		List<String> paths = new ArrayList<String>();
		// For example, "/templates/simple" becomes "templates/simple/", the form bundle entry
		// paths take. Its length is then cut from each entry to give the path inside the
		// container.
		String folder = new Path(getBaseTemplatePath()).makeRelative().addTrailingSeparator().toString();
		collectFiles(bundle, folder, paths);
		monitor.beginTask("Creating the files of " + getBaseTemplatePath(), paths.size());
		// A template folder with no files counts as not written.
		boolean written = !paths.isEmpty();
		for (String path : paths) {
			// For example, the entry "templates/simple/$name$.chain" with name "flow" gives the
			// file "flow.chain" in the container.
			IFile file = container.getFile(new Path(replaceVariables(path.substring(folder.length()))));
			byte[] template;
			try (InputStream contents = new URL(root, path).openStream()) {
				template = contents.readAllBytes();
			} catch (MalformedURLException e) {
				// MalformedURLException extends IOException, so it is caught first to pass it on.
				// A read failure only skips that file and makes the result false.
				throw e;
			} catch (IOException e) {
				CallchainEditPlugin.log(e);
				written = false;
				continue;
			}
			// The template is decoded and re-encoded as UTF-8, whatever charset the target file
			// has.
			InputStream contents = new ByteArrayInputStream(replaceVariables(new String(template, StandardCharsets.UTF_8))
					.getBytes(StandardCharsets.UTF_8));
			// Parent folders are created first, because creating a file under a missing folder
			// fails.
			createFolders(file.getParent());
			if (file.exists())
				file.setContents(contents, IResource.FORCE | IResource.KEEP_HISTORY, monitor);
			else
				file.create(contents, IResource.FORCE, monitor);
			monitor.worked(1);
		}
		monitor.done();
		return written;
	}

	/**
	 * Adds the files under the folder entry of the bundle to paths, depth first.
	 */
	private static void collectFiles(Bundle bundle, String folder, List<String> paths) {
		Enumeration<String> entries = bundle.getEntryPaths(folder);
		// getEntryPaths returns null for a folder with no entries, which ends that branch of the
		// walk.
		while (entries != null && entries.hasMoreElements()) {
			String entry = entries.nextElement();
			// Folder entries end with "/" and are descended into, so only files are collected.
			if (entry.endsWith("/"))
				collectFiles(bundle, entry, paths);
			else
				paths.add(entry);
		}
	}

	private String replaceVariables(String text) {
		for (Map.Entry<String, String> variable : _variables.entrySet())
			text = text.replace("$" + variable.getKey() + "$", variable.getValue() == null ? "" : variable.getValue());
		return text;
	}

	private static void createFolders(IContainer container) throws CoreException {
		if (container instanceof IFolder && !container.exists()) {
			// Parents are created first, up to an existing folder or the project. A project is not
			// an IFolder, so it is never created here.
			createFolders(container.getParent());
			((IFolder) container).create(true, true, null);
		}
	}

	/**
	 * Adds the ATL nature of the given index (see the pages' nature types) to the project, by
	 * default the target container's.
	 */
	protected void addATLnature(IProject project, int nature) {
		// A null project defaults to the target container's project. For the workspace root that
		// is null, and the method then returns.
		if (project == null)
			project = getTargetContainer().getProject();
		// An index outside the nature table, such as -1 from the page's combo, changes nothing.
		if (project == null || nature < 0 || nature >= ATL_NATURES.length)
			return;
		try {
			IProjectDescription description = project.getDescription();
			List<String> natures = new ArrayList<String>(Arrays.asList(description.getNatureIds()));
			// A nature that is already present is not added a second time.
			if (natures.contains(ATL_NATURES[nature]))
				return;
			natures.add(ATL_NATURES[nature]);
			description.setNatureIds(natures.toArray(new String[natures.size()]));
			// Setting the description configures the added nature. Failures are logged, not
			// thrown.
			project.setDescription(description, null);
		} catch (CoreException e) {
			CallchainEditPlugin.log(e);
		}
	}
}
