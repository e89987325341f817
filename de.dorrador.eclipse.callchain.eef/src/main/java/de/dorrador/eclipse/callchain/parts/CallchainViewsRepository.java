/*
 * Holds the string key of every editable feature of every callchain view, plus two integer kind
 * tags, as static fields with no methods. Each nested view class has a Properties group, and each
 * key is built as "callchain::" + view name + "::properties::" + feature, so one key names both
 * its view and its feature. The part interfaces have one editor per key in the matching group. For
 * example, the three AtlRes keys line up with the name, uri and superimpose editors of
 * AtlResPropertiesEditionPart.
 */
package de.dorrador.eclipse.callchain.parts;

/**
 * The keys of the callchain views: a nested class per view, whose Properties group holds the
 * key of each of its editors. Components, parts and the part provider compare them by identity.
 * 
 */
public class CallchainViewsRepository {

	/**
	 * Kind tag 0; together with FORM_KIND (1) it gives two distinct int values, so a kind held as
	 * an int can be told apart with a plain == test.
	 */
	public static final int SWT_KIND = 0;

	/**
	 * Kind tag 1; any further kind needs a value other than 0 and 1 to stay distinguishable from
	 * these two.
	 */
	public static final int FORM_KIND = 1;


	/**
	 * Model view descriptor
	 * 
	 */
	public static class Model {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			/**
			 * All key literals in this class differ, and Java interns string literals, so each
			 * field starts out as its own object and == agrees with equals for any two keys. The
			 * key fields are not final, so they are not compile-time constants and each use reads
			 * the field's current value.
			 */
			public static String name = "callchain::Model::properties::name";

			public static String uri = "callchain::Model::properties::uri";

			public static String mm = "callchain::Model::properties::mm";

			public static String derived = "callchain::Model::properties::derived";

