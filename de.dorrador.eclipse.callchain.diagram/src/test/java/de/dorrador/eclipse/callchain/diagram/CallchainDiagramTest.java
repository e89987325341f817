/*
 * Loads the example chain's diagram into a transactional editing domain, brings its views in line
 * with the chain through the diagram updater and shows it in a graphical viewer built by the
 * project's edit part factory. Each test then drives the editor through edit-part commands or the
 * parser provider and checks both the semantic model and the views. Every change runs through
 * execute, which records it, resynchronizes the diagram in the same command and refreshes the
 * viewer, so one undo reverts model and views together. Setup installs a generator service with
 * empty registries by reflection and aborts each test when DISPLAY is unset.
 */
package de.dorrador.eclipse.callchain.diagram;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramGraphicalViewer;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramSynchronizer;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.gmf.runtime.emf.core.resources.GMFResourceFactory;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.Generic_Generator;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.diagram.edit.parts.CallchainEditPartFactory;
import de.dorrador.eclipse.callchain.diagram.part.CallchainDiagramEditorPlugin;
import de.dorrador.eclipse.callchain.diagram.part.CallchainDiagramUpdater;
import de.dorrador.eclipse.callchain.diagram.part.CallchainLinkDescriptor;
import de.dorrador.eclipse.callchain.diagram.part.CallchainNodeDescriptor;
import de.dorrador.eclipse.callchain.diagram.part.GenericGeneratorCreationTool;
import de.dorrador.eclipse.callchain.diagram.providers.CallchainElementTypes;
import de.dorrador.eclipse.callchain.diagram.providers.CallchainParserProvider;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorDescriptor;
import de.dorrador.eclipse.callchain.generatorservice.Generatorservice;

/**
 * The diagram as its editor joins it: the example's diagram file, kept in step with the chain through the
 * diagram updater, with the edit parts of the project's factory and its edit policies, parsers and link
 * constraints. The edit parts' figures need a display (Xvfb where there is none).
 */
class CallchainDiagramTest {
	/**
	 * Its command stack carries every change; its resource set holds the diagram and the chain it
	 * shows.
	 */
	TransactionalEditingDomain domain;
	Diagram diagram;
	Calls chain;
	/**
	 * Null until setup assigns it, so the synchronization done during setup skips the viewer
	 * refresh.
	 */
	DiagramGraphicalViewer viewer;

	/** The generator service as outside a platform: no generator is registered. */
	static void generatorServiceWithoutGenerators() throws ReflectiveOperationException {
		Generatorservice service = new Generatorservice();
		// Both fields get fresh empty maps, so the service holds no generator.
		for (String field : List.of("generatorRegistry", "categorys")) {
			Field registry = Generatorservice.class.getDeclaredField(field);
			registry.setAccessible(true);
			registry.set(service, new HashMap<>());
		}
		// Setting the field with a null receiver works only for a static field, which makes this
		// instance the one reached through it.
		Field plugin = Generatorservice.class.getDeclaredField("plugin");
		plugin.setAccessible(true);
		plugin.set(null, service);
	}

	@BeforeEach
	void openExampleDiagram() throws ReflectiveOperationException {
		// The assumption aborts the test instead of failing it, because Display.getDefault below
		// needs a display.
		assumeTrue(System.getenv("DISPLAY") != null, "the edit parts' figures need a display");
		Display.getDefault();
		new CallchainDiagramEditorPlugin();
		generatorServiceWithoutGenerators();
		domain = TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain();
		// what plugin.xml registers in a running platform
		NotationPackage.eINSTANCE.eClass();
		CallchainPackage.eINSTANCE.eClass();
		// The diagram file is read by the GMF factory and the chain file as XMI, each by its
		// extension.
		domain.getResourceSet().getResourceFactoryRegistry().getExtensionToFactoryMap().put("callchain_diagram", new GMFResourceFactory());
		domain.getResourceSet().getResourceFactoryRegistry().getExtensionToFactoryMap().put("callchain", new XMIResourceFactoryImpl());
		// The path is taken from the working directory, so the tests must run from the diagram
		// project's folder.
		URI uri = URI.createFileURI(new java.io.File("../example/chain.callchain_diagram").getAbsolutePath());
		diagram = (Diagram) domain.getResourceSet().getResource(uri, true).getContents().get(0);
		chain = (Calls) diagram.getElement();
		// Views stored in the file are brought in line with the chain before the viewer exists.
		execute(new DiagramSynchronizer(diagram, CallchainDiagramUpdater.TYPED_INSTANCE)::synchronize);
		viewer = new DiagramGraphicalViewer();
		viewer.setEditPartFactory(new CallchainEditPartFactory());
		// Builds the edit part tree for the diagram through the project's factory.
		viewer.setContents(diagram);
	}

