package com.garrarix.b3.boi1.metadata;

import java.lang.reflect.InvocationTargetException;

/**
 * Defines the implementation behind a method described by IMethodMetadata.
 */
public interface IMethodImplementationAdapter {

    /**
     * Invokes the method on the specified object and with the specified parameters.
     * @param p_instance   The object on which to invoke the method.
     * @param p_parameters The parameters to pass to the method.
     * @return The result of the method invocation.
     */
    public Object invoke(Object p_instance, Object[] p_parameters) throws IllegalArgumentException, InvocationTargetException;

    /**
     * Invokes the method on the specified object and with the specified parameters.
     * @param p_instance   The object on which to invoke the method.
     * @param p_parameters The parameters to pass to the method (with primal properties as strings).
     * @return The result of the method invocation.
     */
    public Object invokeWithStrings(Object p_instance, Object[] p_parameters) throws IllegalArgumentException, InvocationTargetException;
}
