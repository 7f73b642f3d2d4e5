/*
 * Metadata for a business object type: an XML data type name, methods and members, on top of the
 * type name, description and read-only flag kept by the base. The array getters return copies.
 * newInstance loads the named class once and creates an instance through its no-argument
 * constructor. toString prints a block headed "BusinessObject TypeName<xmlDataType>", followed by
 * description lines as comments, then the members, a blank line and the methods, each rendered by
 * its own toString.
 */
package com.garrarix.b3impl.boi1.metadata;

import com.garrarix.b3.boi1.metadata.IBusinessObjectMetadata;
import com.garrarix.b3.boi1.metadata.IBusinessObjectMethodMetadata;
import com.garrarix.b3.boi1.metadata.IMemberMetadata;
import com.garrarix.b3.boi1.metadata.IMethodMetadata;

public class BusinessObjectMetadata extends AbstractObjectMetadata implements IBusinessObjectMetadata
{
    private static final String EMPTY_STRING = "";
    /**
     * Filled on the first successful class lookup in newInstance; null until then.
     */
    private Class m_businessObjectClass;
    private final IMethodMetadata[] m_methods;
    private final IMemberMetadata[] m_members;
    private final String m_xmlDataType;

    BusinessObjectMetadata(String p_typeName, String p_xmlDataType, IBusinessObjectMethodMetadata[] p_methods, IMemberMetadata[] p_members, String[] p_description, boolean p_readOnly) throws IllegalArgumentException
    {
        super(p_typeName, p_description, p_readOnly);

        if (p_xmlDataType == null || p_xmlDataType.length() == 0)
            throw new IllegalArgumentException("p_xmlDataType must be non-null and length > 0");
        // Unlike the description, methods and members may not be null, though empty arrays pass.
        if (p_methods == null || containsNulls(p_methods))
            throw new IllegalArgumentException("p_methods must be non-null with non-null contents");
        if (p_members == null || containsNulls(p_members))
            throw new IllegalArgumentException("p_members must be non-null with non-null contents");

        m_xmlDataType = p_xmlDataType;
        m_methods = p_methods;
        m_members = p_members;
    }


    /**
     * Copies into an IBusinessObjectMethodMetadata array even though the declared return type is
     * wider, so the result matches getMethods2.
     */
    public IMethodMetadata[] getMethods()
    {
        IBusinessObjectMethodMetadata[] retVal = new IBusinessObjectMethodMetadata[m_methods.length];
        System.arraycopy(m_methods, 0, retVal, 0, m_methods.length);

        return retVal;
    }

    public IBusinessObjectMethodMetadata[] getMethods2()
    {
        IBusinessObjectMethodMetadata[] retVal = new IBusinessObjectMethodMetadata[m_methods.length];
        System.arraycopy(m_methods, 0, retVal, 0, m_methods.length);

        return retVal;
    }

    public IMemberMetadata[] getMembers()
    {
        IMemberMetadata[] retVal = new IMemberMetadata[m_members.length];
        System.arraycopy(m_members, 0, retVal, 0, m_members.length);

        return retVal;
    }

    /**
     * Returns the same stored value as getDCDType.
     */
    public String getProxyName()
    {
        return m_xmlDataType;
    }

    public Object newInstance()
    {
        // The class is looked up only once. A failed lookup leaves the field null, so a later call
        // tries again.
        if (m_businessObjectClass == null)
        {
            try
            {
                m_businessObjectClass = Class.forName(getTypeName());
            }
            catch (java.lang.ClassNotFoundException ex_cnf)
            {
                throw new RuntimeException("ClassNotFoundException: " + ex_cnf.getMessage());
            }
        }

        // Checked reflection exceptions are rethrown as RuntimeException carrying only the
        // original message.
        try
        {
            return m_businessObjectClass.newInstance();
        }
        catch (java.lang.InstantiationException ex_i)
        {
            throw new RuntimeException("InstantiationException: " + ex_i.getMessage());
        }
        catch (java.lang.IllegalAccessException ex_ia)
        {
            throw new RuntimeException("IllegalAccessException: " + ex_ia.getMessage());
        }
    }

    /**
     * Static so IteratorMetadata, ManagerMetadata and MemberMetadata can render any business
     * object type. For example, type name a.B with XML type T gives "a.B<T>".
     */
    static void appendTypeString(StringBuffer p_buffer, IBusinessObjectMetadata p_type)
    {
        p_buffer.append(p_type.getTypeName());
        p_buffer.append('<');
        p_buffer.append(p_type.getProxyName());
        p_buffer.append('>');
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer("BusinessObject ");
        appendTypeString(buffer, this);
        buffer.append('\n');

        String[] description = getDescription();
        for (int i = 0; i < description.length; i++)
        {
            buffer.append("\t//");
            // Each description line is escaped on its own and written on a separate line prefixed
            // by a tab and "//".
            StringUtil.appendEscapedString(buffer, description[i], EMPTY_STRING);
            buffer.append("\n");
        }
        buffer.append("{\n");

        for (int i = 0; i < m_members.length; i++)
        {
            buffer.append("\t" + m_members[i] + "\n");
        }
        buffer.append("\n");
        for (int i = 0; i < m_methods.length; i++)
        {
            buffer.append("\t" + m_methods[i] + "\n");
        }
        buffer.append("}\n");

        return buffer.toString();
    }

    public boolean isPrimal()
    {
        return false;
    }

    public String getDCDType()
    {
        return m_xmlDataType;
    }
}
