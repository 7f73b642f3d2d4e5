/*
 * Defines a business object tagged Out that holds two independent ordered lists of strings,
 * FieldNameWithOld and FieldNameWithoutOld, whose storage lives in the BusinessObject base class.
 * A static block registers the class and fills a tag-to-index table, and the constructor hands
 * that table to the base class, so every instance shares it. Each public accessor wraps or unwraps
 * values with PrimalVal and forwards to a base-class primitive with the field's member and vector
 * index. retrieveMetadata builds a description of the fourteen accessors and two members once,
 * binding each to the same base operation and indexes its Java method uses, and caches it.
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

/**
 * Each field is a list of strings, not a single value. Callers size it with sizeX, read with
 * getXAt, and change it with add, set, insert and remove. Indexes are positions in that field's
 * own list.
 */
public class NetListOut extends BusinessObject {

	/**
	 * Passed to the base constructor as this object's element tag, and listed first among the
	 * names given to putBusinessObjectInfo.
	 */
	public static final String _TAG_NAME = "Out";

	/**
	 * These tag strings are both the keys of s_elementsByTagName and the tag argument of every
	 * add, set and insert call, so renaming one means changing it in both places.
	 */
	private static final String TAG_FieldNameWithOld = "FieldNameWithOld";
	private static final String TAG_FieldNameWithoutOld = "FieldNameWithoutOld";
	/**
	 * Member indexes (m_) and vector indexes (v_) have equal values for both fields; each call
	 * passes the one its parameter names.
	 */
	private static final int m_FieldNameWithOld = 0;
	private static final int v_FieldNameWithOld = 0;
	private static final int m_FieldNameWithoutOld = 1;
	private static final int v_FieldNameWithoutOld = 1;
	/**
	 * Sizes the base class's member storage, the initial capacity of the tag table, and the
	 * memberMetadata array in retrieveMetadata. It must equal the number of member entries filled
	 * there.
	 */
	private static final int s_memberCount = 2;
	/**
	 * Tells the base class how many vectors to allocate. Vector indexes 0 and 1 must stay below
	 * it.
	 */
	private static final int s_vectorCount = 2;
	/**
	 * Maps each tag to an int array of member index, vector index and -1. The table is static and
	 * final, so all instances share the one table.
	 */
	private static final Dictionary s_elementsByTagName = new Hashtable<>(s_memberCount);
	/**
	 * Passed to the base constructor as the element class list. It is empty, like the Class array
	 * given to putBusinessObjectInfo.
	 */
	private static final Class[] s_classElements = new Class[]{};
	/**
	 * Stays null until the first retrieveMetadata call builds the metadata. Later calls return
	 * this same object.
	 */
	private static IBusinessObjectMetadata s_metadata = null;


	static {
		// Static initializers run in source order, so s_elementsByTagName already exists when this
		// block puts into it. Moving the block above that field would make these puts fail with a
		// NullPointerException.
		BusinessObject.putBusinessObjectInfo(NetListOut.class, new String[]{_TAG_NAME, "NetListOut", "com.garrarix.boi.netlist.NetListOut"}, new Class[]{});
		// Both entries give -1 in the third slot. Only the first two values differ between the
		// fields.
		s_elementsByTagName.put(TAG_FieldNameWithOld, new int[]{m_FieldNameWithOld, v_FieldNameWithOld, -1});
		s_elementsByTagName.put(TAG_FieldNameWithoutOld, new int[]{m_FieldNameWithoutOld, v_FieldNameWithoutOld, -1});
	}

	public NetListOut() {
		// Every instance gets the same static table and counts, so per-instance state lives only
		// in the base class's storage.
		super(_TAG_NAME, s_memberCount, s_vectorCount, s_classElements, s_elementsByTagName, false);
	}

	/**
	 * The body is empty, but calling any static method forces class initialization in Java. That
	 * runs the static block and registers the class before any instance is created.
	 */
	public static void initializeClass() {
	}

	public int sizeFieldNameWithOld() {
		// Counts only the FieldNameWithOld list, vector 0. The other field is counted separately
		// by sizeFieldNameWithoutOld.
		return sizeVectorElements(v_FieldNameWithOld);
	}

