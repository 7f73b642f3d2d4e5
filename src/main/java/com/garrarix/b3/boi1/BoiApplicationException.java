package com.garrarix.b3.boi1;

/**
 * This class is an exception that is thrown by the Baan server whenever it encounters an error.
 * 
 */
public class BoiApplicationException extends BoiException {
	private static final long serialVersionUID = 1L;

	/**
	 * Extends BoiException, so a catch of BoiException also receives these.
	 */
	public BoiApplicationException( String message ) {
		super( message );
	}
}
