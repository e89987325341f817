/*
 * Checks the callchain's property views the way the Properties view section uses them. A provider
 * gives a live component for an element, and show builds and fills that component's form part in a
 * shell. Edits then reach the model in one of two ways: through the real widgets (the name text)
 * or through events handed straight to the component (fire). The tests then check the model, the
 * widgets and the command stack of the shared transactional domain. Each test needs show to run
 * first, since it sets the shell and the component that editor and fire read.
 */
package de.dorrador.eclipse.callchain.providers;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.util.List;

import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.eef.runtime.EEFRuntimePlugin;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.services.PropertiesEditionPartProviderService;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.CallchainFactory;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.parts.CallchainViewsRepository;
import de.dorrador.eclipse.callchain.parts.forms.CallPropertiesEditionPartForm;
import de.dorrador.eclipse.callchain.parts.impl.CallPropertiesEditionPartImpl;

/**
 * The views as the Properties view's section makes them: the element's provider gives a live
 * component, whose form part is built and filled; the part's events change the chain in the
 * editing domain of its resource set, a diagram editor's transactional domain (SWT widgets: skipped
 * without a display).
 */
class PropertiesEditionTest {
	/**
	 * Short alias for the generated factory that creates every fixture element.
	 */
	static final CallchainFactory F = CallchainFactory.eINSTANCE;

	/**
	 * The command stack of this domain is what the tests undo, so every edit made through the
	 * views is expected to land on it as a command.
	 */
	final TransactionalEditingDomain domain = TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain();
	final CommandStack stack = domain.getCommandStack();
	final Calls calls = F.createCalls();
	final Call call = F.createCall();
	/**
	 * Two artifacts of the chain that the tests add to, move within and remove from the call's in
	 * list.
	 */
	final Model first = F.createModel(), second = F.createModel();
	/**
	 * Set only by show, so it stays null when the test is skipped for lack of a display.
	 */
	Shell shell;
	/**
	 * Set by show and read by fire, so fire works only after show.
	 */
	IPropertiesEditionComponent component;

	@BeforeAll
	static void partProvider() {
		// plugin.xml registers it where the extension registry runs
		PropertiesEditionPartProviderService.getInstance().register(new CallchainPropertiesEditionPartProvider());
	}

	/**
	 * JUnit makes a new instance per test method, so these fixtures and the domain are fresh for
	 * each test.
	 */
	@BeforeEach
	void chain() {
		// This is the value the last undo must restore, both in the model and in the text widget.
		call.setName("first");
		calls.getCall().add(call);
		calls.getArtifacts().add(first);
		calls.getArtifacts().add(second);
		// The resource is never saved; it only puts the chain into the domain's resource set.
		Resource resource = new XMIResourceImpl(URI.createURI("test.callchain"));
		resource.getContents().add(calls);
		domain.getResourceSet().getResources().add(resource);
	}

	@AfterEach
	void close() {
		if (shell != null)
			shell.dispose();
	}

	/** The form part of the element's component, built and filled as the section does. */
	IFormPropertiesEditionPart show(PropertiesEditingProvider provider, EObject element) {
		// assumeTrue marks the test as skipped, not failed, when no display is set in the
		// environment.
		assumeTrue(System.getenv("DISPLAY") != null, "the views need a display");
		shell = new Shell(Display.getDefault());
		EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(null, null, element, EEFRuntimePlugin.createAdapterFactory());
		assertTrue(provider.provides(context));
		component = provider.getPropertiesEditingComponent(context, IPropertiesEditionComponent.LIVE_MODE);
		// A component may list several parts; the tests use the first one.
		String part = component.partsList()[0];
		IFormPropertiesEditionPart form = (IFormPropertiesEditionPart) component.getPropertiesEditionPart(CallchainViewsRepository.FORM_KIND, part);
		// The widgets must exist before initPart, which fills them from the element's current
		// values.
		form.createFigure(shell, new FormToolkit(shell.getDisplay()));
		component.initPart(component.translatePart(part), CallchainViewsRepository.FORM_KIND, element, domain.getResourceSet());
		shell.open();
		return form;
	}

