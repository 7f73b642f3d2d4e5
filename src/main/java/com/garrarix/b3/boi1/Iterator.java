package com.garrarix.b3.boi1;

import java.util.NoSuchElementException;

/**
 * The methods in this interface can be used to traverse through a set of business objects.
 * 
 */
public interface Iterator {
	/**
	 *  This method tests whether this iterator has more business objects.
	 *
	 *@return    <code>true</code> if there is at least one business object; <code>false</code> otherwise.
	 *@throws    BoiException
	 *@throws    BoiApplicationException
	 */
	boolean hasMoreElements() throws BoiException, BoiApplicationException;

	/**
	 *  This method returns the business object in this iterator object.
	 *
	 *@return    the business object.
	 *@throws    BoiException
	 *@throws    BoiApplicationException
	 *@throws    NoSuchElementException if there are no more elements.
	 *@throws    ClassCastException if the elements on the vector are not derived from business object.
	 */
	BusinessObject nextElement() throws BoiException, BoiApplicationException, ClassCastException, NoSuchElementException;
}
