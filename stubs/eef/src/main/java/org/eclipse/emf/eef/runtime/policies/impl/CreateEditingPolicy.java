/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.policies.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.context.impl.EReferencePropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettings;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

/**
 * Creates a new value of a reference: an instance of the reference's type (of the class the user
 * picks where the package holds several), contained by the reference or, for a plain reference,
 * by the nearest container of the element that can hold it; then edits it.
 */
public class CreateEditingPolicy implements PropertiesEditingPolicy {

	private final EReferencePropertiesEditionContext context;

	private EObject result;

	public CreateEditingPolicy(EReferencePropertiesEditionContext context) {
		this.context = context;
	}

	public void execute() {
		final EEFEditorSettings settings = context.getSettings();
		final EReference reference = settings.getLastReference();
		EClass eClass = chooseClass(reference.getEReferenceType());
		if (eClass == null) {
			return;
		}
		final EObject created = EcoreUtil.create(eClass);
		SinglePartPropertiesEditingComponent.run(context.getEditingDomain(), settings.getSource(), new Runnable() {

			public void run() {
				if (reference.isContainment() || contain(settings.getSource(), created)) {
					if (settings instanceof ReferencesTableSettings) {
						((ReferencesTableSettings) settings).addToReference(created);
					} else {
						((EObjectFlatComboSettings) settings).setToReference(created);
					}
					result = created;
					new EditingPolicy(new EObjectPropertiesEditionContext(context, context.getParentComponent(), created, context.getAdapterFactory())).execute();
				}
			}
		});
	}

	/** The created value, null until one is created. */
	public Object getResult() {
		return result;
	}

	private static EClass chooseClass(EClass type) {
		List<EClass> classes = new ArrayList<EClass>();
		for (EClassifier classifier : type.getEPackage().getEClassifiers()) {
			if (classifier instanceof EClass && !((EClass) classifier).isAbstract() && !((EClass) classifier).isInterface()
					&& type.isSuperTypeOf((EClass) classifier)) {
				classes.add((EClass) classifier);
			}
		}
		if (classes.size() <= 1) {
			return classes.isEmpty() ? null : classes.get(0);
		}
		Display display = Display.getCurrent();
		if (display == null) {
			return null;
		}
		ElementListSelectionDialog dialog = new ElementListSelectionDialog(display.getActiveShell(), new LabelProvider() {

			@Override
			public String getText(Object element) {
				return ((EClass) element).getName();
			}
		});
		dialog.setTitle(type.getName());
		dialog.setMessage("Type of the new element:"); //$NON-NLS-1$
		dialog.setElements(classes.toArray());
		return dialog.open() == Window.OK ? (EClass) dialog.getFirstResult() : null;
	}

	@SuppressWarnings("unchecked")
	private static boolean contain(EObject source, EObject created) {
		for (EObject container = source; container != null; container = container.eContainer()) {
			for (EReference containment : container.eClass().getEAllContainments()) {
				if (containment.isChangeable() && containment.getEReferenceType().isSuperTypeOf(created.eClass())) {
					if (containment.isMany()) {
						((EList<EObject>) container.eGet(containment)).add(created);
						return true;
					}
					if (container.eGet(containment) == null) {
						container.eSet(containment, created);
						return true;
					}
				}
			}
		}
		return false;
	}
}
