package com.garrarix.b3impl.boi1.metadata;

import com.garrarix.b3.boi1.metadata.IMethodImplementationAdapter;
import com.garrarix.b3.boi1.metadata.IMethodMetadata;
import com.garrarix.b3.boi1.metadata.IParameterMetadata;

import java.lang.reflect.InvocationTargetException;

/**
 * Metadata and implementation for a Method / Manager Method.
 * The instances are returned by IMetadataFactory.createMethodMetadata(String,
 * IParameterMetadata[], IParameterMetadata, IMethodImplementationAdapter,
 * String[]).
 */
public abstract class MethodMetadata implements IMethodMetadata
{
    /**
     * A shared replacement for a null description. Sharing it is possible because it has length 0
     * and getDescription hands out copies.
     */
    private static final String[] EMPTYDESCRIPTION = new String[0];

    private final String m_name;
    private final IParameterMetadata[] m_parameters;
    private final IParameterMetadata m_returnType;
    private final IMethodImplementationAdapter m_implementation;
    private final String[] m_description;

    /**
     * Constructor called only by MetadataFactory.
     * @param p_name the name of the method
     * @param p_parameters the parameters
     * @param p_returnType the return type
     * @param p_implementation instance of proper subclass of
     * IMethodImplementationAdapter, which also provides backend code for the
     * object's instantiatable methods
     * @param p_description handcoded description
     * @throws IllegalArgumentException if p_name is null or has length 0,
     * or if p_parameters is null or contains null values, or if
     * p_implementation is null, or if p_description has null contents
     */
    MethodMetadata(
	    String p_name, IParameterMetadata[] p_parameters,
	    IParameterMetadata p_returnType, 
	    IMethodImplementationAdapter p_implementation,
	    String[] p_description)
	    	throws IllegalArgumentException
    {
        // Checks run in this order and stop at the first failure, so the message names only the
        // first bad argument. The return type is not checked; null means the method returns
        // nothing.
        if (p_name == null || p_name.length() == 0)
            throw new IllegalArgumentException(
            	"p_name must be non-null with length > 0");
        if (p_parameters == null || containsNulls(p_parameters))
            throw new IllegalArgumentException(
            	"p_parameters must be non-null with " +
            	"non-null contents");
        if (p_implementation == null)
            throw new IllegalArgumentException(
            	"p_implementation must be non-null");
        if (p_description != null && containsNulls(p_description))
	    throw new IllegalArgumentException(
	    	"p_description must have non-null contents");
            
        m_name = p_name;
        // Kept without copying, so the caller must not change the array afterwards. toString reads
        // it directly and getParameters copies from it.
        m_parameters = p_parameters;
        m_returnType = p_returnType;
        m_implementation = p_implementation;
        // A null description is normalised to the empty array, so the getters and toString never
        // see null.
        if (p_description == null)
	{
	    m_description = EMPTYDESCRIPTION;
	}
	else
	{
	    m_description = p_description;
	}
    }
    
    /**
     * Returns false for an empty array.
     */
    private static boolean containsNulls(Object[] p_parameters)
    {
	for (int i = 0; i < p_parameters.length; i++)
	{
	    if (p_parameters[i] == null)
		return true;
	}
	
	return false;
    }
    
    /**
     * Obtain the name of the method.
     * @return the name
     */
    public String getName()
    {
	return m_name;
    }
    
    /**
     * Obtain the types of the method parameters.
     * @return the parameter types.
     */
    public IParameterMetadata[] getParameters()
    {
	// Callers get a fresh array on each call and cannot replace the stored parameters; the
	// parameter objects themselves are shared.
	IParameterMetadata[] retVal = new IParameterMetadata[m_parameters.length];
	System.arraycopy(m_parameters, 0, retVal, 0, m_parameters.length);
	
	return retVal;
    }
    
    /**
     * Obtain the return type of the method.
     * @return the return type of the method, or null if the method
     * has no return type
     */
    public IParameterMetadata getReturnType()
    {
	return m_returnType;
    }
    
    /**
     * Invoke the method.
     * This implementation forwards the invocation to the private member.
     * @param p_instance instance on which to invoke the method
     * @param p_parameters the parameters
     * @return the return value, or null if method has no return value
     * @throws IllegalArgumentException if p_instance is not a reference
     * of the BDK to an existing Business Object, or if it does not have the
     * correct class for the requested method, or if the method does not
     * accept the given set of parameters
     * @throws InvocationTargetException if the method returns a value with
     * secondary cardinality 0 whereas the metadata define secondary
     * cardinality of 1
     */
    public Object invoke(
	    Object p_instance, Object[] p_parameters)
	    	throws IllegalArgumentException, InvocationTargetException
    {
	return m_implementation.invoke(p_instance, p_parameters);
    }
    
    /**
     * Invoke the method. This unwraps all object parameters and wraps
     * each object return value. All parameters/return value that are not of
     * type IObjectMetadata are forwarded unchanged.
     * This implementation forwards the invocation to the private member.
     * @param p_instance instance on which to invoke the method
     * @param p_parameters the parameters
     * @return the return value, or null if method has no return value
     * @throws IllegalArgumentException if p_instance is not a reference
     * of the BDK to an existing Business Object, or if it does not have the
     * correct class for the requested method, or if the method does not
     * accept the given set of parameters
     * @throws InvocationTargetException if the method returns a value with
     * secondary cardinality 0 whereas the metadata define secondary
     * cardinality of 1
     */
    public Object invokeWithStrings(
	    Object p_instance, Object[] p_parameters)
	    	throws IllegalArgumentException, InvocationTargetException
    {
	return m_implementation.invokeWithStrings(p_instance, p_parameters);
    }
    
    /**
     * Obtain the description of this method.
     * @return the description, or the empty array
     */
    public String[] getDescription()
    {
	String[] description = new String[m_description.length];
	System.arraycopy(m_description, 0, description, 0, m_description.length);
	return description;
    }
    
    /**
     * Obtain a pretty printed representation of this method, in the usual
     * IDL-like way with shorted types.
     * @return the pretty printed string
     */
    public String toString()
    {
	// Example: a null return type, name "f", parameters rendering as "int a" and "long b", and
	// description {"x"} give: void f( int a, long b ) //[x]. Without parameters the parentheses
	// stay empty: void f().
	StringBuffer buffer = new StringBuffer();
	
	if (m_returnType == null)
	    buffer.append("void");
	else
	    buffer.append(m_returnType);
	buffer.append(' ');
	buffer.append(m_name);
	buffer.append('(');
	int nrParameters = m_parameters.length;
	if (nrParameters > 0)
	{
	    buffer.append(' ');
	    buffer.append(m_parameters[0]);
	}
	// Starts at 1 because the first parameter was already written above, with a leading space
	// instead of a comma.
	for (int i = 1; i < m_parameters.length; i++)
	{
	    buffer.append(", ");
	    buffer.append(m_parameters[i]);
	}
	if (nrParameters > 0)
	    buffer.append(' ');
	buffer.append(')');
	String[] description = getDescription();
	if (description.length > 0)
	{
	    buffer.append(" //");
	    StringUtil.appendDescription(buffer, description);
	}
	
	return buffer.toString();
    }
}