			public static String isTemporary = "callchain::Model::properties::isTemporary";

		}

	}


	/**
	 * AtlRes view descriptor
	 * 
	 */
	public static class AtlRes {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			/**
			 * The view segment keeps these apart from the same-named keys of Model, MM, AtlLibary
			 * and Artifact, e.g. "callchain::AtlRes::properties::uri" versus
			 * "callchain::Artifact::properties::uri"; superimpose backs the reference table driven
			 * by initSuperimpose, updateSuperimpose and isContainedInSuperimposeTable.
			 */
			public static String name = "callchain::AtlRes::properties::name";

			public static String uri = "callchain::AtlRes::properties::uri";

			public static String superimpose = "callchain::AtlRes::properties::superimpose";

		}

	}


	/**
	 * Call view descriptor
	 * 
	 */
	public static class Call {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			/**
			 * Fifteen keys in the same order as the editors of CallPropertiesEditionPart: name,
			 * then the references res, predicate, next, in, out, artifact and libarys, then seven
			 * Boolean flags.
			 */
			public static String name = "callchain::Call::properties::name";

			/**
			 * res, next and artifact back flat combo editors that also take a button mode and
			 * filters, while predicate has only init, get and set.
			 */
			public static String res = "callchain::Call::properties::res";

			public static String predicate = "callchain::Call::properties::predicate";

			public static String next = "callchain::Call::properties::next";

			/**
			 * in and out, like libarys below, back reference tables that are filled by init,
			 * refreshed by update and queried with isContainedIn...Table.
			 */
			public static String in = "callchain::Call::properties::in";

			public static String out = "callchain::Call::properties::out";

			public static String artifact = "callchain::Call::properties::artifact";

			public static String libarys = "callchain::Call::properties::libarys";

			/**
			 * From here to refreshWorkspace, each key backs one Boolean getter and setter pair of
			 * the Call part.
			 */
			public static String allowInterModelReferences = "callchain::Call::properties::allowInterModelReferences";

			public static String continueAfterErrors = "callchain::Call::properties::continueAfterErrors";

			public static String showSummary = "callchain::Call::properties::showSummary";

			public static String printExecutionTime = "callchain::Call::properties::printExecutionTime";

			public static String disableAttributeHelperCache = "callchain::Call::properties::disableAttributeHelperCache";

			public static String profile = "callchain::Call::properties::profile";

			/**
			 * The feature name refreshWorkspace also appears in Generic_Generator,
			 * ExternalCallable and StopCall; only the view segment keeps the four keys distinct.
			 */
			public static String refreshWorkspace = "callchain::Call::properties::refreshWorkspace";

		}

	}


	/**
	 * MM view descriptor
	 * 
	 */
	public static class MM {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			public static String name = "callchain::MM::properties::name";

			public static String uri = "callchain::MM::properties::uri";

			public static String handler = "callchain::MM::properties::handler";

		}

	}


	/**
	 * Calls view descriptor
	 * 
	 */
	public static class Calls {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			/**
			 * Seven keys matching the editors of CallsPropertiesEditionPart: startPoints,
			 * defaultLib and defaultSuperImposed are reference tables, defaultStartPoint and
			 * properties are flat combos, logDefault is a Boolean.
			 */
			public static String name = "callchain::Calls::properties::name";

			public static String defaultStartPoint = "callchain::Calls::properties::defaultStartPoint";

			public static String startPoints = "callchain::Calls::properties::startPoints";

			/**
			 * The field name carries a trailing underscore, but the key still ends in the segment
			 * "properties", so that segment appears twice in this key.
			 */
			public static String properties_ = "callchain::Calls::properties::properties";

			public static String defaultLib = "callchain::Calls::properties::defaultLib";

			public static String defaultSuperImposed = "callchain::Calls::properties::defaultSuperImposed";

			public static String logDefault = "callchain::Calls::properties::logDefault";

		}

	}


	/**
	 * AtlLibary view descriptor
	 * 
	 */
	public static class AtlLibary {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			/**
			 * Only two keys, matching the name and uri text editors of
			 * AtlLibaryPropertiesEditionPart.
			 */
			public static String name = "callchain::AtlLibary::properties::name";

			public static String uri = "callchain::AtlLibary::properties::uri";

		}

	}


	/**
	 * ModelAlias view descriptor
	 * 
	 */
	public static class ModelAlias {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			/**
			 * ModelAlias and MMAlias use the same field names, aliasName and decoratedmodel, so
			 * code must pick the right nested class; the keys differ only in their view segment.
			 */
			public static String aliasName = "callchain::ModelAlias::properties::aliasName";

			public static String decoratedmodel = "callchain::ModelAlias::properties::decoratedmodel";

		}

	}


	/**
	 * Artifact view descriptor
	 * 
	 */
	public static class Artifact {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			public static String name = "callchain::Artifact::properties::name";

			public static String uri = "callchain::Artifact::properties::uri";

			/**
			 * derived backs the Boolean getter and setter of ArtifactPropertiesEditionPart, next
			 * to its name and uri text editors.
			 */
			public static String derived = "callchain::Artifact::properties::derived";

		}

	}


	/**
	 * MMAlias view descriptor
	 * 
	 */
	public static class MMAlias {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			/**
			 * Same field names as ModelAlias.Properties; for example, this aliasName key is
			 * "callchain::MMAlias::properties::aliasName", not the ModelAlias one.
			 */
			public static String aliasName = "callchain::MMAlias::properties::aliasName";

			public static String decoratedmodel = "callchain::MMAlias::properties::decoratedmodel";

		}

	}


	/**
	 * Comment view descriptor
	 * 
	 */
	public static class Comment {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			/**
			 * The only key of the Comment view, so that view has a single editor.
			 */
			public static String doc = "callchain::Comment::properties::doc";

		}

	}


	/**
	 * Generic_Generator view descriptor
	 * 
	 */
	public static class Generic_Generator {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			public static String name = "callchain::Generic_Generator::properties::name";

			public static String generatorType = "callchain::Generic_Generator::properties::generatorType";

			public static String predicate = "callchain::Generic_Generator::properties::predicate";

			public static String refreshWorkspace = "callchain::Generic_Generator::properties::refreshWorkspace";

			public static String id = "callchain::Generic_Generator::properties::id";

		}

	}


	/**
	 * Property view descriptor
	 * 
	 */
	public static class Property {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			public static String name = "callchain::Property::properties::name";

			public static String defaultValue = "callchain::Property::properties::defaultValue";

			public static String value = "callchain::Property::properties::value";

		}

	}


	/**
	 * PredicateSwitch view descriptor
	 * 
	 */
	public static class PredicateSwitch {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			public static String name = "callchain::PredicateSwitch::properties::name";

			public static String predicate = "callchain::PredicateSwitch::properties::predicate";

		}

	}


	/**
	 * Transition view descriptor
	 * 
	 */
	public static class Transition {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			public static String name = "callchain::Transition::properties::name";

		}

	}


	/**
	 * PropertyHasValue view descriptor
	 * 
	 */
	public static class PropertyHasValue {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			public static String property = "callchain::PropertyHasValue::properties::property";

			public static String value = "callchain::PropertyHasValue::properties::value";

		}

	}


	/**
	 * PropertyExist view descriptor
	 * 
	 */
	public static class PropertyExist {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			public static String propertyName = "callchain::PropertyExist::properties::propertyName";

		}

	}


	/**
	 * ResourceExistPredicate view descriptor
	 * 
	 */
	public static class ResourceExistPredicate {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			public static String resource = "callchain::ResourceExistPredicate::properties::resource";

		}

	}


	/**
	 * AndPredicate view descriptor
	 * 
	 */
	public static class AndPredicate {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			/**
			 * Backs the single reference table of AndPredicatePropertiesEditionPart, used through
			 * initPredicates, updatePredicates and isContainedInPredicatesTable.
			 */
			public static String predicates = "callchain::AndPredicate::properties::predicates";

		}

	}


	/**
	 * OrPredicate view descriptor
	 * 
	 */
	public static class OrPredicate {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			/**
			 * The same feature name as the AndPredicate key; only the view segment, OrPredicate,
			 * separates the two keys.
			 */
			public static String predicates = "callchain::OrPredicate::properties::predicates";

		}

	}


	/**
	 * NotPredicate view descriptor
	 * 
	 */
	public static class NotPredicate {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			public static String predicate = "callchain::NotPredicate::properties::predicate";

		}

	}


	/**
	 * PropertyValueSwitch view descriptor
	 * 
	 */
	public static class PropertyValueSwitch {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			public static String name = "callchain::PropertyValueSwitch::properties::name";

			public static String property = "callchain::PropertyValueSwitch::properties::property";

		}

	}


	/**
	 * ExternalCallable view descriptor
	 * 
	 */
	public static class ExternalCallable {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			public static String name = "callchain::ExternalCallable::properties::name";

			public static String delegatedCallable = "callchain::ExternalCallable::properties::delegatedCallable";

			public static String predicate = "callchain::ExternalCallable::properties::predicate";

			public static String mappers = "callchain::ExternalCallable::properties::mappers";

			public static String refreshWorkspace = "callchain::ExternalCallable::properties::refreshWorkspace";

		}

	}


	/**
	 * StopCall view descriptor
	 * 
	 */
	public static class StopCall {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			public static String name = "callchain::StopCall::properties::name";

			public static String refreshWorkspace = "callchain::StopCall::properties::refreshWorkspace";

		}

	}


	/**
	 * BooleanPredicate view descriptor
	 * 
	 */
	public static class BooleanPredicate {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			/**
			 * Backs getValue and setValue of BooleanPredicatePropertiesEditionPart, which carry a
			 * Boolean that may be null rather than a primitive.
			 */
			public static String value = "callchain::BooleanPredicate::properties::value";

		}

	}


	/**
	 * PropertyMapper view descriptor
	 * 
	 */
	public static class PropertyMapper {
		/**
		 * Properties
		 * 
		 */
		public static class Properties {

			/**
			 * input and output form the last group of keys; a new view would add another nested
			 * class in the same "callchain::View::properties::feature" form.
			 */
			public static String input = "callchain::PropertyMapper::properties::input";

			public static String output = "callchain::PropertyMapper::properties::output";

		}

	}

}
