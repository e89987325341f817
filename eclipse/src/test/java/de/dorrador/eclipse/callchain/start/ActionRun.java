package de.dorrador.eclipse.callchain.start;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gmf.runtime.common.ui.util.WorkbenchPartDescriptor;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;

import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.Generator;
import de.dorrador.eclipse.callchain.Property;
import de.dorrador.eclipse.callchain.diagram.PopupContributionItemProvider;
import de.dorrador.eclipse.callchain.ui.emf.actions.GenerateATLFile;

/**
 * Test code: loads the example chain, sets its property outdir to "out" (as in the Properties view) and
 * runs an action on each element named (nothing where the name is blank), selected in a stand-in of the diagram editor's page: a popup
 * action as the popup contribution item provider makes it and hands it the selection, Generate ATL
 * File as the workbench runs an object contribution's delegate, "generate" as the model's operation
 * Generator.generate. Then waits for the user jobs (the generator's).
 */
public class ActionRun implements Runnable, InvocationHandler {
	private final String action;
	private final String elements;
	private ISelection selection;
	private final IWorkbenchPage page = (IWorkbenchPage) proxy(IWorkbenchPage.class);

	public ActionRun(String action, String elements) {
		this.action = action;
		this.elements = elements;
	}

	public void run() {
		Calls calls = (Calls) new ResourceSetImpl().getResource(URI.createPlatformResourceURI("/example/chain.callchain", true), true)
				.getContents().get(0);
		for (Property property : calls.getProperties())
			if (property.getName().equals("outdir"))
				property.setValue("out");
		for (String name : elements.split(",")) {
			selection = name.isBlank() ? StructuredSelection.EMPTY : new StructuredSelection(element(calls, name));
			if (action.equals("generate")) {
				((Generator) element(calls, name)).generate(null);
				continue;
			}
			if (action.equals("GenerateATLFile")) {
				GenerateATLFile delegate = new GenerateATLFile();
				delegate.selectionChanged(delegate, selection);
				delegate.run(delegate);
				continue;
			}
			IAction popupAction = new PopupContributionItemProvider().getAction(action, new WorkbenchPartDescriptor("diagram", Object.class, page));
			if (!popupAction.isEnabled())
				throw new IllegalStateException(action + " is not enabled for " + name);
			popupAction.runWithEvent(null);
		}
		try {
			for (Job job : Job.getJobManager().find(null))
				if (job.isUser())
					job.join();
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	private static EObject element(Calls calls, String name) {
		for (EObject element : (Iterable<EObject>) calls::eAllContents) {
			EStructuralFeature feature = element.eClass().getEStructuralFeature("name");
			if (feature != null && name.equals(element.eGet(feature)))
				return element;
		}
		throw new IllegalArgumentException("no element " + name);
	}

	private Object proxy(Class<?> type) {
		return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, this);
	}

	/** The page's active part, its site, the site's selection provider and its selection. */
	public Object invoke(Object proxy, Method method, Object[] args) {
		switch (method.getName()) {
		case "getActivePart": return proxy(IWorkbenchPart.class);
		case "getSite": return proxy(IWorkbenchPartSite.class);
		case "getSelectionProvider": return proxy(ISelectionProvider.class);
		case "getPage": return page;
		case "getSelection": return selection;
		default: return null;
		}
	}
}
