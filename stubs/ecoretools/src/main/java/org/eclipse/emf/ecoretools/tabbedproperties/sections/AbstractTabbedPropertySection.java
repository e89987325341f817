/*
 * Stand-in for EMF EcoreTools' tabbed properties (org.eclipse.emf.ecoretools.tabbedproperties), which no
 * registry serves: only the members the Callchain property sections call, written from their callers.
 * The project README lists it.
 */
package org.eclipse.emf.ecoretools.tabbedproperties.sections;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertyConstants;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * A section of the tabbed Properties view that edits one feature (getFeature) of the selected model
 * element. The element is the selected EObject, or the element of the notation View of a selected
 * diagram edit part. The section refreshes when the element changes; subclasses write their changes
 * as commands on the editing domain's command stack.
 */
public abstract class AbstractTabbedPropertySection extends AbstractPropertySection {

	private EObject eObject;

	private Composite composite;

	private final Adapter modelListener = new AdapterImpl() {
		@Override
		public void notifyChanged(Notification msg) {
			if (!msg.isTouch() && composite != null && !composite.isDisposed()) {
				refresh();
			}
		}
	};

	@Override
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);
		composite = getWidgetFactory().createFlatFormComposite(parent);
		createWidgets(composite);
		setSectionData(composite);
	}

	/**
	 * Creates the section's widgets in the given composite, which has a FormLayout.
	 */
	protected abstract void createWidgets(Composite composite);

	/**
	 * Lays out the widgets that createWidgets made; the subclasses attach theirs.
	 */
	protected void setSectionData(Composite composite) {
		// nothing of its own to lay out
	}

	protected abstract String getLabelText();

	protected abstract EStructuralFeature getFeature();

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		super.setInput(part, selection);
		if (eObject != null) {
			eObject.eAdapters().remove(modelListener);
		}
		eObject = null;
		if (selection instanceof IStructuredSelection) {
			eObject = toEObject(((IStructuredSelection) selection).getFirstElement());
		}
		if (eObject != null) {
			eObject.eAdapters().add(modelListener);
		}
	}

	private static EObject toEObject(Object selected) {
		if (selected instanceof EObject) {
			return (EObject) selected;
		}
		if (selected instanceof EditPart && ((EditPart) selected).getModel() instanceof View) {
			return ((View) ((EditPart) selected).getModel()).getElement();
		}
		if (selected instanceof IAdaptable) {
			return ((IAdaptable) selected).getAdapter(EObject.class);
		}
		return null;
	}

	@Override
	public void dispose() {
		if (eObject != null) {
			eObject.eAdapters().remove(modelListener);
		}
		super.dispose();
	}

	/**
	 * The model element the section edits.
	 */
	protected EObject getEObject() {
		return eObject;
	}

	/**
	 * The editing domain of the part that gave the selection, else the one that holds the element.
	 */
	protected EditingDomain getEditingDomain() {
		if (getPart() instanceof IEditingDomainProvider) {
			return ((IEditingDomainProvider) getPart()).getEditingDomain();
		}
		return AdapterFactoryEditingDomain.getEditingDomainFor(getEObject());
	}

	/**
	 * The objects of the given type that the object reaches: the contents of its resource set.
	 */
	protected Object[] getChoices(EObject object, EClassifier type) {
		return ItemPropertyDescriptor.getReachableObjectsOfType(object, type).toArray();
	}

	/**
	 * Lays out one row: the label at the left, the widget from the label to the right edge, or to
	 * the given right neighbour.
	 */
	void layoutRow(Control label, Control widget, Control right) {
		FormData data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(0, STANDARD_LABEL_WIDTH);
		data.top = new FormAttachment(widget, 0, SWT.TOP);
		label.setLayoutData(data);
		data = new FormData();
		data.left = new FormAttachment(0, STANDARD_LABEL_WIDTH);
		data.right = right == null ? new FormAttachment(100, 0)
				: new FormAttachment(right, -ITabbedPropertyConstants.HSPACE);
		data.top = new FormAttachment(0, ITabbedPropertyConstants.VSPACE);
		widget.setLayoutData(data);
	}
}
