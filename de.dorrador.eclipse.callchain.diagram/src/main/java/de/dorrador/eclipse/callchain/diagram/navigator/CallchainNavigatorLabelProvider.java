/*
 * Supplies the text and icon for each entry of the Common Navigator tree built over Callchain
 * diagram files. Groups take their name and bundled icon directly, while items are unwrapped to
 * their notation View. The view's visual ID from CallchainVisualIDRegistry then picks both an
 * image registry key and a text routine. Images are cached in the plugin's shared ImageRegistry,
 * and two fallback keys are registered once when the class loads. Node labels and some link labels
 * are printed by parsers from CallchainParserProvider, and the remaining link kinds get empty
 * text. Items whose view reports another model ID are left unlabelled here.
 */
package de.dorrador.eclipse.callchain.diagram.navigator;

import de.dorrador.eclipse.callchain.Calls;
import de.dorrador.eclipse.callchain.diagram.part.CallchainDiagramEditorPlugin;
import de.dorrador.eclipse.callchain.diagram.part.CallchainVisualIDRegistry;
import de.dorrador.eclipse.callchain.diagram.providers.CallchainElementTypes;
import de.dorrador.eclipse.callchain.diagram.providers.CallchainParserProvider;

import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserOptions;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.ITreePathLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.ViewerLabel;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.navigator.ICommonContentExtensionSite;
import org.eclipse.ui.navigator.ICommonLabelProvider;

/**
 * Serves both the plain getText/getImage path and the tree-path path, and updateLabel just calls
 * getText and getImage, so both paths give the same result for an element.
 */
public class CallchainNavigatorLabelProvider extends LabelProvider implements ICommonLabelProvider, ITreePathLabelProvider {

	static {
		// Registered at class load so getImage(String, IElementType) can always find the
		// unknown-element and not-found keys. Both use JFace's missing-image descriptor, and the
		// plugin singleton must already exist the first time this class is loaded.
		CallchainDiagramEditorPlugin.getInstance().getImageRegistry().put("Navigator?UnknownElement", ImageDescriptor.getMissingImageDescriptor());
		CallchainDiagramEditorPlugin.getInstance().getImageRegistry().put("Navigator?ImageNotFound", ImageDescriptor.getMissingImageDescriptor());
	}

	/**
	 * Only the path's last segment is labelled; the parent segments play no part.
	 */
	public void updateLabel(ViewerLabel label, TreePath elementPath) {
		Object element = elementPath.getLastSegment();
		// Returns without touching the label for items from another diagram model, so whatever
		// text and image the label already held stay as they were.
		if (element instanceof CallchainNavigatorItem && !isOwnView(((CallchainNavigatorItem) element).getView())) {
			return;
		}
		label.setText(getText(element));
		label.setImage(getImage(element));
	}

	public Image getImage(Object element) {
		// Groups need no view lookup; their icon path is resolved through the plugin's bundled
		// images.
		if (element instanceof CallchainNavigatorGroup) {
			CallchainNavigatorGroup group = (CallchainNavigatorGroup) element;
			return CallchainDiagramEditorPlugin.getInstance().getBundledImage(group.getIcon());
		}

		if (element instanceof CallchainNavigatorItem) {
			CallchainNavigatorItem navigatorItem = (CallchainNavigatorItem) element;
			// Foreign views fall back to LabelProvider's default image, which is null, so no icon
			// is shown.
			if (!isOwnView(navigatorItem.getView())) {
				return super.getImage(element);
			}
			return getImage(navigatorItem.getView());
		}

		// Anything that is neither a group nor an item also gets the default null image.
		return super.getImage(element);
	}