	/**
	 * The declared IndexOutOfBoundsException covers an i outside the list this field holds.
	 */
	public String getFieldNameWithOldAt(int i) throws IndexOutOfBoundsException {
		// PT_STRING is the same type given to the get, add, set and insert adapters and to both
		// member accessors in retrieveMetadata. Change it in every place, or the published
		// metadata will disagree with what this getter reads.
		return (vectorElementsAtPrimal(v_FieldNameWithOld, i, PrimalVal.PT_STRING).getString());
	}

	public void addFieldNameWithOld(String p_FieldNameWithOld) {
		// Wraps the string in a PrimalVal and appends it to vector 0 under the FieldNameWithOld
		// tag, so it lands after the existing elements.
		addMemberBusinessElementPrimal(m_FieldNameWithOld, PrimalVal.getInstance(p_FieldNameWithOld), TAG_FieldNameWithOld, v_FieldNameWithOld);
	}

	public void setFieldNameWithOldAt(String p_FieldNameWithOld, int i) throws IndexOutOfBoundsException {
		// Writes at position i of vector 0. Unlike add, it needs a position that is already valid.
		setMemberBusinessElementAtPrimal(m_FieldNameWithOld, PrimalVal.getInstance(p_FieldNameWithOld), TAG_FieldNameWithOld, v_FieldNameWithOld, i);
	}

	public void insertFieldNameWithOldAt(String p_FieldNameWithOld, int i) throws IndexOutOfBoundsException {
		// Places the value at position i instead of at the end as add does. It uses the same
		// member index, tag and vector as add.
		insertMemberBusinessElementAtPrimal(m_FieldNameWithOld, PrimalVal.getInstance(p_FieldNameWithOld), TAG_FieldNameWithOld, v_FieldNameWithOld, i);
	}

	public void removeAllFieldNameWithOld() {
		// Empties only the FieldNameWithOld list. FieldNameWithoutOld in vector 1 is left
		// unchanged.
		removeAllMemberBusinessElement(m_FieldNameWithOld, v_FieldNameWithOld);
	}

	public void removeFieldNameWithOldAt(int i) throws IndexOutOfBoundsException {
		// The last argument is the vector constant's name as text. retrieveMetadata gives the same
		// text to the matching remove adapter, so change both together.
		removeMemberBusinessElementAt(m_FieldNameWithOld, v_FieldNameWithOld, i, "v_FieldNameWithOld");
	}

	public int sizeFieldNameWithoutOld() {
		// Counterpart of sizeFieldNameWithOld for vector 1. The six methods that follow mirror the
		// FieldNameWithOld ones, using member and vector index 1.
		return sizeVectorElements(v_FieldNameWithoutOld);
	}

	public String getFieldNameWithoutOldAt(int i) throws IndexOutOfBoundsException {
		// Reads with PT_STRING like the other getter, so the string-type rule stated there applies
		// here as well.
		return (vectorElementsAtPrimal(v_FieldNameWithoutOld, i, PrimalVal.PT_STRING).getString());
	}

	public void addFieldNameWithoutOld(String p_FieldNameWithoutOld) {
		// Appends to vector 1 under the FieldNameWithoutOld tag.
		addMemberBusinessElementPrimal(m_FieldNameWithoutOld, PrimalVal.getInstance(p_FieldNameWithoutOld), TAG_FieldNameWithoutOld, v_FieldNameWithoutOld);
	}

	public void setFieldNameWithoutOldAt(String p_FieldNameWithoutOld, int i) throws IndexOutOfBoundsException {
		setMemberBusinessElementAtPrimal(m_FieldNameWithoutOld, PrimalVal.getInstance(p_FieldNameWithoutOld), TAG_FieldNameWithoutOld, v_FieldNameWithoutOld, i);
	}

	public void insertFieldNameWithoutOldAt(String p_FieldNameWithoutOld, int i) throws IndexOutOfBoundsException {
		insertMemberBusinessElementAtPrimal(m_FieldNameWithoutOld, PrimalVal.getInstance(p_FieldNameWithoutOld), TAG_FieldNameWithoutOld, v_FieldNameWithoutOld, i);
	}

	public void removeAllFieldNameWithoutOld() {
		removeAllMemberBusinessElement(m_FieldNameWithoutOld, v_FieldNameWithoutOld);
	}

