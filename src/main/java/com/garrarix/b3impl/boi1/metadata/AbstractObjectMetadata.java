/*
 * Base for object-type metadata holding a required type name, an optional description and a
 * read-only flag. getBusinessObjectMetadata treats the type name as a class name and reflectively
 * calls that class's static no-argument retrieveMetadata method. isIterator defaults to false for
 * subclasses to override.
 */
package com.garrarix.b3impl.boi1.metadata;

import com.garrarix.b3.boi1.metadata.IBusinessObjectMetadata;
import com.garrarix.b3.boi1.metadata.IObjectMetadata;

import java.lang.reflect.Method;

public abstract class AbstractObjectMetadata implements IObjectMetadata
	{
		private static final String[] EMPTYDESCRIPTION = new String[0];
		private final String m_typeName;
   		private final String[] m_description;
		private final boolean m_readOnly;

  
		AbstractObjectMetadata(String p_typeName, String[] p_description, boolean p_readOnly) throws IllegalArgumentException
		  {
		  	if (p_typeName == null || p_typeName.length() == 0)
		  		throw new IllegalArgumentException("p_typeName must be non-null and length > 0");
			
		  	if (p_description != null && containsNulls(p_description))
		  		throw new IllegalArgumentException("p_description must have non-null contents");
			
			m_typeName = p_typeName;
			m_readOnly = p_readOnly;
			
			if (p_description == null)
				m_description = EMPTYDESCRIPTION;
			else
				m_description = p_description;
		  }


	/**
	 * Protected so subclasses such as BusinessObjectMetadata reuse it for their own array checks.
	 */
	protected static boolean containsNulls(Object[] p_array)
	{
			for (int i = 0; i < p_array.length; i++)
				{
					if (p_array[i] == null) return true;
				}
			return false;
	}

	public String getTypeName()
	  {
		return m_typeName;
	  }

	public String[] getDescription()
	  {
		String[] description = new String[m_description.length];
		System.arraycopy(m_description, 0, description, 0, m_description.length);
		
		return description;
	  }

	public boolean isReadOnly()
	  {
		return m_readOnly;
	  }

		/**
		 * Every exception is caught and yields null: class not found, no such method, an
		 * invocation error or a result that is not IBusinessObjectMetadata.
		 */
		public IBusinessObjectMetadata getBusinessObjectMetadata() {
			try {
				Class<?> boClass = Class.forName(this.getTypeName());
				Method metadataMethod = boClass.getMethod("retrieveMetadata");
				return (IBusinessObjectMetadata) metadataMethod.invoke(null);
			} catch (Exception e) {
			}
			return null;
		}

		public boolean isIterator()
		{
			return false;
		}

	}
