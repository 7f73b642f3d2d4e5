/*
 * Metadata for a business object manager: a type name, its methods, the type names of the business
 * objects it manages and an optional description. Managed names are kept as strings and resolved
 * to business object metadata only on the first getManagedObjects call, which toString also
 * triggers. isManagerOf works on the names alone, without any lookup. toString prints
 * "BusinessObjectManager" and the type name, description comment lines, the managed types in
 * TypeName<xmlDataType> form, a blank line and then the methods.
 */
package com.garrarix.b3impl.boi1.metadata;

import com.garrarix.b3.boi1.metadata.IBusinessObjectMetadata;
import com.garrarix.b3.boi1.metadata.IManagerMetadata;
import com.garrarix.b3.boi1.metadata.IManagerMethodMetadata;
import com.garrarix.b3.boi1.metadata.IMethodMetadata;
import com.garrarix.b3.boi1.metadata.MetadataUtil;

class ManagerMetadata implements IManagerMetadata
	{
		private static final String EMPTY_STRING = "";
		private static final String[] EMPTYDESCRIPTION = new String[0];
		private final String m_typeName;
		private final IManagerMethodMetadata[] m_methods;
		private final String[] m_managedObjectsTypeNames;
		/**
		 * Null until the first getManagedObjects call fills it from the stored names.
		 */
		private IBusinessObjectMetadata[] m_managedObjects = null;
   		private final String[] m_description;
  
		ManagerMetadata(String p_typeName, IManagerMethodMetadata[] p_methods, String[] p_managedObjectsTypeNames, String[] p_description) throws IllegalArgumentException
		  {
		  	if ((p_typeName == null || p_typeName.length() == 0))
		  		throw new IllegalArgumentException("p_typeName must be non-null with length > 0");
			
			// Empty arrays of methods or managed types are accepted; only null arrays and null
			// entries are rejected.
			if (p_methods == null || containsNulls(p_methods))
				throw new IllegalArgumentException("p_methods must be non-null with non-null contents");
	
			if (p_managedObjectsTypeNames == null || containsNulls(p_managedObjectsTypeNames))
				throw new IllegalArgumentException("p_managedObjectsTypeNames must be non-null with non-null contents");
			
			if (p_description != null && containsNulls(p_description))
				throw new IllegalArgumentException("p_description must have non-null contents");
			
			m_typeName = p_typeName;
			m_methods = p_methods;
			m_managedObjectsTypeNames = p_managedObjectsTypeNames;
			
			if (p_description == null)
				m_description = EMPTYDESCRIPTION;
			else
				m_description = p_description;
		  }

	
		private boolean containsNulls(Object[] p_array)
		  {
			for (int i = 0; i < p_array.length; i++)
				{
					if (p_array[i] == null) return true;
				}
			return false;
		  }

		/**
		 * Both method getters hand out a fresh copy typed as IManagerMethodMetadata, so callers
		 * cannot change the stored methods.
		 */
		public IMethodMetadata[] getMethods()
		  {
			IManagerMethodMetadata[] retVal = new IManagerMethodMetadata[m_methods.length];
			System.arraycopy(m_methods, 0, retVal, 0, m_methods.length);
			
			return retVal;
		  }
		  
	   	public IManagerMethodMetadata[] getMethods2()
		  {
			IManagerMethodMetadata[] retVal = new IManagerMethodMetadata[m_methods.length];
			System.arraycopy(m_methods, 0, retVal, 0, m_methods.length);
			
			return retVal;
		  }
	
		public IBusinessObjectMetadata[] getManagedObjects() throws RuntimeException
		  {
			// The whole array is built in a local before being assigned, so the field never holds
			// a partly filled array. An exception from a lookup leaves the field null, so the next
			// call tries again. The stored array itself is returned, not a copy.
			if (m_managedObjects == null)
				{
					IBusinessObjectMetadata[] objects = new IBusinessObjectMetadata[m_managedObjectsTypeNames.length];
					for (int i = 0; i < m_managedObjectsTypeNames.length; i++)
						objects[i] = MetadataUtil.getBusinessObjectMetadata(m_managedObjectsTypeNames[i]);
					
					m_managedObjects = objects;
				}
			
			return m_managedObjects;
		  }


		/**
		 * Exact, case-sensitive comparison; a null argument returns false because the stored names
		 * are all non-null.
		 */
		public boolean isManagerOf(String p_objectTypeName)
		  {
			for (int i = 0; i < m_managedObjectsTypeNames.length; i++)
				{
					if (m_managedObjectsTypeNames[i].equals(p_objectTypeName))
						return true;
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
	
		public String toString()
		  {
			StringBuffer buffer = new StringBuffer("BusinessObjectManager ");
			buffer.append(getTypeName());
			buffer.append('\n');
			
			String[] description = getDescription();
			for (int i = 0; i < description.length; i++)
			  {
				buffer.append("\t//");
				StringUtil.appendEscapedString(buffer, description[i], EMPTY_STRING);
				buffer.append("\n");
			  }
			buffer.append("{\n");
			
			// Resolves every managed type on the first call.
			IBusinessObjectMetadata[] managedObjects = getManagedObjects();
			for(int i = 0; i < managedObjects.length; i++)
			  {
				buffer.append('\t');      
				BusinessObjectMetadata.appendTypeString(buffer, managedObjects[i]);
				buffer.append('\n');
			  }
			buffer.append('\n');
			
			for (int i = 0; i < m_methods.length; i++)
			  {
				buffer.append("\t" + m_methods[i] + "\n");
			  }
			buffer.append("}\n");
			
			return buffer.toString();
		  }
	}
