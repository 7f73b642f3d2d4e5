package com.garrarix.erp.text;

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
 * <p> Title: TextStruct</p>
 */
public class TextStruct extends BusinessObject {
	// STATIC CONSTANTS
	public static final String _TAG_NAME = "TextStruct";
	/**
	 * These tag strings are the keys of s_elementsByTagName and are also passed by the setters and
	 * to the setter adapters in retrieveMetadata; a renamed tag must change in all three places at
	 * once.
	 */
	private static final String TAG_UpdateOption = "uopt";
	private static final String TAG_Language = "lang";
	private static final String TAG_KeyWord1 = "kw1";
	private static final String TAG_KeyWord2 = "kw2";
	private static final String TAG_KeyWord3 = "kw3";
	private static final String TAG_KeyWord4 = "kw4";
	private static final String TAG_Text = "text";

	/**
	 * The m_ values are positions in the base class element storage and the first entry of each
	 * tag's array in s_elementsByTagName; they must stay unique and below s_memberCount.
	 */
	private static final int m_UpdateOption = 0; // Member index of the UpdateOption member.
	private static final int m_Language = 1; // Member index of the Language member.
	private static final int m_KeyWord1 = 2; // Member index of the KeyWord1 member.
	private static final int m_KeyWord2 = 3; // Member index of the KeyWord2 member.
	private static final int m_KeyWord3 = 4; // Member index of the KeyWord3 member.
	private static final int m_KeyWord4 = 5; // Member index of the KeyWord4 member.
	private static final int m_Text = 6; // Member index of the Text member.

	/**
	 * Index into the vector storage, separate from m_Text; Text is addressed by both, e.g. addText
	 * passes m_Text and v_Text together.
	 */
	private static final int v_Text = 0; // Vector index of the Text member.

	/**
	 * Every m_ value must stay below this count, so adding a member means raising it and appending
	 * a new index.
	 */
	private static final int s_memberCount = 7; // The total number of members, used to size the m_elements array in
												// BusinessObject.
	private static final int s_vectorCount = 1; // The total number of vector members, used to determine the number of
												// vector arrays.
	private static final Dictionary s_elementsByTagName; // Hash table of element index arrays by member's tag
															// name.
	private static final Class[] s_classElements; // The list of constructable (composition) contained
													// BusinessObject's of this class.

	static {
		// Initialize the metadata registry with metadata for this class.
		String[] names = new String[3];
		// The first two names are both the tag name and the third is the fully qualified class
		// name; they are registered with an empty dependency list, consistent with s_classElements
		// holding no contained classes.
		names[0] = _TAG_NAME;
		names[1] = _TAG_NAME;
		names[2] = TextStruct.class.getName();

		Class[] dependencies = new Class[0];

		putBusinessObjectInfo(TextStruct.class, names, dependencies);

		// Initial capacity s_memberCount, one for each tag registered below.
		s_elementsByTagName = new Hashtable(s_memberCount);
		s_classElements = new Class[0];
		// Each entry is {member index, vector index, -1}; scalar members use -1 for the vector
		// slot, while Text carries v_Text because it is the only repeated member.
		s_elementsByTagName.put(TAG_UpdateOption, new int[] { m_UpdateOption, -1, -1 });
		s_elementsByTagName.put(TAG_Language, new int[] { m_Language, -1, -1 });
		s_elementsByTagName.put(TAG_KeyWord1, new int[] { m_KeyWord1, -1, -1 });
		s_elementsByTagName.put(TAG_KeyWord2, new int[] { m_KeyWord2, -1, -1 });
		s_elementsByTagName.put(TAG_KeyWord3, new int[] { m_KeyWord3, -1, -1 });
		s_elementsByTagName.put(TAG_KeyWord4, new int[] { m_KeyWord4, -1, -1 });
		s_elementsByTagName.put(TAG_Text, new int[] { m_Text, v_Text, -1 });
	};

	/**
	 * The explicit null here runs after the static block above, because static initializers
	 * execute in textual order; anything that assigned s_metadata inside that block would be
	 * overwritten by this line.
	 */
	private static IBusinessObjectMetadata s_metadata = null; // Metadata for this BusinessObject class.

	/**
	 * Every instance shares the same static tag map and class list, which the static block has
	 * filled before any constructor can run.
	 */
	public TextStruct() {
		super(_TAG_NAME, s_memberCount, s_vectorCount, s_classElements, s_elementsByTagName, false);
	}

