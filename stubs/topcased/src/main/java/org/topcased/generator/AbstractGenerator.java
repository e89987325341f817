/*
 * Stand-in for Topcased, which no registry serves: only the members the Callchain Topcased
 * generators call, written from their callers. The project README lists it.
 */
package org.topcased.generator;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * Stands in for the base of Topcased's code generators. generate does not write the tool's plug-in
 * code: it validates the configuration, creates (or opens) the project that the configuration's
 * projectName names and writes there src/&lt;packageName&gt;/&lt;name&gt;&lt;kind&gt;.java, a class
 * whose SETTINGS map holds every attribute of the configuration.
 */
public abstract class AbstractGenerator {
	private static final String PLUGIN_ID = "org.topcased.generator";
	private final EObject configuration;
	private final String kind;

	protected AbstractGenerator(EObject configuration, String kind) {
		this.configuration = configuration;
		this.kind = kind;
	}

	public IProject generate(IProgressMonitor monitor) throws CoreException {
		Diagnostic diagnostic = Diagnostician.INSTANCE.validate(configuration);
		if (diagnostic.getSeverity() == Diagnostic.ERROR)
			throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, diagnostic.getChildren().get(0).getMessage()));
		String packageName = (String) get("packageName");
		String className = get("name") + kind;
		StringBuilder text = new StringBuilder("package " + packageName + ";\n\nimport java.util.Map;\nimport java.util.LinkedHashMap;\n\n/**\n * Written by the Topcased stand-in from "
				+ configuration.eResource().getURI() + ": the settings of the " + configuration.eClass().getName() + ".\n */\npublic class " + className
				+ " {\n\tpublic static final Map<String, String> SETTINGS = new LinkedHashMap<String, String>();\n\tstatic {\n");
		for (EAttribute attribute : configuration.eClass().getEAllAttributes())
			text.append("\t\tSETTINGS.put(\"" + attribute.getName() + "\", \"" + String.valueOf(configuration.eGet(attribute)).replace("\\", "\\\\").replace("\"", "\\\"") + "\");\n");
		text.append("\t}\n}\n");
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject((String) get("projectName"));
		if (!project.exists())
			project.create(monitor);
		if (!project.isOpen())
			project.open(monitor);
		IFile file = project.getFile("src/" + packageName.replace('.', '/') + "/" + className + ".java");
		createFolders(file.getParent(), monitor);
		file.write(text.toString().getBytes(StandardCharsets.UTF_8), true, false, false, monitor);
		log("generated " + file.getFullPath() + " from the " + configuration.eClass().getName() + "; no " + kind + " plug-in code was generated");
		return project;
	}

	/**
	 * Sorts the import lines of every Java file in the project and drops repeated ones and those
	 * whose simple name the rest of the file does not use.
	 */
	public static void organizeImports(IProject project) throws CoreException {
		List<IFile> files = new ArrayList<IFile>();
		project.accept(resource -> {
			if (resource instanceof IFile && "java".equals(resource.getFileExtension()))
				files.add((IFile) resource);
			return true;
		});
		for (IFile file : files) {
			TreeSet<String> imports = new TreeSet<String>();
			StringBuilder body = new StringBuilder();
			int first = -1;
			for (String line : file.readString().split("\n", -1)) {
				if (line.startsWith("import ")) {
					first = first < 0 ? body.length() : first;
					imports.add(line.trim());
				} else
					body.append(line).append('\n');
			}
			if (first < 0)
				continue;
			StringBuilder used = new StringBuilder();
			for (String line : imports) {
				String name = line.substring(line.lastIndexOf('.') + 1, line.length() - 1);
				if (name.equals("*") || line.startsWith("import static ") || Pattern.compile("\\b" + name + "\\b").matcher(body).find())
					used.append(line).append('\n');
			}
			body.insert(first, used).setLength(body.length() - 1);
			file.write(body.toString().getBytes(StandardCharsets.UTF_8), true, false, false, null);
		}
		log("organized the imports of " + files.size() + " Java file(s) in " + project.getName() + " (sorted, repeated and unused ones dropped)");
	}

	private Object get(String feature) {
		return configuration.eGet(configuration.eClass().getEStructuralFeature(feature));
	}

	private static void createFolders(IContainer container, IProgressMonitor monitor) throws CoreException {
		if (container.exists())
			return;
		createFolders(container.getParent(), monitor);
		((IFolder) container).create(true, true, monitor);
	}

	private static void log(String message) {
		// EMF's log reaches the Eclipse log in a running platform and the console outside it.
		EcorePlugin.INSTANCE.log(new Status(IStatus.INFO, PLUGIN_ID, "Topcased stand-in: " + message));
	}
}
