package de.dorrador.eclipse.callchain.diagram.part;

import org.eclipse.osgi.util.NLS;

/**
 * @generated
 */
public class Messages extends NLS {

	static {
		NLS.initializeMessages("messages", Messages.class);
	}

	private Messages() {
	}

	/**
	 * @generated
	 */
	public static String CommandName_UpdateEditPart;

	/**
	 * @generated
	 */
	public static String CallchainCreationWizardTitle;

	/**
	 * @generated
	 */
	public static String CallchainCreationWizard_DiagramModelFilePageTitle;

	/**
	 * @generated
	 */
	public static String CallchainCreationWizard_DiagramModelFilePageDescription;

	/**
	 * @generated
	 */
	public static String CallchainCreationWizard_DomainModelFilePageTitle;

	/**
	 * @generated
	 */
	public static String CallchainCreationWizard_DomainModelFilePageDescription;

	/**
	 * @generated
	 */
	public static String CallchainCreationWizardOpenEditorError;

	/**
	 * @generated
	 */
	public static String CallchainCreationWizardCreationError;

	/**
	 * @generated
	 */
	public static String CallchainCreationWizardPageExtensionError;

	/**
	 * @generated
	 */
	public static String CallchainDiagramEditorUtil_OpenModelResourceErrorDialogTitle;

	/**
	 * @generated
	 */
	public static String CallchainDiagramEditorUtil_OpenModelResourceErrorDialogMessage;

	/**
	 * @generated
	 */
	public static String CallchainDiagramEditorUtil_CreateDiagramProgressTask;

	/**
	 * @generated
	 */
	public static String CallchainDiagramEditorUtil_CreateDiagramCommandLabel;

	/**
	 * @generated
	 */
	public static String CallchainDocumentProvider_isModifiable;

	/**
	 * @generated
	 */
	public static String CallchainDocumentProvider_handleElementContentChanged;

	/**
	 * @generated
	 */
	public static String CallchainDocumentProvider_IncorrectInputError;

	/**
	 * @generated
	 */
	public static String CallchainDocumentProvider_NoDiagramInResourceError;

	/**
	 * @generated
	 */
	public static String CallchainDocumentProvider_DiagramLoadingError;

	/**
	 * @generated
	 */
	public static String CallchainDocumentProvider_UnsynchronizedFileSaveError;

	/**
	 * @generated
	 */
	public static String CallchainDocumentProvider_SaveDiagramTask;

	/**
	 * @generated
	 */
	public static String CallchainDocumentProvider_SaveNextResourceTask;

	/**
	 * @generated
	 */
	public static String CallchainDocumentProvider_SaveAsOperation;

	/**
	 * @generated
	 */
	public static String InitDiagramFile_ResourceErrorDialogTitle;

	/**
	 * @generated
	 */
	public static String InitDiagramFile_ResourceErrorDialogMessage;

	/**
	 * @generated
	 */
	public static String InitDiagramFile_WizardTitle;

	/**
	 * @generated
	 */
	public static String InitDiagramFile_OpenModelFileDialogTitle;

	/**
	 * @generated
	 */
	public static String CallchainNewDiagramFileWizard_CreationPageName;

	/**
	 * @generated
	 */
	public static String CallchainNewDiagramFileWizard_CreationPageTitle;

	/**
	 * @generated
	 */
	public static String CallchainNewDiagramFileWizard_CreationPageDescription;

	/**
	 * @generated
	 */
	public static String CallchainNewDiagramFileWizard_RootSelectionPageName;

	/**
	 * @generated
	 */
	public static String CallchainNewDiagramFileWizard_RootSelectionPageTitle;

	/**
	 * @generated
	 */
	public static String CallchainNewDiagramFileWizard_RootSelectionPageDescription;

	/**
	 * @generated
	 */
	public static String CallchainNewDiagramFileWizard_RootSelectionPageSelectionTitle;

	/**
	 * @generated
	 */
	public static String CallchainNewDiagramFileWizard_RootSelectionPageNoSelectionMessage;

	/**
	 * @generated
	 */
	public static String CallchainNewDiagramFileWizard_RootSelectionPageInvalidSelectionMessage;

	/**
	 * @generated
	 */
	public static String CallchainNewDiagramFileWizard_InitDiagramCommand;

	/**
	 * @generated
	 */
	public static String CallchainNewDiagramFileWizard_IncorrectRootError;

	/**
	 * @generated
	 */
	public static String CallchainDiagramEditor_SavingDeletedFile;

	/**
	 * @generated
	 */
	public static String CallchainDiagramEditor_SaveAsErrorTitle;

	/**
	 * @generated
	 */
	public static String CallchainDiagramEditor_SaveAsErrorMessage;

