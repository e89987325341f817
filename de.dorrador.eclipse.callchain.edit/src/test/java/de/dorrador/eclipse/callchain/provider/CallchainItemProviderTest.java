/*
 * Drives the item providers only through the adapter factory. It checks label text and images,
 * property display names and descriptions, tree children, the child descriptors offered for
 * creation, and the viewer notification fired on a rename. Helpers adapt a model object to one
 * edit interface and flatten descriptors into strings, so a whole list is compared in one
 * assertion. The expected lists fix order as well as content, so adding, removing or reordering a
 * feature or a child type changes them.
 */
package de.dorrador.eclipse.callchain.provider;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IViewerNotification;
import org.junit.jupiter.api.Test;

import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.CallchainFactory;
import de.dorrador.eclipse.callchain.CallchainPackage.Literals;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.Comment;

class CallchainItemProviderTest {
	static final CallchainFactory F = CallchainFactory.eINSTANCE;

	/**
	 * A field rather than a static, so every test instance gets its own factory and no listeners
	 * or adapters are carried over.
	 */
	final CallchainItemProviderAdapterFactory factory = new CallchainItemProviderAdapterFactory();

	<T> T adapt(Object object, Class<T> type) {
		// factory.adapt returns Object, so the cast gives the requested type. It throws
		// ClassCastException if the factory hands back something else, and passes null through.
		return type.cast(factory.adapt(object, type));
	}

	/** "feature:Class" for each descriptor, e.g. "call:Call". */
	List<String> newChildren(EObject owner) {
		List<String> result = new ArrayList<>();
		// Null for child and selection asks for every child that can be created under owner.
		for (Object descriptor : adapt(owner, IEditingDomainItemProvider.class).getNewChildDescriptors(owner, null, null)) {
			CommandParameter parameter = (CommandParameter) descriptor;
			// Feature name, then the EClass name of the prototype value. For example, the
			// stopElements feature with a new StopCall gives stopElements:StopCall.
			result.add(parameter.getEStructuralFeature().getName() + ":" + parameter.getEValue().eClass().getName());
		}
		return result;
	}

	List<String> propertyNames(EObject object) {
		List<String> result = new ArrayList<>();
		for (IItemPropertyDescriptor descriptor : adapt(object, IItemPropertySource.class).getPropertyDescriptors(object))
			result.add(descriptor.getDisplayName(object));
		return result;
	}

	/** Labels and property names come from the edit plugin's plugin.properties. */
	@Test
	void callLabelAndPropertyDescriptors() {
		Call call = F.createCall();
		IItemLabelProvider labels = adapt(call, IItemLabelProvider.class);
		// With no name set, the label is the type name alone; once a name is set, it follows the
		// type name after one space.
		assertEquals("Call", labels.getText(call));
		call.setName("toJava");
		assertEquals("Call toJava", labels.getText(call));
		assertNotNull(labels.getImage(call));
		// Display names are compared as an ordered list, so this fixes the order in which
		// descriptors are added.
		assertEquals(List.of("Comments", "Next", "Name", "Refresh Workspace", "In", "Out", "Res", "Libarys",
				"Allow Inter Model References", "Continue After Errors", "Artifact", "Show Summary",
				"Print Execution Time", "Disable Attribute Helper Cache", "Profile"), propertyNames(call));
		// getDefaultId derives the id from the feature, so the descriptor is found by feature
		// rather than by position in the list.
		IItemPropertyDescriptor name = adapt(call, IItemPropertySource.class).getPropertyDescriptor(call,
				ItemPropertyDescriptor.getDefaultId(Literals.CALLABLE__NAME));
		assertEquals("The Name of the Callable", name.getDescription(call));
	}

	@Test
	void callsLabelAndPropertyDescriptors() {
		Calls calls = F.createCalls();
		calls.setName("chain");
		assertEquals("Calls chain", adapt(calls, IItemLabelProvider.class).getText(calls));
		assertEquals(List.of("Comments", "Default Lib", "Default Super Imposed", "Start Points", "Default Start Point",
				"Log Default", "Name"), propertyNames(calls));
	}

	@Test
	void callsChildrenAndNewChildDescriptors() {
		Calls calls = F.createCalls();
		Comment comment = F.createComment();
		calls.getComments().add(comment);
		Call call = F.createCall();
		calls.getCall().add(call);
		calls.getArtifacts().add(F.createModel());
		calls.getStopElements().add(F.createStopCall());
		Collection<?> children = adapt(calls, ITreeItemContentProvider.class).getChildren(calls);
		// The expected list fixes the order of children by feature: comments, then call, then
		// artifacts, then stopElements.
		assertEquals(List.of(comment, call, calls.getArtifacts().get(0), calls.getStopElements().get(0)), new ArrayList<>(children));
		// A feature appears once for each class offered for it. For example, artifacts appears
		// seven times, each with a different class.
		assertEquals(List.of("comments:Comment", "call:Call", "generators:Generic_Generator", "artifacts:Artifact",
				"artifacts:Model", "artifacts:AtlRes", "artifacts:MM", "artifacts:AtlLibary", "artifacts:ModelAlias",
				"artifacts:MMAlias", "properties:Property", "switches:PredicateSwitch", "switches:PropertyValueSwitch",
				"externCallables:ExternalCallable", "stopElements:StopCall"), newChildren(calls));
	}

	@Test
	void callChildrenAndNewChildDescriptors() {
		Call call = F.createCall();
		Comment comment = F.createComment();
		call.getComments().add(comment);
		call.setPredicate(F.createBooleanPredicate());
		assertEquals(List.of(comment, call.getPredicate()),
				new ArrayList<>(adapt(call, ITreeItemContentProvider.class).getChildren(call)));
		// predicate is offered once per predicate class, while comments offers only Comment.
		assertEquals(List.of("comments:Comment", "predicate:PropertyHasValue", "predicate:PropertyExist",
				"predicate:ResourceExistPredicate", "predicate:AndPredicate", "predicate:OrPredicate",
				"predicate:NotPredicate", "predicate:BooleanPredicate"), newChildren(F.createCall()));
	}

	@Test
	void nameChangeFiresLabelUpdate() {
		Call call = F.createCall();
		List<Notification> fired = new ArrayList<>();
		// Collects every notification the factory fires; fired::add serves as the listener.
		factory.addListener(fired::add);
		// Adapting attaches the item provider to call before the rename, so the setName below
		// reaches it and a notification is fired.
		adapt(call, IItemLabelProvider.class);
		call.setName("renamed");
		IViewerNotification notification = (IViewerNotification) fired.get(0);
		assertSame(call, notification.getElement());
		// A rename asks viewers to refresh the label only, not the content.
		assertTrue(notification.isLabelUpdate());
		assertFalse(notification.isContentRefresh());
	}
}
