/*
 * Edit part for the generic generator node in a GMF diagram, drawn as a rounded rectangle holding
 * two stacked labels. The first label shows the generator type and, when the generator service
 * knows the element's id, the descriptor's icon and color; refreshVisuals fills these in from the
 * semantic element. The name child edit part is bound to the second label instead of being added
 * to the content pane. The modeling-assistant methods tell which link types may start or end on
 * this node and which element types may sit at the other end. The layout policy returns no command
 * for add, move or create.
 */
package de.dorrador.eclipse.callchain.diagram.edit.parts;

import de.dorrador.eclipse.callchain.Generic_Generator;
import de.dorrador.eclipse.callchain.diagram.edit.policies.Generic_GeneratorItemSemanticEditPolicy;
import de.dorrador.eclipse.callchain.diagram.part.CallchainVisualIDRegistry;
import de.dorrador.eclipse.callchain.diagram.providers.CallchainElementTypes;
import de.dorrador.eclipse.callchain.generatorservice.GeneratorDescriptor;
import de.dorrador.eclipse.callchain.generatorservice.Generatorservice;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.draw2d.Border;
import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.RoundedRectangle;
import org.eclipse.draw2d.Shape;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.LayoutEditPolicy;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.FlowLayoutEditPolicy;
import org.eclipse.gmf.runtime.draw2d.ui.figures.ConstrainedToolbarLayout;
import org.eclipse.gmf.runtime.draw2d.ui.figures.WrappingLabel;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.gef.ui.figures.DefaultSizeNodeFigure;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.graphics.Color;

public class Generic_GeneratorEditPart extends ShapeNodeEditPart {

	/**
	 * Same number as the suffix of CallchainElementTypes.Generic_Generator_2027, which the source
	 * and target lists below name for this node.
	 */
	public static final int VISUAL_ID = 2027;

	/**
	 * Set once by createNodeFigure; while it is still null, getContentPane falls back to the
	 * superclass pane.
	 */
	protected IFigure contentPane;

	/**
	 * Holds the Generic_GeneratorFigure made by createNodeShape; it is null before the figure is
	 * built, which is why the color and line setters check it.
	 */
	protected IFigure primaryShape;

