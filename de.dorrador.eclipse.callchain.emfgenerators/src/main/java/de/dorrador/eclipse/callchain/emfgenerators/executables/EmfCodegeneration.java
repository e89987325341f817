package de.dorrador.eclipse.callchain.emfgenerators.executables;

import de.dorrador.eclipse.callchain.Generic_Generator;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.emfgenerators.Activator;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutable;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.codegen.ecore.CodeGenEcorePlugin;
import org.eclipse.emf.codegen.ecore.generator.Generator;
import org.eclipse.emf.codegen.ecore.genmodel.GenModel;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.BasicMonitor;
import org.eclipse.emf.common.util.Diagnostic;

/**
 * This class is the interface to the GeneratorExecutable interface of the emf code generator.
 *
 */
public class EmfCodegeneration extends AbstractEmfExecutable implements GeneratorExecutable {
	/**
	 * Pairs a generator project type with the display name passed along with it to
	 * Generator.generate.
	 */
	protected static class ProjectType {
		protected Object type;
		protected String name;

		public ProjectType(Object type, String name) {
			this.type = type;
			this.name = name;
		}

		public Object getType() {
			return type;
		}

		public String getName() {
			return name;
		}
	}

	private ProjectType[] projectTypes;
	private Generator codeGenerator = new Generator();

	public EmfCodegeneration() {
		// Array order is the generation order: model, edit, editor, tests. Each entry takes one
		// progress unit, so four entries mean four units.
		projectTypes = new ProjectType[] { new ProjectType("org.eclipse.emf.codegen.ecore.genmodel.generator.ModelProject", CodeGenEcorePlugin.INSTANCE.getString("_UI_ModelProject_name")),
				new ProjectType("org.eclipse.emf.codegen.ecore.genmodel.generator.EditProject", CodeGenEcorePlugin.INSTANCE.getString("_UI_EditProject_name")),
				new ProjectType("org.eclipse.emf.codegen.ecore.genmodel.generator.EditorProject", CodeGenEcorePlugin.INSTANCE.getString("_UI_EditorProject_name")),
				new ProjectType("org.eclipse.emf.codegen.ecore.genmodel.generator.TestsProject", CodeGenEcorePlugin.INSTANCE.getString("_UI_TestsProject_name")), };

	}

	/*
	 * (non-Javadoc)
	 * @see de.dorrador.eclipse.callchain.generatorservice.executables.AbstractExecuteable#configure(java.lang.Object)
	 */
	@Override
	public void configure(Object generator) {
		super.configure(generator);

	}
	
	/*
	 * (non-Javadoc)
	 * @see de.dorrador.eclipse.callchain.generatorservice.GeneratorExecutable#execute(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	public void execute(IProgressMonitor progressMonitor) throws CoreException {
		GenModel genModel = (GenModel) getGenModel();
		try {
			// One unit per project type, matching the SubProgressMonitor of 1 handed to each
			// generate call.
			progressMonitor.beginTask("", projectTypes.length);

			try {
				// The genmodel is flagged as generatable before it becomes the generator's input.
				genModel.setCanGenerate(true);
				codeGenerator.setInput(genModel);
				// Collects the results of all project types, so canContinue sees the merged
				// severity.
				BasicDiagnostic diagnostic = new BasicDiagnostic("", 0, "", null);
				for (int i = 0; i < projectTypes.length; ++i) {
					diagnostic.add(codeGenerator.generate(genModel, projectTypes[i].getType(), projectTypes[i].getName(),
							BasicMonitor.toMonitor(new SubProgressMonitor(progressMonitor, 1))));
					// Only a CANCEL stops the remaining project types; errors and warnings let the
					// loop go on.
					if (!canContinue(diagnostic)) {
						break;
					}
				}
				if (diagnostic.getSeverity() == Diagnostic.ERROR) {
					throw new CoreException(BasicDiagnostic.toIStatus(diagnostic));
				}
			} catch (CoreException e) {
				// The generator's own error status goes to the caller as it is.
				throw e;
			} catch (Exception e) {
				// Any other failure, including a ClassCastException when the loaded object is no
				// GenModel, is reported as a CoreException.
				throw Activator.createCoreException(e);
			}
		} finally {
			// Runs on success and on failure, so the monitor is always closed.
			progressMonitor.done();
		}
	}

	/**
	 * Returns an empty string when some used artifact conforms to the GenModel metamodel,
	 * otherwise a message naming it.
	 */
	protected String validateGG(Generic_Generator generator) {
		Model model = findModelByMetaModel(generator.getUses(), GENNODEL_URI);
		if (model == null) {
			return "No model conforms to : " + GENNODEL_URI + " Metamodel.";
		}

		return "";
	}

	/**
	 * Gets the genmodel object from the used model.
	 * 
	 * @return the genmodel object.
	 */
	private Object getGenModel() {
		// Same lookup as validateGG, so execute relies on the model that validation found.
		Model model = findModelByMetaModel(generator.getUses(), GENNODEL_URI);
		return loadEObject(model);
	}

	/**
	 * Called in the loop of the {@link #execute(IProgressMonitor)} method to check the value returned by
	 * {@link Diagnostic#getSeverity()}.
	 * 
	 * @param diagnostic the diagnostic of the actual generation
	 * @return returns true if the generation should not abort.
	 */
	protected boolean canContinue(Diagnostic diagnostic) {
		// Any severity other than CANCEL, ERROR included, lets generation continue.
		return !(diagnostic.getSeverity() == Diagnostic.CANCEL);
	}

}
