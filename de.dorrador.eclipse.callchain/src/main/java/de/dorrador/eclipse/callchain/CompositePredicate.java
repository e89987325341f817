/**
 */
package de.dorrador.eclipse.callchain;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Composite Predicate</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dorrador.eclipse.callchain.CompositePredicate#getPredicates <em>Predicates</em>}</li>
 * </ul>
 *
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getCompositePredicate()
 * @model abstract="true"
 * @generated
 */
public interface CompositePredicate extends Predicate {
	/**
	 * Returns the value of the '<em><b>Predicates</b></em>' containment reference list.
	 * The list contents are of type {@link de.dorrador.eclipse.callchain.Predicate}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Predicates</em>' containment reference list.
	 * @see de.dorrador.eclipse.callchain.CallchainPackage#getCompositePredicate_Predicates()
	 * @model containment="true" required="true"
	 * @generated
	 */
	EList<Predicate> getPredicates();

} // CompositePredicate
