/*
 * Defines a business object holding one repeated member, a list of BaanErrorStructure elements,
 * kept in member slot 0 and vector slot 0 of the BusinessObject base. The static block initializes
 * the element class and registers this class. It then builds the tag table that maps the
 * "BaanErrorStructure" tag to those slots, and the constructor hands that table to the base. The
 * typed list methods (size, get, add, set, insert and three kinds of removal) forward the slot
 * numbers and any index to base routines. retrieveMetadata describes these eight methods and the
 * one member, building the description on first use and caching it.
 */
package com.garrarix.erp.error;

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

public class BaanErrorDoc extends BusinessObject {

//business elements
    public static final String _TAG_NAME = "BaanErrorDoc" ;
    private static final String TAG_BaanErrorStructure = "BaanErrorStructure" ;


//variable table
    private static final int m_BaanErrorStructure = 0;
    /**
     * The single member is repeated, so it has a vector index as well as member and class indices;
     * all three are 0, and s_vectorCount is 1 to provide that one vector slot.
     */
    private static final int v_BaanErrorStructure = 0;
    private static final int c_BaanErrorStructure = 0;
    private static final int s_memberCount = 1;
    private static final int s_vectorCount = 1;

//static tables
    private static final Dictionary s_elementsByTagName;
    /**
     * Holds one class, indexed by c_BaanErrorStructure.
     */
    private static final Class [] s_classElements;
    private static IBusinessObjectMetadata s_metadata;

//static initializer
    static {
        // The tag name and the simple class name are the same string here; the third entry is the
        // qualified name, which retrieveMetadata repeats.
        String [] names = new String [] { "BaanErrorDoc", "BaanErrorDoc", "com.garrarix.erp.error.BaanErrorDoc" };
        Class [] dependencies = new Class [] { BaanErrorStructure.class};
        // Invoking the static method makes Java initialize BaanErrorStructure before it is listed
        // as a dependency.
        BaanErrorStructure.initializeClass();
        putBusinessObjectInfo ( BaanErrorDoc.class , names , dependencies );
        s_elementsByTagName = new Hashtable ( s_memberCount ) ;
        s_classElements     = new Class [1];
        // Unlike the entries for single members, this one carries a real vector index:
        // "BaanErrorStructure" maps to {0, 0, 0}, meaning member 0, vector 0 and class slot 0.
        s_elementsByTagName.put ( TAG_BaanErrorStructure, new int [] { m_BaanErrorStructure, v_BaanErrorStructure, c_BaanErrorStructure } );
        s_classElements[c_BaanErrorStructure] = BaanErrorStructure.class;
        s_metadata = null;
    }//static

//constructor
    public  BaanErrorDoc ( ) {
        // The final argument is true here, where NetListSelectionCriteria passes false, and it
        // matches the final argument given to createBusinessObjectMetadata below.
        super ( _TAG_NAME, s_memberCount, s_vectorCount, s_classElements, s_elementsByTagName, true );
    }//constructor

//accessors
    public int sizeBaanErrorStructure() {
        // Counts the entries held in vector slot 0.
        return sizeVectorElements(v_BaanErrorStructure);
    }//sizeBaanErrorStructure

    public BaanErrorStructure getBaanErrorStructureAt(int i) throws IndexOutOfBoundsException {
        // Reads position i of vector slot 0 and casts it to the element type; the method declares
        // IndexOutOfBoundsException for an i outside the list.
        return (BaanErrorStructure) vectorElementsAt(v_BaanErrorStructure, i);
    }//getBaanErrorStructureAt

    public void addBaanErrorStructure ( BaanErrorStructure p_BaanErrorStructure ) {
        // Appends through the base, naming both member slot 0 and vector slot 0.
        addMemberBusinessElement ( m_BaanErrorStructure, p_BaanErrorStructure, v_BaanErrorStructure );
    }//addBaanErrorStructure

    public void setBaanErrorStructureAt ( BaanErrorStructure p_BaanErrorStructure, int i ) throws IndexOutOfBoundsException {
        // set and insert pass the member slot, the element, the vector slot and the index in the
        // same order; only the base routine differs.
        setMemberBusinessElementAt ( m_BaanErrorStructure, p_BaanErrorStructure, v_BaanErrorStructure, i );
    }//setBaanErrorStructureAt

    public void insertBaanErrorStructureAt ( BaanErrorStructure p_BaanErrorStructure, int i ) throws IndexOutOfBoundsException {
        insertMemberBusinessElementAt ( m_BaanErrorStructure, p_BaanErrorStructure, v_BaanErrorStructure, i );
    }//insertBaanErrorStructureAt

