package com.garrarix.b3.boi1.metadata;

/**
 * Defines a method that is available on the model for a business object.
 */
public interface IBusinessObjectMethodMetadata extends IMethodMetadata {

}
