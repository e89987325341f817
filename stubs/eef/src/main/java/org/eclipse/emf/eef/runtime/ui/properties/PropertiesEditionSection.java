/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.ui.properties;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.eef.runtime.EEFRuntimePlugin;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.context.impl.DomainPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.services.PropertiesEditingProviderService;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * A tabbed property section that shows the EEF view of the selected element (an EObject, or a
 * diagram edit part's element): the form part of the component that the first provider of the
 * extension point PropertiesEditingProvider to provide it gives, in live mode on the workbench
 * part's editing domain (or the element's).
 */
public class PropertiesEditionSection extends AbstractPropertySection {

	private Composite container;

	private EObject element;

	private IPropertiesEditionComponent component;

	private Control figure;

	@Override
	public void createControls(Composite parent, TabbedPropertySheetPage page) {
		super.createControls(parent, page);
		container = getWidgetFactory().createComposite(parent);
		container.setLayout(new GridLayout());
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		super.setInput(part, selection);
		Object selected = selection instanceof IStructuredSelection ? ((IStructuredSelection) selection).getFirstElement() : null;
		EObject newElement = EEFUtils.resolveSemanticObject(selected);
		if (newElement == element) {
			return;
		}
		disposeView();
		element = newElement;
		if (element == null) {
			return;
		}
		EditingDomain domain = part instanceof IEditingDomainProvider ? ((IEditingDomainProvider) part).getEditingDomain()
				: part != null ? part.getAdapter(EditingDomain.class) : null;
		PropertiesEditingContext context = domain != null ? new DomainPropertiesEditionContext(domain, EEFRuntimePlugin.getDefault().getAdapterFactory(), element)
				: new EObjectPropertiesEditionContext(null, null, element, EEFRuntimePlugin.getDefault().getAdapterFactory());
		PropertiesEditingProvider provider = PropertiesEditingProviderService.getInstance().getProvider(context);
		component = provider != null ? provider.getPropertiesEditingComponent(context, IPropertiesEditionComponent.LIVE_MODE) : null;
		if (component == null) {
			return;
		}
		String partName = component.partsList()[0];
		IPropertiesEditionPart editingPart = component.getPropertiesEditionPart(1, partName);
		if (editingPart instanceof IFormPropertiesEditionPart) {
			figure = ((IFormPropertiesEditionPart) editingPart).createFigure(container, getWidgetFactory());
		} else if (editingPart instanceof ISWTPropertiesEditionPart) {
			figure = ((ISWTPropertiesEditionPart) editingPart).createFigure(container);
		}
		if (figure != null) {
			// as wide as the view (not as the widest widget): the form scrolls where it must
			GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
			data.widthHint = 100;
			figure.setLayoutData(data);
		}
		container.layout(true, true);
	}

	/** Fills the part from the element (the page refreshes a section after its input changes, and when it shows it again). */
	@Override
	public void refresh() {
		if (component != null && figure != null) {
			ResourceSet resourceSet = element.eResource() != null ? element.eResource().getResourceSet() : null;
			String partName = component.partsList()[0];
			component.initPart(component.translatePart(partName), 1, element, resourceSet);
		}
	}

	@Override
	public boolean shouldUseExtraSpace() {
		return true;
	}

	@Override
	public void dispose() {
		disposeView();
		super.dispose();
	}

	private void disposeView() {
		if (component != null) {
			component.dispose();
			component = null;
		}
		if (figure != null && !figure.isDisposed()) {
			figure.dispose();
		}
		figure = null;
		element = null;
	}
}