	/**
	 * Gets the updateOption field.
	 * 
	 * @return a String representing the updateOption
	 */
	public String getUpdateOption() {
		// The member is read as PT_STRING, and the stored primal value is
		// converted back with getString.
		return getMemberElementPrimal(m_UpdateOption, PrimalVal.PT_STRING).getString();
	}

	/**
	 * @return the boolean value indicating whether the member field has ever been set.
	 */
	public boolean hasUpdateOption() {
		return hasMethod(m_UpdateOption);
	}

	/**
	 * Sets the updateOption field.
	 * 
	 * @param p_UpdateOption a String representing the new updateOption value
	 */
	public void setUpdateOption(String p_UpdateOption) {
		// The value is wrapped by PrimalVal.getInstance before storage, and the tag names the
		// element being set.
		setMemberBusinessElementPrimal(m_UpdateOption, PrimalVal.getInstance(p_UpdateOption), TAG_UpdateOption);
	}

	/**
	 * Gets the language field.
	 * 
	 * @return a String representing the language
	 */
	public String getLanguage() {
		return getMemberElementPrimal(m_Language, PrimalVal.PT_STRING).getString();
	}

	/**
	 * @return the boolean value indicating whether the member field has ever been set.
	 */
	public boolean hasLanguage() {
		return hasMethod(m_Language);
	}

	/**
	 * Sets the language field.
	 * 
	 * @param p_Language a String representing the new language value
	 */
	public void setLanguage(String p_Language) {
		setMemberBusinessElementPrimal(m_Language, PrimalVal.getInstance(p_Language), TAG_Language);
	}

	/**
	 * Gets the keyWord1 field.
	 * 
	 * @return a String representing the keyWord1
	 */
	public String getKeyWord1() {
		return getMemberElementPrimal(m_KeyWord1, PrimalVal.PT_STRING).getString();
	}

	/**
	 * @return the boolean value indicating whether the member field has ever been set.
	 */
	public boolean hasKeyWord1() {
		return hasMethod(m_KeyWord1);
	}

	/**
	 * Sets the keyWord1 field.
	 * 
	 * @param p_KeyWord1 a String representing the new keyWord1 value
	 */
	public void setKeyWord1(String p_KeyWord1) {
		setMemberBusinessElementPrimal(m_KeyWord1, PrimalVal.getInstance(p_KeyWord1), TAG_KeyWord1);
	}

	/**
	 * Gets the keyWord2 field.
	 * 
	 * @return a String representing the keyWord2
	 */
	public String getKeyWord2() {
		return getMemberElementPrimal(m_KeyWord2, PrimalVal.PT_STRING).getString();
	}

	/**
	 * @return the boolean value indicating whether the member field has ever been set.
	 */
	public boolean hasKeyWord2() {
		return hasMethod(m_KeyWord2);
	}

	/**
	 * Sets the keyWord2 field.
	 * 
	 * @param p_KeyWord2 a String representing the new keyWord2 value
	 */
	public void setKeyWord2(String p_KeyWord2) {
		setMemberBusinessElementPrimal(m_KeyWord2, PrimalVal.getInstance(p_KeyWord2), TAG_KeyWord2);
	}

	/**
	 * Gets the keyWord3 field.
	 * 
	 * @return a String representing the keyWord3
	 */
	public String getKeyWord3() {
		return getMemberElementPrimal(m_KeyWord3, PrimalVal.PT_STRING).getString();
	}

	/**
	 * @return the boolean value indicating whether the member field has ever been set.
	 */
	public boolean hasKeyWord3() {
		return hasMethod(m_KeyWord3);
	}

	/**
	 * Sets the keyWord3 field.
	 * 
	 * @param p_KeyWord3 a String representing the new keyWord3 value
	 */
	public void setKeyWord3(String p_KeyWord3) {
		setMemberBusinessElementPrimal(m_KeyWord3, PrimalVal.getInstance(p_KeyWord3), TAG_KeyWord3);
	}

	/**
	 * Gets the keyWord4 field.
	 * 
	 * @return a String representing the keyWord4
	 */
	public String getKeyWord4() {
		return getMemberElementPrimal(m_KeyWord4, PrimalVal.PT_STRING).getString();
	}

