package com.garrarix.b3impl.boi1.metadata;

import com.garrarix.b3.boi1.metadata.IBusinessObjectMetadata;
import com.garrarix.b3.boi1.metadata.IIteratorMetadata;
import com.garrarix.b3.boi1.metadata.IObjectMetadata;
import com.garrarix.b3.boi1.metadata.IParameterMetadata;
import com.garrarix.b3.boi1.metadata.IPrimalObjectMetadata;
import com.garrarix.b3.boi1.metadata.MetadataUtil;

/**
 * Metadata for a Manager Method Parameter or Return Type/Business Object
 * Method Parameter or Return Type. The instances are
 * returned by IMetadataFactory.createParameterMetadata(String, String,
 * String, String[]). The type is resolved lazily from its name.
 */
class ParameterMetadata implements IParameterMetadata
{
    private static final String[] EMPTYDESCRIPTION = new String[0];

    private final String m_scope;
    private final String m_name;
    private final String m_typeName;
    /**
     * Not final: when only a type name was given, getType fills this in on first use and reuses it
     * afterwards.
     */
    private IObjectMetadata m_type = null;
    private final String[] m_description;

    /**
     * Constructor called only by MetadataFactory.
     * @param p_scope the parameter scope
     * @param p_name the parameter name
     * @param p_typeName the name of the type of the parameter
     * @param p_description handcoded description
     * @throws IllegalArgumentException if p_name or p_typeName is
     * null or has length 0 or if p_description has null
     * contents or if p_scope is not 'in', 'inout' or 'out'
     */
    ParameterMetadata(String p_scope, String p_name, String p_typeName,
	    String[] p_description)
	    	throws IllegalArgumentException
    {
	// All argument checks run before any field is assigned.
	checkScopeNameAndDescription(p_scope, p_name, p_description);
	if (p_typeName == null || p_typeName.length() == 0)
            throw new IllegalArgumentException(
            	"p_typeName must be non-null with length > 0");

	// p_scope is known to be non-null after the check. Interning makes equal scope strings share
	// one String instance.
	m_scope = p_scope.intern();
	m_name = p_name;
	m_typeName = p_typeName;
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
     * Constructor called only by MetadataFactory.
     * @param p_scope the parameter scope
     * @param p_name the parameter name
     * @param p_type the type of the parameter
     * @param p_description handcoded description
     * @throws IllegalArgumentException if p_name is null or has length 0,
     * or if p_type is null, or if p_description has null
     * contents or if p_scope is not 'in', 'inout' or 'out'
     */
    ParameterMetadata(String p_scope, String p_name, IObjectMetadata p_type,
	    String[] p_description)
	    	throws IllegalArgumentException
    {
	checkScopeNameAndDescription(p_scope, p_name, p_description);
	if (p_type == null)
            throw new IllegalArgumentException(
            	"p_type must be non-null");
    
        m_scope = p_scope.intern();
        m_name = p_name;
	m_type = p_type;
        // The name is taken from the type object, so both constructors leave m_typeName set.
        m_typeName = p_type.getTypeName();
        if (p_description == null)
	{
	    m_description = EMPTYDESCRIPTION;
	}
	else
	{
	    m_description = p_description;
	}
    }
    
    private void checkScopeNameAndDescription(
	String p_scope, String p_name, String[] p_description)
	    	throws IllegalArgumentException
    {
	if (p_scope == null ||
	    !(p_scope.equals(SCOPE_IN) ||
	      p_scope.equals(SCOPE_INOUT) ||
	      p_scope.equals(SCOPE_OUT))
	   )
            throw new IllegalArgumentException(
            	"p_scope must be 'in', 'inout' or 'out'");
	if (p_name == null || p_name.length() == 0)
            throw new IllegalArgumentException(
            	"p_name must be non-null with length > 0");
        if (p_description != null && containsNulls(p_description))
	    throw new IllegalArgumentException(
	    	"p_description must have non-null contents");
    }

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
     * Obtain the scope of the parameter.
     * @return one of SCOPE_IN, SCOPE_INOUT or SCOPE_OUT
     */
    public String getScope()
    {
	return m_scope;
    }

    /**
     * Obtain the name of the parameter.
     * @return the name
     */
    public String getName()
    {
	return m_name;
    }

    /**
     * Obtain the type of the parameter.
     * @return the type
     * @throws RuntimeException if the type does not represent a currently
     * installed Business Object Type
     */
    public IObjectMetadata getType() throws RuntimeException
    {
	// If the lookup throws, m_type stays null and the next call tries again. A null result is
	// likewise looked up again on every call.
	if (m_type == null)
	{
	    m_type = MetadataUtil.getBusinessObjectMetadata(m_typeName);
	}

	return m_type;
    }

    /**
     * Obtain the description of the parameter.
     * @return the description, or the empty String array
     */
    public String[] getDescription()
    {
	String[] description = new String[m_description.length];
	System.arraycopy(m_description, 0, description, 0, m_description.length);
	return description;
    }

    /**
     * Renders the type according to which of the three metadata interfaces it implements; any
     * other kind prints ***ERROR***. It calls getType, so it can throw when a type given by name
     * is not installed.
     */
    private void appendTypeString(StringBuffer p_buffer)
    {
	IObjectMetadata type = getType();
	if (type instanceof IBusinessObjectMetadata)
	{
	    IBusinessObjectMetadata boMd = (IBusinessObjectMetadata)type;
	    BusinessObjectMetadata.appendTypeString(p_buffer, boMd);
	}
	else if (type instanceof IPrimalObjectMetadata)
	{
	    IPrimalObjectMetadata poMd = (IPrimalObjectMetadata)type;
	    PrimalObjectMetadata.appendTypeString(p_buffer, poMd);
	}
	else if (type instanceof IIteratorMetadata)
	{
	    IIteratorMetadata iMd = (IIteratorMetadata)type;
	    IteratorMetadata.appendTypeString(p_buffer, iMd);
	}
	else
	{
	    p_buffer.append("***ERROR***");
	}
    }

    /**
     * Obtain a pretty printed representation of this parameter metadata, in the usual
     * IDL-like way with shorted types.
     * @return the pretty printed string
     */
    public String toString()
    {
	StringBuffer buffer = new StringBuffer();

	appendTypeString(buffer);
	buffer.append(' ');
	buffer.append(getName());

	String[] description = getDescription();
	if (description.length > 0)
	{
	    buffer.append("/*");
	    StringUtil.appendDescription(buffer, description);
	    buffer.append("*/");
	}

	return buffer.toString();
    }
}