	/**
	 * Maps a view's visual ID to a registry key and its element type. Case 1000 carries the
	 * Diagram key prefix, the 4016–4032 cases carry Link and the 2015–2031 cases carry
	 * TopLevelNode. For example, a view with visual ID 2017 yields the Call_2017 type with its
	 * TopLevelNode key.
	 */
	public Image getImage(View view) {
		switch (CallchainVisualIDRegistry.getVisualID(view)) {
		case 1000:
			return getImage("Navigator?Diagram?http://callchain.example/callchain/2010/flowmodel?Calls", CallchainElementTypes.Calls_1000); //$NON-NLS-1$
		case 4016:
			return getImage("Navigator?Link?http://callchain.example/callchain/2010/flowmodel?ModelAlias", CallchainElementTypes.ModelAlias_4016); //$NON-NLS-1$
		case 4017:
			return getImage("Navigator?Link?http://callchain.example/callchain/2010/flowmodel?MMAlias", CallchainElementTypes.MMAlias_4017); //$NON-NLS-1$
		case 4018:
			return getImage("Navigator?Link?http://callchain.example/callchain/2010/flowmodel?Model?mm", CallchainElementTypes.ModelMm_4018); //$NON-NLS-1$
		case 4019:
			return getImage("Navigator?Link?http://callchain.example/callchain/2010/flowmodel?AtlRes?superimpose", CallchainElementTypes.AtlResSuperimpose_4019); //$NON-NLS-1$
		case 4020:
			return getImage("Navigator?Link?http://callchain.example/callchain/2010/flowmodel?Call?in", CallchainElementTypes.CallIn_4020); //$NON-NLS-1$
		case 4021:
			return getImage("Navigator?Link?http://callchain.example/callchain/2010/flowmodel?Call?out", CallchainElementTypes.CallOut_4021); //$NON-NLS-1$
		case 4022:
			return getImage("Navigator?Link?http://callchain.example/callchain/2010/flowmodel?Call?res", CallchainElementTypes.CallRes_4022); //$NON-NLS-1$
		case 4023:
			return getImage("Navigator?Link?http://callchain.example/callchain/2010/flowmodel?Call?libarys", CallchainElementTypes.CallLibarys_4023); //$NON-NLS-1$
		case 4024:
			return getImage("Navigator?Link?http://callchain.example/callchain/2010/flowmodel?Call?artifact", CallchainElementTypes.CallArtifact_4024); //$NON-NLS-1$
		case 4025:
			return getImage("Navigator?Link?http://callchain.example/callchain/2010/flowmodel?Comment?documentedElement", CallchainElementTypes.CommentDocumentedElement_4025); //$NON-NLS-1$
		case 4026:
			return getImage("Navigator?Link?http://callchain.example/callchain/2010/flowmodel?Generator?uses", CallchainElementTypes.GeneratorUses_4026); //$NON-NLS-1$
		case 4027:
			return getImage("Navigator?Link?http://callchain.example/callchain/2010/flowmodel?Generator?produce", CallchainElementTypes.GeneratorProduce_4027); //$NON-NLS-1$
		case 4028:
			return getImage("Navigator?Link?http://callchain.example/callchain/2010/flowmodel?Callable?next", CallchainElementTypes.CallableNext_4028); //$NON-NLS-1$
		case 4029:
			return getImage("Navigator?Link?http://callchain.example/callchain/2010/flowmodel?Transition", CallchainElementTypes.Transition_4029); //$NON-NLS-1$
		case 4030:
			return getImage("Navigator?Link?http://callchain.example/callchain/2010/flowmodel?PredicateSwitch?trueCallable", CallchainElementTypes.PredicateSwitchTrueCallable_4030); //$NON-NLS-1$
		case 4031:
			return getImage("Navigator?Link?http://callchain.example/callchain/2010/flowmodel?PredicateSwitch?falseCallable", CallchainElementTypes.PredicateSwitchFalseCallable_4031); //$NON-NLS-1$
		case 4032:
			return getImage("Navigator?Link?http://callchain.example/callchain/2010/flowmodel?NamedSwitch?defaultCall", CallchainElementTypes.NamedSwitchDefaultCall_4032); //$NON-NLS-1$
		case 2015:
			return getImage("Navigator?TopLevelNode?http://callchain.example/callchain/2010/flowmodel?Model", CallchainElementTypes.Model_2015); //$NON-NLS-1$
		case 2016:
			return getImage("Navigator?TopLevelNode?http://callchain.example/callchain/2010/flowmodel?AtlRes", CallchainElementTypes.AtlRes_2016); //$NON-NLS-1$
		case 2017:
			return getImage("Navigator?TopLevelNode?http://callchain.example/callchain/2010/flowmodel?Call", CallchainElementTypes.Call_2017); //$NON-NLS-1$
		case 2018:
			return getImage("Navigator?TopLevelNode?http://callchain.example/callchain/2010/flowmodel?MM", CallchainElementTypes.MM_2018); //$NON-NLS-1$
		case 2019:
			return getImage("Navigator?TopLevelNode?http://callchain.example/callchain/2010/flowmodel?AtlLibary", CallchainElementTypes.AtlLibary_2019); //$NON-NLS-1$
		case 2020:
			return getImage("Navigator?TopLevelNode?http://callchain.example/callchain/2010/flowmodel?Artifact", CallchainElementTypes.Artifact_2020); //$NON-NLS-1$
		case 2024:
			return getImage("Navigator?TopLevelNode?http://callchain.example/callchain/2010/flowmodel?Comment", CallchainElementTypes.Comment_2024); //$NON-NLS-1$
		case 2027:
			return getImage("Navigator?TopLevelNode?http://callchain.example/callchain/2010/flowmodel?Generic_Generator", CallchainElementTypes.Generic_Generator_2027); //$NON-NLS-1$
		case 2028:
			return getImage("Navigator?TopLevelNode?http://callchain.example/callchain/2010/flowmodel?PredicateSwitch", CallchainElementTypes.PredicateSwitch_2028); //$NON-NLS-1$
		case 2029:
			return getImage("Navigator?TopLevelNode?http://callchain.example/callchain/2010/flowmodel?ExternalCallable", CallchainElementTypes.ExternalCallable_2029); //$NON-NLS-1$
		case 2030:
			return getImage("Navigator?TopLevelNode?http://callchain.example/callchain/2010/flowmodel?PropertyValueSwitch", CallchainElementTypes.PropertyValueSwitch_2030); //$NON-NLS-1$
		case 2031:
			return getImage("Navigator?TopLevelNode?http://callchain.example/callchain/2010/flowmodel?StopCall", CallchainElementTypes.StopCall_2031); //$NON-NLS-1$
		}
		// Any ID not listed uses the unknown-element key registered in the static block. With a
		// null element type, only the registry lookup or the not-found placeholder can supply the
		// image.
		return getImage("Navigator?UnknownElement", null); //$NON-NLS-1$
	}

