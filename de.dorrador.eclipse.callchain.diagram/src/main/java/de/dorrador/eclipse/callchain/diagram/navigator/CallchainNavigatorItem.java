package de.dorrador.eclipse.callchain.diagram.navigator;

import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A view of a diagram file in the navigator.
 * 
 * @generated
 */
public class CallchainNavigatorItem extends PlatformObject {

	/**
	 * @generated
	 */
	private final View myView;

	/**
	 * @generated
	 */
	private final Object myParent;

	/**
	 * @generated
	 */
	public CallchainNavigatorItem(View view, Object parent) {
		myView = view;
		myParent = parent;
	}

	/**
	 * @generated
	 */
	public View getView() {
		return myView;
	}

	/**
	 * @generated
	 */
	public Object getParent() {
		return myParent;
	}

	/**
	 * @generated
	 */
	public Object getAdapter(Class adapter) {
		if (adapter.isInstance(myView)) {
			return myView;
		}
		EObject element = myView.getElement();
		return adapter.isInstance(element) ? element : super.getAdapter(adapter);
	}

}
