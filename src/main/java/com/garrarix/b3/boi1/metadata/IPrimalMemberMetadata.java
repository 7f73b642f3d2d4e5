package com.garrarix.b3.boi1.metadata;

/**
 * Defines the metadata that describes an attribute of a business object. In addition,
 *  b3APIs allows access to primal attributes in their string representation.
 */
public interface IPrimalMemberMetadata extends IMemberMetadata {

   /**
    * Retrieves the value of this attribute for the specified object as a string.
    * @param p_value The object for which to retrieve the value of the specified attribute.
    * @return The object containing the attribute wrapped inside a string.
    * @precond p_value != null
    * @post $result != null
    */
    public Object getValueToString (Object p_value) throws IllegalArgumentException;

   /**
    * Stores the value of this attribute in the specified object as a string.
    * @param p_object The object to store the attribute value in.
    * @param p_value The value to store as a string
    * @precond p_object != null
    * @precond p_value != null
    */
    public void setValueFromString (Object p_object, Object p_value) throws IllegalArgumentException;
}
