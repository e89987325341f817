package de.dorrador.eclipse.callchain.acceleogenerators;

import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.Generic_Generator;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutable;
import de.dorrador.eclipse.callchain.generatorservice.executables.AbstractExecuteable;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.acceleo.engine.service.AbstractAcceleoGenerator;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.BasicMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Monitor;
import org.eclipse.emf.common.util.URI;

/**
 * This {@link GeneratorExecutable} imlements the {@link GeneratorExecutable} for a <code>Generator</code> type ModuleGenerator.
 * 
 */
public class ModuleGenerator extends AbstractExecuteable implements GeneratorExecutable {

   private static final String ACCELEO_TEMPLATE = "acceleo.template";
   private AcceletoGenerator acceletoGenerator;
   private IOException configureError;

   private class AcceleoGeneratorConfig {
      private String moduleName;
      private String[] templateNames;
      private URI inputModel;
      private File outputFolder;
   }

   public class AcceletoGenerator extends AbstractAcceleoGenerator {
      private String moduleName;
      private String[] templateNames;

      public String getModuleName() {
         return moduleName;
      }

      public String[] getTemplateNames() {
         return templateNames;
      }

      public void setModuleName(String moduleName) {
         this.moduleName = moduleName;
      }

      public void setTemplateNames(String[] templateNames) {
         this.templateNames = templateNames;
      }

      @Override
      protected URL findModuleURL(String moduleName) {
         // A malformed module URL is printed and reported as null rather than thrown, so a lookup
         // failure reaches Acceleo as a missing module.
         try {
            return ModuleGenerator.this.findModuleURL(moduleName);
         } catch (MalformedURLException e) {
            e.printStackTrace();
         }
         return null;
      }

   }

   @Override
   protected String validateGG(Generic_Generator generator) {
      try {
         AcceleoGeneratorConfig config = createAcceleoConfig(generator);

         if (config.moduleName == null)
            return "no module found";

         if (config.inputModel == null)
            return "no input model defined";

         if (config.outputFolder == null)
            return "no output Folder defined";

         if (config.templateNames == null)
            return "no template names defined";

      } catch (Exception e) {
         // Any failure while reading the configuration is returned as the validation message; an
         // empty string means the configuration is valid.
         return e.getMessage();
      }
      return "";
   }

   @Override
   public void configure(Object generator) {
      super.configure(generator);
      // Uses this.generator, set by super.configure, so the order of these two calls matters.
      doConfigure(this.generator);
   }

   /**
    * Do the configuration of this instance.
    * 
    * @param generator the generator configuration.
    */
   private void doConfigure(Generic_Generator generator) {
      configureError = null;
      try {
         AcceleoGeneratorConfig acceleoConfig = createAcceleoConfig(generator);
         List<?> arguments = Collections.EMPTY_LIST;

         acceletoGenerator = new AcceletoGenerator();
         acceletoGenerator.setModuleName(acceleoConfig.moduleName);
         acceletoGenerator.setTemplateNames(acceleoConfig.templateNames);
         // The generator is initialised here, once per configure call; execute relies on this
         // having happened first.
         acceletoGenerator.initialize(acceleoConfig.inputModel, acceleoConfig.outputFolder, arguments);

      } catch (IOException e) {
         // An initialisation failure is printed and kept, so execute reports it instead of
         // running on a generator that was not initialised.
         e.printStackTrace();
         configureError = e;
      }

   }

   /**
    * Reading the configuration form the generator model and create a config.
    * 
    * @param generator the generator model definition.
    * 
    * @return the acceleo generator config
    */
   private AcceleoGeneratorConfig createAcceleoConfig(Generic_Generator generator) {
      AcceleoGeneratorConfig config = new AcceleoGeneratorConfig();
      config.moduleName = findModuleName(generator);
      config.templateNames = findTemplateNames(generator.getUses());
      config.inputModel = findModel(generator);
      config.outputFolder = findOutputFolder(generator);
      return config;
   }

   /**
    * Finds the output Folder.
    * 
    * @param generator the generator model definition.
    * @return the output folder
    */
   private File findOutputFolder(Generic_Generator generator) {
      EList<Artifact> produce = generator.getProduce();
      Artifact artifact = getFirstArtifact(produce);
      return artifactToFileWorkspaceOrAbsolute(artifact);
   }

   /**
    * Finds the input model as URI.
    * 
    * @param generator the generator model definition
    * @return the URI of the input model
    */
   private URI findModel(Generic_Generator generator) {
      List<Model> allModels = getAllModels(generator.getUses());
      // The first model in uses is the input model; an empty list makes get(0) throw, which
      // validateGG reports as its message.
      Model model = allModels.get(0);
      URI modelURI = artifactToUri(model);

      // Decoding and re-creating the URI turns escaped characters such as %20 back into plain
      // ones, so the model URI is not escaped twice.
      return URI.createURI(URI.decode(modelURI.toString()));
   }

