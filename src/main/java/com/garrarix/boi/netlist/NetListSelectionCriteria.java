/*
 * Defines a business object with three single members, a period, an in and an out element, each
 * held in a numbered member slot of the BusinessObject base. The static block first initializes
 * the three element classes and registers this class with its names and dependencies. It then
 * builds the tag table and class table that the constructor hands to the base, so an element
 * tagged "Period", "In" or "Out" resolves to a slot and a class. The typed get, has and set
 * methods pass only the slot index to base routines. retrieveMetadata describes the same nine
 * methods and three members through the metadata factory, building the description on first use
 * and caching it.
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

public class NetListSelectionCriteria extends BusinessObject {

//business elements
    public static final String _TAG_NAME = "SelectionCriteria" ;
    /**
     * Element tags exactly as used as keys in the tag table; each key leads to the index triple
     * stored for it in the static block.
     */
    private static final String TAG_NetListPeriod = "Period" ;
    private static final String TAG_NetListIn = "In" ;
    private static final String TAG_NetListOut = "Out" ;


//variable table
    private static final int m_NetListPeriod = 0;
    /**
     * Each member uses one number as both its member index (m_) and its class slot (c_); both must
     * stay below s_memberCount and the length of s_classElements, and both of these are 3.
     */
    private static final int c_NetListPeriod = 0;
    private static final int m_NetListIn = 1;
    private static final int c_NetListIn = 1;
    private static final int m_NetListOut = 2;
    private static final int c_NetListOut = 2;
    private static final int s_memberCount = 3;
    /**
     * None of the three members uses a vector slot, so the tag table stores -1 in the vector
     * position and the base constructor gets zero vector slots.
     */
    private static final int s_vectorCount = 0;

//static tables
    private static final Dictionary s_elementsByTagName;
    /**
     * Indexed by the c_ values: slot 0 holds NetListPeriod, slot 1 NetListIn and slot 2
     * NetListOut.
     */
    private static final Class [] s_classElements;
    /**
     * Not final because it starts as null in the static block and is filled on the first
     * retrieveMetadata call.
     */
    private static IBusinessObjectMetadata s_metadata;

//static initializer
    static {
        // The class is registered under three names: the tag name, the simple class name and the
        // qualified class name; retrieveMetadata repeats the last two.
        String [] names = new String [] { "SelectionCriteria", "NetListSelectionCriteria", "com.garrarix.boi.netlist.NetListSelectionCriteria" };
        Class [] dependencies = new Class [] { NetListPeriod.class, NetListIn.class, NetListOut.class};
        // Invoking a static method makes Java initialize that class first, so each element class
        // is set up before it is listed as a dependency of this one.
        NetListPeriod.initializeClass();
        NetListIn.initializeClass();
        NetListOut.initializeClass();
        putBusinessObjectInfo ( NetListSelectionCriteria.class , names , dependencies );
        // Capacity s_memberCount matches the three tags put below.
        s_elementsByTagName = new Hashtable ( s_memberCount ) ;
        s_classElements     = new Class [3];
        // Each entry maps a tag to {member index, vector index, class slot}; for example "In"
        // gives {1, -1, 1}, and s_classElements[1] is NetListIn, so one tag lookup yields both the
        // slot and the class to create.
        s_elementsByTagName.put ( TAG_NetListPeriod, new int [] { m_NetListPeriod, -1, c_NetListPeriod } );
        s_classElements[c_NetListPeriod] = NetListPeriod.class;
        s_elementsByTagName.put ( TAG_NetListIn, new int [] { m_NetListIn, -1, c_NetListIn } );
        s_classElements[c_NetListIn] = NetListIn.class;
        s_elementsByTagName.put ( TAG_NetListOut, new int [] { m_NetListOut, -1, c_NetListOut } );
        s_classElements[c_NetListOut] = NetListOut.class;
        s_metadata = null;
    }//static

//constructor
    public  NetListSelectionCriteria ( ) {
        // Every instance gets the same shared static tables; the final false matches the final
        // argument this class passes to createBusinessObjectMetadata.
        super ( _TAG_NAME, s_memberCount, s_vectorCount, s_classElements, s_elementsByTagName, false );
    }//constructor

//accessors
    public NetListPeriod getNetListPeriod() {
        // The cast relies on slot 0 holding a NetListPeriod, which both the typed setter and class
        // slot 0 of the tag table provide.
        return (NetListPeriod) getMemberElement(m_NetListPeriod);
    }//getNetListPeriod

    public boolean hasNetListPeriod() {
        // Asks the base about member slot 0 through hasMethod, the same routine the metadata
        // registers under BO_MNR_HASMETHOD for this method.
        return hasMethod(m_NetListPeriod);
    }//hasNetListPeriod

    public void setNetListPeriod(NetListPeriod p_NetListPeriod) {
        // Writes slot 0, the slot that getNetListPeriod and hasNetListPeriod read.
        setMemberBusinessElement(m_NetListPeriod, p_NetListPeriod );
    }//setNetListPeriod