	/**
	 * Looks the key up in the plugin's ImageRegistry first, so repeated calls for one key are
	 * plain lookups. On a miss it asks CallchainElementTypes for the type's image and stores it,
	 * and if there is still no image it stores the not-found placeholder under the key. Example:
	 * the first call for the Call key finds nothing, fetches the Call_2017 image and caches it,
	 * and every later call returns that cached image.
	 */
	private Image getImage(String key, IElementType elementType) {
		ImageRegistry imageRegistry = CallchainDiagramEditorPlugin.getInstance().getImageRegistry();
		Image image = imageRegistry.get(key);
		// The isKnownElementType check admits only types CallchainElementTypes recognises. A null
		// type, as passed for unknown elements, skips straight to the fallback below.
		if (image == null && elementType != null && CallchainElementTypes.isKnownElementType(elementType)) {
			image = CallchainElementTypes.getImage(elementType);
			// Reached only after get returned nothing for this key, so the image is stored under a
			// key the registry had no image for.
			imageRegistry.put(key, image);
		}

		// Caching the placeholder under the original key too means a type without an image is not
		// asked again on the next call.
		if (image == null) {
			image = imageRegistry.get("Navigator?ImageNotFound"); //$NON-NLS-1$
			imageRegistry.put(key, image);
		}
		return image;
	}

