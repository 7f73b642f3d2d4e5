/*
 * Metadata for a member that refers to a non-primal object type and is read and written through an
 * accessor. One constructor takes the type by name, which is resolved to business object metadata
 * on first use. The other takes resolved, non-primal type metadata directly. The attribute flag
 * passed to the base is always false.
 */
package com.garrarix.b3impl.boi1.metadata;

import com.garrarix.b3.boi1.metadata.IBusinessObjectMetadata;
import com.garrarix.b3.boi1.metadata.IMemberAccessor;
import com.garrarix.b3.boi1.metadata.IObjectMetadata;
import com.garrarix.b3.boi1.metadata.IPrimalObjectMetadata;
import com.garrarix.b3.boi1.metadata.MetadataUtil;

class MemberMetadata extends AbstractMemberMetadata 
	{		
		/**
		 * Set only by the name-based constructor; the other constructor leaves it null and sets
		 * m_type instead.
		 */
		private String m_typeName = null;
		private IObjectMetadata m_type = null;
		private final IMemberAccessor m_accessor;		  
				

		MemberMetadata(String p_name, String p_typeName, int p_cardinalityMin, int p_cardinalityMax, IMemberAccessor p_accessor, String[] p_description, boolean p_readOnly) throws IllegalArgumentException
		  {
			super(p_name, p_cardinalityMin, p_cardinalityMax, p_description, p_readOnly, false);
			
		  	if ((p_typeName == null || p_typeName.length() == 0))
		  		throw new IllegalArgumentException("p_typeName must be non-null with length > 0");
			
		  	if (p_accessor == null)
		  		throw new IllegalArgumentException("p_accessor must be non-null");
			
			m_typeName = p_typeName;
			m_accessor = p_accessor;
		  }


		MemberMetadata(String p_name, IObjectMetadata p_type, int p_cardinalityMin, int p_cardinalityMax, IMemberAccessor p_accessor, String[] p_description, boolean p_readOnly) throws IllegalArgumentException		
		  {
			super(p_name, p_cardinalityMin, p_cardinalityMax, p_description, p_readOnly, false);
			
		  	if (p_type == null)
		  		throw new IllegalArgumentException("p_type must be non-null");
			
		  	if (p_type instanceof IPrimalObjectMetadata)
		  		throw new IllegalArgumentException("p_type can not be of type IPrimalObjectMetadata");
		  	
		  	if (p_accessor == null)
		  		throw new IllegalArgumentException("p_accessor must be non-null");
			
			m_type = p_type;
			m_accessor = p_accessor;
		}


		/**
		 * With the name-based constructor, the first call looks up the type and caches it. A null
		 * result is not cached, so later calls look it up again.
		 */
		public IObjectMetadata getType() throws RuntimeException 
		{
			if (m_type == null) 
			{
				m_type = MetadataUtil.getBusinessObjectMetadata(m_typeName);
			}
			return m_type;
		}

		// get  the value of the member from the specified BO
		public Object getValue(Object p_instance) throws IllegalArgumentException
			{
				return m_accessor.getValue(p_instance);
			}

		// set the value of the member in the specified BO
		public void setValue(Object p_instance, Object p_value) throws IllegalArgumentException
			{
				m_accessor.setValue(p_instance, p_value);
			}

		protected void appendTypeString(StringBuffer p_buffer) 
		{
			IObjectMetadata type = getType();

			// Any type that is not business object metadata, including a null lookup result,
			// prints "***ERROR***" in place of the type.
			if (type instanceof IBusinessObjectMetadata) {
				IBusinessObjectMetadata boMd = (IBusinessObjectMetadata) type;
				BusinessObjectMetadata.appendTypeString(p_buffer, boMd);
			} else {
				p_buffer.append("***ERROR***");
			}
			
		}
		
		/**
		 * Delegates to the accessor's internal XML tag name.
		 */
		public String getInternalXMLName()
		{
			return m_accessor.getInternalXMLTagName();
		}
	}
