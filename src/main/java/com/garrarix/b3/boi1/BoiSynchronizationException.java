package com.garrarix.b3.boi1;

/**
 * This class is an exception that is raised when a synchronization error occurs.
 * 
 */
public class BoiSynchronizationException extends Exception {
	/**
	 * Extends Exception directly, not BoiException, and only has the implicit no-argument
	 * constructor.
	 */
	private static final long serialVersionUID = 1L;
}
