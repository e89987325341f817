/*
 * Tests the PDE template section for new generators. One test runs updateModel twice on an
 * in-memory plug-in model and checks the generator extension it writes. The other applies the
 * section's replacements to the template's Java class, compiles the result with the system
 * compiler and loads the class. Each test starts from section(), which loads the model and sets
 * the plug-in id before the options are initialized from it.
 */
package de.dorrador.eclipse.callchain.generatorservice.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutable;
import de.dorrador.eclipse.callchain.generatorservice.Generatorservice;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.pde.core.plugin.IPluginElement;
import org.eclipse.pde.core.plugin.IPluginExtension;
import org.eclipse.pde.core.plugin.IPluginModelBase;
import org.eclipse.pde.internal.core.plugin.WorkspacePluginModel;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GenericGeneratorTemplateSectionTest {

	/**
	 * The section on a plug-in with the given id and an extension of another point, its options
	 * initialized from that id.
	 */
	private static GenericGeneratorTemplateSection section(IPluginModelBase pluginModel, String pluginId)
			throws CoreException {
		// Starting with an extension of another point makes the generator extension the second
		// one, at index 1.
		String pluginXml = "<plugin><extension point=\"org.eclipse.ui.views\"/></plugin>";
		pluginModel.load(new ByteArrayInputStream(pluginXml.getBytes()), false);
		pluginModel.getPluginBase().setId(pluginId);
		// The instance initializer sets the inherited model field, which updateModel writes into.
		GenericGeneratorTemplateSection section = new GenericGeneratorTemplateSection() {
			{
				model = pluginModel;
			}
		};
		section.initializeFields(pluginModel);
		return section;
	}

	/** A second generator goes into the same extension. */
	@Test
	void updateModelAddsTheGeneratorExtension() throws Exception {
		IPluginModelBase pluginModel = new WorkspacePluginModel(null, false);
		// The assertions show the id "org.Example-Gen" becoming the package "org.examplegen", and
		// the generator id taking the typo "SampleGenrator".
		GenericGeneratorTemplateSection section = section(pluginModel, "org.Example-Gen");
		section.updateModel(new NullProgressMonitor());
		// The second call adds a second element to the same extension: still two extensions, but
		// two children.
		section.updateModel(new NullProgressMonitor());

		IPluginExtension[] extensions = pluginModel.getPluginBase().getExtensions();
		assertEquals(2, extensions.length);
		assertEquals(Generatorservice.ID, extensions[1].getPoint());
		assertEquals(2, extensions[1].getChildCount());
		IPluginElement element = (IPluginElement) extensions[1].getChildren()[0];
		assertEquals("atlflowgenerator", element.getName());
		assertEquals("org.examplegen.SampleGenrator", element.getAttribute("id").getValue());
		assertEquals("sample generator", element.getAttribute("typeName").getValue());
		assertEquals("org.examplegen.SampleGenerator", element.getAttribute("className").getValue());
	}

	/** The template's class, with the section's replacements, compiles against the generator service. */
	@Test
	void templateClassCompilesAgainstTheGeneratorService(@TempDir Path dir) throws Exception {
		GenericGeneratorTemplateSection section = section(new WorkspacePluginModel(null, false), "org.example.gen");
		// Resolved against the working directory, the bundle's own project.
		Path template = Path.of("templates_3.0/generator/java/$generatorClassName$.java");
		// The file name carries the key $generatorClassName$ too, so it is replaced as well.
		Path source = dir.resolve(replace(section, template.getFileName().toString()));
		Files.writeString(source, replace(section, Files.readString(template)));
		// Compiles only against the code sources of GeneratorExecutable and CoreException.
		String classpath = Stream.of(GeneratorExecutable.class, CoreException.class)
				.map(c -> c.getProtectionDomain().getCodeSource().getLocation().getPath())
				.collect(Collectors.joining(File.pathSeparator));

		// An exit code of 0 means the compile succeeded; the null streams make the compiler use
		// the standard streams.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", classpath, "-d",
				dir.toString(), source.toString()));
		// The test's class loader is the parent, so the cast to GeneratorExecutable uses the same
		// class object.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { dir.toUri().toURL() }, getClass().getClassLoader())) {
			GeneratorExecutable generator = (GeneratorExecutable) loader.loadClass("org.example.gen.SampleGenerator")
					.getDeclaredConstructor().newInstance();
			assertEquals("sample generator", generator.getName());
		}
	}

	/** PDE's template substitution: each $key$ becomes the section's replacement string. */
	private static String replace(GenericGeneratorTemplateSection section, String text) {
		// Keys are word characters between dollar signs; quoteReplacement makes any $ or \ in a
		// value count literally.
		Matcher m = Pattern.compile("\\$(\\w+)\\$").matcher(text);
		return m.replaceAll(r -> Matcher.quoteReplacement(section.getReplacementString(text, r.group(1))));
	}
}