    public void removeAllBaanErrorStructure ( ) {
        removeAllMemberBusinessElement ( m_BaanErrorStructure, v_BaanErrorStructure );
    }//removeAllBaanErrorStructure

    public void removeBaanErrorStructureAt ( int i ) throws IndexOutOfBoundsException {
        // Passes the vector's field name as a string; the metadata adapter for this method carries
        // the same string, so renaming the field means changing both.
        removeMemberBusinessElementAt ( m_BaanErrorStructure, v_BaanErrorStructure, i, "v_BaanErrorStructure" );
    }//removeBaanErrorStructureAt

    public boolean removeBaanErrorStructure ( BaanErrorStructure p_BaanErrorStructure ) throws IndexOutOfBoundsException {
        // Returns the base routine's boolean result, which the metadata names "removed".
        return removeMemberBusinessElement ( m_BaanErrorStructure, p_BaanErrorStructure, v_BaanErrorStructure, "v_BaanErrorStructure" );
    }//removeBaanErrorStructure

//class creation methods
    public static void initializeClass () {
    }//initializeClass

    /**
     * Builds the description once and caches it in s_metadata. Its eight method entries follow the
     * class order: size, get, add, set, insert, removeAll, removeAt, remove.
     */
    public static IBusinessObjectMetadata retrieveMetadata () {
        if (s_metadata == null) {
            IMethodMetadata[] methodMetadata = new IMethodMetadata [8];
            IMemberMetadata[] memberMetadata = new IMemberMetadata [s_memberCount];
            
            IMetadataFactory factory = getMetadataFactory();
            
            IParameterMetadata tmpReturnTypeMetadata = null;
            IParameterMetadata[] tmpParamMetadata = null;
            IObjectMetadata tmpObjectMetadata = null;
            IPrimalObjectMetadata tmpPrimalObjectMetadata = null;
            IMethodImplementationAdapter tmpMethodAdapter = null;
            IMemberAccessor tmpMemberAccessor = null;
            IPrimalMemberAccessor tmpPrimalMemberAccessor = null;

            tmpParamMetadata = new IParameterMetadata[0];
            
            // Sizes and indices are int in Java but are described as the ui2 type with a text
            // note; the same description is created again before each use.
            tmpObjectMetadata = factory.createPrimalObjectMetadata("int", "ui2", new String[] {"Unsigned, 2 byte integer"});
            
            tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "size", tmpObjectMetadata, null);
            
            tmpMethodAdapter = createBoMethodAdapter(BaanErrorDoc.class, BO_MNR_SIZEVECTORELEMENTS, new int[] { v_BaanErrorStructure }, null, null);
            
            methodMetadata[0] = factory.createMethodMetadata("sizeBaanErrorStructure", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);
            
            tmpParamMetadata = new IParameterMetadata[1];
            
            tmpObjectMetadata = factory.createPrimalObjectMetadata("int", "ui2", new String[] {"Unsigned, 2 byte integer"});
            
            tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "i", tmpObjectMetadata, new String[] {"Array index"});
            
            tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "BaanErrorStructure", "com.garrarix.erp.error.BaanErrorStructure", null);
            
            // The indexed getter's adapter starts with the vector index, whereas the add, set and
            // insert adapters start with the member index and then the vector index.
            tmpMethodAdapter = createBoMethodAdapter(BaanErrorDoc.class, BO_MNR_VECTORELEMENTSAT, new int[] { v_BaanErrorStructure, 0 }, null, BaanErrorStructure.class);
            
            methodMetadata[1] = factory.createMethodMetadata("getBaanErrorStructureAt", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);
            
            tmpParamMetadata = new IParameterMetadata[1];
            
            tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "BaanErrorStructure", "com.garrarix.erp.error.BaanErrorStructure", null);
            
            tmpMethodAdapter = createBoMethodAdapter(BaanErrorDoc.class, BO_MNR_ADDMEMBERBUSINESSELEMENT, new int[] { m_BaanErrorStructure, v_BaanErrorStructure, 0 }, null, BaanErrorStructure.class);
            
            methodMetadata[2] = factory.createMethodMetadata("addBaanErrorStructure", tmpParamMetadata, null, tmpMethodAdapter, null);
            
            tmpParamMetadata = new IParameterMetadata[2];
            
            tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "BaanErrorStructure", "com.garrarix.erp.error.BaanErrorStructure", null);
            
            tmpObjectMetadata = factory.createPrimalObjectMetadata("int", "ui2", new String[] {"Unsigned, 2 byte integer"});
            
            tmpParamMetadata[1] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "i", tmpObjectMetadata, new String[] {"Array index"});
            
            tmpMethodAdapter = createBoMethodAdapter(BaanErrorDoc.class, BO_MNR_SETMEMBERBUSINESSELEMENTAT, new int[] { m_BaanErrorStructure, v_BaanErrorStructure, 0 }, null, BaanErrorStructure.class);
            
            methodMetadata[3] = factory.createMethodMetadata("setBaanErrorStructureAt", tmpParamMetadata, null, tmpMethodAdapter, null);
            
            tmpParamMetadata = new IParameterMetadata[2];
            
            tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "BaanErrorStructure", "com.garrarix.erp.error.BaanErrorStructure", null);
            
            tmpObjectMetadata = factory.createPrimalObjectMetadata("int", "ui2", new String[] {"Unsigned, 2 byte integer"});
            
            tmpParamMetadata[1] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "i", tmpObjectMetadata, new String[] {"Array index"});
            
            tmpMethodAdapter = createBoMethodAdapter(BaanErrorDoc.class, BO_MNR_INSERTMEMBERBUSINESSELEMENTAT, new int[] { m_BaanErrorStructure, v_BaanErrorStructure, 0 }, null, BaanErrorStructure.class);
            
            methodMetadata[4] = factory.createMethodMetadata("insertBaanErrorStructureAt", tmpParamMetadata, null, tmpMethodAdapter, null);
            
            tmpParamMetadata = new IParameterMetadata[0];
            
            // removeAll takes no parameter and returns nothing, so its adapter gets only the
            // member and vector indices.
            tmpMethodAdapter = createBoMethodAdapter(BaanErrorDoc.class, BO_MNR_REMOVEALLMEMBERBUSINESSELEMENT, new int[] { m_BaanErrorStructure, v_BaanErrorStructure }, null, null);
            
            methodMetadata[5] = factory.createMethodMetadata("removeAllBaanErrorStructure", tmpParamMetadata, null, tmpMethodAdapter, null);
            
            tmpParamMetadata = new IParameterMetadata[1];
            
            tmpObjectMetadata = factory.createPrimalObjectMetadata("int", "ui2", new String[] {"Unsigned, 2 byte integer"});
            
            tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "i", tmpObjectMetadata, new String[] {"Array index"});
            
            // The string array repeats the field name that removeBaanErrorStructureAt passes to
            // the base.
            tmpMethodAdapter = createBoMethodAdapter(BaanErrorDoc.class, BO_MNR_REMOVEMEMBERBUSINESSELEMENTAT, new int[] { m_BaanErrorStructure, v_BaanErrorStructure }, new String[] { "v_BaanErrorStructure" }, null);
            
            methodMetadata[6] = factory.createMethodMetadata("removeBaanErrorStructureAt", tmpParamMetadata, null, tmpMethodAdapter, null);
            
            tmpParamMetadata = new IParameterMetadata[1];
            
            tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "BaanErrorStructure", "com.garrarix.erp.error.BaanErrorStructure", null);
            
            tmpObjectMetadata = factory.createPrimalObjectMetadata("boolean", "boolean", null);
            
            tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "removed", tmpObjectMetadata, null);
            
            // Same indices and field-name string as the removeAt adapter; only the method number
            // and the element parameter differ.
            tmpMethodAdapter = createBoMethodAdapter(BaanErrorDoc.class, BO_MNR_REMOVEMEMBERBUSINESSELEMENT, new int[] { m_BaanErrorStructure, v_BaanErrorStructure }, new String[] { "v_BaanErrorStructure" }, null);
            
            methodMetadata[7] = factory.createMethodMetadata("removeBaanErrorStructure", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);
            
            // The accessor gets the vector index v_BaanErrorStructure where single members pass
            // -1; the 0, -1 pair is repeated in the member metadata below.
            tmpMemberAccessor = createBoMemberAccessor(BaanErrorDoc.class, "com.garrarix.erp.error.BaanErrorStructure", 0, -1, m_BaanErrorStructure, v_BaanErrorStructure, false);
            
            memberMetadata[0] = factory.createMemberMetadata("BaanErrorStructure", "com.garrarix.erp.error.BaanErrorStructure", 0, -1, tmpMemberAccessor, null, false);
            
            // The final true matches the constructor's last argument, just as the false pair
            // matches in NetListSelectionCriteria.
            s_metadata = factory.createBusinessObjectMetadata("com.garrarix.erp.error.BaanErrorDoc", "BaanErrorDoc", methodMetadata, memberMetadata, null, true);
        }
        return s_metadata;
    }
}