	public void removeFieldNameWithoutOldAt(int i) throws IndexOutOfBoundsException {
		// Passes its own vector name text, which must match the remove adapter for vector 1 in
		// retrieveMetadata.
		removeMemberBusinessElementAt(m_FieldNameWithoutOld, v_FieldNameWithoutOld, i, "v_FieldNameWithoutOld");
	}

	/**
	 * Fills method slots 0 to 6 for FieldNameWithOld and 7 to 13 for FieldNameWithoutOld, in the
	 * order size, get, add, set, insert, removeAll, removeAt. Slot k of the second field mirrors
	 * slot k minus 7 of the first. The built object is stored in s_metadata and returned on every
	 * later call.
	 */
	public static IBusinessObjectMetadata retrieveMetadata() {
		if (s_metadata == null) {
			// The length 14 must equal the number of slots filled below. A new accessor needs both
			// a larger array and its own slot.
			IMethodMetadata[] methodMetadata = new IMethodMetadata[14];
			IMemberMetadata[] memberMetadata = new IMemberMetadata[s_memberCount];

			IMetadataFactory factory = getMetadataFactory();
			// The integer type is described as an unsigned 2 byte integer. It is used for every
			// size result and every index parameter i.
			final String XML_TYPE_UNSIGNED_SHORT = "ui2",
			            BOI_PRIMAL_OBJECT_INT = "int",
			            BOI_PRIMAL_OBJECT_STRING = "java.lang.String";
			// These temporaries are reused for each entry. Every entry assigns what it uses before
			// passing it on.
			IParameterMetadata tmpReturnTypeMetadata = null;
			IParameterMetadata[] tmpParamMetadata = null;
			IObjectMetadata tmpObjectMetadata = null;
			IPrimalObjectMetadata tmpPrimalObjectMetadata = null;
			IMethodImplementationAdapter tmpMethodAdapter = null;
			IMemberAccessor tmpMemberAccessor = null;
			IPrimalMemberAccessor tmpPrimalMemberAccessor = null;
			// The size accessor takes no arguments, so its parameter list is empty.
			tmpParamMetadata = new IParameterMetadata[0];

			tmpObjectMetadata = factory.createPrimalObjectMetadata(BOI_PRIMAL_OBJECT_INT, XML_TYPE_UNSIGNED_SHORT, new String[]{"Unsigned, 2 byte integer"});
			// The size entry is the only kind that declares a result other than a string. Its
			// result is named size.
			tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "size", tmpObjectMetadata, null);
			// The second argument selects the operation and is the same for both fields. The int
			// array holds the indexes that this operation is given.
			tmpMethodAdapter = createBoMethodAdapter(NetListOut.class, BO_MNR_SIZEVECTORELEMENTS, new int[]{v_FieldNameWithOld}, null, null);
			methodMetadata[0] = factory.createMethodMetadata("sizeFieldNameWithOld", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);

			// The getter takes one input, the index i, which matches getFieldNameWithOldAt(int).
			tmpParamMetadata = new IParameterMetadata[1];
			tmpObjectMetadata = factory.createPrimalObjectMetadata(BOI_PRIMAL_OBJECT_INT, XML_TYPE_UNSIGNED_SHORT, new String[]{"Unsigned, 2 byte integer"});
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "i", tmpObjectMetadata, new String[]{"Array index"});

