package com.garrarix.b3.boi1.metadata;

import java.lang.reflect.InvocationTargetException;

/**
 * Defines the metadata behind a method that is available for a business object.
 */
public interface IMethodMetadata {

    /**
     * Gets the name of the method.
     * @return the name of the method.
     */
    public String getName();

    /**
     * Gets the parameters of the method.
     * @return the parameters of the method.
     */
    public  IParameterMetadata[] getParameters();

    /**
     * Gets the return type of the method.
     * @return the return type of the method, <code>null</code> if it does not have one.
     */
    public IParameterMetadata getReturnType();

    /**
     * Invokes the method on the specified object and with the specified parameters.
     * @param p_bo   The object on which to invoke the method.
     * @param p_args The parameters to pass to the method.
     * @return       The result of the method invocation.
     * @precond p_bo != null;
     */
    public Object invoke (Object p_bo, Object[] p_args) throws IllegalArgumentException, InvocationTargetException;

    /**
     * Invokes the method on the specified object and with the specified parameters.
     * @param p_bo   The object on which to invoke the method.
     * @param p_args The parameters to pass to the method (with primal properties as strings).
     * @return The result of the method invocation.
     * @precond p_bo != null;
     */
    public Object invokeWithStrings (Object p_bo, Object[] p_args) throws IllegalArgumentException
                                                                         , InvocationTargetException;

    /**
     * Returns the description of the method.
     * @return The description of the method.
     */
    public String[] getDescription();
}
