/*
 * Stand-in for ATL (Eclipse M2M ATL), which no registry serves: only the members the Callchain
 * engine calls, written from its callers. The project README lists it.
 */
package org.eclipse.m2m.atl.core;

/**
 * Stands in for ATL's org.eclipse.m2m.atl.core.ATLCoreException: a failure of the ATL core.
 */
public class ATLCoreException extends Exception {
	private static final long serialVersionUID = 1L;

	public ATLCoreException(String message) {
		super(message);
	}

	public ATLCoreException(String message, Throwable cause) {
		super(message, cause);
	}
}
