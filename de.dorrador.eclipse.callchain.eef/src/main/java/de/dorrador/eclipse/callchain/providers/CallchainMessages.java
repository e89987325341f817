/*
 * Holds the UI texts of the callchain edition parts as public static String fields that Eclipse's
 * NLS fills from a properties bundle when the class is first loaded. NLS matches each field to the
 * bundle entry whose key equals the field name, so the parts just read the fields, as the Property
 * and PropertyValueSwitch parts do for labels, titles and read-only tooltips. For each model type
 * the fields follow one suffix pattern: PropertiesGroupLabel, one Label per field, Part_Title and
 * ReadOnly.
 */
package de.dorrador.eclipse.callchain.providers;

import org.eclipse.osgi.util.NLS;

/**
 * The texts of the callchain views (messages.properties beside this class).
 * 
 */
public class CallchainMessages extends NLS {

	/**
	 * A classpath base name without the .properties extension; if the class or bundle moves to
	 * another package, this string must move with it.
	 */
	private static final String BUNDLE_NAME = "de.dorrador.eclipse.callchain.providers.messages"; //$NON-NLS-1$

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, CallchainMessages.class);
	}

	/**
	 * Every member is static and is filled by the static initializer, so an instance would serve
	 * no use.
	 */
	private CallchainMessages() {
		// protect instantiation
	}

	/**
	 * In each group, ..._PropertiesGroupLabel titles the Group, each ..._xxxLabel is a field's
	 * description label, _Part_Title is returned by getTitle and _ReadOnly is the tooltip on a
	 * disabled widget, as the two parts shown here use them.
	 */
	public static String AndPredicatePropertiesEditionPart_PredicatesLabel;
	public static String AndPredicatePropertiesEditionPart_PropertiesGroupLabel;
	public static String AndPredicate_Part_Title;
	public static String AndPredicate_ReadOnly;

	/**
	 * Artifact texts: the group title, four field labels (derived, name, properties group, uri),
	 * the part title and the read-only tooltip.
	 */
	public static String ArtifactPropertiesEditionPart_DerivedLabel;
	public static String ArtifactPropertiesEditionPart_NameLabel;
	public static String ArtifactPropertiesEditionPart_PropertiesGroupLabel;
	public static String ArtifactPropertiesEditionPart_UriLabel;
	public static String Artifact_Part_Title;
	public static String Artifact_ReadOnly;

	/**
	 * Field names must match bundle keys exactly as spelled here; renaming a field on only one
	 * side leaves it without its intended text.
	 */
	public static String AtlLibaryPropertiesEditionPart_NameLabel;
	public static String AtlLibaryPropertiesEditionPart_PropertiesGroupLabel;
	public static String AtlLibaryPropertiesEditionPart_UriLabel;
	public static String AtlLibary_Part_Title;
	public static String AtlLibary_ReadOnly;

	/**
	 * AtlRes adds a superimpose label to the name and uri labels shared with the AtlLibary group.
	 */
	public static String AtlResPropertiesEditionPart_NameLabel;
	public static String AtlResPropertiesEditionPart_PropertiesGroupLabel;
	public static String AtlResPropertiesEditionPart_SuperimposeLabel;
	public static String AtlResPropertiesEditionPart_UriLabel;
	public static String AtlRes_Part_Title;
	public static String AtlRes_ReadOnly;

	/**
	 * BooleanPredicate has a single value field, so it has one field label beside its group label.
	 */
	public static String BooleanPredicatePropertiesEditionPart_PropertiesGroupLabel;
	public static String BooleanPredicatePropertiesEditionPart_ValueLabel;
	public static String BooleanPredicate_Part_Title;
	public static String BooleanPredicate_ReadOnly;

	/**
	 * The largest group: one label for each of the many Call fields, followed by its part title
	 * and read-only tooltip.
	 */
	public static String CallPropertiesEditionPart_AllowInterModelReferencesLabel;
	public static String CallPropertiesEditionPart_ArtifactLabel;
	public static String CallPropertiesEditionPart_ContinueAfterErrorsLabel;
	public static String CallPropertiesEditionPart_DisableAttributeHelperCacheLabel;
	public static String CallPropertiesEditionPart_InLabel;
	public static String CallPropertiesEditionPart_LibarysLabel;
	public static String CallPropertiesEditionPart_NameLabel;
	public static String CallPropertiesEditionPart_NextLabel;
	public static String CallPropertiesEditionPart_OutLabel;
	public static String CallPropertiesEditionPart_PredicateLabel;
	public static String CallPropertiesEditionPart_PrintExecutionTimeLabel;
	public static String CallPropertiesEditionPart_ProfileLabel;
	public static String CallPropertiesEditionPart_PropertiesGroupLabel;
	public static String CallPropertiesEditionPart_RefreshWorkspaceLabel;
	public static String CallPropertiesEditionPart_ResLabel;
	public static String CallPropertiesEditionPart_ShowSummaryLabel;
	public static String Call_Part_Title;
	public static String Call_ReadOnly;

	/**
	 * Calls texts, with labels for the default and start-point settings and for the contained
	 * properties list.
	 */
	public static String CallsPropertiesEditionPart_DefaultLibLabel;
	public static String CallsPropertiesEditionPart_DefaultStartPointLabel;
	public static String CallsPropertiesEditionPart_DefaultSuperImposedLabel;
	public static String CallsPropertiesEditionPart_LogDefaultLabel;
	public static String CallsPropertiesEditionPart_NameLabel;
	public static String CallsPropertiesEditionPart_PropertiesGroupLabel;
	public static String CallsPropertiesEditionPart_PropertiesLabel;
	public static String CallsPropertiesEditionPart_StartPointsLabel;
	public static String Calls_Part_Title;
	public static String Calls_ReadOnly;

	/**
	 * Comment has one documentation field label.
	 */
	public static String CommentPropertiesEditionPart_DocLabel;
	public static String CommentPropertiesEditionPart_PropertiesGroupLabel;
	public static String Comment_Part_Title;
	public static String Comment_ReadOnly;

	/**
	 * ExternalCallable labels cover the delegated callable, mappers, name, predicate and
	 * refresh-workspace fields.
	 */
	public static String ExternalCallablePropertiesEditionPart_DelegatedCallableLabel;
	public static String ExternalCallablePropertiesEditionPart_MappersLabel;
	public static String ExternalCallablePropertiesEditionPart_NameLabel;
	public static String ExternalCallablePropertiesEditionPart_PredicateLabel;
	public static String ExternalCallablePropertiesEditionPart_PropertiesGroupLabel;
	public static String ExternalCallablePropertiesEditionPart_RefreshWorkspaceLabel;
	public static String ExternalCallable_Part_Title;
	public static String ExternalCallable_ReadOnly;

	/**
	 * The underscore inside Generic_Generator is part of the key, so the bundle entries must carry
	 * it too.
	 */
	public static String Generic_GeneratorPropertiesEditionPart_GeneratorTypeLabel;
	public static String Generic_GeneratorPropertiesEditionPart_IdLabel;
	public static String Generic_GeneratorPropertiesEditionPart_NameLabel;
	public static String Generic_GeneratorPropertiesEditionPart_PredicateLabel;
	public static String Generic_GeneratorPropertiesEditionPart_PropertiesGroupLabel;
	public static String Generic_GeneratorPropertiesEditionPart_RefreshWorkspaceLabel;
	public static String Generic_Generator_Part_Title;
	public static String Generic_Generator_ReadOnly;

	/**
	 * MMAlias and ModelAlias below use the same two field labels, each under its own prefix.
	 */
	public static String MMAliasPropertiesEditionPart_AliasNameLabel;
	public static String MMAliasPropertiesEditionPart_DecoratedmodelLabel;
	public static String MMAliasPropertiesEditionPart_PropertiesGroupLabel;
	public static String MMAlias_Part_Title;
	public static String MMAlias_ReadOnly;

	/**
	 * MM texts: handler, name and uri labels plus the group label, title and tooltip.
	 */
	public static String MMPropertiesEditionPart_HandlerLabel;
	public static String MMPropertiesEditionPart_NameLabel;
	public static String MMPropertiesEditionPart_PropertiesGroupLabel;
	public static String MMPropertiesEditionPart_UriLabel;
	public static String MM_Part_Title;
	public static String MM_ReadOnly;

	public static String ModelAliasPropertiesEditionPart_AliasNameLabel;
	public static String ModelAliasPropertiesEditionPart_DecoratedmodelLabel;
	public static String ModelAliasPropertiesEditionPart_PropertiesGroupLabel;
	public static String ModelAlias_Part_Title;
	public static String ModelAlias_ReadOnly;

	/**
	 * Model texts, including labels for the temporary flag and the mm reference.
	 */
	public static String ModelPropertiesEditionPart_DerivedLabel;
	public static String ModelPropertiesEditionPart_IsTemporaryLabel;
	public static String ModelPropertiesEditionPart_MmLabel;
	public static String ModelPropertiesEditionPart_NameLabel;
	public static String ModelPropertiesEditionPart_PropertiesGroupLabel;
	public static String ModelPropertiesEditionPart_UriLabel;
	public static String Model_Part_Title;
	public static String Model_ReadOnly;

	/**
	 * NotPredicate wraps one predicate, so it has one predicate label, unlike the plural
	 * predicates label of And and Or.
	 */
	public static String NotPredicatePropertiesEditionPart_PredicateLabel;
	public static String NotPredicatePropertiesEditionPart_PropertiesGroupLabel;
	public static String NotPredicate_Part_Title;
	public static String NotPredicate_ReadOnly;

	public static String OrPredicatePropertiesEditionPart_PredicatesLabel;
	public static String OrPredicatePropertiesEditionPart_PropertiesGroupLabel;
	public static String OrPredicate_Part_Title;
	public static String OrPredicate_ReadOnly;

	/**
	 * PredicateSwitch texts: a name label and a predicate label.
	 */
	public static String PredicateSwitchPropertiesEditionPart_NameLabel;
	public static String PredicateSwitchPropertiesEditionPart_PredicateLabel;
	public static String PredicateSwitchPropertiesEditionPart_PropertiesGroupLabel;
	public static String PredicateSwitch_Part_Title;
	public static String PredicateSwitch_ReadOnly;

	/**
	 * PropertyExist has one field label, for the property name.
	 */
	public static String PropertyExistPropertiesEditionPart_PropertiesGroupLabel;
	public static String PropertyExistPropertiesEditionPart_PropertyNameLabel;
	public static String PropertyExist_Part_Title;
	public static String PropertyExist_ReadOnly;

	/**
	 * PropertyHasValue labels its property reference and the value it is compared with.
	 */
	public static String PropertyHasValuePropertiesEditionPart_PropertiesGroupLabel;
	public static String PropertyHasValuePropertiesEditionPart_PropertyLabel;
	public static String PropertyHasValuePropertiesEditionPart_ValueLabel;
	public static String PropertyHasValue_Part_Title;
	public static String PropertyHasValue_ReadOnly;

	/**
	 * PropertyMapper labels its input and output fields.
	 */
	public static String PropertyMapperPropertiesEditionPart_InputLabel;
	public static String PropertyMapperPropertiesEditionPart_OutputLabel;
	public static String PropertyMapperPropertiesEditionPart_PropertiesGroupLabel;
	public static String PropertyMapper_Part_Title;
	public static String PropertyMapper_ReadOnly;

	/**
	 * Read by the Property part for its group title and three field labels. Its title and tooltip
	 * come from Property_Part_Title and Property_ReadOnly further down.
	 */
	public static String PropertyPropertiesEditionPart_DefaultValueLabel;
	public static String PropertyPropertiesEditionPart_NameLabel;
	public static String PropertyPropertiesEditionPart_PropertiesGroupLabel;
	public static String PropertyPropertiesEditionPart_ValueLabel;

	/**
	 * Read by the PropertyValueSwitch part: the group title, the name and property labels,
	 * getTitle's text and the tooltip set on disabled widgets.
	 */
	public static String PropertyValueSwitchPropertiesEditionPart_NameLabel;
	public static String PropertyValueSwitchPropertiesEditionPart_PropertiesGroupLabel;
	public static String PropertyValueSwitchPropertiesEditionPart_PropertyLabel;
	public static String PropertyValueSwitch_Part_Title;
	public static String PropertyValueSwitch_ReadOnly;

	/**
	 * Property_Part_Title is returned by the Property part's getTitle, and Property_ReadOnly is
	 * the tooltip its setters put on a disabled field.
	 */
	public static String Property_Part_Title;
	public static String Property_ReadOnly;

	/**
	 * ResourceExistPredicate has a single resource field label.
	 */
	public static String ResourceExistPredicatePropertiesEditionPart_PropertiesGroupLabel;
	public static String ResourceExistPredicatePropertiesEditionPart_ResourceLabel;
	public static String ResourceExistPredicate_Part_Title;
	public static String ResourceExistPredicate_ReadOnly;

	/**
	 * StopCall texts: name and refresh-workspace labels.
	 */
	public static String StopCallPropertiesEditionPart_NameLabel;
	public static String StopCallPropertiesEditionPart_PropertiesGroupLabel;
	public static String StopCallPropertiesEditionPart_RefreshWorkspaceLabel;
	public static String StopCall_Part_Title;
	public static String StopCall_ReadOnly;

	/**
	 * Transition has a name label besides its group label, title and tooltip.
	 */
	public static String TransitionPropertiesEditionPart_NameLabel;
	public static String TransitionPropertiesEditionPart_PropertiesGroupLabel;
	public static String Transition_Part_Title;
	public static String Transition_ReadOnly;

}