	/**
	 * The change and the resynchronization share one RecordingCommand, making a single undoable
	 * step; the refresh then makes or drops edit parts for views the synchronizer added or
	 * removed.
	 */
	void execute(Runnable change) {
		domain.getCommandStack().execute(new RecordingCommand(domain) {
			protected void doExecute() {
				change.run();
				new DiagramSynchronizer(diagram, CallchainDiagramUpdater.TYPED_INSTANCE).synchronize();
			}
		});
		if (viewer != null)
			viewer.getContents().refresh();
	}

	void execute(Command command) {
		// A null or refused command fails here with its text as message instead of silently doing
		// nothing.
		assertTrue(command != null && command.canExecute(), String.valueOf(command));
		execute(command::execute);
	}

	/**
	 * Searches the registry linearly for a view whose element is the given object; returns null
	 * when none shows it, which the delete test relies on.
	 */
	EditPart part(EObject element) {
		for (Object view : viewer.getEditPartRegistry().keySet())
			if (view instanceof View && ((View) view).isSetElement() && ((View) view).getElement() == element)
				return (EditPart) viewer.getEditPartRegistry().get(view);
		return null;
	}

	<T extends EObject> T named(Class<T> type, String name) {
		// The method reference serves as an Iterable, so the loop walks every element under the
		// chain; the name is read through the "name" feature because the types share no common
		// getter here; no match throws an AssertionError naming the element.
		for (EObject each : (Iterable<EObject>) chain::eAllContents)
			if (type.isInstance(each) && name.equals(each.eGet(each.eClass().getEStructuralFeature("name"))))
				return type.cast(each);
		throw new AssertionError(name);
	}

	@Test
	void updaterShowsTheExampleChain() {
		List<String> nodes = new ArrayList<>();
		for (CallchainNodeDescriptor node : CallchainDiagramUpdater.getSemanticChildren(diagram))
			nodes.add(node.getVisualID() + ":" + node.getModelElement().eGet(node.getModelElement().eClass().getEStructuralFeature("name")));
		// Each node is written as visual id and name, e.g. "2017:first" for the call named first.
		assertTrue(nodes.containsAll(List.of("2017:first", "2017:refine", "2028:check", "2015:IN", "2016:refine", "2019:strings", "2018:Library",
				"2027:merge", "2029:external", "2031:stop", "2020:merged")), nodes.toString());
		assertFalse(nodes.contains("2015:tmpIn"), "an alias is a link, not a node");
		List<String> links = new ArrayList<>();
		// Collects the outgoing links of both calls and the links contained in refine, each
		// written as visual id and destination name, e.g. "4020->IN".
		for (View view : List.of(named(Call.class, "refine"), named(Call.class, "first")).stream().map(c -> (View) part(c).getModel()).toList())
			for (CallchainLinkDescriptor link : CallchainDiagramUpdater.getOutgoingLinks(view))
				links.add(link.getVisualID() + "->" + link.getDestination().eGet(link.getDestination().eClass().getEStructuralFeature("name")));
		for (CallchainLinkDescriptor link : CallchainDiagramUpdater.getContainedLinks((View) part(named(Call.class, "refine")).getModel()))
			links.add(link.getVisualID() + "->" + link.getDestination().eGet(link.getDestination().eClass().getEStructuralFeature("name")));
		assertTrue(links.containsAll(List.of("4020->IN", "4021->tmp", "4028->check", "4016->tmp", "4022->refine", "4021->OUT")), links.toString());
		// After synchronizing, the diagram holds exactly as many child views as the updater
		// proposes.
		assertEquals(nodes.size(), diagram.getChildren().size());
	}

