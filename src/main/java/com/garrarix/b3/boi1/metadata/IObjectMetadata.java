package com.garrarix.b3.boi1.metadata;

/**
 * Defines the metadata that describes an object.
 */
public interface IObjectMetadata {
    /**
     * Returns the type name of the object instance.
     * @return the type name of the object instance.
     */
    public String getTypeName();

    /**
     * Returns the description of this object.
     * @return the description of this object.
     */
    public String[] getDescription();

    /**
     * Indicates whether this object is read only, i.e. whether it may be instantiated.
     * @return if this object is read only, i.e. whether it may be instantiated.
     */
    public boolean isReadOnly();

    /**
     * Indicates whether this object represents a primal value
     * @return <code>true</code> if this object represents a primal value
     */
    public boolean isPrimal();

    /**
     * Indicates whether this object represents a iterator
     * @return <code>true</code> if this object represents a iterator
     */
    public boolean isIterator();

    /**
     * Returns the DCD type of which this object represents a instance.
     * @return the DCD type of which this object represents a instance.
     */
    public String getDCDType();

    /**
     * Returns the meta data of the business object associated with this object
     */
    IBusinessObjectMetadata getBusinessObjectMetadata();
}
