package com.garrarix.b3.boi1.metadata;

/**
 * Defines the metadata that describes a parameter of a method on a business object.
 */
public interface IParameterMetadata {

    /**
     * Literals are already interned, so intern() returns the same instance. getScope() results may
     * match these with == only if they are interned too; otherwise compare with equals.
     */
    public final static String SCOPE_IN    = "in".intern();
    public final static String SCOPE_INOUT = "inout".intern();
    public final static String SCOPE_OUT   = "out".intern();

    /**
     * Gets the scope of this parameter.
     * This parameter can be one of the IParameterMetadata.SCOPE_ constants.
     * @return The scope of this parameter.
     */
    public String getScope();

    /**
     * Gets the name of this parameter.
     * @return The name of this parameter.
     */
    public String getName();

    /**
     * Returns the type of this parameter.
     * @return The type of this parameter.
     */
    public IObjectMetadata getType();

    /**
     * Returns the description of this parameter.
     * @return The description of this parameter.
     */
    public String[] getDescription();
}
