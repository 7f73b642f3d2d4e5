package com.garrarix.b3.boi1.metadata;

/**
 * Defines the metadata that describes a business object.
 */
public interface IBusinessObjectMetadata extends IObjectMetadata {

   /**
    * Gets the type name of the business object proxy associated with the business object.
    * Can be <code>null</code> if no proxy is available for this business object.
    * @return The type name of the business object proxy associated with the business object.
    *         Can be <code>null</code> if no proxy is available for this business object.
    */
    public String getProxyName();

    /**
     * Gets the methods supported by this business object.
     * @return The methods supported by this business object.
     */
    public IMethodMetadata[] getMethods();

    /**
     * Gets the methods supported by this business object. The returned methods are defined at the model level
     * of the implementation.
     * @return the methods supported by this business object.
     */
    public IBusinessObjectMethodMetadata[] getMethods2();


    /**
     * Gets the members supported by this business object.
     * @return The members supported by this business object.
     */
    public IMemberMetadata[] getMembers();

    /**
     * Creates an empty instance of this business object.
     * Will return null if this is an instance of a view.
     */
    public Object newInstance();

}
