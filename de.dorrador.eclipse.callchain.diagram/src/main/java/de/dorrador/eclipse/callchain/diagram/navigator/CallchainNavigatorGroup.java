package de.dorrador.eclipse.callchain.diagram.navigator;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of navigator items (the links of a diagram).
 * 
 * @generated
 */
public class CallchainNavigatorGroup {

	/**
	 * @generated
	 */
	private final String myGroupName;

	/**
	 * @generated
	 */
	private final String myIcon;

	/**
	 * @generated
	 */
	private final Object myParent;

	/**
	 * @generated
	 */
	private final List<Object> myChildren = new ArrayList<Object>();

	/**
	 * @generated
	 */
	CallchainNavigatorGroup(String groupName, String icon, Object parent) {
		myGroupName = groupName;
		myIcon = icon;
		myParent = parent;
	}

	/**
	 * @generated
	 */
	public String getGroupName() {
		return myGroupName;
	}

	/**
	 * @generated
	 */
	public String getIcon() {
		return myIcon;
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
	public Object[] getChildren() {
		return myChildren.toArray();
	}

	/**
	 * @generated
	 */
	public void addChild(Object child) {
		myChildren.add(child);
	}

}
