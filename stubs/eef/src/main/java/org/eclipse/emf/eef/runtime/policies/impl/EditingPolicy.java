/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.policies.impl;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent;
import org.eclipse.emf.eef.runtime.impl.services.PropertiesEditingProviderService;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Edits an element in a dialog that shows its view (the SWT part of its provider's component);
 * the dialog's edits are one change on the editing domain's stack.
 */
public class EditingPolicy implements PropertiesEditingPolicy {

	private final EObjectPropertiesEditionContext context;

	public EditingPolicy(EObjectPropertiesEditionContext context) {
		this.context = context;
	}

	public void execute() {
		final EObject element = context.getEObject();
		EObjectPropertiesEditionContext elementContext = new EObjectPropertiesEditionContext(context, null, element, context.getAdapterFactory());
		PropertiesEditingProvider provider = PropertiesEditingProviderService.getInstance().getProvider(elementContext);
		final Display display = Display.getCurrent();
		if (provider == null || display == null) {
			return;
		}
		final IPropertiesEditionComponent component = provider.getPropertiesEditingComponent(elementContext, IPropertiesEditionComponent.BATCH_MODE);
		if (component == null) {
			return;
		}
		SinglePartPropertiesEditingComponent.run(context.getEditingDomain(), element, new Runnable() {

			public void run() {
				new ElementDialog(display.getActiveShell(), component, element).open();
			}
		});
		component.dispose();
	}

	private static class ElementDialog extends Dialog {

		private final IPropertiesEditionComponent component;

		private final EObject element;

		private String title;

		ElementDialog(Shell shell, IPropertiesEditionComponent component, EObject element) {
			super(shell);
			this.component = component;
			this.element = element;
		}

		@Override
		protected Control createDialogArea(Composite parent) {
			Composite area = (Composite) super.createDialogArea(parent);
			String name = component.partsList()[0];
			IPropertiesEditionPart part = component.getPropertiesEditionPart(0, name);
			if (part instanceof ISWTPropertiesEditionPart) {
				((ISWTPropertiesEditionPart) part).createFigure(area);
				component.initPart(component.translatePart(name), 0, element, element.eResource() != null ? element.eResource().getResourceSet() : null);
				title = part.getTitle();
			}
			return area;
		}

		@Override
		protected void configureShell(Shell shell) {
			super.configureShell(shell);
			shell.setText(element.eClass().getName());
		}

		@Override
		protected void createButtonsForButtonBar(Composite parent) {
			if (title != null) {
				getShell().setText(title);
			}
			createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL, true);
		}
	}
}
