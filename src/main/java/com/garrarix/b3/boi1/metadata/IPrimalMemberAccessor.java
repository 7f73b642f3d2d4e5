package com.garrarix.b3.boi1.metadata;

/**
 * Defines how to access a member of a business object whose type is primal.
 */
public interface IPrimalMemberAccessor extends IMemberAccessor {

   /**
    * Retrieves the value of this member for the specified object as a string.
    * @param p_value The object for which to retrieve the value of the specified member.
    * @return The object containing the string representation of the value of the member.
    * @precond p_value != null
    * @post $result != null
    */
    public Object getValueToString (Object p_value) throws IllegalArgumentException;

   /**
    * Stores the value, given as a string, in this member of the specified object .
    * @param p_object The object to store the member value in.
    * @param p_value The value to store as a string.
    * @precond p_object != null
    * @precond p_value != null
    */
    public void setValueFromString (Object p_object, Object p_value) throws IllegalArgumentException;
}
