/*
 * Orders navigator entries by category. Each item's category is its view's visual ID, and anything
 * else, such as a group, gets the fixed 4034. ViewerSorter compares categories first, then labels.
 */
package de.dorrador.eclipse.callchain.diagram.navigator;

import de.dorrador.eclipse.callchain.diagram.part.CallchainVisualIDRegistry;

import org.eclipse.jface.viewers.ViewerSorter;

public class CallchainNavigatorSorter extends ViewerSorter {

	private static final int GROUP_CATEGORY = 4034;

	public int category(Object element) {
		if (element instanceof CallchainNavigatorItem) {
			CallchainNavigatorItem item = (CallchainNavigatorItem) element;
			return CallchainVisualIDRegistry.getVisualID(item.getView());
		}
		return GROUP_CATEGORY;
	}

}