	/**
	 * @return the boolean value indicating whether the member field has ever been set.
	 */
	public boolean hasKeyWord4() {
		return hasMethod(m_KeyWord4);
	}

	/**
	 * Sets the keyWord4 field.
	 * 
	 * @param p_KeyWord4 a String representing the new keyWord4 value
	 */
	public void setKeyWord4(String p_KeyWord4) {
		setMemberBusinessElementPrimal(m_KeyWord4, PrimalVal.getInstance(p_KeyWord4), TAG_KeyWord4);
	}

	/**
	 * Gets the size of the v_Text array.
	 * 
	 * @return an int representing the size of the (variable length) v_Text array.
	 */
	public int sizeText() {
		return sizeVectorElements(v_Text);
	}

	/**
	 * Gets the value of the Text field.
	 * 
	 * @return a String representing the Text
	 */
	public String getTextAt(int i) throws IndexOutOfBoundsException {
		// Reads through the vector index v_Text rather than m_Text, with PT_STRING as in the scalar
		// getters.
		return vectorElementsAtPrimal(v_Text, i, PrimalVal.PT_STRING).getString();
	}

	/**
	 * Adds an element to the end of the v_Text array.
	 * 
	 * @param p_Text a String representing the value of the new Text instance.
	 */
	public void addText(String p_Text) {
		// Writes go through m_Text and v_Text together, so the member slot and the vector stay
		// tied to the one tag TAG_Text.
		addMemberBusinessElementPrimal(m_Text, PrimalVal.getInstance(p_Text), TAG_Text, v_Text);
	}

	/**
	 * Replaces the element at the specified i in the v_Text array.
	 * 
	 * @param p_Text a String representing the value of the new Text instance.
	 */
	public void setTextAt(String p_Text, int i) throws IndexOutOfBoundsException {
		setMemberBusinessElementAtPrimal(m_Text, PrimalVal.getInstance(p_Text), TAG_Text, v_Text, i);
	}

	/**
	 * Inserts an element at the specified i in the v_Text array.
	 * 
	 * @param p_Text a String representing the value of the new Text instance.
	 */
	public void insertTextAt(String p_Text, int i) throws IndexOutOfBoundsException {
		insertMemberBusinessElementAtPrimal(m_Text, PrimalVal.getInstance(p_Text), TAG_Text, v_Text, i);
	}

	/**
	 * Removes all Text instances from the v_Text array.
	 */
	public void removeAllText() {
		removeAllMemberBusinessElement(m_Text, v_Text);
	}

	/**
	 * Removes the Text at the specified i in the v_Text array.
	 * 
	 * @param i the i of the element to remove.
	 */
	public void removeTextAt(int i) throws IndexOutOfBoundsException {
		// The literal "v_Text" here must match the one registered with the removeTextAt adapter in
		// retrieveMetadata.
		removeMemberBusinessElementAt(m_Text, v_Text, i, "v_Text");
	}

	// MISCELLANEOUS
	/**
	 * Does nothing; the class is set up in its static initializer.
	 */
	public static void initializeClass() {
	}

