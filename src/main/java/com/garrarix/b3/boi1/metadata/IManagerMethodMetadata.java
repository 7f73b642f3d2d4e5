package com.garrarix.b3.boi1.metadata;

import com.garrarix.b3.boi1.metadata.dt.ProgrammingModel;

/**
 * Represents an M3 manager method.
 */
public interface IManagerMethodMetadata extends IMethodMetadata {

   /**
    * Returns the model on which the method is defined.
    * @return the model on which the method is defined.
    */
    public ProgrammingModel getProgrammingModel();
}
