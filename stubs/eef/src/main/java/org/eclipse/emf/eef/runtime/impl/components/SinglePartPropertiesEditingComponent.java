/*
 * Stand-in for EEF's runtime, which no registry serves: only the members the Callchain EEF views
 * call, written from their callers. The project README lists it.
 */
package org.eclipse.emf.eef.runtime.impl.components;

import java.util.Arrays;
import java.util.Objects;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.ChangeCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.notify.NotificationFilter;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.api.providers.IPropertiesEditionPartProvider;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.services.PropertiesEditionPartProviderService;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;

/**
 * The base of the components with one part. The part comes from the part provider of the
 * repository key; the component listens to the semantic object and passes the changes its filters
 * select to updatePart; the part's events that change something run updateSemanticModel: in live
 * mode as one command on the editing domain's stack (undoable), in batch mode directly.
 */
public abstract class SinglePartPropertiesEditingComponent implements IPropertiesEditionComponent {

	/** Depth of the changes running as commands (nested changes join the outer command). */
	private static int running;

	protected PropertiesEditingContext editingContext;

	protected EObject semanticObject;

	protected String editing_mode;

	/** The names of the parts; translatePart gives the partKey for each. */
	protected String[] parts;

	/** The key of the views repository whose part provider creates the part. */
	protected Object repositoryKey;

	/** The key of the part's view. */
	protected Object partKey;

	protected IPropertiesEditionPart editingPart;

	private boolean initializing;

	private final Adapter semanticAdapter = new AdapterImpl() {

		@Override
		public void notifyChanged(Notification msg) {
			if (editingPart != null && !msg.isTouch() && selected(msg)) {
				updatePart(msg);
			}
		}
	};

	public SinglePartPropertiesEditingComponent(PropertiesEditingContext editingContext, EObject semanticObject, String editing_mode) {
		this.editingContext = editingContext;
		this.semanticObject = semanticObject;
		this.editing_mode = editing_mode;
		semanticObject.eAdapters().add(semanticAdapter);
	}

	/**
	 * Runs a change of the model: as a command on the domain's stack that records the change of
	 * the notifier's resource set (or its tree); inside another such change, or without a domain,
	 * directly.
	 */
	public static void run(EditingDomain domain, EObject notifier, final Runnable change) {
		if (domain == null || running > 0) {
			change.run();
			return;
		}
		Notifier target = notifier.eResource() != null && notifier.eResource().getResourceSet() != null ? notifier.eResource().getResourceSet() : EcoreUtil.getRootContainer(notifier);
		ChangeCommand command = new ChangeCommand(target) {

			@Override
			protected void doExecute() {
				running++;
				try {
					change.run();
				} finally {
					running--;
				}
			}
		};
		command.setLabel("Edit " + notifier.eClass().getName()); //$NON-NLS-1$
		domain.getCommandStack().execute(command);
	}

	public String[] partsList() {
		return parts;
	}

	public Object translatePart(String key) {
		return Arrays.asList(parts).contains(key) ? partKey : null;
	}

	public IPropertiesEditionPart getPropertiesEditionPart(int kind, String key) {
		if (editingPart == null && translatePart(key) != null) {
			IPropertiesEditionPartProvider provider = PropertiesEditionPartProviderService.getInstance().getProviderForKey(repositoryKey);
			if (provider != null) {
				editingPart = provider.getPropertiesEditionPart(partKey, kind, this);
			}
		}
		return editingPart;
	}

	public PropertiesEditingContext getEditingContext() {
		return editingContext;
	}

	public void setInitializing(boolean initializing) {
		this.initializing = initializing;
	}

	public boolean isInitializing() {
		return initializing;
	}

	/** Whether the editor of the key is shown: every editor of the part is. */
	public boolean isAccessible(Object key) {
		return true;
	}

	/** The feature an editor edits; none here, the components name theirs. */
	public EStructuralFeature associatedFeature(Object editorKey) {
		return null;
	}

	/** An editor is read-only where its feature cannot be changed. */
	public boolean isReadOnly(Object editorKey) {
		EStructuralFeature feature = associatedFeature(editorKey);
		return feature != null && !feature.isChangeable();
	}

	/** The documentation of the editor's feature, empty where it has none. */
	public String getHelpContent(Object key, int kind) {
		EStructuralFeature feature = associatedFeature(key);
		String documentation = feature != null ? EcoreUtil.getDocumentation(feature) : null;
		return documentation != null ? documentation : ""; //$NON-NLS-1$
	}

	/** An editor is required where its feature is. */
	public boolean isRequired(Object key, int kind) {
		EStructuralFeature feature = associatedFeature(key);
		return feature != null && feature.isRequired();
	}

	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		return Diagnostic.OK_INSTANCE;
	}

	/** The filters of the notifications passed to updatePart; null passes all. */
	protected NotificationFilter[] getNotificationFilters() {
		return null;
	}

	/** Shows a change of the semantic object in the part. */
	public void updatePart(Notification msg) {
	}

	/** Changes the semantic object as the event says. */
	public abstract void updateSemanticModel(IPropertiesEditionEvent event);

	public void firePropertiesChanged(final IPropertiesEditionEvent event) {
		if (initializing || !changes(event) || validateValue(event).getSeverity() == Diagnostic.ERROR) {
			return;
		}
		if (LIVE_MODE.equals(editing_mode)) {
			run(editingContext.getEditingDomain(), semanticObject, new Runnable() {

				public void run() {
					updateSemanticModel(event);
				}
			});
		} else {
			updateSemanticModel(event);
		}
	}

	public void dispose() {
		semanticObject.eAdapters().remove(semanticAdapter);
	}

	private boolean selected(Notification msg) {
		NotificationFilter[] filters = getNotificationFilters();
		if (filters == null) {
			return true;
		}
		for (NotificationFilter filter : filters) {
			if (filter.select(msg)) {
				return true;
			}
		}
		return false;
	}

	/** Whether the event asks for a change: no focus or selection event, no value set again. */
	private boolean changes(IPropertiesEditionEvent event) {
		int kind = event.getKind();
		if (event.getState() == IPropertiesEditionEvent.FOCUS_CHANGED || kind == IPropertiesEditionEvent.SELECTION_CHANGED || kind < IPropertiesEditionEvent.SET
				|| kind > IPropertiesEditionEvent.EDIT) {
			return false;
		}
		EStructuralFeature feature = associatedFeature(event.getAffectedEditor());
		if (kind != IPropertiesEditionEvent.SET || feature == null || feature.isMany() || !semanticObject.eClass().getEAllStructuralFeatures().contains(feature)) {
			return true;
		}
		Object value = event.getNewValue();
		Object current = semanticObject.eGet(feature);
		if (value instanceof String && feature instanceof EAttribute) {
			if (current == null && "".equals(value)) { //$NON-NLS-1$
				return false;
			}
			try {
				value = EEFConverterUtil.createFromString(((EAttribute) feature).getEAttributeType(), (String) value);
			} catch (RuntimeException e) {
				return true;
			}
		}
		return !Objects.equals(value, current) && !(current == null && "".equals(value)); //$NON-NLS-1$
	}
}
