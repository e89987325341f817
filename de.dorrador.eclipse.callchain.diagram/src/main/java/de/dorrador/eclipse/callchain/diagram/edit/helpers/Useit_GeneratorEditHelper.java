/*
 * Declares an edit helper that adds nothing of its own and inherits all behaviour from
 * CallchainBaseEditHelper.
 */
package de.dorrador.eclipse.callchain.diagram.edit.helpers;

public class Useit_GeneratorEditHelper extends CallchainBaseEditHelper {
}
