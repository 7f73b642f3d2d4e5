package com.garrarix.b3.boi1.metadata;

/**
 * Defines the metadata that describes an iterator over business objects.
 */
public interface IIteratorMetadata extends IObjectMetadata {

    /**
     * Returns the metadata of the business objects this iterator returns.
     * @return the metadata of the business objects this iterator returns.
     */
    public IBusinessObjectMetadata getBusinessObjectType();
}