   /**
    * Finds the main module of the configuration.
    * 
    * @param generator the configuration model element.
    * @return the main module name
    */
   private String findModuleName(Generic_Generator generator) {
      Artifact module = findMainModule(generator.getUses());
      IFile iFile = artifactToIFile(module);
      String name = iFile.getName();
      // The extension length includes the dot, so "main.emtl" gives 5 and the module name "main".
      // If the file has no extension, getFileExtension() returns null and this line throws.
      int extensionLength = iFile.getFileExtension().length() + 1;
      return name.substring(0, name.length() - extensionLength);
   }

   /**
    * Find the template names.
    * 
    * @param uses the uses references form the configuration
    * @return the template names
    */
   private String[] findTemplateNames(EList<Artifact> uses) {
      List<String> templateList = new ArrayList<String>();
      for (Artifact artifact : uses) {
         // Template artifacts are recognised by their URI being exactly "acceleo.template"; their
         // name holds the template name. With no such artifacts the result is an empty array,
         // never null.
         if (ACCELEO_TEMPLATE.equals(artifact.getUri())) {
            templateList.add(artifact.getName());
         }
      }
      String[] list = new String[0];
      return templateList.toArray(list);
   }

   /**
    * Find the main module by suffix.
    * 
    * @param uses the uses references form the configuration
    * @return the module artifact
    */
   private Artifact findMainModule(EList<Artifact> uses) {
      // Only the first artifact in uses whose URI ends with "emtl" is taken as the main module;
      // any others are ignored.
      return findArtifactBySuffixPattern("emtl", uses);
   }

   /**
    * Converts the artifact to absolute file form the workspace.
    * 
    * @param artifact the artifact.
    * @return the workspace or absolute file
    */
   protected File artifactToFileWorkspaceOrAbsolute(Artifact artifact) {
      IContainer artifactToIContainter = artifactToIContainter(artifact);
      // A workspace container that exists is preferred; otherwise the artifact URI is read as a
      // file system path and made absolute.
      if (artifactToIContainter.exists()) {
         return artifactToIContainter.getLocation().toFile();
      } else {
         Path path = new Path(artifact.getUri());
         return path.makeAbsolute().toFile();
      }

   }

   protected URL findModuleURL(String moduleName) throws MalformedURLException {
      // Callers may pass the module name with or without the ".emtl" suffix; both resolve to the
      // same artifact.
      if (!moduleName.endsWith(".emtl"))
         moduleName += ".emtl";

      Artifact artifact = findArtifactBySuffixPattern(moduleName);
      File file = artifactToAbsoluteFile(artifact);
      return file.toURI().toURL();
   }

   /**
    * Find an artifact by suffix.
    * 
    * @param moduleName the suffix of the file
    * @return the artifact or null if not found
    */
   private Artifact findArtifactBySuffixPattern(String moduleName) {
      // Unlike findMainModule, this searches all artifacts reachable from uses, not just the
      // direct uses list, so modules imported by the main module can also be found.
      List<Artifact> allArtifacts = getAllArtifacts(generator.getUses());
      return findArtifactBySuffixPattern(moduleName, allArtifacts);
   }

   /**
    * Find an artifact by suffix in a list of artifacts. If more as one artifact match the suffix the first match is returned.
    * 
    * @param moduleName the suffix of the file
    * @param allArtifacts the artifacts to look in
    * @return the found artifact or null if not found
    */
   private static Artifact findArtifactBySuffixPattern(String moduleName, List<Artifact> allArtifacts) {
      for (Artifact artifact : allArtifacts) {
         // The match is by suffix only, so "a.emtl" also matches "data.emtl"; the first match in
         // list order wins.
         if (artifact.getUri().endsWith(moduleName)) {
            return artifact;
         }
      }
      return null;
   }

   @Override
   public void execute(IProgressMonitor monitor) throws CoreException {
      // The Eclipse progress monitor is wrapped so Acceleo can report progress and see
      // cancellation through its EMF monitor.
      Monitor emfMonitor = BasicMonitor.toMonitor(monitor);
      if (configureError != null)
         throw Activator.createCoreException(configureError);
      try {
         acceletoGenerator.doGenerate(emfMonitor);
      } catch (IOException e) {
         // IO failures during generation are turned into a CoreException for the caller.
         throw Activator.createCoreException(e);
      }
   }

}
