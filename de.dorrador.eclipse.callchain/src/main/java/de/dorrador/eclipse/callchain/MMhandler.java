/**
 */
package de.dorrador.eclipse.callchain;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>MMhandler</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @see de.dorrador.eclipse.callchain.CallchainPackage#getMMhandler()
 * @model
 * @generated
 */
public final class MMhandler extends AbstractEnumerator {
	/**
	 * The '<em><b>EMF</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #EMF_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int EMF = 0;

	/**
	 * The '<em><b>MDR</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #MDR_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int MDR = 1;

	/**
	 * The '<em><b>UML2</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #UML2_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int UML2 = 2;

	/**
	 * The '<em><b>EMF</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #EMF
	 * @generated
	 * @ordered
	 */
	public static final MMhandler EMF_LITERAL = new MMhandler(EMF, "EMF", "EMF");

	/**
	 * The '<em><b>MDR</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #MDR
	 * @generated
	 * @ordered
	 */
	public static final MMhandler MDR_LITERAL = new MMhandler(MDR, "MDR", "MDR");

	/**
	 * The '<em><b>UML2</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #UML2
	 * @generated
	 * @ordered
	 */
	public static final MMhandler UML2_LITERAL = new MMhandler(UML2, "UML2", "UML2");

	/**
	 * An array of all the '<em><b>MMhandler</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final MMhandler[] VALUES_ARRAY =
		new MMhandler[] {
			EMF_LITERAL,
			MDR_LITERAL,
			UML2_LITERAL,
		};

	/**
	 * A public read-only list of all the '<em><b>MMhandler</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>MMhandler</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static MMhandler get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MMhandler result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>MMhandler</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static MMhandler get(int value) {
		switch (value) {
			case EMF: return EMF_LITERAL;
			case MDR: return MDR_LITERAL;
			case UML2: return UML2_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private MMhandler(int value, String name, String literal) {
		super(value, name, literal);
	}

} //MMhandler
