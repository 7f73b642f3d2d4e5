package com.garrarix.b3.boi1.metadata;

/**
 * Defines the metadata that describes an attribute of a business object.
 */
public interface IMemberMetadata {

   /**
    * Indicates an infinite cardinality max on a multi valued property.
    */
    public static final int INFINITE_CARDINALITY = -1;

    /**
     * Gets the name of this member.
     * @return The name of this member.
     * @post $result != null
     */
    public abstract String getName();

    /**
     * Gets the type of this member.
     * @return The type of this member.
     * @post $result != null
     */
    public IObjectMetadata getType();

    /**
     * Gets the maximum cardinality of this member.
     * @return The maximum cardinality of this member.
     * @precond getCardinalityMin() <= getCardinalityMax()
     * @precond getCardinalityMax() == INFINITE_CARDINALITY || getCardinalityMax() >= 1
     */
    public abstract int getCardinalityMax() ;

    /**
     * Gets the minimum cardinality of this member.
     * @return The minimum cardinality of this member.
     * @precond getCardinalityMin() == 0 || getCardinalityMin() == 1
     */
    public abstract int getCardinalityMin() ;

    /**
     * Returns the name to use for internaly representing this member as XML.
     * Note: <code>null</code> indicates that the external name must be used.
     * @return the name to use for internaly representing this member as XML.
     */
    public abstract String getInternalXMLName();

    /**
     * Retrieves the value of this member for the specified object.
     * @param p_value The object for which to retrieve the value of the specified member.
     * @return The object containing the value of the member.
     * @precond p_value != null
     * @post $result != null
     */
    public Object getValue (Object p_value) throws IllegalArgumentException;

    /**
     * Stores the value of this object in the specified object.
     * @param p_object The object to store the member value in.
     * @param p_value The value to store.
     * @precond p_object != null
     * @precond p_value != null
     */
    public abstract void setValue (Object p_object, Object p_value) throws IllegalArgumentException;

    /**
     * Returns the description of the member.
     * @return The description of the member.
     */
    public abstract String[] getDescription();

    /**
     * Indicates whether the attribute is read only.
     * @return <code>true</code> if the attribute is read only,<br>
     *         <code>false</code> if the attributes value can be changed.
     */
    public abstract boolean isReadOnly();

    /**
     * Indicates whether this member is represented as an XML attribute or an XML subelement.
     * @return <code>true</code> if the member is represented as an XML attribute.<br>
     *         <code>false</code> if the member is represented as an XML subelement.
     */
    public abstract boolean isAttribute();
}
