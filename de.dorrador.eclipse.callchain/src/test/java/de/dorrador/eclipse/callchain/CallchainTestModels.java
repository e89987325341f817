/*
 * Static builders for test chains. Each one creates an element with the shared factory F and sets
 * its fields. Every builder except bool also adds the element to a containment list of the given
 * Calls. Each returns the element so that callers can go on setting it up.
 */
package de.dorrador.eclipse.callchain;

/**
 * Builds the chains the model tests work on.
 */
final class CallchainTestModels {
	static final CallchainFactory F = CallchainFactory.eINSTANCE;

	private CallchainTestModels() {
	}

	static Property property(Calls calls, String name, String value) {
		Property property = F.createProperty();
		property.setName(name);
		property.setValue(value);
		calls.getProperties().add(property);
		return property;
	}

	/**
	 * The type parameter hands back the concrete artifact type, such as MM or Model, without a
	 * cast.
	 */
	static <A extends Artifact> A artifact(Calls calls, A artifact, String name, String uri) {
		artifact.setName(name);
		artifact.setUri(uri);
		calls.getArtifacts().add(artifact);
		return artifact;
	}

	static Call call(Calls calls, String name, AtlRes res) {
		Call call = F.createCall();
		call.setName(name);
		call.setRes(res);
		calls.getCall().add(call);
		return call;
	}

	static BooleanPredicate bool(boolean value) {
		BooleanPredicate predicate = F.createBooleanPredicate();
		predicate.setValue(value);
		return predicate;
	}
}