//accessors
    public NetListIn getNetListIn() {
        // Reads slot 1, which the tag "In" and class slot 1 also map to.
        return (NetListIn) getMemberElement(m_NetListIn);
    }//getNetListIn

    public boolean hasNetListIn() {
        return hasMethod(m_NetListIn);
    }//hasNetListIn

    public void setNetListIn(NetListIn p_NetListIn) {
        setMemberBusinessElement(m_NetListIn, p_NetListIn );
    }//setNetListIn

//accessors
    public NetListOut getNetListOut() {
        // Reads slot 2, which the tag "Out" and class slot 2 also map to.
        return (NetListOut) getMemberElement(m_NetListOut);
    }//getNetListOut

    public boolean hasNetListOut() {
        return hasMethod(m_NetListOut);
    }//hasNetListOut

    public void setNetListOut(NetListOut p_NetListOut) {
        setMemberBusinessElement(m_NetListOut, p_NetListOut );
    }//setNetListOut

//class creation methods
    public static void initializeClass () {
    }//initializeClass

    /**
     * Builds the description once and keeps it in s_metadata, so later calls return the same
     * object. Its nine method entries are 3 members times get, has and set, stored in the order
     * the accessors appear in the class.
     */
    public static IBusinessObjectMetadata retrieveMetadata () {
        if (s_metadata == null) {
            IMethodMetadata[] methodMetadata = new IMethodMetadata [9];
            IMemberMetadata[] memberMetadata = new IMemberMetadata [s_memberCount];
            
            IMetadataFactory factory = getMetadataFactory();
            
            IParameterMetadata tmpReturnTypeMetadata = null;
            IParameterMetadata[] tmpParamMetadata = null;
            IObjectMetadata tmpObjectMetadata = null;
            IPrimalObjectMetadata tmpPrimalObjectMetadata = null;
            IMethodImplementationAdapter tmpMethodAdapter = null;
            IMemberAccessor tmpMemberAccessor = null;
            IPrimalMemberAccessor tmpPrimalMemberAccessor = null;

            // Each method entry is built in the same steps: parameter array, return type, adapter,
            // then method metadata. The temporaries are overwritten for every entry, so each
            // createMethodMetadata call must come before the next block reassigns them.
            tmpParamMetadata = new IParameterMetadata[0];
            
            tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "NetListPeriod", "com.garrarix.boi.netlist.NetListPeriod", null);
            
            // Every getter uses BO_MNR_GETMEMBERELEMENT, every has-method BO_MNR_HASMETHOD and every
            // setter BO_MNR_SETMEMBERBUSINESSELEMENT. A new member should reuse the number that
            // matches its accessor.
            tmpMethodAdapter = createBoMethodAdapter(NetListSelectionCriteria.class, BO_MNR_GETMEMBERELEMENT, new int[] { m_NetListPeriod, 0 }, null, NetListPeriod.class);
            
            methodMetadata[0] = factory.createMethodMetadata("getNetListPeriod", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);
            
            tmpParamMetadata = new IParameterMetadata[0];
            
            // A has-method result is described as the primal type boolean, whereas element types
            // are given by qualified class name.
            tmpObjectMetadata = factory.createPrimalObjectMetadata("boolean", "boolean", null);
            
            tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasNetListPeriod", tmpObjectMetadata, null);
            
            tmpMethodAdapter = createBoMethodAdapter(NetListSelectionCriteria.class, BO_MNR_HASMETHOD, new int[] { m_NetListPeriod }, null, null);
            
            methodMetadata[1] = factory.createMethodMetadata("hasNetListPeriod", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);
            
            // Setters take one input parameter of the member type and pass null where getters pass
            // a return type.
            tmpParamMetadata = new IParameterMetadata[1];
            
            tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "NetListPeriod", "com.garrarix.boi.netlist.NetListPeriod", null);
            
            tmpMethodAdapter = createBoMethodAdapter(NetListSelectionCriteria.class, BO_MNR_SETMEMBERBUSINESSELEMENT, new int[] { m_NetListPeriod, 0 }, null, NetListPeriod.class);
            
            methodMetadata[2] = factory.createMethodMetadata("setNetListPeriod", tmpParamMetadata, null, tmpMethodAdapter, null);
            
            tmpParamMetadata = new IParameterMetadata[0];
            
            tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "NetListIn", "com.garrarix.boi.netlist.NetListIn", null);
            
            tmpMethodAdapter = createBoMethodAdapter(NetListSelectionCriteria.class, BO_MNR_GETMEMBERELEMENT, new int[] { m_NetListIn, 0 }, null, NetListIn.class);
            
            methodMetadata[3] = factory.createMethodMetadata("getNetListIn", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);
            
            tmpParamMetadata = new IParameterMetadata[0];
            
            tmpObjectMetadata = factory.createPrimalObjectMetadata("boolean", "boolean", null);
            
            tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasNetListIn", tmpObjectMetadata, null);
            
            tmpMethodAdapter = createBoMethodAdapter(NetListSelectionCriteria.class, BO_MNR_HASMETHOD, new int[] { m_NetListIn }, null, null);
            
            methodMetadata[4] = factory.createMethodMetadata("hasNetListIn", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);
            
            tmpParamMetadata = new IParameterMetadata[1];
            
            tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "NetListIn", "com.garrarix.boi.netlist.NetListIn", null);
            
            tmpMethodAdapter = createBoMethodAdapter(NetListSelectionCriteria.class, BO_MNR_SETMEMBERBUSINESSELEMENT, new int[] { m_NetListIn, 0 }, null, NetListIn.class);
            
            methodMetadata[5] = factory.createMethodMetadata("setNetListIn", tmpParamMetadata, null, tmpMethodAdapter, null);
            
            tmpParamMetadata = new IParameterMetadata[0];
            
            tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "NetListOut", "com.garrarix.boi.netlist.NetListOut", null);
            
            tmpMethodAdapter = createBoMethodAdapter(NetListSelectionCriteria.class, BO_MNR_GETMEMBERELEMENT, new int[] { m_NetListOut, 0 }, null, NetListOut.class);
            
            methodMetadata[6] = factory.createMethodMetadata("getNetListOut", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);
            
            tmpParamMetadata = new IParameterMetadata[0];
            
            tmpObjectMetadata = factory.createPrimalObjectMetadata("boolean", "boolean", null);
            
            tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasNetListOut", tmpObjectMetadata, null);
            
            tmpMethodAdapter = createBoMethodAdapter(NetListSelectionCriteria.class, BO_MNR_HASMETHOD, new int[] { m_NetListOut }, null, null);
            
            methodMetadata[7] = factory.createMethodMetadata("hasNetListOut", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);
            
            tmpParamMetadata = new IParameterMetadata[1];
            
            tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "NetListOut", "com.garrarix.boi.netlist.NetListOut", null);
            
            tmpMethodAdapter = createBoMethodAdapter(NetListSelectionCriteria.class, BO_MNR_SETMEMBERBUSINESSELEMENT, new int[] { m_NetListOut, 0 }, null, NetListOut.class);
            
            methodMetadata[8] = factory.createMethodMetadata("setNetListOut", tmpParamMetadata, null, tmpMethodAdapter, null);
            
            // Each member accessor gets the member index and -1 as vector index, matching the tag
            // table entries; the 1, 1 pair is repeated unchanged in the member metadata on the
            // next line.
            tmpMemberAccessor = createBoMemberAccessor(NetListSelectionCriteria.class, "com.garrarix.boi.netlist.NetListPeriod", 1, 1, m_NetListPeriod, -1, false);
            
            memberMetadata[0] = factory.createMemberMetadata("NetListPeriod", "com.garrarix.boi.netlist.NetListPeriod", 1, 1, tmpMemberAccessor, null, false);
            
            tmpMemberAccessor = createBoMemberAccessor(NetListSelectionCriteria.class, "com.garrarix.boi.netlist.NetListIn", 1, 1, m_NetListIn, -1, false);
            
            memberMetadata[1] = factory.createMemberMetadata("NetListIn", "com.garrarix.boi.netlist.NetListIn", 1, 1, tmpMemberAccessor, null, false);
            
            tmpMemberAccessor = createBoMemberAccessor(NetListSelectionCriteria.class, "com.garrarix.boi.netlist.NetListOut", 1, 1, m_NetListOut, -1, false);
            
            memberMetadata[2] = factory.createMemberMetadata("NetListOut", "com.garrarix.boi.netlist.NetListOut", 1, 1, tmpMemberAccessor, null, false);
            
            // The qualified and simple names equal names[2] and names[1] from the static block;
            // the final false matches the constructor's last argument.
            s_metadata = factory.createBusinessObjectMetadata("com.garrarix.boi.netlist.NetListSelectionCriteria", "NetListSelectionCriteria", methodMetadata, memberMetadata, null, false);
        }
        return s_metadata;
    }
}
