/*
 * Maps a "Parameter" element with three string members onto numbered slots of the BusinessObject
 * base class, so that the typed accessors and a reflective metadata model reach the same data. The
 * static block registers the class names and fills a tag-to-slot table, and the constructor hands
 * that table and the member count to the base class. Instance getters, has-tests and setters pass
 * a fixed slot to inherited base methods. retrieveMetadata describes those nine methods and three
 * members with adapters that name the same base operations and the same arguments. The metadata is
 * built on the first request and then cached in a static field.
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
 * Business object for a "Parameter" element with three string members, FieldName, From and To.
 * Each member has a get, a has and a set method. A member's index, its tag name and the PT_STRING passed
 * with it must agree across the instance methods, the tag table and the metadata built below.
 */
public class NetListParameter extends BusinessObject {
  /**
   * Every instance gets the same static tables. The class array has length s_vectorCount, which is
   * 0, so an empty array is passed.
   */
  public NetListParameter() {
    super(_TAG_NAME, s_memberCount, s_vectorCount, s_classElements, s_elementsByTagName, false);
  }

  public String getFieldName() {
    // Uses the same PT_STRING that retrieveMetadata gives this getter's adapter and the FieldName
    // accessor.
    return getMemberElementPrimal(m_FieldName,PrimalVal.PT_STRING).getString();
  }

  /**
   * Asks the base class about slot 0 only, with no type code, so the value's type plays no part in
   * the answer.
   */
  public boolean hasFieldName() {
    return hasMethod(m_FieldName);
  }

  /**
   * Wraps the string with PrimalVal.getInstance and passes the literal member name. That name must
   * equal TAG_FieldName and the name given to the setter adapter in retrieveMetadata, so that all
   * three agree.
   */
  public void setFieldName(String p_FieldName) {
    setMemberBusinessElementPrimal(m_FieldName, PrimalVal.getInstance(p_FieldName),"FieldName");
  }
  
  /**
   * Follows the FieldName pattern with slot 1; the To methods below use slot 2.
   */
  public String getFrom() {
    return getMemberElementPrimal(m_From,PrimalVal.PT_STRING).getString();
  }

  public boolean hasFrom() {
    return hasMethod(m_From);
  }

  public void setFrom(String p_From) {
    setMemberBusinessElementPrimal(m_From, PrimalVal.getInstance(p_From),"From");
  }
  
  public String getTo() {
    return getMemberElementPrimal(m_To,PrimalVal.PT_STRING).getString();
  }

  public boolean hasTo() {
    return hasMethod(m_To);
  }

  public void setTo(String p_To) {
    setMemberBusinessElementPrimal(m_To, PrimalVal.getInstance(p_To),"To");
  }
  
  /**
   * Slot numbers into the base class's member storage run from 0 to s_memberCount - 1 and also
   * give each member's position in memberMetadata. Adding a member therefore needs a new slot,
   * tag, table entry and metadata block together.
   */
  private static final int m_FieldName = 0;
  private static final int m_From = 1;
  private static final int m_To = 2;

  /**
   * _TAG_NAME is also the first name given to putBusinessObjectInfo. The TAG_ constants are the
   * keys of s_elementsByTagName.
   */
  public final static String _TAG_NAME = "Parameter";
  private final static String TAG_FieldName = "FieldName";
  private final static String TAG_From = "From";
  private final static String TAG_To= "To";


  private final static int s_memberCount = 3;
  private static final int s_vectorCount = 0;
  /**
   * The Hashtable is sized to the member count and uses raw types, so the int[] values must be
   * cast when they are read back.
   */
  private final static Dictionary s_elementsByTagName = new Hashtable (s_memberCount);
  private final static Class[] s_classElements = new Class[s_vectorCount];

  /**
   * Stays null until the first retrieveMetadata call fills it.
   */
  private static IBusinessObjectMetadata s_metadata = null;

  static {
    // Registers three names for the class, its tag, short name and qualified name, with an empty
    // Class array. The last two strings are passed again to createBusinessObjectMetadata below.
    putBusinessObjectInfo(com.garrarix.boi.netlist.NetListParameter.class, new String[]{_TAG_NAME, "NetListParameter", "com.garrarix.boi.netlist.NetListParameter"}, new Class[0]);

    // Each entry maps a tag to {slot, -1, -1}; for example, "From" maps to {1, -1, -1}.
    s_elementsByTagName.put(TAG_FieldName, new int[]{m_FieldName, -1,-1});
    s_elementsByTagName.put(TAG_From, new int[]{m_From, -1,-1});
    s_elementsByTagName.put(TAG_To, new int[]{m_To, -1,-1});
  }


