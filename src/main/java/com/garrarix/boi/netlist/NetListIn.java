/*
 * Defines the business object for an "In" element, whose only content is a list of
 * NetListParameter children kept in vector slot 0 of the BusinessObject base. The static
 * initializer registers the class and its child class with the base class. It then builds the
 * tag-to-index table and the class array that every constructor call hands to super. Each public
 * accessor forwards to a base-class vector operation, passing the member and vector indexes.
 * retrieveMetadata builds a description of the eight accessors and the one member on its first
 * call and caches it in s_metadata.
 */
package com.garrarix.boi.netlist;

import com.garrarix.b3.boi1.BusinessObject;
import com.garrarix.b3.boi1.metadata.IBusinessObjectMetadata;
import com.garrarix.b3.boi1.metadata.IMemberAccessor;
import com.garrarix.b3.boi1.metadata.IMemberMetadata;
import com.garrarix.b3.boi1.metadata.IMetadataFactory;
import com.garrarix.b3.boi1.metadata.IMethodImplementationAdapter;
import com.garrarix.b3.boi1.metadata.IMethodMetadata;
import com.garrarix.b3.boi1.metadata.IObjectMetadata;
import com.garrarix.b3.boi1.metadata.IParameterMetadata;
import com.garrarix.b3.boi1.metadata.IPrimalMemberAccessor;
import com.garrarix.b3.boi1.metadata.IPrimalObjectMetadata;

import java.util.Dictionary;
import java.util.Hashtable;

public class NetListIn extends BusinessObject
{
	public static final String _TAG_NAME = "In";
	/**
	 * Child tag name, used as the key in s_elementsByTagName when the static initializer fills it.
	 */
	private static final String TAG_NetListParameter = "Parameter";
	/**
	 * Member, vector and class indexes are all 0 because there is exactly one member; each must
	 * stay below s_memberCount, which sizes the arrays they index.
	 */
	private static final int m_NetListParameter = 0;
	private static final int v_NetListParameter = 0;
	private static final int c_NetListParameter = 0;
	/**
	 * Sizes the members array, the tag table and the class array, and is passed to super alongside
	 * s_vectorCount.
	 */
	private static final int s_memberCount = 1;
	private static final int s_vectorCount = 1;
	/**
	 * Maps a child tag to an int[] of {member index, vector index, class index}.
	 */
	private static final Dictionary s_elementsByTagName;
	private static final Class[] s_classElements;
	/**
	 * Stays null until retrieveMetadata first builds it; not final because it is filled lazily.
	 */
	private static IBusinessObjectMetadata s_metadata;
	
	/**
	 * The static tables are already filled here, since the static initializer runs before any
	 * instance can be constructed.
	 */
	public NetListIn()
	{
		super(_TAG_NAME, s_memberCount, s_vectorCount, s_classElements,
			  s_elementsByTagName, false);
	}

	public int sizeNetListParameter()
	{
		return sizeVectorElements(v_NetListParameter);
	}
	
	/**
	 * The cast relies on vector 0 only receiving NetListParameter objects through the typed add,
	 * set and insert methods below.
	 */
	public NetListParameter getNetListParameterAt(int i)
		throws IndexOutOfBoundsException
	{
		return (NetListParameter) vectorElementsAt(v_NetListParameter, i);
	}
	
	public void addNetListParameter(NetListParameter o)
	{
		addMemberBusinessElement(m_NetListParameter, o, v_NetListParameter);
	}
	
	public void setNetListParameterAt(NetListParameter o, int i)
		throws IndexOutOfBoundsException
	{
		setMemberBusinessElementAt(m_NetListParameter, o, v_NetListParameter, i);
	}
	
	public void insertNetListParameterAt(NetListParameter o, int i)
		throws IndexOutOfBoundsException
	{
		insertMemberBusinessElementAt(m_NetListParameter, o, v_NetListParameter,
									  i);
	}
	
	public void removeAllNetListParameter()
	{
		removeAllMemberBusinessElement(m_NetListParameter, v_NetListParameter);
	}
	
	public void removeNetListParameterAt(int i)
		throws IndexOutOfBoundsException
	{
		// The vector's name is passed as a string, the same value recorded for this operation in
		// the metadata adapter.
		removeMemberBusinessElementAt(m_NetListParameter, v_NetListParameter,
									  i, "v_NetListParameter");
	}
	
