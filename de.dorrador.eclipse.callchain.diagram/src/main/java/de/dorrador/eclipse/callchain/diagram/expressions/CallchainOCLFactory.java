package de.dorrador.eclipse.callchain.diagram.expressions;

import de.dorrador.eclipse.callchain.diagram.part.CallchainDiagramEditorPlugin;

import java.util.Collections;
import java.util.Map;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.ocl.ParserException;
import org.eclipse.ocl.ecore.EcoreFactory;
import org.eclipse.ocl.ecore.OCL;
import org.eclipse.ocl.ecore.OCLExpression;
import org.eclipse.ocl.ecore.Variable;

/**
 * The OCL expressions of the diagram: which elements its nodes show, and the link constraints (each
 * link end's expression sees the other end as oppositeEnd).
 * 
 * @generated
 */
public class CallchainOCLFactory {

	/**
	 * @generated
	 */
	private final Expression[] expressions;

	/**
	 * @generated
	 */
	private final String[] expressionBodies;

	/**
	 * @generated
	 */
	protected CallchainOCLFactory() {
		this.expressions = new Expression[34];
		this.expressionBodies = new String[] {
			"true", //$NON-NLS-1$ 0: PredicateSwitch node
			"not self.oclIsKindOf(MMAlias)", //$NON-NLS-1$ 1: MM node: an MMAlias is a link
			"not self.oclIsKindOf(ModelAlias)", //$NON-NLS-1$ 2: Model node: a ModelAlias is a link
			"true", //$NON-NLS-1$ 3: AtlLibary node
			"true", //$NON-NLS-1$ 4: Comment node
			"true", //$NON-NLS-1$ 5: ExternalCallable node
			"true", //$NON-NLS-1$ 6: Call node
			"true", //$NON-NLS-1$ 7: Generic_Generator node
			"true", //$NON-NLS-1$ 8: PropertyValueSwitch node
			"true", //$NON-NLS-1$ 9: AtlRes node
			"not self.oclIsKindOf(ModelAlias) and not self.oclIsKindOf(MMAlias)", //$NON-NLS-1$ 10: Artifact node: aliases are links
			"true", //$NON-NLS-1$ 11: StopCall node
			"true", //$NON-NLS-1$ 12: ModelAlias link, source
			"true", //$NON-NLS-1$ 13: ModelAlias link, target
			"true", //$NON-NLS-1$ 14: MMAlias link, source
			"true", //$NON-NLS-1$ 15: MMAlias link, target
			"self <> oppositeEnd", //$NON-NLS-1$ 16: Transition: a switch does not go on to itself
			"self <> oppositeEnd", //$NON-NLS-1$ 17: Transition, target
			"self <> oppositeEnd", //$NON-NLS-1$ 18: AtlRes superimpose: a module does not superimpose itself
			"self <> oppositeEnd", //$NON-NLS-1$ 19: superimpose, target
			"not self.out->includes(oppositeEnd)", //$NON-NLS-1$ 20: Call in: a call does not read a model it writes
			"not oppositeEnd.out->includes(self)", //$NON-NLS-1$ 21: Call in, target
			"self <> oppositeEnd", //$NON-NLS-1$ 22: true callable: not the switch itself
			"self <> oppositeEnd", //$NON-NLS-1$ 23: true callable, target
			"self <> oppositeEnd", //$NON-NLS-1$ 24: false callable: not the switch itself
			"self <> oppositeEnd", //$NON-NLS-1$ 25: false callable, target
			"not self.produce->includes(oppositeEnd)", //$NON-NLS-1$ 26: Generator uses: not what it produces
			"not oppositeEnd.produce->includes(self)", //$NON-NLS-1$ 27: uses, target
			"not self.uses->includes(oppositeEnd)", //$NON-NLS-1$ 28: Generator produce: not what it uses
			"not oppositeEnd.uses->includes(self)", //$NON-NLS-1$ 29: produce, target
			"self <> oppositeEnd", //$NON-NLS-1$ 30: next: not the callable itself
			"self <> oppositeEnd", //$NON-NLS-1$ 31: next, target
			"self <> oppositeEnd", //$NON-NLS-1$ 32: default call: not the switch itself
			"self <> oppositeEnd", //$NON-NLS-1$ 33: default call, target
		};
	}

	/**
	 * @generated
	 */
	private static CallchainOCLFactory getInstance() {
		CallchainOCLFactory instance = CallchainDiagramEditorPlugin.getInstance().getCallchainOCLFactory();
		if (instance == null) {
			CallchainDiagramEditorPlugin.getInstance().setCallchainOCLFactory(instance = new CallchainOCLFactory());
		}
		return instance;
	}

	/**
	 * @generated
	 */
	public static String getExpressionBody(int index) {
		return getInstance().expressionBodies[index];
	}

	/**
	 * @generated
	 */
	public static Expression getExpression(int index, EClassifier context, Map<String, EClassifier> environment) {
		CallchainOCLFactory cached = getInstance();
		if (index < 0 || index >= cached.expressions.length) {
			throw new IllegalArgumentException();
		}
		if (cached.expressions[index] == null) {
			cached.expressions[index] = new Expression(cached.expressionBodies[index], context,
					environment == null ? Collections.<String, EClassifier> emptyMap() : environment);
		}
		return cached.expressions[index];
	}

	/**
	 * An OCL query in the context of a classifier, with variables of the given types.
	 * @generated
	 */
	public static class Expression {

		/**
		 * @generated
		 */
		private final OCL oclInstance;

		/**
		 * @generated
		 */
		private OCLExpression oclExpression;

		/**
		 * @generated
		 */
		public Expression(String body, EClassifier context, Map<String, EClassifier> environment) {
			oclInstance = OCL.newInstance();
			for (Map.Entry<String, EClassifier> variable : environment.entrySet()) {
				Variable var = EcoreFactory.eINSTANCE.createVariable();
				var.setName(variable.getKey());
				var.setType(variable.getValue());
				oclInstance.getEnvironment().addElement(var.getName(), var, true);
			}
			OCL.Helper oclHelper = oclInstance.createOCLHelper();
			oclHelper.setContext(context);
			try {
				oclExpression = oclHelper.createQuery(body);
			} catch (ParserException e) {
				CallchainDiagramEditorPlugin.getInstance().logError("Expression " + body + " is not valid", e); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		/**
		 * @generated
		 */
		public Object evaluate(Object context) {
			return evaluate(context, Collections.emptyMap());
		}

		/**
		 * @generated
		 */
		public Object evaluate(Object context, Map<String, ?> env) {
			if (oclExpression == null) {
				return null;
			}
			for (Map.Entry<String, ?> variable : env.entrySet()) {
				oclInstance.getEvaluationEnvironment().replace(variable.getKey(), variable.getValue());
			}
			try {
				return oclInstance.evaluate(context, oclExpression);
			} finally {
				oclInstance.getEvaluationEnvironment().clear();
			}
		}
	}

}
