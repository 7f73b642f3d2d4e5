/*
 * Maps a "Period" element with two date members, from and to, onto numbered slots of the
 * BusinessObject base class, in the same way as NetListParameter. The static block registers the
 * class and fills the tag-to-slot table that the constructor passes on. Instance accessors call
 * inherited base methods with a fixed slot and PT_DATE. retrieveMetadata describes the six methods
 * and two members once and caches the result.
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

import java.util.Date;
import java.util.Dictionary;
import java.util.Hashtable;

public class NetListPeriod extends BusinessObject {
  /**
   * Hands the shared static tables to the base class. With s_vectorCount at 0, the class array is
   * empty.
   */
  public NetListPeriod() {
    super(_TAG_NAME, s_memberCount, s_vectorCount, s_classElements, s_elementsByTagName, false);
  }

  public Date getFrom() {
    // Uses PT_DATE where the string members of NetListParameter use PT_STRING. The same PT_DATE
    // goes to the getter and setter adapters and to the member accessors.
    return getMemberElementPrimal(m_from,PrimalVal.PT_DATE).getDate();
  }

  public boolean hasFrom() {
    return hasMethod(m_from);
  }

  /**
   * The name passed is the lowercase tag "from", not the capitalised method suffix. It must equal
   * TAG_from and the name in the setter adapter.
   */
  public void setFrom(Date p_from) {
    setMemberBusinessElementPrimal(m_from, PrimalVal.getInstance(p_from),"from");
  }

  public Date getTo() {
    return getMemberElementPrimal(m_to, PrimalVal.PT_DATE).getDate();
  }

  public boolean hasTo() {
    return hasMethod(m_to);
  }

  /**
   * Works like setFrom, with slot 1 and tag "to".
   */
  public void setTo(Date p_to) {
    setMemberBusinessElementPrimal(m_to, PrimalVal.getInstance(p_to),"to");
  }
  
  /**
   * Slots 0 and 1, which are also the positions of the two entries in memberMetadata.
   */
  private static final int m_from = 0;
  private static final int m_to = 1;

  /**
   * The tags are lowercase while the Java method names are capitalised, so the metadata names the
   * members "from" and "to" but the methods getFrom and getTo.
   */
  public final static String _TAG_NAME = "Period";
  private final static String TAG_from = "from";
  private final static String TAG_to = "to";

  private final static int s_memberCount = 2;
  private static final int s_vectorCount = 0;
  /**
   * Raw Hashtable keyed by tag, holding int[] values of {slot, -1, -1}.
   */
  private final static Dictionary s_elementsByTagName = new Hashtable (s_memberCount);
  private final static Class[] s_classElements = new Class[s_vectorCount];

  /**
   * Stays null until retrieveMetadata first fills it.
   */
  private static IBusinessObjectMetadata s_metadata = null;

  static {
    // Registers the tag, short and qualified names; the last two match those passed to
    // createBusinessObjectMetadata.
    putBusinessObjectInfo(com.garrarix.boi.netlist.NetListPeriod.class, new String[]{_TAG_NAME, "NetListPeriod", "com.garrarix.boi.netlist.NetListPeriod"}, new Class[0]);

    s_elementsByTagName.put(TAG_from, new int[]{m_from, -1,-1});
    s_elementsByTagName.put(TAG_to, new int[]{m_to, -1,-1});
  }


  /**
   * The body is empty, yet a call initializes the class and so runs the static block.
   */
  public static void initializeClass() {
    // used to initialise the class
  }

  /**
   * Builds the metadata while s_metadata is null and returns the cached object afterwards.
   */
  public static IBusinessObjectMetadata retrieveMetadata() {
    if (s_metadata == null) {

      // Six entries, get, has and set for each member: from fills 0 to 2 and to fills 3 to 5.
      IMethodMetadata[] methodMetadata = new IMethodMetadata[6];

      IMemberMetadata[] memberMetadata = new IMemberMetadata[s_memberCount];

      IMetadataFactory factory = getMetadataFactory();
      
      // methods

      IParameterMetadata tmpReturnTypeMetadata = null;
      IParameterMetadata [] tmpParamMetadata = null;
      IObjectMetadata tmpObjectMetadata = null;
      IPrimalObjectMetadata tmpPrimalObjectMetadata = null;
      IMethodImplementationAdapter tmpMethodAdapter = null;
      IMemberAccessor tmpMemberAccessor = null;
      IPrimalMemberAccessor tmpPrimalMemberAccessor = null;

      tmpParamMetadata = new IParameterMetadata[0];
      // Dates are described as java.util.Date with the type name "dateTime", both for return
      // values and for setter parameters.
      tmpObjectMetadata =  factory.createPrimalObjectMetadata("java.util.Date", "dateTime", null);
      tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "from", tmpObjectMetadata, null);
      tmpMethodAdapter = createBoMethodAdapter(NetListPeriod.class, BO_MNR_GETMEMBERELEMENTPRIMAL, new int[]{m_from,PrimalVal.PT_DATE}, null, null);
      methodMetadata[0] = factory.createMethodMetadata("getFrom", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);
      
      tmpParamMetadata = new IParameterMetadata[0];
      tmpObjectMetadata =  factory.createPrimalObjectMetadata("boolean", "boolean", null);
      tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasFrom", tmpObjectMetadata, null);
      // The has-tests pass the slot alone, while getters and setters add PT_DATE.
      tmpMethodAdapter = createBoMethodAdapter(NetListPeriod.class, BO_MNR_HASMETHOD, new int[]{m_from}, null, null);
      methodMetadata[1] = factory.createMethodMetadata("hasFrom", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);
      
      tmpParamMetadata = new IParameterMetadata[1];
      tmpObjectMetadata =  factory.createPrimalObjectMetadata("java.util.Date", "dateTime",null);
      tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "from", tmpObjectMetadata, null);
      // The String array repeats the member name that the instance setter passes.
      tmpMethodAdapter = createBoMethodAdapter(NetListPeriod.class, BO_MNR_SETMEMBERBUSINESSELEMENTPRIMAL, new int[]{m_from, PrimalVal.PT_DATE}, new String[] {"from"}, null);
      methodMetadata[2] = factory.createMethodMetadata("setFrom", tmpParamMetadata, null, tmpMethodAdapter, null);
      
      tmpParamMetadata = new IParameterMetadata[0];
      tmpObjectMetadata =  factory.createPrimalObjectMetadata("java.util.Date", "dateTime", null);
      tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "to", tmpObjectMetadata, null);
      tmpMethodAdapter = createBoMethodAdapter(NetListPeriod.class, BO_MNR_GETMEMBERELEMENTPRIMAL, new int[]{m_to,PrimalVal.PT_DATE}, null, null);
      methodMetadata[3] = factory.createMethodMetadata("getTo", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);
      
      tmpParamMetadata = new IParameterMetadata[0];
      tmpObjectMetadata =  factory.createPrimalObjectMetadata("boolean", "boolean", null);
      tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasTo", tmpObjectMetadata, null);
      tmpMethodAdapter = createBoMethodAdapter(NetListPeriod.class, BO_MNR_HASMETHOD, new int[]{m_to}, null, null);
      methodMetadata[4] = factory.createMethodMetadata("hasTo", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);
      
      tmpParamMetadata = new IParameterMetadata[1];
      tmpObjectMetadata =  factory.createPrimalObjectMetadata("java.util.Date", "dateTime",null);
      tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "to", tmpObjectMetadata, null);
      tmpMethodAdapter = createBoMethodAdapter(NetListPeriod.class, BO_MNR_SETMEMBERBUSINESSELEMENTPRIMAL, new int[]{m_to, PrimalVal.PT_DATE}, new String[] {"to"}, null);
      methodMetadata[5] = factory.createMethodMetadata("setTo", tmpParamMetadata, null, tmpMethodAdapter, null);

      // members
      tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata("java.util.Date", "dateTime", null);
      // The accessor gets PT_DATE and the slot followed by -1, like the tag table entries, and the
      // member metadata repeats the 0 and 1 passed here.
      tmpPrimalMemberAccessor = createPrimalMemberAccessor(NetListPeriod.class, tmpPrimalObjectMetadata, PrimalVal.PT_DATE, 0, 1, m_from, -1, "from");
      memberMetadata[0] = factory.createPrimalMemberMetadata("from", tmpPrimalObjectMetadata, 0, 1,tmpPrimalMemberAccessor, null, false, false);
	
      tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata("java.util.Date", "dateTime", null);
      tmpPrimalMemberAccessor = createPrimalMemberAccessor(NetListPeriod.class, tmpPrimalObjectMetadata, PrimalVal.PT_DATE, 0, 1, m_to, -1, "to");
      memberMetadata[1] = factory.createPrimalMemberMetadata("to", tmpPrimalObjectMetadata, 0, 1,tmpPrimalMemberAccessor, null, false, false);

      // Cached, so every later call returns this same object.
      s_metadata = factory.createBusinessObjectMetadata("com.garrarix.boi.netlist.NetListPeriod", "NetListPeriod", methodMetadata, memberMetadata, null, false);
    }
    return s_metadata;
  }
  
}
