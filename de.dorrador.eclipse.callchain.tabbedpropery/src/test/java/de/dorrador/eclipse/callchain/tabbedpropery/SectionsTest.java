/*
 * Exercises three callchain property sections as the tabbed Properties view drives them, on a real
 * SWT shell. Each test builds a chain in a resource of an EMF editing domain and shows one section
 * for a selected object through show. It then acts on the section's widgets by sending SWT events
 * and checks both the model and the domain's command stack. The page that hands the sections their
 * widget factory is made without running its constructor, and each test's widget factory is
 * disposed together with its shell.
 */
package de.dorrador.eclipse.callchain.tabbedpropery;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.gef.editparts.AbstractTreeEditPart;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetWidgetFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.CallchainFactory;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.Property;
import de.dorrador.eclipse.callchain.provider.CallchainItemProviderAdapterFactory;
import de.dorrador.eclipse.callchain.tabbedpropery.sections.CallInSection;
import de.dorrador.eclipse.callchain.tabbedpropery.sections.CallNameSection;
import de.dorrador.eclipse.callchain.tabbedpropery.sections.CallsPropertySection;

/**
 * The sections as the tabbed Properties view drives them (controls, input, shown, refresh), on a
 * chain in an editing domain with a command stack. They need a display (Xvfb); without one they are
 * skipped.
 */
class SectionsTest {
	static final CallchainFactory F = CallchainFactory.eINSTANCE;

	/**
	 * The page only hands its widget factory to the sections; it is made without running its
	 * constructor, which reads the plug-in registry.
	 */
	static class Page extends TabbedPropertySheetPage {
		/**
		 * Set by setUp; the page's own fields stay unset.
		 */
		TabbedPropertySheetWidgetFactory factory;

		Page() {
			// Needed only to compile; setUp never runs this constructor.
			super(null);
		}

		@Override
		public TabbedPropertySheetWidgetFactory getWidgetFactory() {
			return factory;
		}
	}

	Display display;
	Shell shell;
	Page page;
	Calls calls = F.createCalls();
	Call call = F.createCall();
	AdapterFactoryEditingDomain domain;

	@BeforeAll
	static void needsDisplay() {
		// Skips every test of the class when no display is set.
		assumeTrue(System.getenv("DISPLAY") != null, "the sections need a display");
	}

	@BeforeEach
	void setUp() throws Exception {
		display = Display.getDefault();
		shell = new Shell(display);
		shell.setLayout(new FillLayout());
		shell.setSize(700, 500);
		shell.open();
		// The serialization constructor runs only Object's constructor, so
		// TabbedPropertySheetPage's constructor never reads the plug-in registry.
		page = (Page) sun.reflect.ReflectionFactory.getReflectionFactory()
				.newConstructorForSerialization(Page.class, Object.class.getDeclaredConstructor()).newInstance();
		page.factory = new TabbedPropertySheetWidgetFactory();
		call.setName("first");
		calls.getCall().add(call);
		// The chain's resource is put into this domain's resource set, so the sections' commands
		// reach this command stack, which the undo checks below rely on.
		domain = new AdapterFactoryEditingDomain(new CallchainItemProviderAdapterFactory(), new BasicCommandStack());
		Resource resource = new XMIResourceImpl(URI.createURI("chain.callchain"));
		resource.getContents().add(calls);
		domain.getResourceSet().getResources().add(resource);
	}

	@AfterEach
	void tearDown() {
		shell.dispose();
		// The factory is disposed after the shell that holds its widgets.
		page.factory.dispose();
	}

	/**
	 * Makes a fresh parent for each section and runs the calls in the view's order: controls,
	 * input, aboutToBeShown, refresh.
	 */
	Composite show(AbstractPropertySection section, Object selected) {
		Composite parent = new Composite(shell, SWT.NONE);
		parent.setLayout(new FillLayout());
		section.createControls(parent, page);
		section.setInput(null, new StructuredSelection(selected));
		section.aboutToBeShown();
		section.refresh();
		shell.layout(true, true);
		// Drains pending events, so layout and painting finish before the test reads widgets.
		while (display.readAndDispatch())
			;
		return parent;
	}

