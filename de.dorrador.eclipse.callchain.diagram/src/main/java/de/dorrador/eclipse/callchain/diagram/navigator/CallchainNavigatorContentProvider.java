package de.dorrador.eclipse.callchain.diagram.navigator;

import de.dorrador.eclipse.callchain.diagram.part.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.navigator.ICommonContentExtensionSite;
import org.eclipse.ui.navigator.ICommonContentProvider;

/**
 * The content of a Callchain diagram file in the navigator: its diagram, whose children are the nodes
 * and a group of the links.
 * 
 * @generated
 */
public class CallchainNavigatorContentProvider implements ICommonContentProvider {

	/**
	 * @generated
	 */
	private final ResourceSet resourceSet = new ResourceSetImpl();

	/**
	 * @generated
	 */
	private Viewer myViewer;

	/**
	 * Unloads the loaded files that changed (saved, replaced, deleted) and refreshes the viewer, so that
	 * they are read anew.
	 * 
	 * @generated
	 */
	private final IResourceChangeListener myResourceListener = new IResourceChangeListener() {
		public void resourceChanged(IResourceChangeEvent event) {
			boolean changed = false;
			for (Resource resource : new ArrayList<Resource>(resourceSet.getResources())) {
				String path = resource.getURI().toPlatformString(true);
				if (path != null && event.getDelta().findMember(new Path(path)) != null) {
					resource.unload();
					resourceSet.getResources().remove(resource);
					changed = true;
				}
			}
			if (changed && myViewer != null) {
				myViewer.getControl().getDisplay().asyncExec(new Runnable() {
					public void run() {
						if (myViewer != null && !myViewer.getControl().isDisposed()) {
							myViewer.refresh();
						}
					}
				});
			}
		}
	};

	/**
	 * @generated
	 */
	public Object[] getChildren(Object parentElement) {
		List<Object> result = new ArrayList<Object>();
		if (parentElement instanceof IFile) {
			IFile file = (IFile) parentElement;
			Resource resource = resourceSet.getResource(URI.createPlatformResourceURI(file.getFullPath().toString(), true), true);
			for (Object content : resource.getContents()) {
				if (content instanceof Diagram) {
					result.add(new CallchainNavigatorItem((View) content, file));
				}
			}
		} else if (parentElement instanceof CallchainNavigatorGroup) {
			return ((CallchainNavigatorGroup) parentElement).getChildren();
		} else if (parentElement instanceof CallchainNavigatorItem && ((CallchainNavigatorItem) parentElement).getView() instanceof Diagram) {
			Diagram diagram = (Diagram) ((CallchainNavigatorItem) parentElement).getView();
			for (Object node : diagram.getChildren()) {
				result.add(new CallchainNavigatorItem((View) node, parentElement));
			}
			CallchainNavigatorGroup links = new CallchainNavigatorGroup(Messages.NavigatorGroupName_Calls_1000_links, "icons/linksNavigatorGroup.gif", //$NON-NLS-1$
					parentElement);
			for (Object edge : diagram.getEdges()) {
				links.addChild(new CallchainNavigatorItem((View) edge, links));
			}
			if (links.getChildren().length > 0) {
				result.add(links);
			}
		}
		return result.toArray();
	}

	/**
	 * @generated
	 */
	public Object getParent(Object element) {
		if (element instanceof CallchainNavigatorItem) {
			return ((CallchainNavigatorItem) element).getParent();
		}
		return element instanceof CallchainNavigatorGroup ? ((CallchainNavigatorGroup) element).getParent() : null;
	}

	/**
	 * @generated
	 */
	public boolean hasChildren(Object element) {
		return element instanceof IFile || getChildren(element).length > 0;
	}

	/**
	 * @generated
	 */
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	/**
	 * @generated
	 */
	public void dispose() {
		ResourcesPlugin.getWorkspace().removeResourceChangeListener(myResourceListener);
		myViewer = null;
		for (Resource resource : resourceSet.getResources()) {
			resource.unload();
		}
	}

	/**
	 * @generated
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		myViewer = viewer;
	}

	/**
	 * @generated
	 */
	public void init(ICommonContentExtensionSite aConfig) {
		ResourcesPlugin.getWorkspace().addResourceChangeListener(myResourceListener, IResourceChangeEvent.POST_CHANGE);
	}

	/**
	 * @generated
	 */
	public void restoreState(IMemento aMemento) {
	}

	/**
	 * @generated
	 */
	public void saveState(IMemento aMemento) {
	}

}