	/**
	 * @return a IBusinessObjectMetadata value representing metadata describing this class.
	 */
	public static IBusinessObjectMetadata retrieveMetadata() {
		// Metadata is built on the first call and cached, so later calls return the same object; a
		// change to a member or accessor must be made both in the Java methods and in this table.
		if (s_metadata == null) {
			// Holds exactly 25 entries, slots 0 to 24, one per public accessor below; adding or
			// removing an accessor means changing this size and the slot numbers together, or a
			// slot stays null or a write runs past the end of the array.
			IMethodMetadata[] methodMetadata = new IMethodMetadata[25];
			// One slot per member; slot k holds the member whose m_ index is k, e.g.
			// slot 6 is Text with m_Text = 6.
			IMemberMetadata[] memberMetadata = new IMemberMetadata[s_memberCount];

			IMetadataFactory factory = BusinessObject.getMetadataFactory();

			IParameterMetadata tmpReturnTypeMetadata = null; // temporary reference to a parameter return type metadata.
			IParameterMetadata[] tmpParamMetadata = null; // temporary reference to a parameter metadata.
			IObjectMetadata tmpObjectMetadata = null; // temporary reference to an object metadata.
			IPrimalObjectMetadata tmpPrimalObjectMetadata = null; // temporary reference to a primal object metadata.
			IMethodImplementationAdapter tmpMethodAdapter = null;
			IMemberAccessor tmpMemberAccessor = null;
			IPrimalMemberAccessor tmpPrimalMemberAccessor = null;

			// A new parameter array is allocated for each method rather than refilling the
			// previous one, so no two method entries share an array.
			tmpParamMetadata = new IParameterMetadata[0];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "UpdateOption",
					tmpObjectMetadata, null);
			// Every getter in this table uses BO_MNR_GETMEMBERELEMENTPRIMAL with {member index, PT_STRING},
			// the same arguments its Java getter passes to getMemberElementPrimal.
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_GETMEMBERELEMENTPRIMAL, new int[] {
					m_UpdateOption, PrimalVal.PT_STRING }, null, null);
			methodMetadata[0] = factory.createMethodMetadata("getUpdateOption", tmpParamMetadata,
					tmpReturnTypeMetadata, tmpMethodAdapter, null);
			tmpParamMetadata = new IParameterMetadata[0];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("boolean", "boolean", null);
			tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasUpdateOption",
					tmpObjectMetadata, null);
			// The has-methods use BO_MNR_HASMETHOD with only the member index, matching their
			// single-argument hasMethod call.
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_HASMETHOD, new int[] { m_UpdateOption }, null, null);
			methodMetadata[1] = factory.createMethodMetadata("hasUpdateOption", tmpParamMetadata, tmpReturnTypeMetadata,
					tmpMethodAdapter, null);
			tmpParamMetadata = new IParameterMetadata[1];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "UpdateOption",
					tmpObjectMetadata, null);
			// Setters use BO_MNR_SETMEMBERBUSINESSELEMENTPRIMAL and also hand over the member's tag, the same tag the
			// Java setter passes alongside the value.
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_SETMEMBERBUSINESSELEMENTPRIMAL, new int[] {
					m_UpdateOption, PrimalVal.PT_STRING }, new String[] { TAG_UpdateOption }, null);
			// The return type is passed as null here because tmpReturnTypeMetadata still holds the
			// return type of the previous getter and must not be attached to a setter.
			methodMetadata[2] = factory.createMethodMetadata("setUpdateOption", tmpParamMetadata, null,
					tmpMethodAdapter, null);
			tmpParamMetadata = new IParameterMetadata[0];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "Language",
					tmpObjectMetadata, null);
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_GETMEMBERELEMENTPRIMAL, new int[] { m_Language,
					PrimalVal.PT_STRING }, null, null);
			methodMetadata[3] = factory.createMethodMetadata("getLanguage", tmpParamMetadata, tmpReturnTypeMetadata,
					tmpMethodAdapter, null);
			tmpParamMetadata = new IParameterMetadata[0];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("boolean", "boolean", null);
			tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasLanguage",
					tmpObjectMetadata, null);
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_HASMETHOD, new int[] { m_Language }, null, null);
			methodMetadata[4] = factory.createMethodMetadata("hasLanguage", tmpParamMetadata, tmpReturnTypeMetadata,
					tmpMethodAdapter, null);
			tmpParamMetadata = new IParameterMetadata[1];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "Language",
					tmpObjectMetadata, null);
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_SETMEMBERBUSINESSELEMENTPRIMAL, new int[] {
					m_Language, PrimalVal.PT_STRING }, new String[] { TAG_Language }, null);
			methodMetadata[5] = factory.createMethodMetadata("setLanguage", tmpParamMetadata, null, tmpMethodAdapter,
					null);
			tmpParamMetadata = new IParameterMetadata[0];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "KeyWord1",
					tmpObjectMetadata, null);
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_GETMEMBERELEMENTPRIMAL, new int[] { m_KeyWord1,
					PrimalVal.PT_STRING }, null, null);
			methodMetadata[6] = factory.createMethodMetadata("getKeyWord1", tmpParamMetadata, tmpReturnTypeMetadata,
					tmpMethodAdapter, null);
			tmpParamMetadata = new IParameterMetadata[0];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("boolean", "boolean", null);
			tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasKeyWord1",
					tmpObjectMetadata, null);
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_HASMETHOD, new int[] { m_KeyWord1 }, null, null);
			methodMetadata[7] = factory.createMethodMetadata("hasKeyWord1", tmpParamMetadata, tmpReturnTypeMetadata,
					tmpMethodAdapter, null);
			tmpParamMetadata = new IParameterMetadata[1];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "KeyWord1",
					tmpObjectMetadata, null);
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_SETMEMBERBUSINESSELEMENTPRIMAL, new int[] {
					m_KeyWord1, PrimalVal.PT_STRING }, new String[] { TAG_KeyWord1 }, null);
			methodMetadata[8] = factory.createMethodMetadata("setKeyWord1", tmpParamMetadata, null, tmpMethodAdapter,
					null);
			tmpParamMetadata = new IParameterMetadata[0];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "KeyWord2",
					tmpObjectMetadata, null);
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_GETMEMBERELEMENTPRIMAL, new int[] { m_KeyWord2,
					PrimalVal.PT_STRING }, null, null);
			methodMetadata[9] = factory.createMethodMetadata("getKeyWord2", tmpParamMetadata, tmpReturnTypeMetadata,
					tmpMethodAdapter, null);
			tmpParamMetadata = new IParameterMetadata[0];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("boolean", "boolean", null);
			tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasKeyWord2",
					tmpObjectMetadata, null);
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_HASMETHOD, new int[] { m_KeyWord2 }, null, null);
			methodMetadata[10] = factory.createMethodMetadata("hasKeyWord2", tmpParamMetadata, tmpReturnTypeMetadata,
					tmpMethodAdapter, null);
			tmpParamMetadata = new IParameterMetadata[1];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "KeyWord2",
					tmpObjectMetadata, null);
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_SETMEMBERBUSINESSELEMENTPRIMAL, new int[] {
					m_KeyWord2, PrimalVal.PT_STRING }, new String[] { TAG_KeyWord2 }, null);
			methodMetadata[11] = factory.createMethodMetadata("setKeyWord2", tmpParamMetadata, null, tmpMethodAdapter,
					null);
			tmpParamMetadata = new IParameterMetadata[0];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "KeyWord3",
					tmpObjectMetadata, null);
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_GETMEMBERELEMENTPRIMAL, new int[] { m_KeyWord3,
					PrimalVal.PT_STRING }, null, null);
			methodMetadata[12] = factory.createMethodMetadata("getKeyWord3", tmpParamMetadata, tmpReturnTypeMetadata,
					tmpMethodAdapter, null);
			tmpParamMetadata = new IParameterMetadata[0];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("boolean", "boolean", null);
			tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasKeyWord3",
					tmpObjectMetadata, null);
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_HASMETHOD, new int[] { m_KeyWord3 }, null, null);
			methodMetadata[13] = factory.createMethodMetadata("hasKeyWord3", tmpParamMetadata, tmpReturnTypeMetadata,
					tmpMethodAdapter, null);
			tmpParamMetadata = new IParameterMetadata[1];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "KeyWord3",
					tmpObjectMetadata, null);
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_SETMEMBERBUSINESSELEMENTPRIMAL, new int[] {
					m_KeyWord3, PrimalVal.PT_STRING }, new String[] { TAG_KeyWord3 }, null);
			methodMetadata[14] = factory.createMethodMetadata("setKeyWord3", tmpParamMetadata, null, tmpMethodAdapter,
					null);
			tmpParamMetadata = new IParameterMetadata[0];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "KeyWord4",
					tmpObjectMetadata, null);
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_GETMEMBERELEMENTPRIMAL, new int[] { m_KeyWord4,
					PrimalVal.PT_STRING }, null, null);
			methodMetadata[15] = factory.createMethodMetadata("getKeyWord4", tmpParamMetadata, tmpReturnTypeMetadata,
					tmpMethodAdapter, null);
			tmpParamMetadata = new IParameterMetadata[0];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("boolean", "boolean", null);
			tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasKeyWord4",
					tmpObjectMetadata, null);
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_HASMETHOD, new int[] { m_KeyWord4 }, null, null);
			methodMetadata[16] = factory.createMethodMetadata("hasKeyWord4", tmpParamMetadata, tmpReturnTypeMetadata,
					tmpMethodAdapter, null);
			tmpParamMetadata = new IParameterMetadata[1];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "KeyWord4",
					tmpObjectMetadata, null);
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_SETMEMBERBUSINESSELEMENTPRIMAL, new int[] {
					m_KeyWord4, PrimalVal.PT_STRING }, new String[] { TAG_KeyWord4 }, null);
			methodMetadata[17] = factory.createMethodMetadata("setKeyWord4", tmpParamMetadata, null, tmpMethodAdapter,
					null);
			tmpParamMetadata = new IParameterMetadata[0];
			// Sizes and indexes are published with the type name ui2 and the description shown,
			// while the Java signatures use int.
			tmpObjectMetadata = factory.createPrimalObjectMetadata("int", "ui2",
					new String[] { "Unsigned, 2 byte integer" });
			tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "size",
					tmpObjectMetadata, null);
			// Carries only v_Text, as sizeText passes nothing else to sizeVectorElements.
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_SIZEVECTORELEMENTS, new int[] { v_Text }, null, null);
			methodMetadata[18] = factory.createMethodMetadata("sizeText", tmpParamMetadata, tmpReturnTypeMetadata,
					tmpMethodAdapter, null);
			tmpParamMetadata = new IParameterMetadata[1];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("int", "ui2",
					new String[] { "Unsigned, 2 byte integer" });
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "i", tmpObjectMetadata,
					new String[] { "Array index" });
			tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "Text",
					tmpObjectMetadata, null);
			// Carries v_Text and PT_STRING but no member index, matching the arguments
			// getTextAt passes to vectorElementsAtPrimal.
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_VECTORELEMENTSATPRIMAL,
					new int[] { v_Text, PrimalVal.PT_STRING }, null, null);
			methodMetadata[19] = factory.createMethodMetadata("getTextAt", tmpParamMetadata, tmpReturnTypeMetadata,
					tmpMethodAdapter, null);
			tmpParamMetadata = new IParameterMetadata[1];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "Text",
					tmpObjectMetadata, null);
			// Add, set and insert share the layout {m_Text, v_Text, PT_STRING} plus TAG_Text
			// and differ only in the method number.
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_ADDMEMBERBUSINESSELEMENTPRIMAL,
					new int[] { m_Text, v_Text, PrimalVal.PT_STRING }, new String[] { TAG_Text }, null);
			methodMetadata[20] = factory.createMethodMetadata("addText", tmpParamMetadata, null, tmpMethodAdapter, null);
			// Parameter order Text then i must follow the Java signatures of setTextAt and
			// insertTextAt, which take the value before the index.
			tmpParamMetadata = new IParameterMetadata[2];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "Text",
					tmpObjectMetadata, null);
			tmpObjectMetadata = factory.createPrimalObjectMetadata("int", "ui2",
					new String[] { "Unsigned, 2 byte integer" });
			tmpParamMetadata[1] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "i", tmpObjectMetadata,
					new String[] { "Array index" });
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_SETMEMBERBUSINESSELEMENTATPRIMAL,
					new int[] { m_Text, v_Text, PrimalVal.PT_STRING }, new String[] { TAG_Text }, null);
			methodMetadata[21] = factory.createMethodMetadata("setTextAt", tmpParamMetadata, null, tmpMethodAdapter,
					null);
			tmpParamMetadata = new IParameterMetadata[2];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "Text",
					tmpObjectMetadata, null);
			tmpObjectMetadata = factory.createPrimalObjectMetadata("int", "ui2",
					new String[] { "Unsigned, 2 byte integer" });
			tmpParamMetadata[1] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "i", tmpObjectMetadata,
					new String[] { "Array index" });
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_INSERTMEMBERBUSINESSELEMENTATPRIMAL,
					new int[] { m_Text, v_Text, PrimalVal.PT_STRING }, new String[] { TAG_Text }, null);
			methodMetadata[22] = factory
					.createMethodMetadata("insertTextAt", tmpParamMetadata, null, tmpMethodAdapter, null);
			// removeAllText takes no parameters, and its adapter passes only m_Text and v_Text,
			// the same two arguments given to removeAllMemberBusinessElement.
			tmpParamMetadata = new IParameterMetadata[0];
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_REMOVEALLMEMBERBUSINESSELEMENT,
					new int[] { m_Text, v_Text }, null, null);
			methodMetadata[23] = factory.createMethodMetadata("removeAllText", tmpParamMetadata, null,
					tmpMethodAdapter, null);
			tmpParamMetadata = new IParameterMetadata[1];
			tmpObjectMetadata = factory.createPrimalObjectMetadata("int", "ui2",
					new String[] { "Unsigned, 2 byte integer" });
			tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "i", tmpObjectMetadata,
					new String[] { "Array index" });
			// The string "v_Text" is the same literal removeTextAt passes as its last argument;
			// the two must stay equal.
			tmpMethodAdapter = createBoMethodAdapter(TextStruct.class, BO_MNR_REMOVEMEMBERBUSINESSELEMENTAT,
					new int[] { m_Text, v_Text }, new String[] { "v_Text" }, null);
			methodMetadata[24] = factory.createMethodMetadata("removeTextAt", tmpParamMetadata, null, tmpMethodAdapter,
					null);
			// Every scalar member passes 0, 1 and a vector index of -1, and gets its own object
			// metadata instance rather than sharing one.
			tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpPrimalMemberAccessor = createPrimalMemberAccessor(TextStruct.class, tmpPrimalObjectMetadata,
					PrimalVal.PT_STRING, 0, 1, m_UpdateOption, -1, TAG_UpdateOption);
			memberMetadata[0] = factory.createPrimalMemberMetadata("UpdateOption", tmpPrimalObjectMetadata,
					0, 1, tmpPrimalMemberAccessor, null, false, false);
			tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpPrimalMemberAccessor = createPrimalMemberAccessor(TextStruct.class, tmpPrimalObjectMetadata,
					PrimalVal.PT_STRING, 0, 1, m_Language, -1, TAG_Language);
			memberMetadata[1] = factory.createPrimalMemberMetadata("Language", tmpPrimalObjectMetadata, 0,
					1, tmpPrimalMemberAccessor, null, false, false);
			tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpPrimalMemberAccessor = createPrimalMemberAccessor(TextStruct.class, tmpPrimalObjectMetadata,
					PrimalVal.PT_STRING, 0, 1, m_KeyWord1, -1, TAG_KeyWord1);
			memberMetadata[2] = factory.createPrimalMemberMetadata("KeyWord1", tmpPrimalObjectMetadata, 0,
					1, tmpPrimalMemberAccessor, null, false, false);
			tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpPrimalMemberAccessor = createPrimalMemberAccessor(TextStruct.class, tmpPrimalObjectMetadata,
					PrimalVal.PT_STRING, 0, 1, m_KeyWord2, -1, TAG_KeyWord2);
			memberMetadata[3] = factory.createPrimalMemberMetadata("KeyWord2", tmpPrimalObjectMetadata, 0,
					1, tmpPrimalMemberAccessor, null, false, false);
			tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpPrimalMemberAccessor = createPrimalMemberAccessor(TextStruct.class, tmpPrimalObjectMetadata,
					PrimalVal.PT_STRING, 0, 1, m_KeyWord3, -1, TAG_KeyWord3);
			memberMetadata[4] = factory.createPrimalMemberMetadata("KeyWord3", tmpPrimalObjectMetadata, 0,
					1, tmpPrimalMemberAccessor, null, false, false);
			tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			tmpPrimalMemberAccessor = createPrimalMemberAccessor(TextStruct.class, tmpPrimalObjectMetadata,
					PrimalVal.PT_STRING, 0, 1, m_KeyWord4, -1, TAG_KeyWord4);
			memberMetadata[5] = factory.createPrimalMemberMetadata("KeyWord4", tmpPrimalObjectMetadata, 0,
					1, tmpPrimalMemberAccessor, null, false, false);
			tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
			// Text differs from the scalar members in two places: -1 instead of 1 after the 0, and
			// v_Text instead of -1 as the vector index; both must change together if Text stops
			// being repeated.
			tmpPrimalMemberAccessor = createPrimalMemberAccessor(TextStruct.class, tmpPrimalObjectMetadata,
					PrimalVal.PT_STRING, 0, -1, m_Text, v_Text, TAG_Text);
			memberMetadata[6] = factory.createPrimalMemberMetadata("Text", tmpPrimalObjectMetadata, 0,
					-1, tmpPrimalMemberAccessor, null, false, false);

			// The class name and tag given here must match those registered with
			// putBusinessObjectInfo in the static block.
			s_metadata = factory.createBusinessObjectMetadata(TextStruct.class.getName(), _TAG_NAME, methodMetadata,
					memberMetadata, null, false);
		}
		return s_metadata;
	}
}