	public Generic_GeneratorEditPart(View view) {
		super(view);
	}

	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new Generic_GeneratorItemSemanticEditPolicy());
		// The layout policy comes from the overridable factory below, so subclasses can swap it.
		installEditPolicy(EditPolicy.LAYOUT_ROLE, createLayoutEditPolicy());
	}

	protected LayoutEditPolicy createLayoutEditPolicy() {
		// A flow layout policy whose three hooks all return null, so it yields no command for
		// adding, moving or creating children in this node.
		LayoutEditPolicy lep = new FlowLayoutEditPolicy() {

			protected Command createAddCommand(EditPart child, EditPart after) {
				return null;
			}

			protected Command createMoveChildCommand(EditPart child, EditPart after) {
				return null;
			}

			protected Command getCreateCommand(CreateRequest request) {
				return null;
			}
		};
		return lep;
	}

	protected IFigure createNodeShape() {
		// Stored as well as returned, so getPrimaryShape and the color and line setters reach the
		// same figure.
		primaryShape = new Generic_GeneratorFigure();
		return primaryShape;
	}

	public Generic_GeneratorFigure getPrimaryShape() {
		return (Generic_GeneratorFigure) primaryShape;
	}

	/**
	 * Binds the name edit part to the second label, not the first, which refreshVisuals overwrites
	 * with the generator type. Returning true tells addChildVisual that the child needs no place
	 * in the content pane.
	 */
	protected boolean addFixedChild(EditPart childEditPart) {
		if (childEditPart instanceof Generic_GeneratorNameEditPart) {
			((Generic_GeneratorNameEditPart) childEditPart)
					.setLabel(getPrimaryShape().getFigureGeneric_GeneratornameFigure());
			return true;
		}
		return false;
	}

	/**
	 * The name label belongs to the figure itself, so nothing is detached; true only stops
	 * removeChildVisual from calling the superclass.
	 */
	protected boolean removeFixedChild(EditPart childEditPart) {
		if (childEditPart instanceof Generic_GeneratorNameEditPart) {
			return true;
		}
		return false;
	}

	protected void addChildVisual(EditPart childEditPart, int index) {
		if (addFixedChild(childEditPart)) {
			return;
		}
		// Passing -1 appends the child at the end, whatever index was requested.
		super.addChildVisual(childEditPart, -1);
	}

	protected void removeChildVisual(EditPart childEditPart) {
		if (removeFixedChild(childEditPart)) {
			return;
		}
		super.removeChildVisual(childEditPart);
	}

	/**
	 * Every child, of any kind, goes into the one shared content pane.
	 */
	protected IFigure getContentPaneFor(IGraphicalEditPart editPart) {
		return getContentPane();
	}

	protected NodeFigure createNodePlate() {
		// Plate with a default size of 40 by 40.
		DefaultSizeNodeFigure result = new DefaultSizeNodeFigure(40, 40);
		return result;
	}

	/**
	 * Creates figure for this edit part.
	 */
	protected NodeFigure createNodeFigure() {
		NodeFigure figure = createNodePlate();
		// StackLayout makes the shape fill the whole plate.
		figure.setLayoutManager(new StackLayout());
		// Must run before setupContentPane, because this call sets primaryShape and builds the
		// labels.
		IFigure shape = createNodeShape();
		figure.add(shape);
		contentPane = setupContentPane(shape);
		return figure;
	}

	/**
	 * Default implementation treats passed figure as content pane.
	 * Respects layout one may have set for generated figure.
	 * @param nodeShape instance of generated figure class
	 */
	protected IFigure setupContentPane(IFigure nodeShape) {
		// Generic_GeneratorFigure sets a BorderLayout in its constructor, so for this shape the
		// branch is skipped and that layout is kept.
		if (nodeShape.getLayoutManager() == null) {
			ConstrainedToolbarLayout layout = new ConstrainedToolbarLayout();
			layout.setSpacing(5);
			nodeShape.setLayoutManager(layout);
		}
		return nodeShape; // use nodeShape itself as contentPane
	}

	public IFigure getContentPane() {
		if (contentPane != null) {
			return contentPane;
		}
		return super.getContentPane();
	}

	protected void setForegroundColor(Color color) {
		if (primaryShape != null) {
			primaryShape.setForegroundColor(color);
		}
	}

	protected void setBackgroundColor(Color color) {
		if (primaryShape != null) {
			primaryShape.setBackgroundColor(color);
		}
	}

	protected void setLineWidth(int width) {
		// RoundedRectangle is a Shape, so for this figure the width is applied; any other figure
		// would be left untouched.
		if (primaryShape instanceof Shape) {
			((Shape) primaryShape).setLineWidth(width);
		}
	}

	protected void setLineType(int style) {
		if (primaryShape instanceof Shape) {
			((Shape) primaryShape).setLineStyle(style);
		}
	}

	public EditPart getPrimaryChildEditPart() {
		// Finds the child whose semantic hint is the type the visual ID registry returns for 5053.
		return getChildBySemanticHint(CallchainVisualIDRegistry.getType(5053));
	}

	public List<IElementType> getMARelTypesOnSource() {
		// The three link types that may start at a generator.
		ArrayList<IElementType> types = new ArrayList<IElementType>(3);
		types.add(CallchainElementTypes.GeneratorUses_4026);
		types.add(CallchainElementTypes.GeneratorProduce_4027);
		types.add(CallchainElementTypes.CallableNext_4028);
		return types;
	}

	/**
	 * Checks the target's edit part class in order: all Uses checks, then Produce, then Next. An
	 * MMEditPart target gives [GeneratorUses_4026, GeneratorProduce_4027]; a CallEditPart gives
	 * [CallableNext_4028]; any other class gives an empty list.
	 */
	public List<IElementType> getMARelTypesOnSourceAndTarget(IGraphicalEditPart targetEditPart) {
		LinkedList<IElementType> types = new LinkedList<IElementType>();
		if (targetEditPart instanceof MMEditPart) {
			types.add(CallchainElementTypes.GeneratorUses_4026);
		}
		if (targetEditPart instanceof ModelEditPart) {
			types.add(CallchainElementTypes.GeneratorUses_4026);
		}
		if (targetEditPart instanceof AtlLibaryEditPart) {
			types.add(CallchainElementTypes.GeneratorUses_4026);
		}
		if (targetEditPart instanceof AtlResEditPart) {
			types.add(CallchainElementTypes.GeneratorUses_4026);
		}
		if (targetEditPart instanceof ArtifactEditPart) {
			types.add(CallchainElementTypes.GeneratorUses_4026);
		}
		if (targetEditPart instanceof MMEditPart) {
			types.add(CallchainElementTypes.GeneratorProduce_4027);
		}
		if (targetEditPart instanceof ModelEditPart) {
			types.add(CallchainElementTypes.GeneratorProduce_4027);
		}
		if (targetEditPart instanceof AtlLibaryEditPart) {
			types.add(CallchainElementTypes.GeneratorProduce_4027);
		}
		if (targetEditPart instanceof AtlResEditPart) {
			types.add(CallchainElementTypes.GeneratorProduce_4027);
		}
		if (targetEditPart instanceof ArtifactEditPart) {
			types.add(CallchainElementTypes.GeneratorProduce_4027);
		}
		if (targetEditPart instanceof PredicateSwitchEditPart) {
			types.add(CallchainElementTypes.CallableNext_4028);
		}
		if (targetEditPart instanceof ExternalCallableEditPart) {
			types.add(CallchainElementTypes.CallableNext_4028);
		}
		if (targetEditPart instanceof CallEditPart) {
			types.add(CallchainElementTypes.CallableNext_4028);
		}
		// Lets a Next link join one generator to another.
		if (targetEditPart instanceof Generic_GeneratorEditPart) {
			types.add(CallchainElementTypes.CallableNext_4028);
		}
		if (targetEditPart instanceof PropertyValueSwitchEditPart) {
			types.add(CallchainElementTypes.CallableNext_4028);
		}
		if (targetEditPart instanceof StopCallEditPart) {
			types.add(CallchainElementTypes.CallableNext_4028);
		}
		return types;
	}

	/**
	 * Uses and Produce accept the same five target types. Any relationship type not matched here
	 * yields an empty list.
	 */
	public List<IElementType> getMATypesForTarget(IElementType relationshipType) {
		LinkedList<IElementType> types = new LinkedList<IElementType>();
		if (relationshipType == CallchainElementTypes.GeneratorUses_4026) {
			types.add(CallchainElementTypes.MM_2018);
			types.add(CallchainElementTypes.Model_2015);
			types.add(CallchainElementTypes.AtlLibary_2019);
			types.add(CallchainElementTypes.AtlRes_2016);
			types.add(CallchainElementTypes.Artifact_2020);
		} else if (relationshipType == CallchainElementTypes.GeneratorProduce_4027) {
			types.add(CallchainElementTypes.MM_2018);
			types.add(CallchainElementTypes.Model_2015);
			types.add(CallchainElementTypes.AtlLibary_2019);
			types.add(CallchainElementTypes.AtlRes_2016);
			types.add(CallchainElementTypes.Artifact_2020);
		} else if (relationshipType == CallchainElementTypes.CallableNext_4028) {
			types.add(CallchainElementTypes.PredicateSwitch_2028);
			types.add(CallchainElementTypes.ExternalCallable_2029);
			types.add(CallchainElementTypes.Call_2017);
			types.add(CallchainElementTypes.Generic_Generator_2027);
			types.add(CallchainElementTypes.PropertyValueSwitch_2030);
			types.add(CallchainElementTypes.StopCall_2031);
		}
		return types;
	}

	public List<IElementType> getMARelTypesOnTarget() {
		// The six link types that may end at a generator.
		ArrayList<IElementType> types = new ArrayList<IElementType>(6);
		types.add(CallchainElementTypes.Transition_4029);
		types.add(CallchainElementTypes.CommentDocumentedElement_4025);
		types.add(CallchainElementTypes.PredicateSwitchTrueCallable_4030);
		types.add(CallchainElementTypes.PredicateSwitchFalseCallable_4031);
		types.add(CallchainElementTypes.CallableNext_4028);
		types.add(CallchainElementTypes.NamedSwitchDefaultCall_4032);
		return types;
	}

	public List<IElementType> getMATypesForSource(IElementType relationshipType) {
		// Mirrors getMATypesForTarget from the target side. CallableNext_4028 lists the same six
		// callables, including this node's type, and unknown types give an empty list.
		LinkedList<IElementType> types = new LinkedList<IElementType>();
		if (relationshipType == CallchainElementTypes.Transition_4029) {
			types.add(CallchainElementTypes.PropertyValueSwitch_2030);
		} else if (relationshipType == CallchainElementTypes.CommentDocumentedElement_4025) {
			types.add(CallchainElementTypes.Comment_2024);
		} else if (relationshipType == CallchainElementTypes.PredicateSwitchTrueCallable_4030) {
			types.add(CallchainElementTypes.PredicateSwitch_2028);
		} else if (relationshipType == CallchainElementTypes.PredicateSwitchFalseCallable_4031) {
			types.add(CallchainElementTypes.PredicateSwitch_2028);
		} else if (relationshipType == CallchainElementTypes.CallableNext_4028) {
			types.add(CallchainElementTypes.PredicateSwitch_2028);
			types.add(CallchainElementTypes.ExternalCallable_2029);
			types.add(CallchainElementTypes.Call_2017);
			types.add(CallchainElementTypes.Generic_Generator_2027);
			types.add(CallchainElementTypes.PropertyValueSwitch_2030);
			types.add(CallchainElementTypes.StopCall_2031);
		} else if (relationshipType == CallchainElementTypes.NamedSwitchDefaultCall_4032) {
			types.add(CallchainElementTypes.PropertyValueSwitch_2030);
		}
		return types;
	}

	/**
	 * Shows the generator type and, if a descriptor is registered for the
	 * generator id, its icon and color.
	 */
	@Override
	protected void refreshVisuals() {
		// Runs the base refresh first, so the label, icon and color set below are not overwritten
		// by it.
		super.refreshVisuals();
		View view = (View) getModel();
		EObject element = view.getElement();
		// For a null element or any other element type, only the base refresh applies.
		if (element instanceof Generic_Generator) {
			Generic_Generator generic_gen = (Generic_Generator) element;
			// Replaces the "Generic_Generator" placeholder with the element's generator type.
			getPrimaryShape().getGeneric_GeneratorName().setText(generic_gen.getGeneratorType());
			// The descriptor is looked up by the element's id. A null result leaves the icon and
			// foreground color as they were.
			GeneratorDescriptor descriptor = Generatorservice.getDefault().getGenerator(generic_gen.getId());
			if (descriptor != null) {
				// Reads the label field directly; it is the same label getGeneric_GeneratorName
				// returns.
				getPrimaryShape().generic_GeneratorName.setIcon(descriptor.getSmallImage());
				// A descriptor without a color keeps the current foreground color, while the icon
				// is still set.
				if (descriptor.getGeneratorColor() != null) {
					getPrimaryShape().setForegroundColor(descriptor.getGeneratorColor());
				}
			}
		}
	}

	/**
	 * Rounded rectangle with a central container holding the type label above the name label.
	 */
	public class Generic_GeneratorFigure extends RoundedRectangle {

		private WrappingLabel fFigureGeneric_GeneratornameFigure;

		private WrappingLabel generic_GeneratorName;

		private Figure container;

		public Generic_GeneratorFigure() {

			BorderLayout layoutThis = new BorderLayout();
			// Three units of horizontal spacing between the BorderLayout regions; only the CENTER
			// region is used.
			layoutThis.setHorizontalSpacing(3);
			this.setLayoutManager(layoutThis);

			// Sizes are given in device pixels and converted by the map mode to logical units:
			// corners with 30 by 30 arcs, and a preferred size of 120 by 30.
			this.setCornerDimensions(
					new Dimension(getMapMode().DPtoLP(30), getMapMode().DPtoLP(30)));
			this.setPreferredSize(new Dimension(getMapMode().DPtoLP(120), getMapMode().DPtoLP(30)));
			// Five-unit margin between the rounded outline and the labels.
			Border newBorder = new MarginBorder(5);
			this.setBorder(newBorder);

			createContents();
		}

		private void createContents() {

			container = new Figure();

			// A ToolbarLayout built with no arguments stacks its children vertically. Stretching
			// the minor axis widens each label to the container's width, so centered text centers
			// in the node.
			ToolbarLayout layout = new ToolbarLayout();
			layout.setStretchMinorAxis(true);
			layout.setMinorAlignment(ToolbarLayout.ALIGN_TOPLEFT);
			container.setLayoutManager(layout);

			this.add(container, BorderLayout.CENTER);
			generic_GeneratorName = new WrappingLabel();
			// Placeholder shown until refreshVisuals sets the generator type.
			generic_GeneratorName.setText("Generic_Generator");
			generic_GeneratorName.setAlignment(PositionConstants.CENTER);

			container.add(generic_GeneratorName);

			fFigureGeneric_GeneratornameFigure = new WrappingLabel();

			// Shown until the bound name edit part writes its text into this label.
			fFigureGeneric_GeneratornameFigure.setText("[null]");
			fFigureGeneric_GeneratornameFigure.setAlignment(PositionConstants.CENTER);

			container.add(fFigureGeneric_GeneratornameFigure);
		}

		public WrappingLabel getFigureGeneric_GeneratornameFigure() {
			return fFigureGeneric_GeneratornameFigure;
		}

		public WrappingLabel getGeneric_GeneratorName() {
			return generic_GeneratorName;
		}

	}

}
