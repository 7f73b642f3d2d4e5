/*
 * Stand-in for the checked exception of the backend's JCA connector, which no registry serves:
 * a DLL function that is unknown or fails.
 */
package com.infor.erpln.jca.dllclient;

public class BaanDLLCallException extends Exception {
	private static final long serialVersionUID = 1L;

	public BaanDLLCallException(String message) {
		super(message);
	}

	public BaanDLLCallException(String message, Throwable cause) {
		super(message, cause);
	}
}