  /**
   * The body is empty, but calling any static method initializes the class. That runs the static
   * block before the first instance or metadata needs its tables.
   */
  public static void initializeClass() {
    // used to initialise the class
  }

  /**
   * Builds the metadata only while s_metadata is null, then returns the cached object on every
   * later call.
   */
  public static IBusinessObjectMetadata retrieveMetadata() {
    if (s_metadata == null) {

      // Nine entries, three per member in get, has, set order: FieldName fills 0 to 2, From 3 to 5
      // and To 6 to 8, so the getter for slot k sits at index 3k.
      IMethodMetadata[] methodMetadata = new IMethodMetadata[9];

      IMemberMetadata[] memberMetadata = new IMemberMetadata[s_memberCount];

      IMetadataFactory factory = getMetadataFactory();

      // methods

      IParameterMetadata tmpReturnTypeMetadata = null;
      // These temporaries are reassigned in each block below, and every block creates a fresh
      // parameter array.
      IParameterMetadata [] tmpParamMetadata = null;
      IObjectMetadata tmpObjectMetadata = null;
      IPrimalObjectMetadata tmpPrimalObjectMetadata = null;
      IMethodImplementationAdapter tmpMethodAdapter = null;
      IMemberAccessor tmpMemberAccessor = null;
      IPrimalMemberAccessor tmpPrimalMemberAccessor = null;

      tmpParamMetadata = new IParameterMetadata[0];
      tmpObjectMetadata =  factory.createPrimalObjectMetadata("java.lang.String", "string", null);
      // The return value is described as an out-scope parameter named after the member. The
      // has-tests name theirs after the method instead, as in "hasFieldName".
      tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "FieldName", tmpObjectMetadata, null);
      // Getters and setters pass the member index with PT_STRING, while has-tests pass the index alone,
      // matching the instance methods above.
      tmpMethodAdapter = createBoMethodAdapter(NetListParameter.class, BO_MNR_GETMEMBERELEMENTPRIMAL, new int[]{m_FieldName,PrimalVal.PT_STRING}, null, null);
      methodMetadata[0] = factory.createMethodMetadata("getFieldName", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);
      
      tmpParamMetadata = new IParameterMetadata[0];
      tmpObjectMetadata =  factory.createPrimalObjectMetadata("boolean", "boolean", null);
      tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasFieldName", tmpObjectMetadata, null);
      tmpMethodAdapter = createBoMethodAdapter(NetListParameter.class, BO_MNR_HASMETHOD, new int[]{m_FieldName}, null, null);
      methodMetadata[1] = factory.createMethodMetadata("hasFieldName", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);
      
      // A setter takes one in-scope string parameter and gets null return metadata, which matches
      // its void signature.
      tmpParamMetadata = new IParameterMetadata[1];
      tmpObjectMetadata =  factory.createPrimalObjectMetadata("java.lang.String", "string",null);
      tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "FieldName", tmpObjectMetadata, null);
      // The extra String array carries the member name, the same literal the instance setter
      // passes.
      tmpMethodAdapter = createBoMethodAdapter(NetListParameter.class, BO_MNR_SETMEMBERBUSINESSELEMENTPRIMAL, new int[]{m_FieldName, PrimalVal.PT_STRING}, new String[] {"FieldName"}, null);
      methodMetadata[2] = factory.createMethodMetadata("setFieldName", tmpParamMetadata, null, tmpMethodAdapter, null);
      