	/**
	 * Walks the widget tree depth first, in child order, and returns the first control whose
	 * EditingUtils.ID data is the very key object, since it compares with == and not equals. It
	 * returns null when no control carries the key.
	 */
	static Control editor(Composite parent, Object key) {
		for (Control child : parent.getChildren()) {
			// A matching child is returned before its own descendants are searched; a child that
			// does not match and is not a Composite gives null.
			Control found = child.getData(EditingUtils.ID) == key ? child : child instanceof Composite ? editor((Composite) child, key) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/** An event as the part sends it. */
	void fire(IFormPropertiesEditionPart part, Object key, int state, int kind, Object oldValue, Object newValue) {
		// Skips the widgets entirely and gives the event straight to the component, so only the
		// component's handling of it is tested.
		component.firePropertiesChanged(new PropertiesEditionEvent(part, key, state, kind, oldValue, newValue));
	}

	@Test
	void callNameAndInReachTheModelAsUndoableCommands() {
		IFormPropertiesEditionPart part = show(new CallPropertiesEditionProvider(), call);
		Text name = (Text) editor(shell, CallchainViewsRepository.Call.Properties.name);
		assertEquals("first", name.getText());
		name.setText("renamed");
		// The name is committed on focus out, so the FocusOut listeners are notified by hand after
		// setText.
		name.notifyListeners(SWT.FocusOut, new Event());
		assertEquals("renamed", call.getName());

		Object in = CallchainViewsRepository.Call.Properties.in;
		// Trace of the list: adding first gives [first], adding second gives [first, second], and
		// moving second to index 0 gives [second, first].
		fire(part, in, IPropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, first);
		fire(part, in, IPropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, second);
		fire(part, in, IPropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, second, 0);
		assertEquals(List.of(second, first), call.getIn());
		// The table's row count follows the model: 2 rows here, then 1 after the remove.
		assertEquals(2, ((Table) editor(shell, in)).getItemCount());
		fire(part, in, IPropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, second);
		assertEquals(List.of(first), call.getIn());
		assertEquals(1, ((Table) editor(shell, in)).getItemCount());

		// The stack now holds five commands: rename, add, add, move, remove. The first undo
		// reverts the remove and gives [second, first]. The next three revert the move and both
		// adds, leaving an empty list. The fifth reverts the rename. canUndo then confirms there
		// were exactly five.
		stack.undo();
		assertEquals(List.of(second, first), call.getIn());
		stack.undo();
		stack.undo();
		stack.undo();
		assertEquals(List.of(), call.getIn());
		stack.undo();
		assertEquals("first", call.getName());
		// The text widget follows the model back, not only the model itself.
		assertEquals("first", name.getText());
		assertFalse(stack.canUndo());
	}

	@Test
	void callsDefaultStartPointSetAndCleared() {
		IFormPropertiesEditionPart part = show(new CallsPropertiesEditionProvider(), calls);
		Object startPoint = CallchainViewsRepository.Calls.Properties.defaultStartPoint;
		// The event uses CHANGE rather than COMMIT here. A SET with null as the new value clears
		// the reference, and a single undo restores call.
		fire(part, startPoint, IPropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, call);
		assertSame(call, calls.getDefaultStartPoint());
		fire(part, startPoint, IPropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, null);
		assertNull(calls.getDefaultStartPoint());
		stack.undo();
		assertSame(call, calls.getDefaultStartPoint());
	}

	@Test
	void partProviderGivesTheImplForSwtAndTheFormForForms() {
		CallchainPropertiesEditionPartProvider provider = new CallchainPropertiesEditionPartProvider();
		// The provider answers for the repository class itself, not for its nested Call class.
		assertTrue(provider.provides(CallchainViewsRepository.class));
		assertFalse(provider.provides(CallchainViewsRepository.Call.class));
		assertInstanceOf(CallPropertiesEditionPartImpl.class, provider.getPropertiesEditionPart(CallchainViewsRepository.Call.class, CallchainViewsRepository.SWT_KIND, null));
		assertInstanceOf(CallPropertiesEditionPartForm.class, provider.getPropertiesEditionPart(CallchainViewsRepository.Call.class, CallchainViewsRepository.FORM_KIND, null));
		// The kind 2 is expected to give no part.
		assertNull(provider.getPropertiesEditionPart(CallchainViewsRepository.Call.class, 2, null));
	}
}
