package com.garrarix.b3impl.boi1.metadata;

import com.garrarix.b3.boi1.metadata.IBusinessObjectMetadata;
import com.garrarix.b3.boi1.metadata.IPrimalObjectMetadata;

/**
 * Metadata for a Primal Object Type.
 * The instances are returned by
 * IMetadataFactory.createPrimalObjectMetadata(String, String, String[]).
 */
public class PrimalObjectMetadata extends AbstractObjectMetadata
	implements IPrimalObjectMetadata
{
    private final String m_xmlDataType;

    /**
     * Constructor called only by MetadataFactory.
     * @param p_typeName the name of the Primal Object Type
     * @param p_xmlDataType the XML datatype
     * @param p_description null or handcoded description
     * @param p_readOnly read-only status of type
     * @throws IllegalArgumentException if p_typeName or p_xmlDataType is
     * null or has length 0,
     * or if p_description has null contents
     */
    PrimalObjectMetadata(
	    String p_typeName, String p_xmlDataType,
	    String[] p_description, boolean p_readOnly)
	    	throws IllegalArgumentException
    {
	// The superclass call must come first, so the XML data type is checked only after it.
	super(p_typeName, p_description, p_readOnly);
        if (p_xmlDataType == null || p_xmlDataType.length() == 0)
            throw new IllegalArgumentException(
            	"p_xmlDataType must be non-null and length > 0");
        
        m_xmlDataType = p_xmlDataType;
    }

    /**
     * Obtain the XML datatype that this Primal Object matches
     * @return XML datatype name
     */
    public String getXmlDataType()
    {
	return m_xmlDataType;
    }

    /**
     * The format is the type name followed by the XML data type in angle brackets. For example,
     * type "Amount" with data type "decimal" gives Amount<decimal>.
     */
    static void appendTypeString(StringBuffer p_buffer, IPrimalObjectMetadata p_type)
    {
	p_buffer.append(p_type.getTypeName());
	p_buffer.append('<');
	p_buffer.append(p_type.getXmlDataType());
	p_buffer.append('>');
    }
    
    /**
     * Obtain a pretty printed representation of this type, in the usual
     * IDL-like way with shorted types.
     * @return the pretty printed string
     */
    public String toString()
    {
	StringBuffer buffer = new StringBuffer();

	appendTypeString(buffer, this);
	
	return buffer.toString();
    }

    public boolean isPrimal()
    {
	return true;
    }

    public IBusinessObjectMetadata getBusinessObjectMetadata()
    {
	// A Primal Object Type carries no Business Object metadata, so this is always null.
	return null;
    }

    /**
     * The DCD type is the same string as the XML data type.
     */
    public String getDCDType()
    {
	return m_xmlDataType;
    }

}