	/**
	 * Mirrors getImage(Object): groups show their name, and items from the Callchain model are
	 * labelled from their view. Other elements get LabelProvider's text, which is the element's
	 * toString, or an empty string for null.
	 */
	public String getText(Object element) {
		if (element instanceof CallchainNavigatorGroup) {
			CallchainNavigatorGroup group = (CallchainNavigatorGroup) element;
			return group.getGroupName();
		}

		if (element instanceof CallchainNavigatorItem) {
			CallchainNavigatorItem navigatorItem = (CallchainNavigatorItem) element;
			// Null text for a foreign item leaves it unlabelled here; updateLabel returns before
			// reaching this for such items.
			if (!isOwnView(navigatorItem.getView())) {
				return null;
			}
			return getText(navigatorItem.getView());
		}

		return super.getText(element);
	}

	/**
	 * Checks for an unresolved proxy before the visual-ID switch, so a view whose domain element
	 * could not be loaded shows a placeholder instead of being handed to a parser. Otherwise each
	 * visual ID has its own text routine, and unlisted IDs get the unknown-element placeholder.
	 */
	public String getText(View view) {
		if (view.getElement() != null && view.getElement().eIsProxy()) {
			return getUnresolvedDomainElementProxyText(view);
		}
		switch (CallchainVisualIDRegistry.getVisualID(view)) {
		case 1000:
			return getCalls_1000Text(view);
		case 4016:
			return getModelAlias_4016Text(view);
		case 4017:
			return getMMAlias_4017Text(view);
		case 4018:
			return getModelMm_4018Text(view);
		case 4019:
			return getAtlResSuperimpose_4019Text(view);
		case 4020:
			return getCallIn_4020Text(view);
		case 4021:
			return getCallOut_4021Text(view);
		case 4022:
			return getCallRes_4022Text(view);
		case 4023:
			return getCallLibarys_4023Text(view);
		case 4024:
			return getCallArtifact_4024Text(view);
		case 4025:
			return getCommentDocumentedElement_4025Text(view);
		case 4026:
			return getGeneratorUses_4026Text(view);
		case 4027:
			return getGeneratorProduce_4027Text(view);
		case 4028:
			return getCallableNext_4028Text(view);
		case 4029:
			return getTransition_4029Text(view);
		case 4030:
			return getPredicateSwitchTrueCallable_4030Text(view);
		case 4031:
			return getPredicateSwitchFalseCallable_4031Text(view);
		case 4032:
			return getNamedSwitchDefaultCall_4032Text(view);
		case 2015:
			return getModel_2015Text(view);
		case 2016:
			return getAtlRes_2016Text(view);
		case 2017:
			return getCall_2017Text(view);
		case 2018:
			return getMM_2018Text(view);
		case 2019:
			return getAtlLibary_2019Text(view);
		case 2020:
			return getArtifact_2020Text(view);
		case 2024:
			return getComment_2024Text(view);
		case 2027:
			return getGeneric_Generator_2027Text(view);
		case 2028:
			return getPredicateSwitch_2028Text(view);
		case 2029:
			return getExternalCallable_2029Text(view);
		case 2030:
			return getPropertyValueSwitch_2030Text(view);
		case 2031:
			return getStopCall_2031Text(view);
		}
		return getUnknownElementText(view);
	}