	/**
	 * Returns the base result, described in the metadata as "removed".
	 */
	public boolean removeNetListParameter(NetListParameter o)
		throws IndexOutOfBoundsException
	{
		return removeMemberBusinessElement(m_NetListParameter, o,
										   v_NetListParameter, "v_NetListParameter");
	}
	
	public static IBusinessObjectMetadata retrieveMetadata()
	{
		// The first call builds the metadata; every later call returns the cached object.
		if (null == s_metadata)
		{
			// One entry per public accessor, filled in the same order the accessors are declared.
			final IMethodMetadata[] methods = new IMethodMetadata[8];
			final IMemberMetadata[] members = new IMemberMetadata[s_memberCount];
			final IMetadataFactory factory = getMetadataFactory();
			IParameterMetadata[] params = null;
			IParameterMetadata returnType = null;
			IObjectMetadata prType = null;
			IPrimalObjectMetadata prPrType = null;
			IMethodImplementationAdapter method = null;
			IMemberAccessor member = null;
			IPrimalMemberAccessor primMember = null;

			params = new IParameterMetadata[0];
			// Integer indexes and sizes are described with the type tag "ui2", labelled as an
			// unsigned 2-byte integer.
			prType = factory.createPrimalObjectMetadata("int", "ui2",
				new String[] {"Unsigned, 2 byte integer"});
			returnType = factory.createParameterMetadata(
				IParameterMetadata.SCOPE_OUT, "size", prType, null);
			// The adapter pairs a base-class operation code with the same index arguments the Java
			// method passes, here only the vector index.
			method = createBoMethodAdapter(NetListIn.class, BO_MNR_SIZEVECTORELEMENTS,
				new int[] {v_NetListParameter}, null, null);
			methods[0] = factory.createMethodMetadata("sizeNetListParameter",
				params, returnType, method, null);

			params = new IParameterMetadata[1];
			prType = factory.createPrimalObjectMetadata("int", "ui2",
				new String[] {"Unsigned, 2 byte integer"});
			params[0] = factory.createParameterMetadata(
				IParameterMetadata.SCOPE_IN, "i", prType,
				new String[] {"Array index"});
			returnType = factory.createParameterMetadata(
				IParameterMetadata.SCOPE_OUT, "NetListParameter",
				"com.garrarix.boi.netlist.NetListParameter", null);
			// Unlike the size adapter, this one also carries the class index and the element
			// class, which is needed to type the returned element.
			method = createBoMethodAdapter(NetListIn.class, BO_MNR_VECTORELEMENTSAT,
				new int[] {v_NetListParameter, c_NetListParameter}, null,
				NetListParameter.class);
			methods[1] = factory.createMethodMetadata("getNetListParameterAt",
				params, returnType, method, null);

			params = new IParameterMetadata[1];
			params[0] = factory.createParameterMetadata(
				IParameterMetadata.SCOPE_IN, "NetListParameter",
				"com.garrarix.boi.netlist.NetListParameter", null);
			// The int arguments mirror the member and vector indexes that addNetListParameter
			// passes to the base.
			method = createBoMethodAdapter(NetListIn.class, BO_MNR_ADDMEMBERBUSINESSELEMENT,
				new int[] {m_NetListParameter, v_NetListParameter, 0}, null,
				NetListParameter.class);
			methods[2] = factory.createMethodMetadata("addNetListParameter",
				params, null, method, null);

			params = new IParameterMetadata[2];
			params[0] = factory.createParameterMetadata(
				IParameterMetadata.SCOPE_IN, "NetListParameter",
				"com.garrarix.boi.netlist.NetListParameter", null);
			prType = factory.createPrimalObjectMetadata("int", "ui2",
				new String[] {"Unsigned, 2 byte integer"});
			params[1] = factory.createParameterMetadata(
				IParameterMetadata.SCOPE_IN, "i", prType,
				new String[] {"Array index"});
			method = createBoMethodAdapter(NetListIn.class, BO_MNR_SETMEMBERBUSINESSELEMENTAT,
				new int[] {m_NetListParameter, v_NetListParameter, 0}, null,
				NetListParameter.class);
			methods[3] = factory.createMethodMetadata(
				"setNetListParameterAt", params, null, method, null);

			params = new IParameterMetadata[2];
			params[0] = factory.createParameterMetadata(
				IParameterMetadata.SCOPE_IN, "NetListParameter",
				"com.garrarix.boi.netlist.NetListParameter", null);
			prType = factory.createPrimalObjectMetadata("int", "ui2",
				new String[] {"Unsigned, 2 byte integer"});
			params[1] = factory.createParameterMetadata(
				IParameterMetadata.SCOPE_IN, "i", prType,
				new String[] {"Array index"});
			method = createBoMethodAdapter(NetListIn.class, BO_MNR_INSERTMEMBERBUSINESSELEMENTAT,
				new int[] {m_NetListParameter, v_NetListParameter, 0}, null,
				NetListParameter.class);
			methods[4] = factory.createMethodMetadata(
				"insertNetListParameterAt", params, null, method, null);

			params = new IParameterMetadata[0];
			method = createBoMethodAdapter(NetListIn.class, BO_MNR_REMOVEALLMEMBERBUSINESSELEMENT, new int[]
				{m_NetListParameter, v_NetListParameter}, null, null);
			methods[5] = factory.createMethodMetadata(
				"removeAllNetListParameter", params, null, method, null);

			params = new IParameterMetadata[1];
			prType = factory.createPrimalObjectMetadata("int", "ui2",
				new String[] {"Unsigned, 2 byte integer"});
			params[0] = factory.createParameterMetadata(
				IParameterMetadata.SCOPE_IN, "i", prType,
				new String[] {"Array index"});
			// The string argument matches the vector name that removeNetListParameterAt passes to
			// the base.
			method = createBoMethodAdapter(NetListIn.class, BO_MNR_REMOVEMEMBERBUSINESSELEMENTAT, new int[]
				{m_NetListParameter, v_NetListParameter}, new String[] {
				"v_NetListParameter"}, null);
			methods[6] = factory.createMethodMetadata(
				"removeNetListParameterAt", params, null, method, null);

			params = new IParameterMetadata[1];
			params[0] = factory.createParameterMetadata(
				IParameterMetadata.SCOPE_IN, "NetListParameter",
				"com.garrarix.boi.netlist.NetListParameter", null);
			// The only non-integer primitive here is the boolean result of removeNetListParameter.
			prType = factory.createPrimalObjectMetadata(
				"boolean", "boolean", null);
			returnType = factory.createParameterMetadata(
				IParameterMetadata.SCOPE_OUT, "removed", prType, null);
			method = createBoMethodAdapter(NetListIn.class, BO_MNR_REMOVEMEMBERBUSINESSELEMENT, new int[]
				{m_NetListParameter, v_NetListParameter}, new String[] {
				"v_NetListParameter"}, null);
			methods[7] = factory.createMethodMetadata(
				"removeNetListParameter", params, returnType, method, null);

			// Builds the accessor for the single member, bound to the same member and vector
			// indexes the instance methods use.
			member = createBoMemberAccessor(NetListIn.class,
				"com.garrarix.boi.netlist.NetListParameter", 0,
				-1, m_NetListParameter, v_NetListParameter, false);
			members[m_NetListParameter] = factory.createMemberMetadata(
				"NetListParameter", "com.garrarix.boi.netlist.NetListParameter",
				0, -1, member, null, false);

			// Combines the eight methods and the one member under the class's full name and short
			// name.
			s_metadata = factory.createBusinessObjectMetadata(
				"com.garrarix.boi.netlist.NetListIn", "NetListIn", methods,
				members, null, false);
		}
		return s_metadata;
	}

	/**
	 * Empty on purpose: calling any static method forces the JVM to run the static initializer,
	 * which registers this class.
	 */
	public static void initializeClass()
	{
	}
	
	static
	{
		// Makes sure the child class is registered before this class lists it as a child type.
		NetListParameter.initializeClass();

		// Registers the tag, short name and full class name, plus the child class that may appear
		// inside this element.
		putBusinessObjectInfo(NetListIn.class,
							  new String[] { _TAG_NAME, "NetListIn",
								  "com.garrarix.boi.netlist.NetListIn" },
							  new Class[] { NetListParameter.class });

		// Sized by s_memberCount, so every index in the tag table must fit in s_classElements.
		s_elementsByTagName = new Hashtable(s_memberCount);
		s_classElements = new Class[s_memberCount];

		// The child tag "Parameter" maps to its member, vector and class indexes, in that order.
		s_elementsByTagName.put(TAG_NetListParameter, new int[]
			{m_NetListParameter, v_NetListParameter, c_NetListParameter});
		// The slot must match the class index stored for the "Parameter" tag just above.
		s_classElements[c_NetListParameter] = NetListParameter.class;

		// Leaves the cache empty so retrieveMetadata builds it the first time it is called.
		s_metadata = null;
	}
}
