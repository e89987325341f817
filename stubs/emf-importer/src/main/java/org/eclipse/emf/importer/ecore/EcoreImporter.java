/*
 * Stand-in for org.eclipse.emf.importer.ecore.EcoreImporter of Eclipse EMF (bundle org.eclipse.emf.importer.ecore),
 * which no registry serves, written from this project's caller (the genmodel importer generator, which creates it
 * and hands it the EPackages loaded from an .ecore file).
 */
package org.eclipse.emf.importer.ecore;

import org.eclipse.emf.importer.ModelImporter;

/**
 * Imports the EPackages of an ecore model into a new genmodel.
 */
public class EcoreImporter extends ModelImporter {
}
