package com.garrarix.b3impl.boi1.metadata;

import com.garrarix.b3.boi1.metadata.IObjectMetadata;
import com.garrarix.b3.boi1.metadata.IPrimalMemberAccessor;
import com.garrarix.b3.boi1.metadata.IPrimalMemberMetadata;
import com.garrarix.b3.boi1.metadata.IPrimalObjectMetadata;

/**
 * Metadata for a Primal Object Member.
 * The instances are returned by IMetadataFactory.
 * createPrimalMemberMetadata(String, IPrimalObjectMetadata, int, int,
 * IPrimalMemberAccessor, String[], boolean, boolean).
 */
class PrimalMemberMetadata extends AbstractMemberMetadata
	implements IPrimalMemberMetadata
{
    /**
     * Held as a resolved object and never looked up by name, so getType needs no lazy lookup.
     */
    private final IPrimalObjectMetadata m_type;
    private final IPrimalMemberAccessor m_accessor;

    /**
     * Constructor called only by MetadataFactory.
     * @param p_name the name of the member
     * @param p_type the type of the member
     * @param p_cardinalityMin minimum cardinality of member
     * @param p_cardinalityMax maximum cardinality of member (maxOccurs)
     * @param p_accessor accessor object
     * @param p_description handcoded description
     * @param p_readOnly read-only status of member
     * @param p_attribute true if the member is represented as an attribute
     * @throws IllegalArgumentException if p_name is null or has length 0,
     * or if p_type or p_accessor is null, or if p_cardinalityMin is lower
     * than 0, p_cardinalityMax is lower than p_cardinalityMin, or if
     * p_description has null contents
     */
    PrimalMemberMetadata(
    	String p_name, IPrimalObjectMetadata p_type,
    	int p_cardinalityMin, int p_cardinalityMax,
    	IPrimalMemberAccessor p_accessor, String[] p_description, boolean p_readOnly,
	boolean p_attribute)
	    	throws IllegalArgumentException
    {
    	// Java requires the super call to come first, so p_type and p_accessor are checked only
    	// after the superclass constructor has run. p_readOnly and p_attribute are passed straight
    	// to it.
    	super(p_name, p_cardinalityMin, p_cardinalityMax, p_description, p_readOnly, p_attribute);
    	if (p_type == null)
            throw new IllegalArgumentException(
            	"p_type must be non-null");
    	if (p_accessor == null)
            throw new IllegalArgumentException(
            	"p_accessor must be non-null");
        
        m_type = p_type;
        m_accessor = p_accessor;
    }

    /**
     * Obtain the type of the member.
     * @return the type of the member
     */
    public IObjectMetadata getType() throws RuntimeException
    {
	// Never null, since the constructor rejects a null type.
	return m_type;
    }

    /**
     * Obtain the member value.
     * Implemented by delegation to the private member.
     * @param p_instance Business Object instance from which to obtain member
     * @return the member value; the value is explicit (DCD/XML String) or
     * implicit (reference to sub object)
     * @throws IllegalArgumentException if p_instance is not a reference
     * of the BDK to an existing Business Object, or if it does not have the
     * correct class for the requested member
     */
    public Object getValue(Object p_instance) throws IllegalArgumentException
    {
	// Exceptions thrown by the accessor pass through unchanged, as in the other three value
	// methods.
	return m_accessor.getValue(p_instance);
    }

    /**
     * Set the member value.
     * Implemented by delegation to the private member.
     * @param p_instance Business Object instance for which to set member
     * @param p_value member value; for explicit members, this is a DCD/XML
     * String
     * @throws IllegalArgumentException if p_instance is not a reference
     * of the BDK to an existing Business Object, or if it does not have the
     * correct class for the requested member, or if p_value is not of
     * the correct class
     */
    public void setValue(Object p_instance, Object p_value)
    	throws IllegalArgumentException
    {
	m_accessor.setValue(p_instance, p_value);
    }

    /**
     * Obtain the member value with all explicit values converted to
     * user presentable strings.
     * Implemented by delegation to the private member.
     * @param p_instance Business Object instance from which to obtain member
     * @return the member value; the value is explicit (String with user
     * presentable value) or implicit (reference to sub object)
     * @throws IllegalArgumentException if p_instance is not a reference
     * of the BDK to an existing Business Object, or if it does not have the
     * correct class for the requested member
     */
    public Object getValueToString(Object p_instance) throws IllegalArgumentException
    {
	return m_accessor.getValueToString(p_instance);
    }

    /**
     * Set the member value; value strings are converted to the internal
     * representation.
     * Implemented by delegation to the private member.
     * @param p_instance Business Object instance for which to set member
     * @param p_value member value; for explicit members, this is a String
     * with user presentable value
     * @throws IllegalArgumentException if p_instance is not a reference
     * of the BDK to an existing Business Object, or if it does not have the
     * correct class for the requested member, or if p_value is not of
     * the correct class
     */
    public void setValueFromString(Object p_instance, Object p_value)
    	throws IllegalArgumentException
    {
	m_accessor.setValueFromString(p_instance, p_value);
    }

    /**
     * Uses the same rendering as PrimalObjectMetadata, for example Amount<decimal>.
     */
    protected void appendTypeString(StringBuffer p_buffer)
    {
	IObjectMetadata type = getType();
	if (type instanceof IPrimalObjectMetadata)
	{
	    IPrimalObjectMetadata poMd = (IPrimalObjectMetadata)type;
	    PrimalObjectMetadata.appendTypeString(p_buffer, poMd);
	}
	else
	{
	    p_buffer.append("***ERROR***");
	}
    }
    
    /**
     * Obtain the name used in internal Primal Object XML.
     * Implemented by delegation to the private member.
     * @return internal XML name
     */
    public String getInternalXMLName()
    {
    	// The accessor's method is named getInternalXMLTagName, and this getter maps onto it.
    	return m_accessor.getInternalXMLTagName();
    }
}
