package de.dorrador.eclipse.callchain.diagram.edit.policies;

import de.dorrador.eclipse.callchain.Artifact;
import de.dorrador.eclipse.callchain.AtlLibary;
import de.dorrador.eclipse.callchain.AtlRes;
import de.dorrador.eclipse.callchain.Call;
import de.dorrador.eclipse.callchain.Callable;
import de.dorrador.eclipse.callchain.CallchainPackage;
import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.Comment;
import de.dorrador.eclipse.callchain.Documentable;
import de.dorrador.eclipse.callchain.Generator;
import de.dorrador.eclipse.callchain.MM;
import de.dorrador.eclipse.callchain.MMAlias;
import de.dorrador.eclipse.callchain.Model;
import de.dorrador.eclipse.callchain.ModelAlias;
import de.dorrador.eclipse.callchain.NamedSwitch;
import de.dorrador.eclipse.callchain.PredicateSwitch;
import de.dorrador.eclipse.callchain.Switch;
import de.dorrador.eclipse.callchain.Transition;
import de.dorrador.eclipse.callchain.diagram.expressions.CallchainOCLFactory;
import de.dorrador.eclipse.callchain.diagram.part.CallchainDiagramEditorPlugin;
import de.dorrador.eclipse.callchain.diagram.part.CallchainVisualIDRegistry;
import de.dorrador.eclipse.callchain.diagram.providers.CallchainElementTypes;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gef.requests.ReconnectRequest;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.core.command.ICompositeCommand;
import org.eclipse.gmf.runtime.diagram.core.commands.DeleteCommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.CommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.SemanticEditPolicy;
import org.eclipse.gmf.runtime.emf.commands.core.command.CompositeTransactionalCommand;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.ConfigureRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyReferenceRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DuplicateElementsRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.GetEditContextRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.MoveRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientReferenceRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.SetRequest;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class CallchainBaseItemSemanticEditPolicy extends SemanticEditPolicy {

	/**
	 * Extended request data key to hold editpart visual id.
	 * 
	 * @generated
	 */
	public static final String VISUAL_ID_KEY = "visual_id"; //$NON-NLS-1$

	/**
	 * @generated
	 */
	private final IElementType myElementType;

	/**
	 * @generated
	 */
	protected CallchainBaseItemSemanticEditPolicy(IElementType elementType) {
		myElementType = elementType;
	}

	/**
	 * @generated
	 */
	@Override
	public Command getCommand(Request request) {
		// remember the visual id of the reconnected link so the matching element type is used
		if (request instanceof ReconnectRequest) {
			Object view = ((ReconnectRequest) request).getConnectionEditPart().getModel();
			if (view instanceof View) {
				Integer visualId = new Integer(CallchainVisualIDRegistry.getVisualID((View) view));
				request.getExtendedData().put(VISUAL_ID_KEY, visualId);
			}
		}
		return super.getCommand(request);
	}

	/**
	 * @generated
	 */
	protected int getVisualID(IEditCommandRequest request) {
		Object id = request.getParameter(VISUAL_ID_KEY);
		return id instanceof Integer ? ((Integer) id).intValue() : -1;
	}

	/**
	 * @generated
	 */
	protected Command getSemanticCommand(IEditCommandRequest request) {
		IEditCommandRequest completedRequest = completeRequest(request);
		Command semanticCommand = getSemanticCommandSwitch(completedRequest);
		semanticCommand = getEditHelperCommand(completedRequest, semanticCommand);
		if (completedRequest instanceof DestroyRequest) {
			// destroying the element also deletes the host view
			DestroyRequest destroyRequest = (DestroyRequest) completedRequest;
			return shouldProceed(destroyRequest) ? addDeleteViewCommand(semanticCommand, destroyRequest) : null;
		}
		return semanticCommand;
	}

	/**
	 * Chains a command that deletes the host view to the given command.
	 * @generated
	 */
	protected Command addDeleteViewCommand(Command mainCommand, DestroyRequest completedRequest) {
		Command deleteViewCommand = getGEFWrapper(new DeleteCommand(getEditingDomain(), (View) getHost().getModel()));
		return mainCommand == null ? deleteViewCommand : mainCommand.chain(deleteViewCommand);
	}

	/**
	 * @generated
	 */
	private Command getEditHelperCommand(IEditCommandRequest request, Command editPolicyCommand) {
		if (editPolicyCommand != null) {
			request.setParameter("edit policy command", //$NON-NLS-1$
					editPolicyCommand instanceof ICommandProxy ? ((ICommandProxy) editPolicyCommand)
							.getICommand() : new CommandProxy(editPolicyCommand));
		}
		IElementType requestContextElementType = getContextElementType(request);
		request.setParameter("context element type", requestContextElementType); //$NON-NLS-1$
		ICommand command = requestContextElementType.getEditCommand(request);
		request.setParameter("edit policy command", null); //$NON-NLS-1$
		request.setParameter("context element type", null); //$NON-NLS-1$
		if (command != null) {
			if (!(command instanceof CompositeTransactionalCommand)) {
				command = new CompositeTransactionalCommand(getEditingDomain(), command.getLabel()).compose(command);
			}
			return new ICommandProxy(command);
		}
		return editPolicyCommand;
	}

	/**
	 * @generated
	 */
	private IElementType getContextElementType(IEditCommandRequest request) {
		IElementType requestContextElementType = CallchainElementTypes.getElementType(getVisualID(request));
		return requestContextElementType != null ? requestContextElementType : myElementType;
	}

	/**
	 * @generated
	 */
	protected Command getSemanticCommandSwitch(IEditCommandRequest req) {
		if (req instanceof CreateRelationshipRequest) {
			return getCreateRelationshipCommand((CreateRelationshipRequest) req);
		}
		if (req instanceof CreateElementRequest) {
			return getCreateCommand((CreateElementRequest) req);
		}
		if (req instanceof ConfigureRequest) {
			return getConfigureCommand((ConfigureRequest) req);
		}
		if (req instanceof DestroyElementRequest) {
			return getDestroyElementCommand((DestroyElementRequest) req);
		}
		if (req instanceof DestroyReferenceRequest) {
			return getDestroyReferenceCommand((DestroyReferenceRequest) req);
		}
		if (req instanceof DuplicateElementsRequest) {
			return getDuplicateCommand((DuplicateElementsRequest) req);
		}
		if (req instanceof GetEditContextRequest) {
			return getEditContextCommand((GetEditContextRequest) req);
		}
		if (req instanceof MoveRequest) {
			return getMoveCommand((MoveRequest) req);
		}
		if (req instanceof ReorientReferenceRelationshipRequest) {
			return getReorientReferenceRelationshipCommand((ReorientReferenceRelationshipRequest) req);
		}
		if (req instanceof ReorientRelationshipRequest) {
			return getReorientRelationshipCommand((ReorientRelationshipRequest) req);
		}
		if (req instanceof SetRequest) {
			return getSetCommand((SetRequest) req);
		}
		return null;
	}

	/**
	 * Returns command to configure a newly created element
	 * @generated
	 */
	@SuppressWarnings("unused")
	protected Command getConfigureCommand(ConfigureRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unused")
	protected Command getCreateRelationshipCommand(CreateRelationshipRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unused")
	protected Command getCreateCommand(CreateElementRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unused")
	protected Command getSetCommand(SetRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unused")
	protected Command getEditContextCommand(GetEditContextRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unused")
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unused")
	protected Command getDestroyReferenceCommand(DestroyReferenceRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unused")
	protected Command getDuplicateCommand(DuplicateElementsRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unused")
	protected Command getMoveCommand(MoveRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unused")
	protected Command getReorientReferenceRelationshipCommand(ReorientReferenceRelationshipRequest req) {
		return UnexecutableCommand.INSTANCE;
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unused")
	protected Command getReorientRelationshipCommand(ReorientRelationshipRequest req) {
		return UnexecutableCommand.INSTANCE;
	}

	/**
	 * Returns command that wraps passed command cmd 
	 * @generated
	 */
	protected final Command getGEFWrapper(ICommand cmd) {
		return new ICommandProxy(cmd);
	}

	/**
	 * @generated
	 */
	protected TransactionalEditingDomain getEditingDomain() {
		return ((IGraphicalEditPart) getHost()).getEditingDomain();
	}

	/**
	 * Adds shortcuts DestroyCommands to the specified ICompositeCommand.
	 * @generated
	 */
	protected void addDestroyShortcutsCommand(ICompositeCommand cmd, View view) {
		assert view.getEAnnotation("Shortcut") == null; //$NON-NLS-1$
		for (Iterator it = view.getDiagram().getChildren().iterator(); it.hasNext();) {
			View nextView = (View) it.next();
			if (nextView.getEAnnotation("Shortcut") != null && //$NON-NLS-1$
					nextView.isSetElement() && nextView.getElement() == view.getElement()) {
				cmd.add(new DeleteCommand(getEditingDomain(), nextView));
			}
		}
	}

	/**
	 * @generated
	 */
	public static LinkConstraints getLinkConstraints() {
		LinkConstraints cached = CallchainDiagramEditorPlugin.getInstance().getLinkConstraints();
		if (cached == null) {
			CallchainDiagramEditorPlugin.getInstance().setLinkConstraints(cached = new LinkConstraints());
		}
		return cached;
	}

	/**
	 * @generated
	 */
	static public class LinkConstraints {

		/**
		 * @generated
		 */
		LinkConstraints() {
		}

		/**
		 * @generated not
		 */
		public boolean canCreateModelAlias_4016(Call source, Model target) {
			return canExistModelAlias_4016(null, source, target);
		}

		/**
		 * @generated not
		 */
		public boolean canCreateMMAlias_4017(Calls source, Model target) {
			return canExistMMAlias_4017(null, source, target);
		}

		/**
		 * @generated not
		 */
		public boolean canCreateTransition_4029(NamedSwitch source, Callable target) {
			return canExistTransition_4029(null, source, target);
		}

		/**
		 * @generated not
		 */
		public boolean canCreateModelMm_4018(Model source, MM target) {
			if (source != null && source.getMm() != null) {
				return false;
			}
			return canExistModelMm_4018(source, target);
		}

		/**
		 * @generated not
		 */
		public boolean canCreateAtlResSuperimpose_4019(AtlRes source, AtlRes target) {
			if (source != null && source.getSuperimpose().contains(target)) {
				return false;
			}
			return canExistAtlResSuperimpose_4019(source, target);
		}

		/**
		 * @generated not
		 */
		public boolean canCreateCallIn_4020(Call source, Model target) {
			if (source != null && source.getIn().contains(target)) {
				return false;
			}
			return canExistCallIn_4020(source, target);
		}

		/**
		 * @generated not
		 */
		public boolean canCreateCallOut_4021(Call source, Model target) {
			if (source != null && source.getOut().contains(target)) {
				return false;
			}
			return canExistCallOut_4021(source, target);
		}

		/**
		 * @generated not
		 */
		public boolean canCreateCallRes_4022(Call source, AtlRes target) {
			if (source != null && source.getRes() != null) {
				return false;
			}
			return canExistCallRes_4022(source, target);
		}

		/**
		 * @generated not
		 */
		public boolean canCreateCallLibarys_4023(Call source, AtlLibary target) {
			if (source != null && source.getLibarys().contains(target)) {
				return false;
			}
			return canExistCallLibarys_4023(source, target);
		}

		/**
		 * @generated not
		 */
		public boolean canCreateCallArtifact_4024(Call source, Artifact target) {
			if (source != null && source.getArtifact() != null) {
				return false;
			}
			return canExistCallArtifact_4024(source, target);
		}

		/**
		 * @generated not
		 */
		public boolean canCreateCommentDocumentedElement_4025(Comment source, Documentable target) {
			if (source != null && source.getDocumentedElement().contains(target)) {
				return false;
			}
			return canExistCommentDocumentedElement_4025(source, target);
		}

		/**
		 * @generated not
		 */
		public boolean canCreatePredicateSwitchTrueCallable_4030(PredicateSwitch source, Callable target) {
			if (source != null && source.getTrueCallable() != null) {
				return false;
			}
			return canExistPredicateSwitchTrueCallable_4030(source, target);
		}

		/**
		 * @generated not
		 */
		public boolean canCreatePredicateSwitchFalseCallable_4031(PredicateSwitch source, Callable target) {
			if (source != null && source.getFalseCallable() != null) {
				return false;
			}
			return canExistPredicateSwitchFalseCallable_4031(source, target);
		}

		/**
		 * @generated not
		 */
		public boolean canCreateGeneratorUses_4026(Generator source, Artifact target) {
			if (source != null && source.getUses().contains(target)) {
				return false;
			}
			return canExistGeneratorUses_4026(source, target);
		}

		/**
		 * @generated not
		 */
		public boolean canCreateGeneratorProduce_4027(Generator source, Artifact target) {
			if (source != null && source.getProduce().contains(target)) {
				return false;
			}
			return canExistGeneratorProduce_4027(source, target);
		}

		/**
		 * @generated not
		 */
		public boolean canCreateCallableNext_4028(Callable source, Callable target) {
			if (source != null) {
				if (source instanceof Switch) {
					return false;
				}
				if (source.getNext() != null) {
					return false;
				}
			}
			return canExistCallableNext_4028(source, target);
		}

		/**
		 * @generated not
		 */
		public boolean canCreateNamedSwitchDefaultCall_4032(NamedSwitch source, Callable target) {
			if (source != null && source.getDefaultCall() != null) {
				return false;
			}
			return canExistNamedSwitchDefaultCall_4032(source, target);
		}

		/**
		 * @generated not
		 */
		public boolean canExistModelAlias_4016(ModelAlias linkInstance, Call source, Model target) {
			try {
				Boolean sourceVal;
				if (source==null)
					return true;
				{
					Map<String, EClassifier> _env_0 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getModel());
					Object _value_0 = CallchainOCLFactory.getExpression(12, CallchainPackage.eINSTANCE.getCall(), _env_0).evaluate(source,
							Collections.singletonMap("oppositeEnd", target));
					sourceVal = _value_0 instanceof Boolean ? (Boolean) _value_0 : false;}
				if (!sourceVal)
					return false;
				if (target==null)
					return true;
				{
					Map<String, EClassifier> _env_1 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getCall());
					Object _value_1 = CallchainOCLFactory.getExpression(13, CallchainPackage.eINSTANCE.getModel(), _env_1).evaluate(
							target, Collections.singletonMap("oppositeEnd", source));
					Boolean targetVal = _value_1 instanceof Boolean ? (Boolean) _value_1 : false;
					return targetVal;
				}
			} catch (Exception e) {
				CallchainDiagramEditorPlugin.getInstance().logError("Link constraint evaluation error", e); //$NON-NLS-1$
				return false;
			}
		}

		/**
		 * @generated not
		 */
		public boolean canExistMMAlias_4017(MMAlias linkInstance, Calls source, Model target) {
			try {
				Boolean sourceVal;
				if (source==null)
					return true;
				{
					Map<String, EClassifier> _env_0 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getModel());
					Object _value_0 = CallchainOCLFactory.getExpression(14, CallchainPackage.eINSTANCE.getCalls(), _env_0).evaluate(
							source, Collections.singletonMap("oppositeEnd", target));
					sourceVal = _value_0 instanceof Boolean ? (Boolean) _value_0 : false;}
				if (!sourceVal)
					return false;
				if (target==null)
					return true;
				{
					Map<String, EClassifier> _env_1 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getCalls());
					Object _value_1 = CallchainOCLFactory.getExpression(15, CallchainPackage.eINSTANCE.getModel(), _env_1).evaluate(
							target, Collections.singletonMap("oppositeEnd", source));
					Boolean targetVal = _value_1 instanceof Boolean ? (Boolean) _value_1 : false;
					return targetVal;
				}
			} catch (Exception e) {
				CallchainDiagramEditorPlugin.getInstance().logError("Link constraint evaluation error", e); //$NON-NLS-1$
				return false;
			}
		}

		/**
		 * @generated not
		 */
		public boolean canExistTransition_4029(Transition linkInstance, NamedSwitch source, Callable target) {
			try {
				Boolean sourceVal;
				if (source==null)
					return true;
				{
					Map<String, EClassifier> _env_0 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getCallable());
					Object _value_0 = CallchainOCLFactory.getExpression(16, CallchainPackage.eINSTANCE.getNamedSwitch(), _env_0).evaluate(
							source, Collections.singletonMap("oppositeEnd", target));
					sourceVal = _value_0 instanceof Boolean ? (Boolean) _value_0 : false;}
				if (!sourceVal)
					return false;
				if (target==null)
					return true;
				{
					Map<String, EClassifier> _env_1 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getNamedSwitch());
					Object _value_1 = CallchainOCLFactory.getExpression(17, CallchainPackage.eINSTANCE.getCallable(), _env_1).evaluate(
							target, Collections.singletonMap("oppositeEnd", source));
					Boolean targetVal = _value_1 instanceof Boolean ? (Boolean) _value_1 : false;
					return targetVal;
				}
			} catch (Exception e) {
				CallchainDiagramEditorPlugin.getInstance().logError("Link constraint evaluation error", e); //$NON-NLS-1$
				return false;
			}
		}

		/**
		 * @generated not
		 */
		public boolean canExistModelMm_4018(Model source, MM target) {
			return true;
		}

		/**
		 * @generated not
		 */
		public boolean canExistAtlResSuperimpose_4019(AtlRes source, AtlRes target) {
			try {
				Boolean sourceVal;
				if (source==null)
					return true;
				{
					Map<String, EClassifier> _env_0 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getAtlRes());
					Object _value_0 = CallchainOCLFactory.getExpression(18, CallchainPackage.eINSTANCE.getAtlRes(), _env_0).evaluate(
							source, Collections.singletonMap("oppositeEnd", target));
					sourceVal = _value_0 instanceof Boolean ? (Boolean) _value_0 : false;}
				if (!sourceVal)
					return false;
				if (target==null)
					return true;
				{
					Map<String, EClassifier> _env_1 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getAtlRes());
					Object _value_1 = CallchainOCLFactory.getExpression(19, CallchainPackage.eINSTANCE.getAtlRes(), _env_1).evaluate(
							target, Collections.singletonMap("oppositeEnd", source));
					Boolean targetVal = _value_1 instanceof Boolean ? (Boolean) _value_1 : false;
					return targetVal;
				}
			} catch (Exception e) {
				CallchainDiagramEditorPlugin.getInstance().logError("Link constraint evaluation error", e); //$NON-NLS-1$
				return false;
			}
		}

		/**
		 * @generated not
		 */
		public boolean canExistCallIn_4020(Call source, Model target) {
			try {
				Boolean sourceVal;
				if (source==null)
					return true;
				{
					Map<String, EClassifier> _env_0 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getModel());
					Object _value_0 = CallchainOCLFactory.getExpression(20, CallchainPackage.eINSTANCE.getCall(), _env_0).evaluate(
							source, Collections.singletonMap("oppositeEnd", target));
					sourceVal = _value_0 instanceof Boolean ? (Boolean) _value_0 : false;}
				if (!sourceVal)
					return false;
				if (target==null)
					return true;
				{
					Map<String, EClassifier> _env_1 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getCall());
					Object _value_1 = CallchainOCLFactory.getExpression(21, CallchainPackage.eINSTANCE.getModel(), _env_1).evaluate(
							target, Collections.singletonMap("oppositeEnd", source));
					Boolean targetVal = _value_1 instanceof Boolean ? (Boolean) _value_1 : false;
					return targetVal;
				}
			} catch (Exception e) {
				CallchainDiagramEditorPlugin.getInstance().logError("Link constraint evaluation error", e); //$NON-NLS-1$
				return false;
			}
		}

		/**
		 * @generated not
		 */
		public boolean canExistCallOut_4021(Call source, Model target) {
			return true;
		}

		/**
		 * @generated not
		 */
		public boolean canExistCallRes_4022(Call source, AtlRes target) {
			return true;
		}

		/**
		 * @generated not
		 */
		public boolean canExistCallLibarys_4023(Call source, AtlLibary target) {
			return true;
		}

		/**
		 * @generated not
		 */
		public boolean canExistCallArtifact_4024(Call source, Artifact target) {
			return true;
		}

		/**
		 * @generated not
		 */
		public boolean canExistCommentDocumentedElement_4025(Comment source, Documentable target) {
			return true;
		}

		/**
		 * @generated not
		 */
		public boolean canExistPredicateSwitchTrueCallable_4030(PredicateSwitch source, Callable target) {
			try {
				Boolean sourceVal;
				if (source==null)
					return true;
				{
					Map<String, EClassifier> _env_0 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getCallable());
					Object _value_0 = CallchainOCLFactory.getExpression(22, CallchainPackage.eINSTANCE.getPredicateSwitch(), _env_0)
							.evaluate(source, Collections.singletonMap("oppositeEnd", target));
					sourceVal = _value_0 instanceof Boolean ? (Boolean) _value_0 : false;}
				if (!sourceVal)
					return false;
				if (target==null)
					return true;
				{
					Map<String, EClassifier> _env_1 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getPredicateSwitch());
					Object _value_1 = CallchainOCLFactory.getExpression(23, CallchainPackage.eINSTANCE.getCallable(), _env_1).evaluate(
							target, Collections.singletonMap("oppositeEnd", source));
					Boolean targetVal = _value_1 instanceof Boolean ? (Boolean) _value_1 : false;
					return targetVal;
				}
			} catch (Exception e) {
				CallchainDiagramEditorPlugin.getInstance().logError("Link constraint evaluation error", e); //$NON-NLS-1$
				return false;
			}
		}

		/**
		 * @generated not
		 */
		public boolean canExistPredicateSwitchFalseCallable_4031(PredicateSwitch source, Callable target) {
			try {
				Boolean sourceVal;
				if (source==null)
					return true;
				{
					Map<String, EClassifier> _env_0 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getCallable());
					Object _value_0 = CallchainOCLFactory.getExpression(24, CallchainPackage.eINSTANCE.getPredicateSwitch(), _env_0)
							.evaluate(source, Collections.singletonMap("oppositeEnd", target));
					sourceVal = _value_0 instanceof Boolean ? (Boolean) _value_0 : false;}
				if (!sourceVal)
					return false;
				if (target==null)
					return true;
				{
					Map<String, EClassifier> _env_1 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getPredicateSwitch());
					Object _value_1 = CallchainOCLFactory.getExpression(25, CallchainPackage.eINSTANCE.getCallable(), _env_1).evaluate(
							target, Collections.singletonMap("oppositeEnd", source));
					Boolean targetVal = _value_1 instanceof Boolean ? (Boolean) _value_1 : false;
					return targetVal;
				}
			} catch (Exception e) {
				CallchainDiagramEditorPlugin.getInstance().logError("Link constraint evaluation error", e); //$NON-NLS-1$
				return false;
			}
		}

		/**
		 * @generated not
		 */
		public boolean canExistGeneratorUses_4026(Generator source, Artifact target) {
			try {
				Boolean sourceVal;
				if (source==null)
					return true;
				{
					Map<String, EClassifier> _env_0 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getArtifact());
					Object _value_0 = CallchainOCLFactory.getExpression(26, CallchainPackage.eINSTANCE.getGenerator(), _env_0).evaluate(
							source, Collections.singletonMap("oppositeEnd", target));
					sourceVal = _value_0 instanceof Boolean ? (Boolean) _value_0 : false;}
				if (!sourceVal)
					return false;
				if (target==null)
					return true;
				{
					Map<String, EClassifier> _env_1 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getGenerator());
					Object _value_1 = CallchainOCLFactory.getExpression(27, CallchainPackage.eINSTANCE.getArtifact(), _env_1).evaluate(
							target, Collections.singletonMap("oppositeEnd", source));
					Boolean targetVal = _value_1 instanceof Boolean ? (Boolean) _value_1 : false;
					return targetVal;
				}
			} catch (Exception e) {
				CallchainDiagramEditorPlugin.getInstance().logError("Link constraint evaluation error", e); //$NON-NLS-1$
				return false;
			}
		}

		/**
		 * @generated not
		 */
		public boolean canExistGeneratorProduce_4027(Generator source, Artifact target) {
			try {
				Boolean sourceVal;
				if (source==null)
					return true;
				{
					Map<String, EClassifier> _env_0 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getArtifact());
					Object _value_0 = CallchainOCLFactory.getExpression(28, CallchainPackage.eINSTANCE.getGenerator(), _env_0).evaluate(
							source, Collections.singletonMap("oppositeEnd", target));
					sourceVal = _value_0 instanceof Boolean ? (Boolean) _value_0 : false;}
				if (!sourceVal)
					return false;
				if (target==null)
					return true;
				{
					Map<String, EClassifier> _env_1 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getGenerator());
					Object _value_1 = CallchainOCLFactory.getExpression(29, CallchainPackage.eINSTANCE.getArtifact(), _env_1).evaluate(
							target, Collections.singletonMap("oppositeEnd", source));
					Boolean targetVal = _value_1 instanceof Boolean ? (Boolean) _value_1 : false;
					return targetVal;
				}
			} catch (Exception e) {
				CallchainDiagramEditorPlugin.getInstance().logError("Link constraint evaluation error", e); //$NON-NLS-1$
				return false;
			}
		}

		/**
		 * @generated not
		 */
		public boolean canExistCallableNext_4028(Callable source, Callable target) {
			try {
				Boolean sourceVal;
				if (source==null)
					return true;
				{
					Map<String, EClassifier> _env_0 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getCallable());
					Object _value_0 = CallchainOCLFactory.getExpression(30, CallchainPackage.eINSTANCE.getCallable(), _env_0).evaluate(
							source, Collections.singletonMap("oppositeEnd", target));
					sourceVal = _value_0 instanceof Boolean ? (Boolean) _value_0 : false;}
				if (!sourceVal)
					return false;
				if (target==null)
					return true;
				{
					Map<String, EClassifier> _env_1 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getCallable());
					Object _value_1 = CallchainOCLFactory.getExpression(31, CallchainPackage.eINSTANCE.getCallable(), _env_1).evaluate(
							target, Collections.singletonMap("oppositeEnd", source));
					Boolean targetVal = _value_1 instanceof Boolean ? (Boolean) _value_1 : false;
					return targetVal;
				}
			} catch (Exception e) {
				CallchainDiagramEditorPlugin.getInstance().logError("Link constraint evaluation error", e); //$NON-NLS-1$
				return false;
			}
		}

		/**
		 * @generated not
		 */
		public boolean canExistNamedSwitchDefaultCall_4032(NamedSwitch source, Callable target) {
			try {
				Boolean sourceVal;
				if (source==null)
					return true;
				{
					Map<String, EClassifier> _env_0 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getCallable());
					Object _value_0 = CallchainOCLFactory.getExpression(32, CallchainPackage.eINSTANCE.getNamedSwitch(), _env_0).evaluate(
							source, Collections.singletonMap("oppositeEnd", target));
					sourceVal = _value_0 instanceof Boolean ? (Boolean) _value_0 : false;}
				if (!sourceVal)
					return false;
				if (target==null)
					return true;
				{
					Map<String, EClassifier> _env_1 = Collections.singletonMap("oppositeEnd", CallchainPackage.eINSTANCE.getNamedSwitch());
					Object _value_1 = CallchainOCLFactory.getExpression(33, CallchainPackage.eINSTANCE.getCallable(), _env_1).evaluate(
							target, Collections.singletonMap("oppositeEnd", source));
					Boolean targetVal = _value_1 instanceof Boolean ? (Boolean) _value_1 : false;
					return targetVal;
				}
			} catch (Exception e) {
				CallchainDiagramEditorPlugin.getInstance().logError("Link constraint evaluation error", e); //$NON-NLS-1$
				return false;
			}
		}

	}

}
