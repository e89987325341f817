/*
 * Stand-in for GMF's runtime, which no registry serves: written from the Callchain diagram's callers,
 * only the members they use (the README lists this stand-in).
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.ui.action.RedoAction;
import org.eclipse.emf.edit.ui.action.UndoAction;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.ResourceSetChangeEvent;
import org.eclipse.emf.transaction.ResourceSetListenerImpl;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.Tool;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteDrawer;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.ui.services.action.contributionitem.ContributionItemService;
import org.eclipse.gmf.runtime.common.ui.services.action.global.GlobalActionHandlerService;
import org.eclipse.gmf.runtime.common.ui.services.action.global.IGlobalActionHandler;
import org.eclipse.gmf.runtime.common.ui.services.action.global.IGlobalActionHandlerContext;
import org.eclipse.gmf.runtime.common.ui.services.icon.IconService;
import org.eclipse.gmf.runtime.common.ui.services.marker.MarkerNavigationService;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.CompartmentEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeConnectionTool;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeCreationTool;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyReferenceRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;
import org.eclipse.gmf.runtime.emf.ui.services.modelingassistant.ModelingAssistantService;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.tooling.runtime.update.DiagramUpdater;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.ide.IGotoMarker;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * The diagram editor of the stand-in. It draws no diagram: it loads the diagram file (a notation Diagram
 * whose element is the model's root) into a transactional editing domain, keeps the diagram's nodes and
 * links in step with the model through the subclass's diagram updater (also after every change made by
 * anyone on the domain), makes GEF edit parts for the views with the subclass's edit part factory and
 * shows them in a tree (labels from the parser service, icons from the icon service); its selection is
 * those edit parts. Its context menu offers the palette's tools (a node tool creates in the selected
 * container; a link tool links the selected element to one chosen through the modeling assistant
 * service), Rename (through the label's parser), Delete, and the actions of the registered contribution
 * item providers. Every change runs as a command on the domain's command stack (undo, redo, dirty
 * state); Save writes the diagram and the model. The Properties view is tabbed.
 */
public abstract class DiagramEditor extends EditorPart implements IEditingDomainProvider, ITabbedPropertySheetPageContributor {
	private TransactionalEditingDomain editingDomain;
	private Diagram diagram;
	private DiagramSynchronizer synchronizer;
	/**
	 * The viewer gets no SWT control in this stub. It only keeps the edit parts, their registry
	 * and a selection, and the tree made in createPartControl stands in for the canvas that GMF's
	 * editor creates for it.
	 */
	private final DiagramGraphicalViewer viewer = new DiagramGraphicalViewer();
	private PaletteRoot paletteRoot;
	private TreeViewer tree;
	private boolean selecting;
	private UndoAction undoAction;
	private RedoAction redoAction;

	private final IAction deleteAction = new Action("&Delete") {
		@Override
		public void run() {
			delete(getSelectedParts());
		}
	};

	private final IAction renameAction = new Action("&Rename...") {
		@Override
		public void run() {
			rename();
		}
	};

	/** The factory of the diagram's edit parts. */
	protected abstract EditPartFactory getEditPartFactory();

	/** What the diagram should show for the model. */
	protected abstract DiagramUpdater getDiagramUpdater();

	/** The palette: the editor fills it with its tools. */
	protected PaletteRoot createPaletteRoot(PaletteRoot existingPaletteRoot) {
		// Returns the root as given, still empty; GMF's editor fills it with standard entries from
		// its palette service before subclasses add theirs.
		return existingPaletteRoot;
	}

