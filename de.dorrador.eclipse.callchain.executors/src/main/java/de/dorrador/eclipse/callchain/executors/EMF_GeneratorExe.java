/*
 * Adapts an EMF_Generator model element to the ExecutorStep contract. Its task name is the
 * generator's name, and generate turns the monitor argument into a progress monitor, reads the
 * generator's kind and marks the monitor done.
 */
package de.dorrador.eclipse.callchain.executors;

import de.dorrador.eclipse.callchain.EMF_Generator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

public class EMF_GeneratorExe implements ExecutorStep {

    private EMF_Generator generator;

    /**
     * @param generator
     */
    protected EMF_GeneratorExe(EMF_Generator generator) {
        this.generator = generator;
    }

    @Override
    public void generate(Object monitor) {
        IProgressMonitor progressMonitor = null;
        if (monitor instanceof IProgressMonitor) {
            progressMonitor = (IProgressMonitor) monitor;
        } else
            progressMonitor = new NullProgressMonitor();

        try {
            switch (generator.getKind().getValue()) {

            }
        } finally {
            // Runs in finally, so the monitor is marked done even if reading the kind throws, for
            // example when getKind returns null.
            progressMonitor.done();
        }
    }

    @Override
    public String getTaskName() {
        return generator.getName();
    }

}
