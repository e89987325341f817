package de.dorrador.eclipse.callchain.start;

import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.NotationFactory;

import de.dorrador.eclipse.callchain.diagram.navigator.CallchainNavigatorContentProvider;

/**
 * Test code: the navigator content of the example's diagram file, before and after the file is saved with
 * one node more (as the diagram editor saves it); prints "navigator nodes: <before> -> <after>".
 */
public class NavigatorRun implements Runnable {
	public void run() {
		IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path("/example/chain.callchain_diagram"));
		CallchainNavigatorContentProvider provider = new CallchainNavigatorContentProvider();
		// Initialised with no viewer; only getChildren is used.
		provider.init(null);
		// Counted before the change; the test expects 0.
		int before = nodes(provider, file);
		// Loaded in a resource set of its own, as the editor would save it, so the provider sees
		// the new node only by reading the saved file again.
		Resource resource = new ResourceSetImpl().getResource(URI.createPlatformResourceURI(file.getFullPath().toString(), true), true);
		((Diagram) resource.getContents().get(0)).insertChild(NotationFactory.eINSTANCE.createNode());
		try {
			resource.save(null);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		// The second count uses the same provider, after the save.
		System.out.println("navigator nodes: " + before + " -> " + nodes(provider, file));
		provider.dispose();
	}

	/** The children of the file's diagram: its nodes (it has no links). */
	private static int nodes(CallchainNavigatorContentProvider provider, IFile file) {
		// The file's first child is its diagram; the diagram's children are counted.
		return provider.getChildren(provider.getChildren(file)[0]).length;
	}
}
