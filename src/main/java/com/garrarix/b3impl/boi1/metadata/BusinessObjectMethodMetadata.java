/*
 * Business object method metadata adds nothing to MethodMetadata. Its constructor passes the name,
 * parameters, return type, implementation adapter and description straight to the base, and the
 * subclass marks the method as belonging to a business object.
 */
package com.garrarix.b3impl.boi1.metadata;

import com.garrarix.b3.boi1.metadata.IBusinessObjectMethodMetadata;
import com.garrarix.b3.boi1.metadata.IMethodImplementationAdapter;
import com.garrarix.b3.boi1.metadata.IParameterMetadata;

public class BusinessObjectMethodMetadata extends MethodMetadata implements IBusinessObjectMethodMetadata
	{
		BusinessObjectMethodMetadata(String p_name, IParameterMetadata[] p_parameters, IParameterMetadata p_returnType, IMethodImplementationAdapter p_implementation, String[] p_description) throws IllegalArgumentException
			{
				super(p_name, p_parameters, p_returnType, p_implementation, p_description);
			}
	}
