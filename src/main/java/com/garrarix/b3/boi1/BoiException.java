package com.garrarix.b3.boi1;

/**
 * This class is an exception that is raised whenever an error occurs connecting to the Baan server.
 * 
 */
public class BoiException extends Exception {
	private static final long serialVersionUID = 1L;

	public BoiException(String message) {
		super(message);
	}

	public BoiException(String message, Throwable cause) {
		super(message, cause);
	}

	@Override
	public String getMessage() {
		// Appends every cause's message down the chain, so a two-deep chain reads "outer - middle
		// - inner"; a BoiException cause already holds the rest of the chain, so the walk stops
		// there. A cause with no message adds "null".
		String s = super.getMessage();
		Throwable nested = getCause();
		while (nested != null) {
			s += " - " + nested.getMessage();
			nested = nested instanceof BoiException ? null : nested.getCause();
		}
		return s;
	}
}