	/**
	 * @generated
	 */
	public static String CallchainDiagramEditor_SaveErrorTitle;

	/**
	 * @generated
	 */
	public static String CallchainDiagramEditor_SaveErrorMessage;

	/**
	 * @generated
	 */
	public static String CallchainElementChooserDialog_SelectModelElementTitle;

	/**
	 * @generated
	 */
	public static String ModelElementSelectionPageMessage;

	/**
	 * @generated
	 */
	public static String ValidateActionMessage;

	/**
	 * @generated
	 */
	public static String Comment1Group_title;

	/**
	 * @generated
	 */
	public static String Artifacts2Group_title;

	/**
	 * @generated
	 */
	public static String Call3Group_title;

	/**
	 * @generated
	 */
	public static String Generators4Group_title;

	/**
	 * @generated
	 */
	public static String Switches5Group_title;

	/**
	 * @generated
	 */
	public static String Comment1CreationTool_title;

	/**
	 * @generated
	 */
	public static String Comment1CreationTool_desc;

	/**
	 * @generated
	 */
	public static String CommentdocumentedElement2CreationTool_title;

	/**
	 * @generated
	 */
	public static String CommentdocumentedElement2CreationTool_desc;

	/**
	 * @generated
	 */
	public static String Artifact1CreationTool_title;

	/**
	 * @generated
	 */
	public static String Artifact1CreationTool_desc;

	/**
	 * @generated
	 */
	public static String Model2CreationTool_title;

	/**
	 * @generated
	 */
	public static String Model2CreationTool_desc;

	/**
	 * @generated
	 */
	public static String AtlRes3CreationTool_title;

	/**
	 * @generated
	 */
	public static String AtlRes3CreationTool_desc;

	/**
	 * @generated
	 */
	public static String AtlLibary4CreationTool_title;

	/**
	 * @generated
	 */
	public static String AtlLibary4CreationTool_desc;

	/**
	 * @generated
	 */
	public static String ModelAlias5CreationTool_title;

	/**
	 * @generated
	 */
	public static String ModelAlias5CreationTool_desc;

	/**
	 * @generated
	 */
	public static String MM6CreationTool_title;

	/**
	 * @generated
	 */
	public static String MM6CreationTool_desc;

	/**
	 * @generated
	 */
	public static String Modelmm7CreationTool_title;

	/**
	 * @generated
	 */
	public static String Modelmm7CreationTool_desc;

	/**
	 * @generated
	 */
	public static String MMAlias8CreationTool_title;

	/**
	 * @generated
	 */
	public static String MMAlias8CreationTool_desc;

	/**
	 * @generated
	 */
	public static String Call1CreationTool_title;

	/**
	 * @generated
	 */
	public static String Call1CreationTool_desc;

	/**
	 * @generated
	 */
	public static String ExternalCallable2CreationTool_title;

	/**
	 * @generated
	 */
	public static String ExternalCallable2CreationTool_desc;

	/**
	 * @generated
	 */
	public static String StopCall3CreationTool_title;

	/**
	 * @generated
	 */
	public static String StopCall3CreationTool_desc;

	/**
	 * @generated
	 */
	public static String Callin4CreationTool_title;

	/**
	 * @generated
	 */
	public static String Callin4CreationTool_desc;

	/**
	 * @generated
	 */
	public static String Callout5CreationTool_title;

	/**
	 * @generated
	 */
	public static String Callout5CreationTool_desc;

	/**
	 * @generated
	 */
	public static String Callartifact6CreationTool_title;

	/**
	 * @generated
	 */
	public static String Callartifact6CreationTool_desc;

	/**
	 * @generated
	 */
	public static String Calllibarys7CreationTool_title;

	/**
	 * @generated
	 */
	public static String Calllibarys7CreationTool_desc;

	/**
	 * @generated
	 */
	public static String Callres8CreationTool_title;

	/**
	 * @generated
	 */
	public static String Callres8CreationTool_desc;

	/**
	 * @generated
	 */
	public static String AtlRessuperimpose9CreationTool_title;

	/**
	 * @generated
	 */
	public static String AtlRessuperimpose9CreationTool_desc;

	/**
	 * @generated
	 */
	public static String Callablenext10CreationTool_title;

	/**
	 * @generated
	 */
	public static String Callablenext10CreationTool_desc;

	/**
	 * @generated
	 */
	public static String GMF_Generator1CreationTool_title;

	/**
	 * @generated
	 */
	public static String GMF_Generator1CreationTool_desc;

	/**
	 * @generated
	 */
	public static String EMF_Generator2CreationTool_title;

	/**
	 * @generated
	 */
	public static String EMF_Generator2CreationTool_desc;

	/**
	 * @generated
	 */
	public static String Useit_Generator3CreationTool_title;