	@Test
	void callsPolicyCreatesCallsAndGenerators() {
		EditPart diagramPart = viewer.getContents();
		// The wrapper turns the semantic request into a GEF request the diagram edit part can
		// answer.
		CreateElementRequest create = new CreateElementRequest(domain, chain, CallchainElementTypes.Call_2017);
		execute(diagramPart.getCommand(new EditCommandRequestWrapper(create)));
		assertTrue(chain.getCall().contains(create.getNewElement()));
		assertNotNull(part(create.getNewElement()), "the new call has its node");

		GeneratorDescriptor descriptor = new GeneratorDescriptor();
		descriptor.setId("example.generator");
		descriptor.setName("example type");
		execute(diagramPart.getCommand(new GenericGeneratorCreationTool(List.of(CallchainElementTypes.Generic_Generator_2027), descriptor).createRequest()));
		// Takes the last generator, as the new one is expected at the end of the list.
		Generic_Generator generator = (Generic_Generator) chain.getGenerators().get(chain.getGenerators().size() - 1);
		assertEquals("example.generator", generator.getId());
		assertEquals("example type", generator.getGeneratorType());
	}

	@Test
	void linkIsCreatedOnceAndRefusedByTheConstraints() {
		Call first = named(Call.class, "first");
		Model extra = named(Model.class, "EXTRA");
		// With no target set, only whether a link may start at the call is checked; nothing is
		// executed.
		Command start = part(first).getCommand(new EditCommandRequestWrapper(new CreateRelationshipRequest(domain, first, null, CallchainElementTypes.CallIn_4020)));
		assertTrue(start.canExecute(), "a call starts an in link");
		CreateRelationshipRequest complete = new CreateRelationshipRequest(domain, first, extra, CallchainElementTypes.CallIn_4020);
		execute(part(extra).getCommand(new EditCommandRequestWrapper(complete)));
		assertTrue(first.getIn().contains(extra));
		assertTrue(diagram.getEdges().stream().anyMatch(e -> ((View) e).getType().equals("4020") && ((org.eclipse.gmf.runtime.notation.Edge) e).getTarget().getElement() == extra));

		// Repeats the executed request exactly, so the constraints must now reject the duplicate.
		Command again = part(extra).getCommand(new EditCommandRequestWrapper(new CreateRelationshipRequest(domain, first, extra, CallchainElementTypes.CallIn_4020)));
		assertFalse(again.canExecute(), "the model is in the call already");
		Model out = first.getOut().get(0);
		// Targets the call's first output model as an input.
		Command readsItsOutput = part(out).getCommand(new EditCommandRequestWrapper(new CreateRelationshipRequest(domain, first, out, CallchainElementTypes.CallIn_4020)));
		assertFalse(readsItsOutput.canExecute(), "a call does not read the model it writes");
		// Next link from a callable to itself.
		Command loop = part(first).getCommand(new EditCommandRequestWrapper(new CreateRelationshipRequest(domain, first, first, CallchainElementTypes.CallableNext_4028)));
		assertFalse(loop.canExecute(), "a callable does not go on to itself");
	}

	@Test
	void deleteDestroysTheElementItsReferencesAndItsView() {
		Model in = named(Model.class, "IN");
		Call first = named(Call.class, "first");
		// The false flag asks for no confirmation.
		execute(part(in).getCommand(new EditCommandRequestWrapper(new DestroyElementRequest(domain, in, false))));
		assertFalse(chain.getArtifacts().contains(in));
		assertFalse(first.getIn().contains(in));
		assertNull(part(in));
		// One undo reverts the whole recorded command, restoring the model, its reference from
		// first and, through the recorded synchronization, its view.
		domain.getCommandStack().undo();
		assertTrue(first.getIn().contains(in) && chain.getArtifacts().contains(in));
	}

	@Test
	void labelIsEditedThroughTheParserProvider() {
		Call first = named(Call.class, "first");
		// "5035" is the visual id of the call's label, the one the view provider adds to each call
		// node.
		IParser parser = CallchainParserProvider.getParser(CallchainElementTypes.Call_2017, first, "5035");
		EObjectAdapter element = new EObjectAdapter(first);
		assertEquals("first", parser.getEditString(element, 0));
		ICommand command = parser.getParseCommand(element, "renamed", 0);
		// The parser's command is wrapped as a GEF command so it runs through execute and its
		// command stack.
		execute(new ICommandProxy(command));
		assertEquals("renamed", first.getName());
		assertEquals("renamed", parser.getPrintString(element, 0));
	}
}
