package com.garrarix.b3.boi1.metadata;

/**
 * Defines the metadata that describes a manager business object.
 */
public interface IManagerMetadata {

   /**
    * Returns the methods supported by this manager business object.
    * @return the methods supported by this manager business object.
    */
    public IMethodMetadata[] getMethods();

   /**
    * Returns the methods supported by this manager business object. The returned methods
    * are defined at the model level of the implementation.
    * @return the methods supported by this manager business object.
    */
    public IManagerMethodMetadata[] getMethods2();

   /**
    * Gets all the business objects that are managed by this manager business object.
    * Since this is an interface to another business object manager, this set of business objects will be empty.
    * @return the business objects that are managed by this manager business object.
    */
    public IBusinessObjectMetadata[] getManagedObjects();

   /**
    * Indicates whether the specified type can be managed by this business object manager.
    * @return <code>true</code> if the specified type can be managed by this business object manager,<br>
    *         <code>false</code> otherwise.
    * @param p_type The type to manage.
    * @precond p_type != null
    */
    public boolean isManagerOf(String p_type);

   /**
    * Returns the type name of the business object manager.
    * @return the type name of the business object manager.
    */
    public String getTypeName();

    /**
     * Returns the description of this manager.
     * @return the description of this manager.
     */
    public String[] getDescription();
}
