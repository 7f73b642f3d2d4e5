/*
 * Metadata for an iterator over business objects. Its object type name is always the fixed
 * iterator class name. The element type name given to the constructor is resolved to business
 * object metadata only when first requested.
 */
package com.garrarix.b3impl.boi1.metadata;

import com.garrarix.b3.boi1.metadata.IBusinessObjectMetadata;
import com.garrarix.b3.boi1.metadata.IIteratorMetadata;
import com.garrarix.b3.boi1.metadata.MetadataUtil;

class IteratorMetadata extends AbstractObjectMetadata implements IIteratorMetadata
	{
		/**
		 * Passed to the base as its type name, so getTypeName always returns this constant.
		 */
		private static final String ITERATOR_JAVATYPE = "com.garrarix.b3.boi1.Iterator".intern();
 
		/**
		 * Element type name; it hides the base's type name, which holds the iterator constant.
		 */
		private final String m_typeName;
   		private IBusinessObjectMetadata m_type = null;

		IteratorMetadata(String p_typeName, String[] p_description)
		  {
		  	// Iterator metadata is always read-only.
		  	super(ITERATOR_JAVATYPE, p_description, true);
		  	
		  	if ((p_typeName == null || p_typeName.length() == 0))
		  		throw new IllegalArgumentException("p_typeName must be non-null");
			
			m_typeName = p_typeName;
		  }

	
	public IBusinessObjectMetadata getBusinessObjectType()
	{
			// A null lookup result is not cached, so each call repeats the lookup until it
			// succeeds.
			if (m_type == null)
			{
				m_type = MetadataUtil.getBusinessObjectMetadata(m_typeName);
			}
			
			return m_type;
	}

	/**
	 * Produces "com.garrarix.b3.boi1.Iterator:" followed by the element's "TypeName<xmlDataType>",
	 * or "***ERROR***" when the lookup gives null. This forces the element lookup.
	 */
	static void appendTypeString(StringBuffer p_buffer, IIteratorMetadata p_type)
	{
		p_buffer.append(ITERATOR_JAVATYPE);
		p_buffer.append(':');
		IBusinessObjectMetadata boMd = p_type.getBusinessObjectType();
		if (boMd != null) {
			BusinessObjectMetadata.appendTypeString(p_buffer, boMd);
		} else {
			p_buffer.append("***ERROR***");
		}
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		appendTypeString(buffer, this);
		
		return buffer.toString();
	}

	public boolean isPrimal()
	{
		  	return false;
		}

		public boolean isIterator()
		{
		  	return true;
	}

		public String getDCDType() {
		  	return null;
		}

	}