	/**
	 * Depth-first over the children in their order, so get(0) is the first match in that order.
	 */
	static <T> List<T> find(Composite composite, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Control child : composite.getChildren()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Composite)
				found.addAll(find((Composite) child, type));
		}
		return found;
	}

	static void type(Text text, String value) {
		text.setText(value);
		// DefaultSelection is what Enter sends, and it makes the text section write its value.
		text.notifyListeners(SWT.DefaultSelection, new Event());
	}

	/** The diagram selects an edit part whose notation view's element is the Call. */
	@Test
	void nameChangeIsOneUndoableCommand() {
		View view = NotationFactory.eINSTANCE.createNode();
		view.setElement(call);
		// The section gets an edit part whose model is the notation view, not the Call itself.
		Text text = find(show(new CallNameSection(), new AbstractTreeEditPart(view) {}), Text.class).get(0);
		assertEquals("first", text.getText());

		type(text, "renamed");
		assertEquals("renamed", call.getName());
		CommandStack stack = domain.getCommandStack();
		stack.undo();
		assertEquals("first", call.getName());
		// After a single undo nothing is left, so the rename was exactly one command.
		assertFalse(stack.canUndo());
		// The text follows the model back after the undo.
		assertEquals("first", text.getText());
	}

	@Test
	void inListsTheChainsModels() {
		for (String name : new String[] { "in1", "in2" }) {
			Model model = F.createModel();
			model.setName(name);
			calls.getArtifacts().add(model);
		}
		// A metamodel and an ATL resource join the two models, and they must not be offered.
		calls.getArtifacts().add(F.createMM());
		calls.getArtifacts().add(F.createAtlRes());
		Composite section = show(new CallInSection(), call);
		List<String> choices = new ArrayList<>();
		// Queued before the button is pressed, so it runs in the dialog's own event loop before
		// notifyListeners returns; it reads the rows of the dialog's first table and then closes
		// the dialog.
		display.asyncExec(() -> {
			for (Shell dialog : shell.getShells()) {
				for (TableItem item : find(dialog, Table.class).get(0).getItems())
					choices.add(item.getText());
				dialog.close();
			}
		});
		find(section, Button.class).get(0).notifyListeners(SWT.Selection, new Event());
		// Only the two Model artifacts are listed, each labelled with its type and name.
		assertEquals(List.of("Model in1", "Model in2"), choices);
	}

	@Test
	void addsAPropertyAndEditsItsNameAndDefaultValue() {
		Composite section = show(new CallsPropertySection(), calls);
		// The first button adds one property.
		find(section, Button.class).get(0).notifyListeners(SWT.Selection, new Event());
		assertEquals(1, calls.getProperties().size());
		Property property = calls.getProperties().get(0);

		Tree tree = find(section, Tree.class).get(0);
		// Column 0 is the property's name, and column 1 is its default value.
		edit(tree, 0, "mode");
		edit(tree, 1, "copy");
		assertEquals("mode", property.getName());
		assertEquals("copy", property.getDefaultValue());
		// The tree row shows the new name.
		assertEquals("mode", tree.getItem(0).getText(0));

		// Undo reverts only the last edit, the default value; the name stays.
		domain.getCommandStack().undo();
		assertNull(property.getDefaultValue());
	}

	/** Clicks the first row's cell in the column and types into the cell editor that opens. */
	void edit(Tree tree, int column, String value) {
		// Drains events first, so the tree is laid out and the row's bounds are valid.
		while (display.readAndDispatch())
			;
		TreeItem item = tree.getItem(0);
		Rectangle bounds = item.getBounds(column);
		Event click = new Event();
		// Two pixels inside the cell's top-left corner.
		click.x = bounds.x + 2;
		click.y = bounds.y + 2;
		click.button = 1;
		tree.notifyListeners(SWT.MouseDown, click);
		// Only visible Text controls get the value, so hidden text controls in the tree are left
		// alone.
		for (Text editor : find(tree, Text.class))
			if (editor.isVisible())
				type(editor, value);
	}
}