	/**
	 * @generated
	 */
	public static String Useit_Generator3CreationTool_desc;

	/**
	 * @generated
	 */
	public static String TopcasedGenerator4CreationTool_title;

	/**
	 * @generated
	 */
	public static String TopcasedGenerator4CreationTool_desc;

	/**
	 * @generated
	 */
	public static String AM3_Generator5CreationTool_title;

	/**
	 * @generated
	 */
	public static String AM3_Generator5CreationTool_desc;

	/**
	 * @generated
	 */
	public static String Generatoruses6CreationTool_title;

	/**
	 * @generated
	 */
	public static String Generatoruses6CreationTool_desc;

	/**
	 * @generated
	 */
	public static String Generatorproduce7CreationTool_title;

	/**
	 * @generated
	 */
	public static String Generatorproduce7CreationTool_desc;

	/**
	 * @generated
	 */
	public static String PredicateSwitch1CreationTool_title;

	/**
	 * @generated
	 */
	public static String PredicateSwitch1CreationTool_desc;

	/**
	 * @generated
	 */
	public static String PropertyValueSwitch2CreationTool_title;

	/**
	 * @generated
	 */
	public static String PropertyValueSwitch2CreationTool_desc;

	/**
	 * @generated
	 */
	public static String Transition3CreationTool_title;

	/**
	 * @generated
	 */
	public static String Transition3CreationTool_desc;

	/**
	 * @generated
	 */
	public static String PredicateSwitchtrueCallable4CreationTool_title;

	/**
	 * @generated
	 */
	public static String PredicateSwitchtrueCallable4CreationTool_desc;

	/**
	 * @generated
	 */
	public static String PredicateSwitchfalseCallable5CreationTool_title;

	/**
	 * @generated
	 */
	public static String PredicateSwitchfalseCallable5CreationTool_desc;

	/**
	 * @generated
	 */
	public static String NamedSwitchdefaultCall6CreationTool_title;

	/**
	 * @generated
	 */
	public static String NamedSwitchdefaultCall6CreationTool_desc;

	/**
	 * @generated
	 */
	public static String CommandName_OpenDiagram;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_NamedSwitchDefaultCall_4032_target;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_NamedSwitchDefaultCall_4032_source;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Calls_1000_links;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_StopCall_2031_incominglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_StopCall_2031_outgoinglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Model_2015_incominglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Model_2015_outgoinglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_PredicateSwitchTrueCallable_4030_target;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_PredicateSwitchTrueCallable_4030_source;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Transition_4029_target;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Transition_4029_source;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_AtlRes_2016_incominglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_AtlRes_2016_outgoinglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Call_2017_outgoinglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Call_2017_incominglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_MM_2018_incominglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_AtlLibary_2019_incominglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Artifact_2020_incominglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_PredicateSwitchFalseCallable_4031_target;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_PredicateSwitchFalseCallable_4031_source;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Comment_2024_outgoinglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Generic_Generator_2027_incominglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Generic_Generator_2027_outgoinglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_ModelAlias_4016_target;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_ModelAlias_4016_incominglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_ModelAlias_4016_source;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_ModelAlias_4016_outgoinglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_MMAlias_4017_target;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_MMAlias_4017_incominglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_ModelMm_4018_target;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_ModelMm_4018_source;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_AtlResSuperimpose_4019_target;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_AtlResSuperimpose_4019_source;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_PredicateSwitch_2028_incominglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_PredicateSwitch_2028_outgoinglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_CallIn_4020_target;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_CallIn_4020_source;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_CallOut_4021_target;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_CallOut_4021_source;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_CallRes_4022_target;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_CallRes_4022_source;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_CallLibarys_4023_target;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_CallLibarys_4023_source;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_CallArtifact_4024_target;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_CallArtifact_4024_source;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_CommentDocumentedElement_4025_target;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_CommentDocumentedElement_4025_source;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_PropertyValueSwitch_2030_incominglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_PropertyValueSwitch_2030_outgoinglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_GeneratorUses_4026_target;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_GeneratorUses_4026_source;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_ExternalCallable_2029_incominglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_ExternalCallable_2029_outgoinglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_GeneratorProduce_4027_target;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_GeneratorProduce_4027_source;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_CallableNext_4028_target;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_CallableNext_4028_source;

	/**
	 * @generated
	 */
	public static String NavigatorActionProvider_OpenDiagramActionName;

	/**
	 * @generated
	 */
	public static String MessageFormatParser_InvalidInputError;

	/**
	 * @generated
	 */
	public static String CallchainModelingAssistantProviderTitle;

	/**
	 * @generated
	 */
	public static String CallchainModelingAssistantProviderMessage;
}