      tmpParamMetadata = new IParameterMetadata[0];
      tmpObjectMetadata =  factory.createPrimalObjectMetadata("java.lang.String", "string", null);
      tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "From", tmpObjectMetadata, null);
      tmpMethodAdapter = createBoMethodAdapter(NetListParameter.class, BO_MNR_GETMEMBERELEMENTPRIMAL, new int[]{m_From,PrimalVal.PT_STRING}, null, null);
      methodMetadata[3] = factory.createMethodMetadata("getFrom", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);
      
      tmpParamMetadata = new IParameterMetadata[0];
      tmpObjectMetadata =  factory.createPrimalObjectMetadata("boolean", "boolean", null);
      tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasFrom", tmpObjectMetadata, null);
      tmpMethodAdapter = createBoMethodAdapter(NetListParameter.class, BO_MNR_HASMETHOD, new int[]{m_From}, null, null);
      methodMetadata[4] = factory.createMethodMetadata("hasFrom", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);
      
      tmpParamMetadata = new IParameterMetadata[1];
      tmpObjectMetadata =  factory.createPrimalObjectMetadata("java.lang.String", "string",null);
      tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "From", tmpObjectMetadata, null);
      tmpMethodAdapter = createBoMethodAdapter(NetListParameter.class, BO_MNR_SETMEMBERBUSINESSELEMENTPRIMAL, new int[]{m_From, PrimalVal.PT_STRING}, new String[] {"From"}, null);
      methodMetadata[5] = factory.createMethodMetadata("setFrom", tmpParamMetadata, null, tmpMethodAdapter, null);
      
      tmpParamMetadata = new IParameterMetadata[0];
      tmpObjectMetadata =  factory.createPrimalObjectMetadata("java.lang.String", "string", null);
      tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "To", tmpObjectMetadata, null);
      tmpMethodAdapter = createBoMethodAdapter(NetListParameter.class, BO_MNR_GETMEMBERELEMENTPRIMAL, new int[]{m_To,PrimalVal.PT_STRING}, null, null);
      methodMetadata[6] = factory.createMethodMetadata("getTo", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);
      
      tmpParamMetadata = new IParameterMetadata[0];
      tmpObjectMetadata =  factory.createPrimalObjectMetadata("boolean", "boolean", null);
      tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasTo", tmpObjectMetadata, null);
      tmpMethodAdapter = createBoMethodAdapter(NetListParameter.class, BO_MNR_HASMETHOD, new int[]{m_To}, null, null);
      methodMetadata[7] = factory.createMethodMetadata("hasTo", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);
      
      tmpParamMetadata = new IParameterMetadata[1];
      tmpObjectMetadata =  factory.createPrimalObjectMetadata("java.lang.String", "string",null);
      tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "To", tmpObjectMetadata, null);
      tmpMethodAdapter = createBoMethodAdapter(NetListParameter.class, BO_MNR_SETMEMBERBUSINESSELEMENTPRIMAL, new int[]{m_To, PrimalVal.PT_STRING}, new String[] {"To"}, null);
      methodMetadata[8] = factory.createMethodMetadata("setTo", tmpParamMetadata, null, tmpMethodAdapter, null);

      // members
      tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
      // PT_STRING matches the getters. The same 0 and 1 are passed again to the member metadata on the
      // next line.
      tmpPrimalMemberAccessor = createPrimalMemberAccessor(NetListParameter.class, tmpPrimalObjectMetadata, PrimalVal.PT_STRING, 0, 1, m_FieldName, -1, "FieldName");
      // The member name and slot match the accessor's, and the member's position in memberMetadata
      // equals its slot.
      memberMetadata[0] = factory.createPrimalMemberMetadata("FieldName", tmpPrimalObjectMetadata, 0, 1,tmpPrimalMemberAccessor, null, false, false);

      tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
      tmpPrimalMemberAccessor = createPrimalMemberAccessor(NetListParameter.class, tmpPrimalObjectMetadata, PrimalVal.PT_STRING, 0, 1, m_From, -1, "From");
      memberMetadata[1] = factory.createPrimalMemberMetadata("From", tmpPrimalObjectMetadata, 0, 1,tmpPrimalMemberAccessor, null, false, false);
      
      tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
      tmpPrimalMemberAccessor = createPrimalMemberAccessor(NetListParameter.class, tmpPrimalObjectMetadata, PrimalVal.PT_STRING, 0, 1, m_To, -1, "To");
      memberMetadata[2] = factory.createPrimalMemberMetadata("To", tmpPrimalObjectMetadata, 0, 1,tmpPrimalMemberAccessor, null, false, false);

      // Stored so that later calls skip the build. The qualified and short names match those
      // registered in the static block.
      s_metadata = factory.createBusinessObjectMetadata("com.garrarix.boi.netlist.NetListParameter", "NetListParameter", methodMetadata, memberMetadata, null, false);

    }

    return s_metadata;
  }
  
}
