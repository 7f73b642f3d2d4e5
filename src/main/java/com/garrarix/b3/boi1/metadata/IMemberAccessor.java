package com.garrarix.b3.boi1.metadata;

/**
 * Defines how to access a member of a business object.
 */
public interface IMemberAccessor {
   /**
    * Access the member.
    *
    * @param p_bo business object or business object iterator
    * @return an java.lang.Object with the retrieved object.
    *         The retrieved object is one of the following:
    *         <UL>
    *         <LI>a business object</LI>
    *         <LI>a business objects iterator
    *         <LI>a java representation of the primal value</LI>
    *         </UL>
    * @precond p_bo != null
    * @post $result != null
    */
    public Object getValue(Object p_bo) throws IllegalArgumentException;

   /**
    * Sets the member with a new value.
    * @precond p_bo != null
    * @precond p_value != null
    */
    public void setValue(Object p_bo, Object p_value) throws IllegalArgumentException;

    /**
     * Returns the name of the member to be used for internal XML.
     * Note: This name must be unique within its scope.
     * @return the name of the member. MUST NOT be <code>null</code>
     */
    public String getInternalXMLTagName();
}