	public String getContributorId() {
		return "org.eclipse.gmf.runtime.diagram.ui.properties";
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) {
		setSite(site);
		setInput(input);
		setPartName(input.getName());
		editingDomain = TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain();
		final URI uri = input instanceof IFileEditorInput ? URI.createPlatformResourceURI(((IFileEditorInput) input).getFile().getFullPath().toString(), true)
				: ((URIEditorInput) input).getURI();
		try {
			editingDomain.runExclusive(new Runnable() {
				public void run() {
					for (Object content : editingDomain.getResourceSet().getResource(uri, true).getContents())
						if (content instanceof Diagram)
							diagram = (Diagram) content;
				}
			});
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		if (diagram == null)
			throw new IllegalArgumentException(uri + " holds no diagram");
		synchronizer = new DiagramSynchronizer(diagram, getDiagramUpdater());
		if (synchronizer.isOutOfStep()) {
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, "Update the diagram") {
				@Override
				protected void doExecute() {
					synchronizer.synchronize();
				}
			});
			editingDomain.getCommandStack().flush();
		}
		editingDomain.addResourceSetListener(new ResourceSetListenerImpl() {
			@Override
			public org.eclipse.emf.common.command.Command transactionAboutToCommit(ResourceSetChangeEvent event) {
				for (Object notification : event.getNotifications())
					if (((Notification) notification).getNotifier() instanceof EObject
							&& ((EObject) ((Notification) notification).getNotifier()).eClass().getEPackage() != NotationPackage.eINSTANCE && synchronizer.isOutOfStep())
						return new RecordingCommand(editingDomain, "Update the diagram") {
							@Override
							protected void doExecute() {
								synchronizer.synchronize();
							}
						};
				return null;
			}

			@Override
			public void resourceSetChanged(ResourceSetChangeEvent event) {
				if (tree != null && !tree.getControl().isDisposed())
					tree.getControl().getDisplay().asyncExec(DiagramEditor.this::refresh);
			}
		});
		viewer.setEditDomain(new DefaultEditDomain(this));
		viewer.setEditPartFactory(getEditPartFactory());
		viewer.setContents(diagram);
		// The palette is never shown: its tool entries only become the New submenu of the context
		// menu, whereas GMF's editor shows them in a flyout palette beside the canvas.
		paletteRoot = createPaletteRoot(new PaletteRoot());
	}

	@Override
	public void createPartControl(Composite parent) {
		tree = new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		tree.setContentProvider(new ITreeContentProvider() {
			public Object[] getElements(Object input) {
				return new Object[] { viewer.getContents() };
			}

			public Object[] getChildren(Object parent) {
				List<Object> children = new ArrayList<Object>();
				if (parent instanceof DiagramEditPart) {
					for (Object child : ((EditPart) parent).getChildren())
						if (!(child instanceof CompartmentEditPart))
							children.add(child);
				} else if (parent instanceof GraphicalEditPart) {
					children.addAll(((GraphicalEditPart) parent).getSourceConnections());
				}
				return children.toArray();
			}

			public Object getParent(Object element) {
				return null;
			}

			public boolean hasChildren(Object element) {
				return getChildren(element).length > 0;
			}
		});
		tree.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return getLabel((EditPart) element);
			}

			@Override
			public Image getImage(Object element) {
				return getIcon((IGraphicalEditPart) element);
			}
		});
		tree.setInput(viewer);
		tree.expandToLevel(2);
		getSite().setSelectionProvider(tree);
		tree.addSelectionChangedListener(event -> mirror(event.getSelection(), true));
		viewer.addSelectionChangedListener(event -> mirror(event.getSelection(), false));
		tree.addDoubleClickListener(event -> rename());

		MenuManager menu = new MenuManager("#PopUp");
		menu.setRemoveAllWhenShown(true);
		menu.addMenuListener(this::fillContextMenu);
		tree.getControl().setMenu(menu.createContextMenu(tree.getControl()));
		getSite().registerContextMenu(menu, tree);

		// Undo and redo are EMF's actions on the transactional command stack; GMF's editor undoes
		// through the workbench operation history and its diagram command stack instead.
		undoAction = new UndoAction(editingDomain);
		redoAction = new RedoAction(editingDomain);
		getEditorSite().getActionBars().setGlobalActionHandler(ActionFactory.DELETE.getId(), deleteAction);
		getEditorSite().getActionBars().setGlobalActionHandler(ActionFactory.UNDO.getId(), undoAction);
		getEditorSite().getActionBars().setGlobalActionHandler(ActionFactory.REDO.getId(), redoAction);
		editingDomain.getCommandStack().addCommandStackListener(event -> tree.getControl().getDisplay().asyncExec(() -> {
			firePropertyChange(PROP_DIRTY);
			undoAction.update();
			redoAction.update();
		}));
		undoAction.update();
		redoAction.update();
	}

	private void mirror(ISelection selection, boolean fromTree) {
		if (selecting)
			return;
		selecting = true;
		try {
			if (fromTree)
				viewer.setSelection(selection);
			else
				tree.setSelection(selection, true);
		} finally {
			selecting = false;
		}
	}

	private void fillContextMenu(IMenuManager menu) {
		MenuManager create = new MenuManager("&New");
		addEntries(create, paletteRoot);
		menu.add(create);
		menu.add(new Separator());
		menu.add(renameAction);
		menu.add(deleteAction);
		menu.add(new Separator("additions"));
		ContributionItemService.getInstance().contributeToPopupMenu(menu, this);
	}

	private void addEntries(MenuManager menu, PaletteContainer container) {
		for (Object entry : container.getChildren()) {
			if (entry instanceof PaletteDrawer) {
				MenuManager submenu = new MenuManager(((PaletteDrawer) entry).getLabel());
				addEntries(submenu, (PaletteContainer) entry);
				menu.add(submenu);
			} else if (entry instanceof PaletteContainer) {
				addEntries(menu, (PaletteContainer) entry);
			} else if (entry instanceof ToolEntry) {
				final ToolEntry toolEntry = (ToolEntry) entry;
				Action action = new Action(toolEntry.getLabel(), toolEntry.getSmallIcon()) {
					@Override
					public void run() {
						runTool(toolEntry.createTool());
					}
				};
				action.setToolTipText(toolEntry.getDescription());
				menu.add(action);
			}
		}
	}

	/** Runs a palette tool on the selection: creates an element or a link. */
	public void runTool(Tool tool) {
		if (tool instanceof UnspecifiedTypeCreationTool)
			createElement(((UnspecifiedTypeCreationTool) tool).createRequest());
		else if (tool instanceof UnspecifiedTypeConnectionTool)
			createLink(((UnspecifiedTypeConnectionTool) tool).getRelationshipTypes());
	}

	private void createElement(Request request) {
		List<EditPart> selected = getSelectedParts();
		// Unlike GMF, where a creation tool targets the part under the mouse, creation starts at
		// the first selected part (or the diagram part when nothing is selected). It then walks up
		// the parents until one gives an executable command, and tells the user when none does.
		for (EditPart container = selected.isEmpty() ? viewer.getContents() : selected.get(0); container != null; container = container.getParent()) {
			Command command = container.getCommand(request);
			if (command != null && command.canExecute()) {
				executeCommand(command);
				if (request instanceof CreateUnspecifiedTypeRequest && !((CreateUnspecifiedTypeRequest) request).getSemanticRequests().isEmpty())
					select(((CreateUnspecifiedTypeRequest) request).getSemanticRequests().get(0).getNewElement());
				return;
			}
		}
		MessageDialog.openInformation(getSite().getShell(), getPartName(), "This element cannot be created here.");
	}

	private void createLink(List relationshipTypes) {
		List<EditPart> selected = getSelectedParts();
		if (selected.isEmpty() || !(selected.get(0) instanceof IGraphicalEditPart))
			return;
		IGraphicalEditPart source = (IGraphicalEditPart) selected.get(0);
		EObject sourceElement = source.resolveSemanticElement();
		for (Object type : relationshipTypes) {
			IElementType relationshipType = (IElementType) type;
			Command start = source.getCommand(new EditCommandRequestWrapper(new CreateRelationshipRequest(editingDomain, sourceElement, null, relationshipType)));
			if (start == null || !start.canExecute())
				continue;
			// Where GMF lets the user drag the link to its target, the target here comes from the
			// modeling assistant service; a null answer ends without a message.
			EObject target = ModelingAssistantService.getInstance().selectExistingElementForTarget(source, relationshipType);
			if (target == null)
				return;
			EditPart targetPart = findEditPart(target);
			Command command = targetPart == null ? null
					: targetPart.getCommand(new EditCommandRequestWrapper(new CreateRelationshipRequest(editingDomain, sourceElement, target, relationshipType)));
			if (command == null || !command.canExecute()) {
				MessageDialog.openInformation(getSite().getShell(), getPartName(), "This link is not allowed: " + relationshipType.getDisplayName() + ".");
				return;
			}
			executeCommand(command);
			return;
		}
		MessageDialog.openInformation(getSite().getShell(), getPartName(), "This link cannot start here.");
	}

	/** Deletes the elements (or references) that the edit parts show, through their semantic edit policies. */
	public void delete(List<EditPart> parts) {
		final IStructuredSelection selection = new StructuredSelection(parts);
		IGlobalActionHandlerContext context = new IGlobalActionHandlerContext() {
			public IWorkbenchPart getActivePart() {
				return DiagramEditor.this;
			}

			public String getActionId() {
				return ActionFactory.DELETE.getId();
			}

			public ISelection getSelection() {
				return selection;
			}
		};
		IGlobalActionHandler handler = GlobalActionHandlerService.getInstance().getGlobalActionHandler(context);
		if (handler != null) {
			ICommand command = handler.getCommand(context);
			if (command != null)
				executeCommand(new ICommandProxy(command));
			return;
		}
		CompoundCommand delete = new CompoundCommand("Delete");
		for (EditPart part : parts) {
			if (!(part instanceof IGraphicalEditPart) || part instanceof DiagramEditPart || part instanceof CompartmentEditPart)
				continue;
			View view = ((IGraphicalEditPart) part).getNotationView();
			IEditCommandRequest request;
			if (view instanceof Edge && !view.isSetElement()) {
				EObject source = ((Edge) view).getSource().getElement();
				EObject target = ((Edge) view).getTarget().getElement();
				request = new DestroyReferenceRequest(editingDomain, source, referenceOf((Edge) view, source, target), target, false);
			} else {
				request = new DestroyElementRequest(editingDomain, view.getElement(), false);
			}
			Command command = part.getCommand(new EditCommandRequestWrapper(request));
			if (command != null)
				delete.add(command);
		}
		if (!delete.isEmpty() && delete.canExecute())
			executeCommand(delete);
	}

	/**
	 * The reference that a link without an element of its own stands for: its element type is named
	 * after the class that declares the reference and the reference (CallIn: Call.in).
	 */
	private static EReference referenceOf(Edge edge, EObject source, EObject target) {
		IElementType type = ElementTypeRegistry.getInstance().getElementType(edge);
		String name = type == null ? "" : type.getId().substring(type.getId().lastIndexOf('.') + 1).replaceFirst("_\\d+$", "");
		EReference holding = null;
		for (EReference reference : source.eClass().getEAllReferences()) {
			if (reference.isContainment() || reference.isContainer())
				continue;
			String referenceName = reference.getName();
			if (name.equals(reference.getEContainingClass().getName() + Character.toUpperCase(referenceName.charAt(0)) + referenceName.substring(1)))
				return reference;
			Object value = source.eGet(reference);
			if (value == target || value instanceof List && ((List<?>) value).contains(target))
				holding = reference;
		}
		return holding;
	}

	private void rename() {
		List<EditPart> selected = getSelectedParts();
		if (selected.isEmpty())
			return;
		for (Object child : selected.get(0).getChildren()) {
			if (!(child instanceof CompartmentEditPart))
				continue;
			IParser parser = ((CompartmentEditPart) child).getParser();
			if (parser == null)
				continue;
			IAdaptable element = new EObjectAdapter(((CompartmentEditPart) child).resolveSemanticElement());
			InputDialog dialog = new InputDialog(getSite().getShell(), "Rename", getLabel(selected.get(0)), parser.getEditString(element, 0), null);
			if (dialog.open() == Window.OK) {
				ICommand command = parser.getParseCommand(element, dialog.getValue(), 0);
				if (command != null)
					executeCommand(new ICommandProxy(command));
			}
			return;
		}
	}

	/** Runs the command as one command on the editing domain's command stack. */
	public void executeCommand(final Command command) {
		if (command == null || !command.canExecute())
			return;
		// Each GEF command is wrapped in a recording command on the EMF command stack, so it
		// counts once for undo and for the dirty state; GMF's editor executes commands on its
		// diagram command stack instead.
		editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, command.getLabel()) {
			@Override
			protected void doExecute() {
				command.execute();
			}
		});
	}

	private void refresh() {
		if (tree == null || tree.getControl().isDisposed())
			return;
		refresh(viewer.getContents());
		tree.refresh();
	}

	private static void refresh(EditPart part) {
		part.refresh();
		for (Object child : new ArrayList<Object>(part.getChildren()))
			refresh((EditPart) child);
		if (part instanceof GraphicalEditPart)
			for (Object connection : new ArrayList<Object>(((GraphicalEditPart) part).getSourceConnections()))
				refresh((EditPart) connection);
	}

	private String getLabel(EditPart part) {
		if (part instanceof DiagramEditPart)
			return diagram.getName() != null ? diagram.getName() : getPartName();
		StringBuilder label = new StringBuilder();
		for (Object child : part.getChildren())
			if (child instanceof CompartmentEditPart) {
				String text = ((CompartmentEditPart) child).getLabelText();
				if (text != null && !text.isEmpty())
					label.append(label.length() == 0 ? "" : " ").append(text);
			}
		if (label.length() == 0) {
			IElementType type = ElementTypeRegistry.getInstance().getElementType(((IGraphicalEditPart) part).getNotationView());
			label.append(type != null ? type.getDisplayName() : ((IGraphicalEditPart) part).getNotationView().getType());
		}
		if (part instanceof org.eclipse.gef.ConnectionEditPart && ((org.eclipse.gef.ConnectionEditPart) part).getTarget() != null)
			label.append(" \u2192 ").append(getLabel(((org.eclipse.gef.ConnectionEditPart) part).getTarget()));
		return label.toString();
	}

	private Image getIcon(IGraphicalEditPart part) {
		final View view = part.getNotationView();
		final IElementType type = ElementTypeRegistry.getInstance().getElementType(view);
		return IconService.getInstance().getIcon(new IAdaptable() {
			public Object getAdapter(Class adapter) {
				if (IElementType.class.equals(adapter))
					return type;
				if (adapter.isInstance(view))
					return view;
				return view.isSetElement() && adapter.isInstance(view.getElement()) ? view.getElement() : null;
			}
		});
	}

	private List<EditPart> getSelectedParts() {
		List<EditPart> parts = new ArrayList<EditPart>();
		ISelection selection = tree == null ? viewer.getSelection() : tree.getSelection();
		if (selection instanceof IStructuredSelection)
			for (Object selected : ((IStructuredSelection) selection).toList())
				if (selected instanceof EditPart)
					parts.add((EditPart) selected);
		return parts;
	}

	/** The edit part of the view that shows the element (a node or a link), or null. */
	public EditPart findEditPart(EObject element) {
		for (Object view : viewer.getEditPartRegistry().keySet())
			if (view instanceof View && ((View) view).isSetElement() && ((View) view).getElement() == element && !(viewer.getEditPartRegistry().get(view) instanceof CompartmentEditPart))
				return (EditPart) viewer.getEditPartRegistry().get(view);
		return null;
	}

	private void select(EObject element) {
		refresh();
		EditPart part = element == null ? null : findEditPart(element);
		if (part != null && tree != null)
			tree.setSelection(new StructuredSelection(part), true);
	}

	public Diagram getDiagram() {
		return diagram;
	}

	public IDiagramGraphicalViewer getDiagramGraphicalViewer() {
		return viewer;
	}

	public DiagramEditPart getDiagramEditPart() {
		return (DiagramEditPart) viewer.getContents();
	}

	public TransactionalEditingDomain getEditingDomain() {
		return editingDomain;
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		final List<Resource> resources = new ArrayList<Resource>();
		resources.add(diagram.eResource());
		if (diagram.getElement() != null && diagram.getElement().eResource() != null)
			resources.add(diagram.getElement().eResource());
		final IOException[] failure = new IOException[1];
		try {
			editingDomain.runExclusive(new Runnable() {
				public void run() {
					for (Resource resource : resources)
						try {
							resource.save(Collections.singletonMap(XMLResource.OPTION_SAVE_ONLY_IF_CHANGED, XMLResource.OPTION_SAVE_ONLY_IF_CHANGED_MEMORY_BUFFER));
						} catch (IOException e) {
							failure[0] = e;
						}
				}
			});
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		if (failure[0] != null) {
			ErrorDialog.openError(getSite().getShell(), "Save", null, new Status(IStatus.ERROR, "org.eclipse.gmf.runtime", failure[0].getMessage(), failure[0]));
			return;
		}
		((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
		firePropertyChange(PROP_DIRTY);
	}

	/**
	 * Save As does nothing and is refused below; GMF's document editor allows it.
	 */
	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public boolean isDirty() {
		return editingDomain != null && ((BasicCommandStack) editingDomain.getCommandStack()).isSaveNeeded();
	}

	@Override
	public void setFocus() {
		tree.getControl().setFocus();
	}

	@Override
	public <T> T getAdapter(Class<T> type) {
		if (type == IPropertySheetPage.class)
			return type.cast(new TabbedPropertySheetPage(this));
		if (type == IGotoMarker.class)
			return type.cast((IGotoMarker) (IMarker marker) -> MarkerNavigationService.getInstance().gotoMarker(this, marker));
		if (type == EditingDomain.class || type == TransactionalEditingDomain.class)
			return type.cast(editingDomain);
		return super.getAdapter(type);
	}

	@Override
	public void dispose() {
		if (editingDomain != null)
			editingDomain.dispose();
		super.dispose();
	}
}