	/**
	 * Renders the label through the parser registered for this element type. The parse target is
	 * the domain element, or the view itself when it has none, and the same object is wrapped for
	 * getPrintString. The number passed to CallchainVisualIDRegistry.getType is the parser hint
	 * and is also what the error log reports. A missing parser is logged and yields empty text, so
	 * the entry still appears in the tree.
	 */
	private String getNamedSwitchDefaultCall_4032Text(View view) {
		IParser parser = CallchainParserProvider.getParser(CallchainElementTypes.NamedSwitchDefaultCall_4032, view.getElement() != null ? view.getElement() : view, CallchainVisualIDRegistry.getType(6008));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view.getElement() : view), ParserOptions.NONE.intValue());
		} else {
			CallchainDiagramEditorPlugin.getInstance().logError("Parser was not found for label " + 6008); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * The diagram root is labelled with its Calls element's name instead of a parser. A view with
	 * no element logs an error with visual ID 1000 and shows empty text.
	 */
	private String getCalls_1000Text(View view) {
		Calls domainModelElement = (Calls) view.getElement();
		if (domainModelElement != null) {
			return domainModelElement.getName();
		} else {
			CallchainDiagramEditorPlugin.getInstance().logError("No domain element for view with visualID = " + 1000); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Same parser lookup as the other labels, with this type and its own hint number; no parser
	 * means a logged error and empty text.
	 */
	private String getStopCall_2031Text(View view) {
		IParser parser = CallchainParserProvider.getParser(CallchainElementTypes.StopCall_2031, view.getElement() != null ? view.getElement() : view, CallchainVisualIDRegistry.getType(5057));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view.getElement() : view), ParserOptions.NONE.intValue());
		} else {
			CallchainDiagramEditorPlugin.getInstance().logError("Parser was not found for label " + 5057); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Node label printed by the parser found for Model_2015; falls back to the view when no domain
	 * element is attached.
	 */
	private String getModel_2015Text(View view) {
		IParser parser = CallchainParserProvider.getParser(CallchainElementTypes.Model_2015, view.getElement() != null ? view.getElement() : view, CallchainVisualIDRegistry.getType(5031));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view.getElement() : view), ParserOptions.NONE.intValue());
		} else {
			CallchainDiagramEditorPlugin.getInstance().logError("Parser was not found for label " + 5031); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Link label printed by this type's parser; the error log names the same number as the hint.
	 */
	private String getPredicateSwitchTrueCallable_4030Text(View view) {
		IParser parser = CallchainParserProvider.getParser(CallchainElementTypes.PredicateSwitchTrueCallable_4030, view.getElement() != null ? view.getElement() : view, CallchainVisualIDRegistry.getType(6007));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view.getElement() : view), ParserOptions.NONE.intValue());
		} else {
			CallchainDiagramEditorPlugin.getInstance().logError("Parser was not found for label " + 6007); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Parser-printed like the other labelled links; empty text when no parser is registered for
	 * this hint.
	 */
	private String getTransition_4029Text(View view) {
		IParser parser = CallchainParserProvider.getParser(CallchainElementTypes.Transition_4029, view.getElement() != null ? view.getElement() : view, CallchainVisualIDRegistry.getType(6005));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view.getElement() : view), ParserOptions.NONE.intValue());
		} else {
			CallchainDiagramEditorPlugin.getInstance().logError("Parser was not found for label " + 6005); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	private String getAtlRes_2016Text(View view) {
		IParser parser = CallchainParserProvider.getParser(CallchainElementTypes.AtlRes_2016, view.getElement() != null ? view.getElement() : view, CallchainVisualIDRegistry.getType(5033));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view.getElement() : view), ParserOptions.NONE.intValue());
		} else {
			CallchainDiagramEditorPlugin.getInstance().logError("Parser was not found for label " + 5033); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * The print string is produced with ParserOptions.NONE, the same as for every other
	 * parser-based label in this class.
	 */
	private String getCall_2017Text(View view) {
		IParser parser = CallchainParserProvider.getParser(CallchainElementTypes.Call_2017, view.getElement() != null ? view.getElement() : view, CallchainVisualIDRegistry.getType(5035));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view.getElement() : view), ParserOptions.NONE.intValue());
		} else {
			CallchainDiagramEditorPlugin.getInstance().logError("Parser was not found for label " + 5035); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	private String getMM_2018Text(View view) {
		IParser parser = CallchainParserProvider.getParser(CallchainElementTypes.MM_2018, view.getElement() != null ? view.getElement() : view, CallchainVisualIDRegistry.getType(5036));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view.getElement() : view), ParserOptions.NONE.intValue());
		} else {
			CallchainDiagramEditorPlugin.getInstance().logError("Parser was not found for label " + 5036); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	private String getAtlLibary_2019Text(View view) {
		IParser parser = CallchainParserProvider.getParser(CallchainElementTypes.AtlLibary_2019, view.getElement() != null ? view.getElement() : view, CallchainVisualIDRegistry.getType(5039));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view.getElement() : view), ParserOptions.NONE.intValue());
		} else {
			CallchainDiagramEditorPlugin.getInstance().logError("Parser was not found for label " + 5039); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	private String getArtifact_2020Text(View view) {
		IParser parser = CallchainParserProvider.getParser(CallchainElementTypes.Artifact_2020, view.getElement() != null ? view.getElement() : view, CallchainVisualIDRegistry.getType(5041));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view.getElement() : view), ParserOptions.NONE.intValue());
		} else {
			CallchainDiagramEditorPlugin.getInstance().logError("Parser was not found for label " + 5041); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	private String getPredicateSwitchFalseCallable_4031Text(View view) {
		IParser parser = CallchainParserProvider.getParser(CallchainElementTypes.PredicateSwitchFalseCallable_4031, view.getElement() != null ? view.getElement() : view, CallchainVisualIDRegistry.getType(6006));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view.getElement() : view), ParserOptions.NONE.intValue());
		} else {
			CallchainDiagramEditorPlugin.getInstance().logError("Parser was not found for label " + 6006); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Parser-printed node text, following the same element-or-view target rule as the other nodes.
	 */
	private String getComment_2024Text(View view) {
		IParser parser = CallchainParserProvider.getParser(CallchainElementTypes.Comment_2024, view.getElement() != null ? view.getElement() : view, CallchainVisualIDRegistry.getType(5048));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view.getElement() : view), ParserOptions.NONE.intValue());
		} else {
			CallchainDiagramEditorPlugin.getInstance().logError("Parser was not found for label " + 5048); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	private String getGeneric_Generator_2027Text(View view) {
		IParser parser = CallchainParserProvider.getParser(CallchainElementTypes.Generic_Generator_2027, view.getElement() != null ? view.getElement() : view, CallchainVisualIDRegistry.getType(5053));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view.getElement() : view), ParserOptions.NONE.intValue());
		} else {
			CallchainDiagramEditorPlugin.getInstance().logError("Parser was not found for label " + 5053); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Parser-printed link text with its own hint; a missing parser is logged rather than thrown.
	 */
	private String getModelAlias_4016Text(View view) {
		IParser parser = CallchainParserProvider.getParser(CallchainElementTypes.ModelAlias_4016, view.getElement() != null ? view.getElement() : view, CallchainVisualIDRegistry.getType(6003));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view.getElement() : view), ParserOptions.NONE.intValue());
		} else {
			CallchainDiagramEditorPlugin.getInstance().logError("Parser was not found for label " + 6003); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	private String getMMAlias_4017Text(View view) {
		IParser parser = CallchainParserProvider.getParser(CallchainElementTypes.MMAlias_4017, view.getElement() != null ? view.getElement() : view, CallchainVisualIDRegistry.getType(6004));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view.getElement() : view), ParserOptions.NONE.intValue());
		} else {
			CallchainDiagramEditorPlugin.getInstance().logError("Parser was not found for label " + 6004); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * This link kind has no label text, so its navigator entry shows only its icon.
	 */
	private String getModelMm_4018Text(View view) {
		return ""; //$NON-NLS-1$
	}

	/**
	 * Likewise empty text; only the image from getImage(View) identifies the entry.
	 */
	private String getAtlResSuperimpose_4019Text(View view) {
		return ""; //$NON-NLS-1$
	}

	private String getPredicateSwitch_2028Text(View view) {
		IParser parser = CallchainParserProvider.getParser(CallchainElementTypes.PredicateSwitch_2028, view.getElement() != null ? view.getElement() : view, CallchainVisualIDRegistry.getType(5054));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view.getElement() : view), ParserOptions.NONE.intValue());
		} else {
			CallchainDiagramEditorPlugin.getInstance().logError("Parser was not found for label " + 5054); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Another link kind with no label text.
	 */
	private String getCallIn_4020Text(View view) {
		return ""; //$NON-NLS-1$
	}

	private String getCallOut_4021Text(View view) {
		return ""; //$NON-NLS-1$
	}

	private String getCallRes_4022Text(View view) {
		return ""; //$NON-NLS-1$
	}

	private String getCallLibarys_4023Text(View view) {
		return ""; //$NON-NLS-1$
	}

	private String getCallArtifact_4024Text(View view) {
		return ""; //$NON-NLS-1$
	}

	private String getCommentDocumentedElement_4025Text(View view) {
		return ""; //$NON-NLS-1$
	}

	/**
	 * Same parser lookup as the other nodes, using this type's own hint.
	 */
	private String getPropertyValueSwitch_2030Text(View view) {
		IParser parser = CallchainParserProvider.getParser(CallchainElementTypes.PropertyValueSwitch_2030, view.getElement() != null ? view.getElement() : view, CallchainVisualIDRegistry.getType(5056));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view.getElement() : view), ParserOptions.NONE.intValue());
		} else {
			CallchainDiagramEditorPlugin.getInstance().logError("Parser was not found for label " + 5056); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Empty text; this link kind gets no parser and no lookup.
	 */
	private String getGeneratorUses_4026Text(View view) {
		return ""; //$NON-NLS-1$
	}

	private String getExternalCallable_2029Text(View view) {
		IParser parser = CallchainParserProvider.getParser(CallchainElementTypes.ExternalCallable_2029, view.getElement() != null ? view.getElement() : view, CallchainVisualIDRegistry.getType(5055));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view.getElement() : view), ParserOptions.NONE.intValue());
		} else {
			CallchainDiagramEditorPlugin.getInstance().logError("Parser was not found for label " + 5055); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	private String getGeneratorProduce_4027Text(View view) {
		return ""; //$NON-NLS-1$
	}

	private String getCallableNext_4028Text(View view) {
		return ""; //$NON-NLS-1$
	}

	/**
	 * Embeds the view's stored type string, not the computed visual ID, so the placeholder shows
	 * what the notation model holds.
	 */
	private String getUnknownElementText(View view) {
		return "<UnknownElement Visual_ID = " + view.getType() + ">"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Chosen in getText(View) before the switch, for views whose element is a proxy; the text
	 * again uses view.getType().
	 */
	private String getUnresolvedDomainElementProxyText(View view) {
		return "<Unresolved domain element Visual_ID = " + view.getType() + ">"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The provider holds no fields, so init, restoreState and saveState have nothing to set up,
	 * restore or save.
	 */
	public void init(ICommonContentExtensionSite aConfig) {
	}

	public void restoreState(IMemento aMemento) {
	}

	public void saveState(IMemento aMemento) {
	}

	/**
	 * Null means this provider gives the navigator no status-line description.
	 */
	public String getDescription(Object anElement) {
		return null;
	}

	// Only views belonging to the Callchain diagram model are labelled here
	private boolean isOwnView(View view) {
		// Calling equals on the constant makes a null model ID fail the check instead of throwing.
		return "Callchain".equals(CallchainVisualIDRegistry.getModelID(view)); //$NON-NLS-1$
	}

}
