package com.garrarix.b3.boi1.metadata;

/**
 * Defines the metadata that describes an object whose type is primal.
 */
public interface IPrimalObjectMetadata extends IObjectMetadata {

    /**
     * Returns the XML data type that this primal object matches.
     * @return the XML data type that this primal object matches.
     */
    public String getXmlDataType();
}
