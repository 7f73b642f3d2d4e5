/*
 * Base for member metadata: validates a member's name, cardinality bounds and description once at
 * construction, then keeps them unchanged and renders them as a one-line declaration. Subclasses
 * supply only the type part through appendTypeString. toString then appends the cardinality in
 * brackets, a space and the name. If there are description lines, it also appends " //" followed
 * by them.
 */
package com.garrarix.b3impl.boi1.metadata;

import com.garrarix.b3.boi1.metadata.IMemberMetadata;

abstract class AbstractMemberMetadata implements IMemberMetadata
	{		  
		/**
		 * Shared zero-length array used in place of a null description, so getDescription never
		 * returns null.
		 */
		private static final String[] EMPTYDESCRIPTION = new String[0];
		private final String m_name;
   		private final int m_cardinalityMin;
   		private final int m_cardinalityMax;
   		private final String[] m_description;
		private final boolean m_readOnly;
   		private final boolean m_attribute;

		AbstractMemberMetadata(String p_name, int p_cardinalityMin, int p_cardinalityMax, String[] p_description, boolean p_readOnly, boolean p_attribute) throws IllegalArgumentException
		  {
		  	if (p_name == null || p_name.length() == 0)
		  		throw new IllegalArgumentException("p_name must be non-null with length > 0");
			
		  	if (p_cardinalityMin < 0)
		  		throw new IllegalArgumentException("p_cardinalityMin must be 0 or greater");
			
            // -1 means unbounded and skips the upper-bound checks. Any other max must be at least
            // 1 and at least the min. So min 2 with max 1 fails, and min 0 with max 0 also fails.
            if (p_cardinalityMax != -1)
            	{
               	if (p_cardinalityMax < p_cardinalityMin || p_cardinalityMax < 1)
               		{
               			throw new IllegalArgumentException("p_cardinalityMax must be greater than 0 and greater than or equal to p_cardinalityMin or equal to INFINITE_CARDINALITY");
               		}
            	}
			
            if (p_description != null && containsNulls(p_description))
            	throw new IllegalArgumentException("p_description must have non-null contents");
			
			m_name = p_name;
			m_cardinalityMin = p_cardinalityMin;
			m_cardinalityMax = p_cardinalityMax;
			m_readOnly = p_readOnly;
			m_attribute = p_attribute;
			
			// Only null is replaced; a non-null array is stored as given.
			if (p_description == null)
				m_description = EMPTYDESCRIPTION;
			else
				m_description = p_description;
		  }

	   		
		private static boolean containsNulls(Object[] p_parameters)
		  {
			for (int i = 0; i < p_parameters.length; i++)
				{
					if (p_parameters[i] == null) return true;
				}
			return false;
		  }

	
		public String getName()
		  {
		    return m_name;
		  }
	
		public int getCardinalityMax()
		  {
			return m_cardinalityMax;
		  }
	
		public int getCardinalityMin()
		  {
			return m_cardinalityMin;
		  }
	
		/**
		 * Returns a fresh copy so callers cannot change the stored lines.
		 */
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
	
		public boolean isAttribute()
		  {
			return m_attribute;
		  }
	
		protected abstract void appendTypeString(StringBuffer p_buffer);
	
		/**
		 * Example: min 1, max -1 gives "[1..n]"; min 0, max 3 gives "[0..3]"; min 2, max 2 gives
		 * just "[2]".
		 */
		private void appendCardinalityString(StringBuffer p_buffer)
			{
				p_buffer.append("[" + m_cardinalityMin);
				if (m_cardinalityMin != m_cardinalityMax)
					{
						p_buffer.append("..");
						// -1 denotes unbounded cardinality
						if (m_cardinalityMax == -1)
							p_buffer.append("n");
						else
							p_buffer.append(m_cardinalityMax);
					}
				p_buffer.append("]");
			}
	
		public String toString()
		  {
			StringBuffer buffer = new StringBuffer();
			appendTypeString(buffer);
			appendCardinalityString(buffer);
			buffer.append(' ');
			
			buffer.append(getName());
			
			String[] description = getDescription();
			if (description.length > 0)
			  {
				buffer.append(" //");
				StringUtil.appendDescription(buffer, description );
			  }
			
			return buffer.toString();
		  }
	}