			tmpObjectMetadata = factory.createPrimalObjectMetadata(BOI_PRIMAL_OBJECT_STRING, "string", null);
			tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "FieldNameWithOld", tmpObjectMetadata, null);
			// Binds the getter to the base read operation with vector 0 and PT_STRING, the same
			// pair the Java getter passes.
			tmpMethodAdapter = createBoMethodAdapter(NetListOut.class, BO_MNR_VECTORELEMENTSATPRIMAL, new int[]{v_FieldNameWithOld, PrimalVal.PT_STRING}, null, null);
			methodMetadata[1] = factory.createMethodMetadata("getFieldNameWithOldAt", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);

			tmpParamMetadata = new IParameterMetadata[1];
			tmpObjectMetadata = factory.createPrimalObjectMetadata(BOI_PRIMAL_OBJECT_STRING, "string", null);
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "FieldNameWithOld", tmpObjectMetadata, null);
			// The name array holds the field's tag text. The int array repeats the member index,
			// vector index and string type that addFieldNameWithOld uses.
			tmpMethodAdapter = createBoMethodAdapter(NetListOut.class, BO_MNR_ADDMEMBERBUSINESSELEMENTPRIMAL, new int[]{m_FieldNameWithOld, v_FieldNameWithOld, PrimalVal.PT_STRING}, new String[]{"FieldNameWithOld"}, null);
			// The return metadata is null because the add accessor returns nothing.
			methodMetadata[2] = factory.createMethodMetadata("addFieldNameWithOld", tmpParamMetadata, null, tmpMethodAdapter, null);

			// The parameters are declared value first and index second, which follows the Java
			// signature setFieldNameWithOldAt(String, int).
			tmpParamMetadata = new IParameterMetadata[2];
			tmpObjectMetadata = factory.createPrimalObjectMetadata(BOI_PRIMAL_OBJECT_STRING, "string", null);
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "FieldNameWithOld", tmpObjectMetadata, null);
			tmpObjectMetadata = factory.createPrimalObjectMetadata(BOI_PRIMAL_OBJECT_INT, XML_TYPE_UNSIGNED_SHORT, new String[]{"Unsigned, 2 byte integer"});
			tmpParamMetadata[1] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "i", tmpObjectMetadata, new String[]{"Array index"});
			tmpMethodAdapter = createBoMethodAdapter(NetListOut.class, BO_MNR_SETMEMBERBUSINESSELEMENTATPRIMAL, new int[]{m_FieldNameWithOld, v_FieldNameWithOld, PrimalVal.PT_STRING}, new String[]{"FieldNameWithOld"}, null);
			methodMetadata[3] = factory.createMethodMetadata("setFieldNameWithOldAt", tmpParamMetadata, null, tmpMethodAdapter, null);

			// Insert has the same two parameters in the same order as set. Only the operation
			// selected for the adapter differs.
			tmpParamMetadata = new IParameterMetadata[2];
			tmpObjectMetadata = factory.createPrimalObjectMetadata(BOI_PRIMAL_OBJECT_STRING, "string", null);
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "FieldNameWithOld", tmpObjectMetadata, null);
			tmpObjectMetadata = factory.createPrimalObjectMetadata(BOI_PRIMAL_OBJECT_INT, XML_TYPE_UNSIGNED_SHORT, new String[]{"Unsigned, 2 byte integer"});
			tmpParamMetadata[1] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "i", tmpObjectMetadata, new String[]{"Array index"});
			tmpMethodAdapter = createBoMethodAdapter(NetListOut.class, BO_MNR_INSERTMEMBERBUSINESSELEMENTATPRIMAL, new int[]{m_FieldNameWithOld, v_FieldNameWithOld, PrimalVal.PT_STRING}, new String[]{"FieldNameWithOld"}, null);
			methodMetadata[4] = factory.createMethodMetadata("insertFieldNameWithOldAt", tmpParamMetadata, null, tmpMethodAdapter, null);

			// Resets the parameters to an empty array, because the insert entry left a two-element
			// array here.
			tmpParamMetadata = new IParameterMetadata[0];
			tmpMethodAdapter = createBoMethodAdapter(NetListOut.class, BO_MNR_REMOVEALLMEMBERBUSINESSELEMENT, new int[]{m_FieldNameWithOld, v_FieldNameWithOld}, null, null);
			methodMetadata[5] = factory.createMethodMetadata("removeAllFieldNameWithOld", tmpParamMetadata, null, tmpMethodAdapter, null);

			tmpParamMetadata = new IParameterMetadata[1];
			tmpObjectMetadata = factory.createPrimalObjectMetadata(BOI_PRIMAL_OBJECT_INT, XML_TYPE_UNSIGNED_SHORT, new String[]{"Unsigned, 2 byte integer"});
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "i", tmpObjectMetadata, new String[]{"Array index"});
			// The name array repeats the exact text removeFieldNameWithOldAt passes to the base
			// class.
			tmpMethodAdapter = createBoMethodAdapter(NetListOut.class, BO_MNR_REMOVEMEMBERBUSINESSELEMENTAT, new int[]{m_FieldNameWithOld, v_FieldNameWithOld}, new String[]{"v_FieldNameWithOld"}, null);
			methodMetadata[6] = factory.createMethodMetadata("removeFieldNameWithOldAt", tmpParamMetadata, null, tmpMethodAdapter, null);

			// Resets the parameters, because the previous removeAt entry left a one-element array.
			// The size result type is rebuilt the same way as for slot 0.
			tmpParamMetadata = new IParameterMetadata[0];
			tmpObjectMetadata = factory.createPrimalObjectMetadata(BOI_PRIMAL_OBJECT_INT, XML_TYPE_UNSIGNED_SHORT, new String[]{"Unsigned, 2 byte integer"});
			tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "size", tmpObjectMetadata, null);
			// From here on every adapter uses vector index 1 and member index 1, mirroring slots 0
			// to 6.
			tmpMethodAdapter = createBoMethodAdapter(NetListOut.class, BO_MNR_SIZEVECTORELEMENTS, new int[]{v_FieldNameWithoutOld}, null, null);
			methodMetadata[7] = factory.createMethodMetadata("sizeFieldNameWithoutOld", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);

			tmpParamMetadata = new IParameterMetadata[1];
			tmpObjectMetadata = factory.createPrimalObjectMetadata(BOI_PRIMAL_OBJECT_INT, XML_TYPE_UNSIGNED_SHORT, new String[]{"Unsigned, 2 byte integer"});
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "i", tmpObjectMetadata, new String[]{"Array index"});

			tmpObjectMetadata = factory.createPrimalObjectMetadata(BOI_PRIMAL_OBJECT_STRING, "string", null);
			tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "FieldNameWithoutOld", tmpObjectMetadata, null);
			tmpMethodAdapter = createBoMethodAdapter(NetListOut.class, BO_MNR_VECTORELEMENTSATPRIMAL, new int[]{v_FieldNameWithoutOld, PrimalVal.PT_STRING}, null, null);
			methodMetadata[8] = factory.createMethodMetadata("getFieldNameWithoutOldAt", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);

			tmpParamMetadata = new IParameterMetadata[1];
			tmpObjectMetadata = factory.createPrimalObjectMetadata(BOI_PRIMAL_OBJECT_STRING, "string", null);
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "FieldNameWithoutOld", tmpObjectMetadata, null);
			// Uses the tag text of the second field, which matches TAG_FieldNameWithoutOld used by
			// the Java add method.
			tmpMethodAdapter = createBoMethodAdapter(NetListOut.class, BO_MNR_ADDMEMBERBUSINESSELEMENTPRIMAL, new int[]{m_FieldNameWithoutOld, v_FieldNameWithoutOld, PrimalVal.PT_STRING}, new String[]{"FieldNameWithoutOld"}, null);
			methodMetadata[9] = factory.createMethodMetadata("addFieldNameWithoutOld", tmpParamMetadata, null, tmpMethodAdapter, null);

			tmpParamMetadata = new IParameterMetadata[2];
			tmpObjectMetadata = factory.createPrimalObjectMetadata(BOI_PRIMAL_OBJECT_STRING, "string", null);
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "FieldNameWithoutOld", tmpObjectMetadata, null);
			tmpObjectMetadata = factory.createPrimalObjectMetadata(BOI_PRIMAL_OBJECT_INT, XML_TYPE_UNSIGNED_SHORT, new String[]{"Unsigned, 2 byte integer"});
			tmpParamMetadata[1] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "i", tmpObjectMetadata, new String[]{"Array index"});
			tmpMethodAdapter = createBoMethodAdapter(NetListOut.class, BO_MNR_SETMEMBERBUSINESSELEMENTATPRIMAL, new int[]{m_FieldNameWithoutOld, v_FieldNameWithoutOld, PrimalVal.PT_STRING}, new String[]{"FieldNameWithoutOld"}, null);
			methodMetadata[10] = factory.createMethodMetadata("setFieldNameWithoutOldAt", tmpParamMetadata, null, tmpMethodAdapter, null);

			tmpParamMetadata = new IParameterMetadata[2];
			tmpObjectMetadata = factory.createPrimalObjectMetadata(BOI_PRIMAL_OBJECT_STRING, "string", null);
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "FieldNameWithoutOld", tmpObjectMetadata, null);
			tmpObjectMetadata = factory.createPrimalObjectMetadata(BOI_PRIMAL_OBJECT_INT, XML_TYPE_UNSIGNED_SHORT, new String[]{"Unsigned, 2 byte integer"});
			tmpParamMetadata[1] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "i", tmpObjectMetadata, new String[]{"Array index"});
			tmpMethodAdapter = createBoMethodAdapter(NetListOut.class, BO_MNR_INSERTMEMBERBUSINESSELEMENTATPRIMAL, new int[]{m_FieldNameWithoutOld, v_FieldNameWithoutOld, PrimalVal.PT_STRING}, new String[]{"FieldNameWithoutOld"}, null);
			methodMetadata[11] = factory.createMethodMetadata("insertFieldNameWithoutOldAt", tmpParamMetadata, null, tmpMethodAdapter, null);

			tmpParamMetadata = new IParameterMetadata[0];
			tmpMethodAdapter = createBoMethodAdapter(NetListOut.class, BO_MNR_REMOVEALLMEMBERBUSINESSELEMENT, new int[]{m_FieldNameWithoutOld, v_FieldNameWithoutOld}, null, null);
			methodMetadata[12] = factory.createMethodMetadata("removeAllFieldNameWithoutOld", tmpParamMetadata, null, tmpMethodAdapter, null);

			tmpParamMetadata = new IParameterMetadata[1];
			tmpObjectMetadata = factory.createPrimalObjectMetadata(BOI_PRIMAL_OBJECT_INT, XML_TYPE_UNSIGNED_SHORT, new String[]{"Unsigned, 2 byte integer"});
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "i", tmpObjectMetadata, new String[]{"Array index"});
			// Passes the text v_FieldNameWithoutOld, the same text removeFieldNameWithoutOldAt
			// passes.
			tmpMethodAdapter = createBoMethodAdapter(NetListOut.class, BO_MNR_REMOVEMEMBERBUSINESSELEMENTAT, new int[]{m_FieldNameWithoutOld, v_FieldNameWithoutOld}, new String[]{"v_FieldNameWithoutOld"}, null);
			methodMetadata[13] = factory.createMethodMetadata("removeFieldNameWithoutOldAt", tmpParamMetadata, null, tmpMethodAdapter, null);

			// Member entries follow the order of the member indexes: slot 0 is FieldNameWithOld
			// and slot 1 is FieldNameWithoutOld.
			tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata(BOI_PRIMAL_OBJECT_STRING, "string", null);
			// The same 0 and -1 pair goes to both the accessor and the member metadata on the next
			// line. The accessor reads strings with PT_STRING at member 0 and vector 0.
			tmpPrimalMemberAccessor = createPrimalMemberAccessor(NetListOut.class, tmpPrimalObjectMetadata, PrimalVal.PT_STRING, 0, -1, m_FieldNameWithOld, v_FieldNameWithOld, "FieldNameWithOld");
			memberMetadata[0] = factory.createPrimalMemberMetadata("FieldNameWithOld", tmpPrimalObjectMetadata, 0, -1, tmpPrimalMemberAccessor, null, false, false);

			tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata(BOI_PRIMAL_OBJECT_STRING, "string", null);
			// Same construction for member and vector index 1. A change to one member's 0 and -1
			// values would need the same change in its metadata entry.
			tmpPrimalMemberAccessor = createPrimalMemberAccessor(NetListOut.class, tmpPrimalObjectMetadata, PrimalVal.PT_STRING, 0, -1, m_FieldNameWithoutOld, v_FieldNameWithoutOld, "FieldNameWithoutOld");
			memberMetadata[1] = factory.createPrimalMemberMetadata("FieldNameWithoutOld", tmpPrimalObjectMetadata, 0, -1, tmpPrimalMemberAccessor, null, false, false);
			// Combines the class's full name, the short name NetListOut (also the second name
			// registered in the static block), and both arrays into the cached object.
			s_metadata = factory.createBusinessObjectMetadata(NetListOut.class.getName(), "NetListOut", methodMetadata, memberMetadata, null, false);
		}
		// After the first build, this returns the cached s_metadata without rebuilding.
		return s_metadata;
	}

}
